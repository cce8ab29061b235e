/*
 * Holds a single ShapeTextView handle for a flow item layout whose root is that text view; the
 * constructor only stores the reference a subclass supplies.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class FlowItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView textView;

  protected FlowItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
