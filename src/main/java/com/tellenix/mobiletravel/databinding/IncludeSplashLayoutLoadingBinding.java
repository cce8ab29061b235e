/*
 * Abstract binding that exposes the splash loading layout's progress bar as a final field, set
 * once by the subclass constructor after the base class is initialized.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/include_splash_layout_loading.
 */
public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected IncludeSplashLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
