/*
 * Keeps final references to a RecyclerView and a TextView from one inflated layout, so callers can
 * set the title text and fill the list directly.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemSelectCityBindingImpl supplies both views already resolved, with 0 observed fields.
   */
  protected ItemSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridRecycler, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridRecycler = gridRecycler;
    this.tvTitle = tvTitle;
  }
}
