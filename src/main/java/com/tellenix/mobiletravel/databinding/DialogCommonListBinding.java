/*
 * Base type for the common list dialog's binding; it holds no view fields because no child views
 * are exposed by id.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_common_list.
 */
public abstract class DialogCommonListBinding extends ViewDataBinding {
  protected DialogCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
