/* Stand-in for the Amap RouteBusWalkItem: a straight walk (metres, seconds). */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SerializedParcelable;

public class RouteBusWalkItem extends SerializedParcelable {
    private final LatLonPoint origin;
    private final LatLonPoint destination;
    private final float distance;
    private final long duration;

    public RouteBusWalkItem(LatLonPoint origin, LatLonPoint destination, float distance, long duration) {
        this.origin = origin;
        this.destination = destination;
        this.distance = distance;
        this.duration = duration;
    }

    public LatLonPoint getOrigin() { return origin; }

    public LatLonPoint getDestination() { return destination; }

    public float getDistance() { return distance; }

    public long getDuration() { return duration; }
}
