/* Stand-in for the Amap BusPath: one way by bus, its steps and totals (seconds, metres, yuan). */
package com.amap.api.services.route;

import com.amap.api.services.core.SerializedParcelable;
import java.util.List;

public class BusPath extends SerializedParcelable {
    private final long duration;
    private final float walkDistance;
    private final float busDistance;
    private final float cost;
    private final List<BusStep> steps;

    public BusPath(long duration, float walkDistance, float busDistance, float cost, List<BusStep> steps) {
        this.duration = duration;
        this.walkDistance = walkDistance;
        this.busDistance = busDistance;
        this.cost = cost;
        this.steps = steps;
    }

    public long getDuration() { return duration; }

    public float getDistance() { return walkDistance + busDistance; }

    public float getWalkDistance() { return walkDistance; }

    public float getBusDistance() { return busDistance; }

    public float getCost() { return cost; }

    public List<BusStep> getSteps() { return steps; }
}
