/* Stand-in for the Amap BusStationResult: one page of a stand-in station search. */
package com.amap.api.services.busline;

import java.util.List;

public class BusStationResult {
    private final int pageCount;
    private final List<BusStationItem> busStations;

    public BusStationResult(int pageCount, List<BusStationItem> busStations) {
        this.pageCount = pageCount;
        this.busStations = busStations;
    }

    public int getPageCount() { return pageCount; }

    public List<BusStationItem> getBusStations() { return busStations; }
}
