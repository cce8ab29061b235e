/* Stand-in for the Amap BusStationSearch: searches the stations of the stand-in's data set (TransitData)
   and answers on the main thread. */
package com.amap.api.services.busline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.TransitData;

public class BusStationSearch {
    private BusStationQuery query;
    private OnBusStationSearchListener listener;

    public BusStationSearch(Context context, BusStationQuery query) { this.query = query; }

    public interface OnBusStationSearchListener {
        void onBusStationSearched(BusStationResult result, int rCode);
    }

    public void setOnBusStationSearchListener(OnBusStationSearchListener listener) { this.listener = listener; }

    public BusStationQuery getQuery() { return query; }

    public void setQuery(BusStationQuery query) { this.query = query; }

    public void searchBusStationAsyn() {
        BusStationQuery q = query;
        // The search itself runs on the main thread here; the real SDK queries its server in the
        // background.
        new Handler(Looper.getMainLooper()).post(() -> {
            BusStationResult result = TransitData.INSTANCE.searchStations(q);
            if (listener != null) listener.onBusStationSearched(result,
                    result == null ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
