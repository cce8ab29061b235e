package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/include_title_bar_white.
 */
public abstract class IncludeTitleBarWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView b;

  @NonNull
  public final TextView g;

  @NonNull
  public final View h;

  protected IncludeTitleBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView b,
      TextView g,
      View h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.g = g;
    this.h = h;
  }
}
