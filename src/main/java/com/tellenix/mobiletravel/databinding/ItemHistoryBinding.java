/*
 * Abstract binding for the history item, exposing six views as final fields: a play image, a
 * realtime bus layout, the container layout, and texts for the line name and for the end and start
 * station names. The constructor takes them in field order, and a subclass must pass views in that
 * order; the compiler cannot catch a mistake, because five of the six parameters share a type with
 * another.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ShapeLinearLayout layoutBusRealtime;

  @NonNull
  public final ShapeLinearLayout layoutContainer;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStationEndName;

  @NonNull
  public final TextView tvStationStartName;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePlay, ShapeLinearLayout layoutBusRealtime, ShapeLinearLayout layoutContainer,
      TextView tvLineName, TextView tvStationEndName, TextView tvStationStartName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlay = imagePlay;
    this.layoutBusRealtime = layoutBusRealtime;
    this.layoutContainer = layoutContainer;
    this.tvLineName = tvLineName;
    this.tvStationEndName = tvStationEndName;
    this.tvStationStartName = tvStationStartName;
  }
}
