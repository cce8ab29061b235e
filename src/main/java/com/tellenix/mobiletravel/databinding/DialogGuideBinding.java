/*
 * Declares the guide dialog's two text views as final, non-null fields, so callers can attach
 * actions to them right after inflation.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_guide.
 */
public abstract class DialogGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  /**
   * The base class receives the component, root and field count; the two text views are then
   * stored once.
   */
  protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
  }
}
