/* Stand-in for the Amap location client: a device that reports the position set in amap_location.json
   (files/amap_location.json when present, which tests may write, else the asset), once per startLocation,
   on the main thread. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Scanner;
import org.json.JSONObject;

public class AMapLocationClient {
    public static final String SETTING = "amap_location.json";

    private final Context context;
    private AMapLocationClientOption option;
    private AMapLocationListener listener;
    private boolean started;

    /**
     * Never throws here; the real constructor throws when privacy consent has not been recorded
     * through updatePrivacyShow and updatePrivacyAgree.
     */
    public AMapLocationClient(Context context) { this.context = context.getApplicationContext(); }

    /**
     * Empty body: nothing is recorded, unlike the real client, which needs this consent first.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}

    public static void updatePrivacyAgree(Context context, boolean isAgree) {}

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) listener.onLocationChanged(read());
        });
    }

    public void stopLocation() { started = false; }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation read() {
        AMapLocation location = new AMapLocation("lbs");
        File file = new File(context.getFilesDir(), SETTING);
        try (InputStream in = file.exists() ? new FileInputStream(file) : context.getAssets().open(SETTING)) {
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            location.setLatitude(json.getDouble("latitude"));
            location.setLongitude(json.getDouble("longitude"));
            location.city = json.optString("city");
            location.cityCode = json.optString("cityCode");
            location.adCode = json.optString("adCode");
            location.poiName = json.optString("poiName");
            location.errorCode = json.optInt("errorCode", AMapLocation.LOCATION_SUCCESS);
            location.errorInfo = json.optString("errorInfo", "success");
        } catch (Exception e) {
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION;
            location.errorInfo = e.toString();
        }
        return location;
    }
}
