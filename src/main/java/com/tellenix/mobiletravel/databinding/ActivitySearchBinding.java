/*
 * Exposes the views of activity_search as final public fields: RecyclerViews, LinearLayouts, text
 * views, an EditText, a NestedScrollView and the binding of an included white title bar. A
 * concrete subclass finds them all and passes them to the protected constructor. That constructor
 * runs the base ViewDataBinding setup first and then assigns each field once, so after
 * construction every field refers to a fixed object for the life of the binding.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDestination;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final LinearLayout layoutDestination;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutBusLine;

  @NonNull
  public final LinearLayout layoutSearchBar;

  @NonNull
  public final LinearLayout layoutStation;

  @NonNull
  public final RecyclerView rvBusLine;

  @NonNull
  public final LinearLayout layoutHistoryTitle;

  @NonNull
  public final NestedScrollView layoutResult;

  @NonNull
  public final RecyclerView rvStation;

  /**
   * A nested binding rather than a view; its inner views are reached through it, and the subclass
   * forwards the binding lifecycle calls to it.
   */
  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView tvDestinationMore;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvBusLineMore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvStationMore;

  /**
   * The parameters are positional and many share a type: seven are LinearLayouts, three
   * RecyclerViews and seven TextViews. A subclass that swaps two arguments of the same type still
   * compiles but fills the fields with the wrong views, so callers must keep exactly this order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDestination,
      EditText etSearch,
      RecyclerView rvHistory,
      TextView tvClear,
      LinearLayout layoutDestination,
      LinearLayout layoutEmpty,
      LinearLayout layoutHistory,
      LinearLayout layoutBusLine,
      LinearLayout layoutSearchBar,
      LinearLayout layoutStation,
      RecyclerView rvBusLine,
      LinearLayout layoutHistoryTitle,
      NestedScrollView layoutResult,
      RecyclerView rvStation,
      IncludeTitleBarWhiteBinding titleBar,
      TextView tvDestinationMore,
      TextView tvEmpty,
      TextView tvBusLineMore,
      TextView tvSearch,
      TextView tvHistoryTitle,
      TextView tvStationMore) {
    // Must run before the assignments; the base class then keeps the root and the tracked field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDestination = rvDestination;
    this.etSearch = etSearch;
    this.rvHistory = rvHistory;
    this.tvClear = tvClear;
    this.layoutDestination = layoutDestination;
    this.layoutEmpty = layoutEmpty;
    this.layoutHistory = layoutHistory;
    this.layoutBusLine = layoutBusLine;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutStation = layoutStation;
    this.rvBusLine = rvBusLine;
    this.layoutHistoryTitle = layoutHistoryTitle;
    this.layoutResult = layoutResult;
    this.rvStation = rvStation;
    this.titleBar = titleBar;
    this.tvDestinationMore = tvDestinationMore;
    this.tvEmpty = tvEmpty;
    this.tvBusLineMore = tvBusLineMore;
    this.tvSearch = tvSearch;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvStationMore = tvStationMore;
  }
}
