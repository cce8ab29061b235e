/*
 * Keeps final references to five views of one inflated layout: a ShapeLinearLayout, an ImageView,
 * a nested LinearLayout and two TextViews. Callers use them directly, while ViewDataBinding
 * manages the root and pending rebinds.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemSearchBusLineBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout busRealtimeLayout;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final LinearLayout layoutStation;

  @NonNull
  public final TextView lineNameText;

  @NonNull
  public final TextView originEndText;

  /**
   * ItemSearchBusLineBindingImpl passes each view already cast from its mapped slot and 0 observed
   * fields; layoutStation is a child container, not the root.
   */
  protected ItemSearchBusLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout busRealtimeLayout, ImageView imagePlay, LinearLayout layoutStation,
      TextView lineNameText, TextView originEndText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busRealtimeLayout = busRealtimeLayout;
    this.imagePlay = imagePlay;
    this.layoutStation = layoutStation;
    this.lineNameText = lineNameText;
    this.originEndText = originEndText;
  }
}
