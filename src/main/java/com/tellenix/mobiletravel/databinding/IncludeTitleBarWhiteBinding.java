/*
 * Abstract binding for the white title bar layout, with the same three final fields as the plain
 * title bar binding: a back control typed as TextView, the title text and a status bar view, all
 * assigned once in the constructor.
 */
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
  public final TextView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  protected IncludeTitleBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack,
      TextView tvTitle,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
