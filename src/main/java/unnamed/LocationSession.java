/*
 * Keeps one process-wide location client and the last successful fix. requestLocation first
 * releases any earlier client, then builds a new one in high-accuracy mode with addresses and
 * sends each fix to onLocation together with the caller's listener. startLocation does nothing
 * until requestLocation has created a client. onLocation stores position, city and city code only
 * on success, so a failed fix leaves the previous values and getters in place.
 */
package unnamed;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * The user's position for every screen: requestLocation sets up the client and its listener,
 * startLocation asks for a fix, and the last fix (position, city, codes) stays here.
 */
public class LocationSession {

    /**
     * One shared instance; getInstance returns this same object.
     */
    public static final LocationSession instance = new LocationSession();

    public static LocationSession getInstance() {
        return instance;
    }

    public interface Listener {
        void onLocationSuccess(double latitude, double longitude, String cityName, String poiName, String cityCode, String adCode);

        void onLocationFailure(int errorCode, String errorInfo);
    }

    private AMapLocationClient client;
    private LatLng latLng;
    /**
     * Both start as empty strings, so getCity and getCityCode return "" until the first successful
     * fix.
     */
    private String city = "";
    private String cityCode = "";

    public void requestLocation(Context context, Listener listener, boolean once) {
        // Stopping and destroying the previous client first means at most one client is live, and
        // a repeated call drops the old listener.
        stop();
        client = new AMapLocationClient(context);
        client.setLocationOption(new AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setOnceLocation(once)
                .setNeedAddress(true));
        // The listener is captured per request, so a later requestLocation replaces where results
        // go.
        client.setLocationListener(location -> onLocation(location, listener));
    }

    public void startLocation() {
        if (client != null) client.startLocation();
    }

    public void stop() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    private void onLocation(AMapLocation location, Listener listener) {
        // On failure the code and message go to the listener and the stored fix is left unchanged.
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            listener.onLocationFailure(location.getErrorCode(), location.getErrorInfo());
            return;
        }
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        city = location.getCity();
        cityCode = location.getCityCode();
        listener.onLocationSuccess(location.getLatitude(), location.getLongitude(), city,
                location.getPoiName(), cityCode, location.getAdCode());
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLonPoint getLatLonPoint() {
        // Converts the stored fix to the search library's point type; null before any fix or
        // explicit setLatLng.
        return latLng == null ? null : new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
