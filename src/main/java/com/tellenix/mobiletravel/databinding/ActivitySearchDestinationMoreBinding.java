/*
 * Exposes the two parts of activity_search_destination_more as final fields: a RecyclerView and
 * the binding of an included title bar. The protected constructor assigns each once, after the
 * base class has been set up.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/activity_search_destination_more.
 */
public abstract class ActivitySearchDestinationMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child binding; the subclass forwards invalidation and execution to it.
   */
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  protected ActivitySearchDestinationMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      IncludeTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
