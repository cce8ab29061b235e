/* Stand-in for the Amap AMapLocation: a fix with its city; errorCode 0 is success. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;

    String city = "";
    String cityCode = "";
    String adCode = "";
    String poiName = "";
    int errorCode;
    String errorInfo = "success";

    public AMapLocation(String provider) { super(provider); }

    public String getCity() { return city; }

    public String getCityCode() { return cityCode; }

    public String getAdCode() { return adCode; }

    public String getPoiName() { return poiName; }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }
}
