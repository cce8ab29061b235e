/* Stand-in for the Amap BusStationItem: a station of the stand-in's data set with the lines through it. */
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SerializedParcelable;
import java.util.List;

public class BusStationItem extends SerializedParcelable {
    private final String busStationName;
    private final LatLonPoint latLonPoint;
    private final List<BusLineItem> busLineItems;

    public BusStationItem(String busStationName, LatLonPoint latLonPoint, List<BusLineItem> busLineItems) {
        this.busStationName = busStationName;
        this.latLonPoint = latLonPoint;
        this.busLineItems = busLineItems;
    }

    public String getBusStationName() { return busStationName; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    public List<BusLineItem> getBusLineItems() { return busLineItems; }
}
