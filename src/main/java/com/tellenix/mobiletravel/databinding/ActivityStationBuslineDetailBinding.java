/*
 * Declares the views of the station bus-line detail screen as final, non-null public fields. Each
 * field is filled once from the constructor, so callers use them directly after inflation without
 * lookups.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

/**
 * Views of layout/activity_station_busline_detail.
 */
public abstract class ActivityStationBuslineDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgGo;

  @NonNull
  public final RecyclerView lineRecycler;

  @NonNull
  public final MapView mapView;

  /**
   * Holds the included title bar's binding rather than a view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStationName;

  protected ActivityStationBuslineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgGo,
      RecyclerView lineRecycler,
      MapView mapView,
      IncludeTitleBarBinding toolbar,
      TextView tvDistance,
      TextView tvNumber,
      TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGo = imgGo;
    this.lineRecycler = lineRecycler;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.tvNumber = tvNumber;
    this.tvStationName = tvStationName;
  }
}
