/*
 * Keeps a final reference to the one TextView of an inflated layout, leaving rebind tracking to
 * ViewDataBinding.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchStationBuslineBinding extends ViewDataBinding {
  @NonNull
  public final TextView busLineText;

  /**
   * ItemSearchStationBuslineBindingImpl passes the layout root itself.
   */
  protected ItemSearchStationBuslineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView busLineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busLineText = busLineText;
  }
}
