/*
 * Abstract binding type for the route destination layout. It holds the go button, the play image
 * and the map, the texts for approval number, destination, duration and walking distance, and the
 * title bar.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/**
 * Views of layout/activity_router_destination.
 */
public abstract class ActivityRouterDestinationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGo;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final MapView mapView;

  /**
   * This is the binding of the included title-bar layout, not a view; the title bar's views are
   * reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final TextView tvApprovalNumber;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvWalkDistance;

  /**
   * The subclass passes each view and the included binding in field order; all stay fixed after
   * construction.
   */
  protected ActivityRouterDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnGo,
      ImageView imagePlay,
      MapView mapView,
      IncludeTitleBarBinding toolbar,
      TextView tvApprovalNumber,
      TextView tvDestination,
      TextView tvDuration,
      TextView tvWalkDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.imagePlay = imagePlay;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvApprovalNumber = tvApprovalNumber;
    this.tvDestination = tvDestination;
    this.tvDuration = tvDuration;
    this.tvWalkDistance = tvWalkDistance;
  }
}
