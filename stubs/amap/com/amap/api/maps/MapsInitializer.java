/* Stand-in for the Amap 3D map SDK (com.amap.api.maps): no renderer; the privacy calls have nothing to set up. */
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}

    public static void updatePrivacyAgree(Context context, boolean isAgree) {}
}
