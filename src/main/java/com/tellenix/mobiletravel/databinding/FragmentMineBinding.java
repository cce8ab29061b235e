/*
 * Keeps final references to the mine screen's views: an ad FrameLayout, an ImageFilterView avatar,
 * four LinearLayout rows, a ShapeLinearLayout named layoutContact, a TextView named
 * tvFillingNumber and a plain View named vStatusBar. A subclass finds these in the inflated tree
 * and passes them to the constructor, which only assigns them.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageFilterView imgAvatar;

  @NonNull
  public final LinearLayout layoutAboutUs;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final ShapeLinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final TextView tvFillingNumber;

  @NonNull
  public final View vStatusBar;

  /**
   * Four parameters share the LinearLayout type (layoutAboutUs, layoutAgreement, layoutFeedback,
   * layoutPrivacy), so callers must keep this exact order; a swap would compile and bind the wrong
   * rows.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ImageFilterView imgAvatar, LinearLayout layoutAboutUs,
      LinearLayout layoutAgreement, ShapeLinearLayout layoutContact, LinearLayout layoutFeedback,
      LinearLayout layoutPrivacy, TextView tvFillingNumber, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.imgAvatar = imgAvatar;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutAgreement = layoutAgreement;
    this.layoutContact = layoutContact;
    this.layoutFeedback = layoutFeedback;
    this.layoutPrivacy = layoutPrivacy;
    this.tvFillingNumber = tvFillingNumber;
    this.vStatusBar = vStatusBar;
  }
}
