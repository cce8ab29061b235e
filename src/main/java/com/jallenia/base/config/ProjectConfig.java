/*
 * Holds, in static fields, the Application cast to Config and the activity last created or
 * resumed. init keeps that activity current through lifecycle callbacks.
 */
package com.jallenia.base.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jallenia.base.util.Utils;

/**
 * The app's Config and the activity on top, kept for the whole library.
 */
public class ProjectConfig {
    public static Config config;
    public static Activity topActivity;
    public static boolean removeAdFeed = false;

    public static Config getConfig() {
        return config;
    }

    public static void init(Application app) {
        // The Application must implement Config, or this cast throws ClassCastException. init must
        // also run before any use of Utils.getApp.
        config = (Config) app;
        Utils.init(app);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { topActivity = activity; }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { topActivity = activity; }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            // The field is cleared only if the destroyed activity is still the one recorded, so
            // closing a screen beneath the current one leaves the field set.
            @Override public void onActivityDestroyed(Activity activity) { if (topActivity == activity) topActivity = null; }
        });
    }
}
