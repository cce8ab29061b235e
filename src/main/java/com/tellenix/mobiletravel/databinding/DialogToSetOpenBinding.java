/*
 * Base type for the set-open dialog's binding; it holds no view fields because the layout exposes
 * no id-tagged views.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_to_set_open.
 */
public abstract class DialogToSetOpenBinding extends ViewDataBinding {
  protected DialogToSetOpenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
