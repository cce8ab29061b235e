/*
 * Base type for the strict-mode agreement dialog's binding; it carries no view fields because the
 * layout exposes no id-tagged views.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_agreement_strict_mode.
 */
public abstract class DialogAgreementStrictModeBinding extends ViewDataBinding {
  protected DialogAgreementStrictModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
