/*
 * Exposes typed references to the history screen's views: an ad FrameLayout, an empty-state
 * NestedScrollView, a RecyclerView inside a SmartRefreshLayout, a title TextView and a plain View
 * named vStatusBar. A subclass finds these views and passes them to the constructor, which only
 * assigns them to final fields.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final NestedScrollView layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vStatusBar;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, NestedScrollView layoutEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView title, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.vStatusBar = vStatusBar;
  }
}
