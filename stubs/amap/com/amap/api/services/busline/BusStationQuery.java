/* Stand-in for the Amap BusStationQuery. */
package com.amap.api.services.busline;

public class BusStationQuery {
    private final String queryString;
    private final String city;
    private int pageSize = 20;
    private int pageNumber = 1;

    /** Station name (or part of it), city (name, city code or ad code; empty for all). */
    public BusStationQuery(String queryString, String city) {
        this.queryString = queryString;
        this.city = city;
    }

    public String getQueryString() { return queryString; }

    public String getCity() { return city; }

    public int getPageSize() { return pageSize; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    /** Pages count from 1; 0 also gives the first page. */
    public int getPageNumber() { return pageNumber; }

    public void setPageNumber(int pageNumber) { this.pageNumber = pageNumber; }
}
