/*
 * Holds the five parts of activity_router_plan_detail as final public fields: four views, one of
 * them a map view, plus the binding of an included title bar layout. The concrete subclass
 * resolves them and passes them to the protected constructor, which assigns each once after the
 * base class is set up.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.tellenix.mobiletravel.ui.router.widget.RouterDetailHeaderLayout;
import com.tellenix.mobiletravel.ui.router.widget.RouterDetailLayout;
import com.tellenix.mobiletravel.view.SlideLayout;

/**
 * Views of layout/activity_router_plan_detail.
 */
public abstract class ActivityRouterPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final RouterDetailLayout busStepLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RouterDetailHeaderLayout rvPath;

  @NonNull
  public final SlideLayout slideLayout;

  /**
   * This is a child binding, not a view, so its own views are reached through it; the subclass
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  protected ActivityRouterPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RouterDetailLayout busStepLayout,
      MapView mapView,
      RouterDetailHeaderLayout rvPath,
      SlideLayout slideLayout,
      IncludeTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busStepLayout = busStepLayout;
    this.mapView = mapView;
    this.rvPath = rvPath;
    this.slideLayout = slideLayout;
    this.toolbar = toolbar;
  }
}
