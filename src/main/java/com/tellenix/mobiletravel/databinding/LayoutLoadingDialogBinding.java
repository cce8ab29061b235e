/*
 * Abstract data-binding base for the loading dialog layout; its constructor only passes the
 * binding component, root view and observed-field count to ViewDataBinding.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/layout_loading_dialog.
 */
public abstract class LayoutLoadingDialogBinding extends ViewDataBinding {
  protected LayoutLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
