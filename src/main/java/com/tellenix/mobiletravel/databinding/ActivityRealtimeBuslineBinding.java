/*
 * Abstract binding type for the realtime bus line layout. It holds the map, the list and header
 * widgets, the slide layout, the map-number text and the title bar.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.tellenix.mobiletravel.ui.realtime.widget.RealTimeBusLineContent;
import com.tellenix.mobiletravel.ui.realtime.widget.RealtimeBusLineHeader;
import com.tellenix.mobiletravel.view.SlideLayout;

/**
 * Views of layout/activity_realtime_busline.
 */
public abstract class ActivityRealtimeBuslineBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RealTimeBusLineContent realtimeBusListView;

  @NonNull
  public final RealtimeBusLineHeader realtimeBusSlideView;

  @NonNull
  public final SlideLayout slideLayout;

  /**
   * This is not a view but the binding of the included title-bar layout, so the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final TextView tvMapNumber;

  /**
   * The subclass passes each view and the included binding in field order; all are final after
   * construction.
   */
  protected ActivityRealtimeBuslineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView,
      RealTimeBusLineContent realtimeBusListView,
      RealtimeBusLineHeader realtimeBusSlideView,
      SlideLayout slideLayout,
      IncludeTitleBarBinding toolbar,
      TextView tvMapNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.realtimeBusListView = realtimeBusListView;
    this.realtimeBusSlideView = realtimeBusSlideView;
    this.slideLayout = slideLayout;
    this.toolbar = toolbar;
    this.tvMapNumber = tvMapNumber;
  }
}
