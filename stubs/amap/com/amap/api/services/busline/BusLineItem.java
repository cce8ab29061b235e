/* Stand-in for the Amap BusLineItem: a line of the stand-in's data set, named like "1路(公主坟--国贸)". */
package com.amap.api.services.busline;

import com.amap.api.services.core.SerializedParcelable;
import java.util.Date;
import java.util.List;

public class BusLineItem extends SerializedParcelable {
    private final String busLineName;
    private final String busLineId;
    private final String busLineType;
    private final String originatingStation;
    private final String terminalStation;
    private final Date firstBusTime;
    private final Date lastBusTime;
    private final float basicPrice;
    private final float totalPrice;
    private final List<BusStationItem> busStations;

    /**
     * Fixed at construction here; Amap's BusLineItem is filled through setters.
     */
    public BusLineItem(String busLineName, String busLineId, String busLineType, String originatingStation,
                       String terminalStation, Date firstBusTime, Date lastBusTime, float basicPrice, float totalPrice,
                       List<BusStationItem> busStations) {
        this.busLineName = busLineName;
        this.busLineId = busLineId;
        this.busLineType = busLineType;
        this.originatingStation = originatingStation;
        this.terminalStation = terminalStation;
        this.firstBusTime = firstBusTime;
        this.lastBusTime = lastBusTime;
        this.basicPrice = basicPrice;
        this.totalPrice = totalPrice;
        this.busStations = busStations;
    }

    protected BusLineItem(BusLineItem o) {
        this(o.busLineName, o.busLineId, o.busLineType, o.originatingStation, o.terminalStation, o.firstBusTime,
                o.lastBusTime, o.basicPrice, o.totalPrice, o.busStations);
    }

    public String getBusLineName() { return busLineName; }

    public String getBusLineId() { return busLineId; }

    /** "普通公交", "地铁", ... */
    public String getBusLineType() { return busLineType; }

    public String getOriginatingStation() { return originatingStation; }

    /** Empty when the line has no second station. */
    public String getTerminalStation() { return terminalStation; }

    public Date getFirstBusTime() { return firstBusTime; }

    public Date getLastBusTime() { return lastBusTime; }

    public float getBasicPrice() { return basicPrice; }

    public float getTotalPrice() { return totalPrice; }

    public List<BusStationItem> getBusStations() { return busStations; }
}
