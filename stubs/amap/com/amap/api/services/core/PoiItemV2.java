/* Stand-in for the Amap PoiItemV2: a place of the stand-in's data set. */
package com.amap.api.services.core;

public class PoiItemV2 extends SerializedParcelable {
    private final String title;
    private final LatLonPoint latLonPoint;
    private final String snippet;
    private final String typeCode;

    public PoiItemV2(String title, LatLonPoint latLonPoint, String snippet, String typeCode) {
        this.title = title;
        this.latLonPoint = latLonPoint;
        this.snippet = snippet;
        this.typeCode = typeCode;
    }

    public String getTitle() { return title; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    public String getSnippet() { return snippet; }

    public String getTypeCode() { return typeCode; }
}
