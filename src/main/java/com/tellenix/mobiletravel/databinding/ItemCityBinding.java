/*
 * Abstract binding for the city list item, exposing the container layout and the city name text as
 * final fields assigned in the constructor after the base class is set up.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCityContainer;

  @NonNull
  public final TextView tvCity;

  protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCityContainer, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCityContainer = layoutCityContainer;
    this.tvCity = tvCity;
  }
}
