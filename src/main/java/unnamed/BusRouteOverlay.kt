/*
 * Draws a BusPath on an AMap: markers at the given start and end, then for each step a grey line
 * for its walk and a blue line through its first bus line's stops. Markers and lines are kept in
 * lists so refreshOverlay can remove them and draw again. zoomToSpan frames every drawn point.
 * Nothing is drawn when the map is null.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath

/** A bus path on the map: start and end markers, a grey line per walk and a blue line per ride. */
class BusRouteOverlay(context: Context, private val aMap: AMap?, private val path: BusPath?,
                      private val start: LatLonPoint?, private val end: LatLonPoint?) {
    private val markers = ArrayList<Marker>()
    private val lines = ArrayList<Polyline>()

    private fun LatLonPoint.toLatLng() = LatLng(latitude, longitude)

    fun addToMap() {
        val map = aMap ?: return
        // listOfNotNull skips a null start or end instead of placing a marker for it.
        listOfNotNull(start, end).forEach { markers.add(map.addMarker(MarkerOptions().position(it.toLatLng()))) }
        path?.steps?.forEach { step ->
            step.walk?.let {
                // The walk is drawn as one straight segment from its origin to its destination.
                lines.add(map.addPolyline(PolylineOptions().add(it.origin.toLatLng(), it.destination.toLatLng()).color(Color.GRAY)))
            }
            // Only the first bus line of a step is drawn, in the order departure stop, passed
            // stops, arrival stop.
            step.busLines.firstOrNull()?.let { line ->
                val stations = listOf(line.departureBusStation) + line.passStations + line.arrivalBusStation
                lines.add(map.addPolyline(PolylineOptions().addAll(stations.map { it.latLonPoint.toLatLng() }).color(Color.BLUE)))
            }
        }
    }

    fun refreshOverlay() {
        markers.forEach { it.remove() }
        lines.forEach { it.remove() }
        markers.clear()
        lines.clear()
        addToMap()
    }

    fun zoomToSpan() {
        // Points come from what has been drawn, so addToMap must run first; with nothing drawn,
        // the camera stays where it is.
        val points = lines.flatMap { it.points } + markers.map { it.position }
        if (points.isEmpty()) return
        val bounds = LatLngBounds.builder()
        points.forEach { bounds.include(it) }
        aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50))
    }
}
