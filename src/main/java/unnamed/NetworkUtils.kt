/*
 * Answers whether the device currently has a connected network, using the active network reported
 * by the system connectivity service. The caller must hold the network-state permission.
 */
package unnamed

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.annotation.RequiresPermission

object NetworkUtils {

    /**
     * 获取活动网络信息
     *
     * @param context 上下文
     * @return NetworkInfo
     */
    @RequiresPermission(ACCESS_NETWORK_STATE)
    private  fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo
    }

    /**
     * 判断网络是否连接
     *
     * @param context 上下文
     * @return `true`: 是<br></br>`false`: 否
     */
    @RequiresPermission(ACCESS_NETWORK_STATE)
    fun  isNetworkConnected(context: Context): Boolean {
        val info = getActiveNetworkInfo(context)
        // A null result means no network is active, and that counts as not connected. Otherwise
        // the answer is whether the active network is connected.
        return info != null && info.isConnected
    }
}
