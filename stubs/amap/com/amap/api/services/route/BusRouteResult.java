/* Stand-in for the Amap BusRouteResult: the bus paths found between two points. Parcelable only (its parts
   travel serialized), so Intent.putExtra(name, result) has one overload as with the real class. */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;
import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;
import java.util.List;

public class BusRouteResult implements Parcelable {
    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;
    private final List<BusPath> paths;

    public BusRouteResult(LatLonPoint startPos, LatLonPoint targetPos, List<BusPath> paths) {
        this.startPos = startPos;
        this.targetPos = targetPos;
        this.paths = paths;
    }

    public LatLonPoint getStartPos() { return startPos; }

    public LatLonPoint getTargetPos() { return targetPos; }

    public List<BusPath> getPaths() { return paths; }

    public static final Creator<BusRouteResult> CREATOR = new Creator<BusRouteResult>() {
        @Override
        @SuppressWarnings("unchecked")
        public BusRouteResult createFromParcel(Parcel in) {
            return new BusRouteResult((LatLonPoint) in.readSerializable(), (LatLonPoint) in.readSerializable(),
                    (List<BusPath>) in.readSerializable());
        }

        @Override
        public BusRouteResult[] newArray(int size) { return new BusRouteResult[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(startPos);
        dest.writeSerializable(targetPos);
        dest.writeSerializable(new ArrayList<>(paths));
    }
}
