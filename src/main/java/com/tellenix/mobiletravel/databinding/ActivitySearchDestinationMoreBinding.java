package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_search_destination_more.
 */
public abstract class ActivitySearchDestinationMoreBinding extends ViewDataBinding {
  protected ActivitySearchDestinationMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
