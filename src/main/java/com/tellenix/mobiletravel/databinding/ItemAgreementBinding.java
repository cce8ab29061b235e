/*
 * Abstract binding for the agreement item layout with no exposed views; it only forwards its
 * arguments to the base class.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAgreementBinding extends ViewDataBinding {
  protected ItemAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
