/* Stand-in for the Amap BusStep: a walk (null when there is none) then the ride, if any. */
package com.amap.api.services.route;

import com.amap.api.services.core.SerializedParcelable;
import java.util.ArrayList;
import java.util.List;

public class BusStep extends SerializedParcelable {
    private RouteBusWalkItem walk;
    private List<RouteBusLineItem> busLines = new ArrayList<>();

    public RouteBusWalkItem getWalk() { return walk; }

    public void setWalk(RouteBusWalkItem walk) { this.walk = walk; }

    public List<RouteBusLineItem> getBusLines() { return busLines; }

    public void setBusLines(List<RouteBusLineItem> busLines) { this.busLines = busLines; }
}
