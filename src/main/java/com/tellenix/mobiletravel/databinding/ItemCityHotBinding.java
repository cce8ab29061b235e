/*
 * Abstract binding for the popular city item, exposing its shaped root layout and the city name
 * text as final fields that the subclass constructor assigns once.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemCityHotBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout layoutRoot;

  @NonNull
  public final TextView tvCity;

  protected ItemCityHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout layoutRoot, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvCity = tvCity;
  }
}
