/*
 * Keeps final references to two TextViews and a ShapeTextView from one inflated layout, leaving
 * root and rebind tracking to ViewDataBinding.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ItemSearchDestinationBinding extends ViewDataBinding {
  @NonNull
  public final TextView destinationNameText;

  @NonNull
  public final ShapeTextView goLayout;

  @NonNull
  public final TextView tvDistance;

  /**
   * ItemSearchDestinationBindingImpl supplies these views already resolved, with 0 observed
   * fields.
   */
  protected ItemSearchDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView destinationNameText, ShapeTextView goLayout, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationNameText = destinationNameText;
    this.goLayout = goLayout;
    this.tvDistance = tvDistance;
  }
}
