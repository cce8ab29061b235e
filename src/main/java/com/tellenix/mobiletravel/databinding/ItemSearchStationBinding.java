/*
 * Keeps final references to five views of one inflated layout, including the root LinearLayout as
 * rootLayout. Callers can reach the container as well as its ShapeTextView, TextViews and
 * RecyclerView directly, while ViewDataBinding tracks pending rebinds.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

public abstract class ItemSearchStationBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView goLayout;

  @NonNull
  public final TextView lineNameText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView stationRecycler;

  @NonNull
  public final TextView tvDistance;

  /**
   * ItemSearchStationBindingImpl passes the root as rootLayout and the rest from their mapped
   * slots, with 0 observed fields.
   */
  protected ItemSearchStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView goLayout, TextView lineNameText, LinearLayout rootLayout,
      RecyclerView stationRecycler, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goLayout = goLayout;
    this.lineNameText = lineNameText;
    this.rootLayout = rootLayout;
    this.stationRecycler = stationRecycler;
    this.tvDistance = tvDistance;
  }
}
