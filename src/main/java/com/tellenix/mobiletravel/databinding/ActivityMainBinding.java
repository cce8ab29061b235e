/*
 * Abstract binding type for the main layout. It exposes the tab row, the divider line and the page
 * pager as final fields set once.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of layout/activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the views in the same order as the fields; the subclass resolves them from the layout.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTab,
      View vLine,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTab = layoutTab;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }
}
