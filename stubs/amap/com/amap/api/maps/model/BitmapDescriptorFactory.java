/* Stand-in for the Amap BitmapDescriptorFactory. */
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(resId); }

    public static BitmapDescriptor defaultMarker() { return new BitmapDescriptor(0); }
}
