/*
 * Keeps a final reference to the one TextView of an inflated layout, with ViewDataBinding tracking
 * rebinds.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchHisotryBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyText;

  /**
   * ItemSearchHisotryBindingImpl passes the layout root itself here.
   */
  protected ItemSearchHisotryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyText = historyText;
  }
}
