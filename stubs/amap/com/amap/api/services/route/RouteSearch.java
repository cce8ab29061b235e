/* Stand-in for the Amap RouteSearch: bus routes computed over the stand-in's data set (TransitData), answered on
   the main thread; only bus routes are computed. */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.TransitData;

public class RouteSearch {
    public static final int BUS_DEFAULT = 0;
    public static final int BUS_LEASE_CHANGE = 2;
    public static final int BUS_LEASE_WALK = 3;
    public static final int BUS_NO_SUBWAY = 5;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {}

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) { this.listener = listener; }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        // Unlike the Amap SDK, which computes routes off the main thread, this stub computes the
        // route on the main thread inside this posted task.
        new Handler(Looper.getMainLooper()).post(() -> {
            BusRouteResult result = TransitData.INSTANCE.busRoute(query);
            // Only success or invalid parameter comes back here; the Amap SDK also has codes for
            // network, key and other failures.
            if (listener != null) listener.onBusRouteSearched(result,
                    result == null ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }

        public LatLonPoint getTo() { return to; }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final String city;
        private final int nightFlag;

        /** mode: BUS_DEFAULT (shortest time), BUS_LEASE_CHANGE, BUS_LEASE_WALK, BUS_NO_SUBWAY. */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }

        public int getMode() { return mode; }

        public String getCity() { return city; }

        public int getNightFlag() { return nightFlag; }
    }
}
