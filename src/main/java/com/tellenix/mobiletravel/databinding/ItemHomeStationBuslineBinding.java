/*
 * Abstract binding for a bus line row, exposing a play image, a realtime bus layout, the line name
 * text and the tvOriginEnd text as final fields, assigned once in the constructor in parameter
 * order.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemHomeStationBuslineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ShapeLinearLayout layoutBusRealtime;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvOriginEnd;

  protected ItemHomeStationBuslineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePlay, ShapeLinearLayout layoutBusRealtime, TextView tvLineName,
      TextView tvOriginEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlay = imagePlay;
    this.layoutBusRealtime = layoutBusRealtime;
    this.tvLineName = tvLineName;
    this.tvOriginEnd = tvOriginEnd;
  }
}
