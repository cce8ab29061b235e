/* Stand-in for the Amap AMapLocationListener. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
