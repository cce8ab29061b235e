/*
 * Checks and requests the fine and coarse location permissions as one pair. hasLocationPermission
 * is true only when both are granted to the application context, and requestLocationPermission
 * asks through PermissionX and passes its three results on unchanged.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.util.Utils
import com.permissionx.guolindev.PermissionX

/**
 * The location permission, asked through PermissionX.
 */
object PermissionHelper {

    private val LOCATION = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * all() needs both entries granted; coarse alone gives false.
     */
    fun hasLocationPermission(): Boolean = LOCATION.all {
        ContextCompat.checkSelfPermission(Utils.getApp(), it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestLocationPermission(
        activity: FragmentActivity,
        callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) {
        PermissionX.init(activity).permissions(LOCATION).request { allGranted, grantedList, deniedList ->
            callback(allGranted, grantedList, deniedList)
        }
    }
}
