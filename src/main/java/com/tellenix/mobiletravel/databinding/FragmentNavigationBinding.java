/*
 * Declares final references to ten views of a navigation screen, among them a TabLayout, a
 * ViewPager2, several plain and shape-styled containers, an ImageView and two TextViews. The
 * abstract constructor only stores what a subclass passes in, and this class has no inflate
 * helpers of its own.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNavigationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ShapeFrameLayout shapeFrameLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ShapeLinearLayout secondaryShapeLinearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter names differ from field names: linearLayout2 is stored as
   * secondaryShapeLinearLayout, textView as firstTextView, textView2 as secondTextView and
   * viewPager2 as viewPager. Callers must follow this positional order, which has two
   * ShapeLinearLayout slots and two TextView slots that could be swapped without a compile error.
   */
  protected FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ShapeLinearLayout shapeLinearLayout, LinearLayout linearLayout,
      ImageView imageView, ShapeFrameLayout shapeFrameLayout, TabLayout tabLayout,
      ShapeLinearLayout linearLayout2, TextView textView, TextView textView2,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.shapeLinearLayout = shapeLinearLayout;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.shapeFrameLayout = shapeFrameLayout;
    this.tabLayout = tabLayout;
    this.secondaryShapeLinearLayout = linearLayout2;
    this.firstTextView = textView;
    this.secondTextView = textView2;
    this.viewPager = viewPager2;
  }
}
