/*
 * Draws a realtime reply on an AMap: a polyline through the stations in order, a marker titled
 * with each station's name, and a marker for each bus. A bus snippet reads "到站" at a station and
 * shows the distance text otherwise. Everything added is recorded so refresh can remove it and
 * draw again, and zoomToFit frames the station points. With a null map, drawing and zooming do
 * nothing.
 */
package unnamed

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.tellenix.mobiletravel.repository.bean.BusRealtimeInfoResp

/** Draws a realtime reply on the map: the line through its stations, a marker per station and per bus. */
class BusLineOverlay(private val context: Context, private val aMap: AMap?, private val info: BusRealtimeInfoResp) {
    /**
     * Computed once at construction, so later changes to the reply's station list are not seen by
     * the polyline or zoomToFit.
     */
    private val points = info.stations.orEmpty().map { LatLng(it.lat, it.lng) }
    private val markers = ArrayList<Marker>()
    private var line: Polyline? = null

    fun addToMap() {
        val map = aMap ?: return
        line = map.addPolyline(PolylineOptions().addAll(points).color("#2623E5".toColor()).width(12f))
        info.stations.orEmpty().forEach { markers += map.addMarker(MarkerOptions().position(LatLng(it.lat, it.lng)).title(it.bus_staname)) }
        info.buses.orEmpty().forEach {
            // A bus with a null distance is not equal to 0, so it falls through to
            // formatDistance(0) and shows "0米".
            markers += map.addMarker(MarkerOptions().position(LatLng(it.lat, it.lng)).title("公交车")
                .snippet(if (it.distance == 0) "到站" else BusTextFormatter.formatDistance(it.distance ?: 0)))
        }
    }

    fun zoomToFit() {
        if (points.isEmpty()) return
        val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
        aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, (context.resources.displayMetrics.density * 40).toInt()))
    }

    /** Draws the reply again in place of what this overlay drew. */
    fun refresh() {
        markers.forEach { it.remove() }
        markers.clear()
        line?.remove()
        addToMap()
    }
}
