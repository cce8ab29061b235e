/*
 * Keeps final references to an ImageView, a ShapeLinearLayout and a TextView from one inflated
 * layout, leaving root and rebind tracking to ViewDataBinding.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemRouterPlanLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ShapeLinearLayout layoutBg;

  @NonNull
  public final TextView tvLineName;

  /**
   * ItemRouterPlanLineBindingImpl passes these views already found in the tree, with 0 observed
   * fields.
   */
  protected ItemRouterPlanLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ShapeLinearLayout layoutBg, TextView tvLineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.layoutBg = layoutBg;
    this.tvLineName = tvLineName;
  }
}
