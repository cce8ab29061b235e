/*
 * Exposes the views of activity_router_plan as final public fields, so callers use them directly
 * instead of looking each one up. A concrete subclass finds the six views and passes them to the
 * protected constructor. That constructor first lets the base ViewDataBinding record the binding
 * component, root and local field count, then assigns each field once.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout/activity_router_plan.
 */
public abstract class ActivityRouterPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivSwitch;

  @NonNull
  public final TabLayout toolbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityRouterPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack,
      TextView ivSwitch,
      TabLayout toolbar,
      TextView tvEnd,
      TextView tvStart,
      ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observable local fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
    this.toolbar = toolbar;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.viewPager = viewPager;
  }
}
