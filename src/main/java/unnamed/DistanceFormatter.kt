package unnamed

import android.content.Context
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions

/**
 * Distances are straight lines from AMapUtils, so they can be shorter than a route. For example,
 * 1500 m shows as "1.5公里".
 */
object DistanceFormatter {

    /** The straight-line distance between two points as "800米" or "1.2公里". */
    fun formatDistance(from: LatLng, to: LatLng): String =
        BusTextFormatter.formatDistance(AMapUtils.calculateLineDistance(from, to))

    /** A marker with the given icon and title at the point on the map. */
    fun addMarker(context: Context, mapView: MapView, point: LatLng, title: String, iconRes: Int) {
        mapView.map.addMarker(MarkerOptions().position(point).title(title).icon(BitmapDescriptorFactory.fromResource(iconRes)))
    }
}
