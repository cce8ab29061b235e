/*
 * Keeps final references to three TextViews and a RecyclerView from one inflated layout so callers
 * fill the list and texts directly, while ViewDataBinding manages the root and pending rebinds.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRouterPlanResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final RecyclerView lineRecycler;

  @NonNull
  public final TextView tvLineInfo;

  /**
   * ItemRouterPlanResultBindingImpl supplies the views already resolved and 0 for
   * _localFieldCount, because it watches no fields.
   */
  protected ItemRouterPlanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceText, TextView durationText, RecyclerView lineRecycler, TextView tvLineInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.lineRecycler = lineRecycler;
    this.tvLineInfo = tvLineInfo;
  }
}
