/*
 * Abstract binding for the home station item, exposing a more layout and its text, a RecyclerView,
 * station name and distance texts, and an ad container as final fields. Each is assigned once in
 * the constructor, after the base class is initialized, in the same order as the parameters.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeStationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stationDistance;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final FrameLayout viewAd;

  protected ItemHomeStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMore, RecyclerView recyclerView, TextView stationDistance,
      TextView stationName, TextView tvMore, FrameLayout viewAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMore = layoutMore;
    this.recyclerView = recyclerView;
    this.stationDistance = stationDistance;
    this.stationName = stationName;
    this.tvMore = tvMore;
    this.viewAd = viewAd;
  }
}
