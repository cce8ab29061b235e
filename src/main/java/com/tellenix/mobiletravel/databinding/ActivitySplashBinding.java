/*
 * Exposes two parts of activity_splash as final fields: the binding of an included loading layout
 * and a FrameLayout container. Both are assigned once in the protected constructor.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * A child binding for the included loading layout, rather than a view.
   */
  @NonNull
  public final IncludeSplashLayoutLoadingBinding includeLoading;

  @NonNull
  public final FrameLayout splashAdContainer;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSplashLayoutLoadingBinding includeLoading,
      FrameLayout splashAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLoading = includeLoading;
    this.splashAdContainer = splashAdContainer;
  }
}
