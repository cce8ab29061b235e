/* Stand-in for the Amap RouteBusLineItem: a ride on a line between two of its stations (metres, seconds). */
package com.amap.api.services.route;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import java.util.List;

public class RouteBusLineItem extends BusLineItem {
    private final BusStationItem departureBusStation;
    private final BusStationItem arrivalBusStation;
    private final List<BusStationItem> passStations;
    private final float distance;
    private final float duration;

    public RouteBusLineItem(BusLineItem line, BusStationItem departureBusStation, BusStationItem arrivalBusStation,
                            List<BusStationItem> passStations, float distance, float duration) {
        super(line);
        this.departureBusStation = departureBusStation;
        this.arrivalBusStation = arrivalBusStation;
        this.passStations = passStations;
        this.distance = distance;
        this.duration = duration;
    }

    public BusStationItem getDepartureBusStation() { return departureBusStation; }

    public BusStationItem getArrivalBusStation() { return arrivalBusStation; }

    /** The stations between departure and arrival. */
    public List<BusStationItem> getPassStations() { return passStations; }

    public int getPassStationNum() { return passStations.size(); }

    public float getDistance() { return distance; }

    public float getDuration() { return duration; }
}
