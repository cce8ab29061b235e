/*
 * Keeps final references to a RecyclerView and three TextViews from one inflated layout so callers
 * reach them without lookups; ViewDataBinding tracks the root and pending rebinds.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRouterDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lineRecycler;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLineInfo;

  /**
   * ItemRouterDetailPageBindingImpl supplies these views already resolved and passes 0 as
   * _localFieldCount, since it observes no fields.
   */
  protected ItemRouterDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lineRecycler, TextView tvDistance, TextView tvDuration, TextView tvLineInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineRecycler = lineRecycler;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvLineInfo = tvLineInfo;
  }
}
