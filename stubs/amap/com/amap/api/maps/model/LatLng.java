/* Stand-in for the Amap LatLng (Parcelable through SerializedParcelable). */
package com.amap.api.maps.model;

import com.amap.api.services.core.SerializedParcelable;

public final class LatLng extends SerializedParcelable {
    public final double latitude;
    public final double longitude;

    /**
     * No range clamping or value equality here, unlike Amap's LatLng.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
