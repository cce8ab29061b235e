/*
 * Base type for the DialogYinsiConfirm layout's binding; it carries no view fields since no child
 * views are exposed by id.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_yinsi_confirm.
 */
public abstract class DialogYinsiConfirmBinding extends ViewDataBinding {
  protected DialogYinsiConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
