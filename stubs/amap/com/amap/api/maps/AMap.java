/* Stand-in for the Amap AMap controller: keeps markers, polylines and the camera instead of rendering them. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnMapLoadedListener loadedListener;
    private boolean loaded;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public String getTerrainApprovalNumber() { return "GS(2023)4047号"; }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) { loadedListener = listener; }

    void loaded() {
        if (loaded) return;
        loaded = true;
        if (loadedListener != null) loadedListener.onMapLoaded();
    }

    public void moveCamera(CameraUpdate update) { camera = update.apply(camera); }

    /**
     * Moves at once with no animation, unlike the real map.
     */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public CameraPosition getCameraPosition() { return camera; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    /**
     * Gives every added marker regardless of the camera; the real map gives only those on screen.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    /** Stand-in only: the polylines on the map, for tests to look at. */
    public List<Polyline> getPolylines() { return new ArrayList<>(polylines); }

    public void clear() {
        markers.clear();
        polylines.clear();
    }
}
