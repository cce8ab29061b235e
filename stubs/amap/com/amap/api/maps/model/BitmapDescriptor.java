/* Stand-in for the Amap BitmapDescriptor: names the icon, nothing is drawn. */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resId;

    BitmapDescriptor(int resId) { this.resId = resId; }

    /** Stand-in only: the drawable resource, 0 for the default marker. */
    public int getResId() { return resId; }
}
