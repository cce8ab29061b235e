/*
 * Abstract binding type for the feedback screen's layout. It exposes no view fields, only what
 * ViewDataBinding provides.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_feedback.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
