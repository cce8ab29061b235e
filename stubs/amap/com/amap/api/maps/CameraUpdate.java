/* Stand-in for the Amap CameraUpdate: a change of the camera's target and zoom. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final LatLngBounds bounds;
    private final Float zoom;

    CameraUpdate(LatLng target, LatLngBounds bounds, Float zoom) {
        this.target = target;
        this.bounds = bounds;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition from) {
        LatLng t = target;
        // The real bounds update also zooms to fit; here the zoom stays.
        if (bounds != null) t = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        return new CameraPosition(t != null ? t : from.target, zoom != null ? zoom : from.zoom);
    }
}
