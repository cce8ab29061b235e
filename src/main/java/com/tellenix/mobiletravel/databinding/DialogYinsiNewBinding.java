/*
 * Declares typed handles to the eleven views of the dialog_yinsi_new layout and offers static
 * inflate helpers that return a concrete binding for it. A subclass looks the views up in the
 * inflated tree and passes them to the constructor, which only stores them in final fields. The
 * inflate methods hand the layout id to ViewDataBinding.inflateInternal, which inflates the layout
 * with no parent and builds the binding class registered for that layout.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.bushkfy.quicksearch.R;
import com.jallenia.base.view.checkbox.SmoothCheckBox;

public abstract class DialogYinsiNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout adContent;

  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final ShapeLinearLayout llAllow;

  @NonNull
  public final LinearLayoutCompat llDear;

  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvAgreement1;

  @NonNull
  public final AppCompatTextView tvDear;

  @NonNull
  public final ShapeTextView tvNotAllow;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters arrive in the same order as the fields; _localFieldCount tells the base class how
   * many observable fields it must track, and the Impl subclass passes 0 because nothing here is
   * observed.
   */
  protected DialogYinsiNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout adContent, SmoothCheckBox checkBox, ShapeLinearLayout llAllow,
      LinearLayoutCompat llDear, ShapeRelativeLayout rlContent, ScrollView scrollView,
      AppCompatTextView tvAgreement, AppCompatTextView tvAgreement1, AppCompatTextView tvDear,
      ShapeTextView tvNotAllow, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.checkBox = checkBox;
    this.llAllow = llAllow;
    this.llDear = llDear;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvAgreement1 = tvAgreement1;
    this.tvDear = tvDear;
    this.tvNotAllow = tvNotAllow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attachToParent leaves the root detached, so the caller
    // must add getRoot() to a dialog or container itself, and no parent layout params are applied
    // during inflation.
    return ViewDataBinding.<DialogYinsiNewBinding>inflateInternal(inflater, R.layout.dialog_yinsi_new, null, false, component);
  }
}
