/*
 * Holds final references to the home screen's views: a location row with its TextView, a search
 * row, a station RecyclerView inside a SmartRefreshLayout, an empty-state LinearLayout with a
 * ShapeTextView, and a plain View named vStatusBar. Instances come only through a subclass, which
 * looks the views up and passes them to the constructor in field order.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final ShapeLinearLayout layoutSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView stationRecyclerView;

  @NonNull
  public final ShapeTextView tvEmptySearch;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View vStatusBar;

  /**
   * Order matters: layoutEmpty and layoutLocation share the type LinearLayout, so swapping their
   * arguments would compile and silently bind the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty, LinearLayout layoutLocation, ShapeLinearLayout layoutSearch,
      SmartRefreshLayout refreshLayout, RecyclerView stationRecyclerView,
      ShapeTextView tvEmptySearch, TextView tvLocation, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutLocation = layoutLocation;
    this.layoutSearch = layoutSearch;
    this.refreshLayout = refreshLayout;
    this.stationRecyclerView = stationRecyclerView;
    this.tvEmptySearch = tvEmptySearch;
    this.tvLocation = tvLocation;
    this.vStatusBar = vStatusBar;
  }
}
