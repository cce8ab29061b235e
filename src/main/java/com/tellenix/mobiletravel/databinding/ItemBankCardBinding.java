/*
 * Abstract binding for the bank card item layout; it exposes no views and only passes its
 * arguments to the base class.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBankCardBinding extends ViewDataBinding {
  protected ItemBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
