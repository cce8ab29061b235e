/*
 * Base type for the permission tips dialog's binding; it declares no view fields since no child
 * views are exposed by id.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_permission_tips.
 */
public abstract class DialogPermissionTipsBinding extends ViewDataBinding {
  protected DialogPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
