/*
 * Builds the concrete binding for the dialog layout by finding each view by id and handing the
 * views to the abstract parent, then runs the data-binding dirty-flag cycle. The class declares no
 * bindable variables and observes no fields, so a rebind has nothing to evaluate and only clears
 * the flag. Construction marks the binding dirty and requests one rebind; after executeBindings
 * runs, hasPendingBindings reports false until invalidateAll is called again.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.ad.R;

public class DialogYinsiNewBindingImpl extends DialogYinsiNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for
        // the root; for example R.id.ad_content goes to slot 11, which the constructor casts to
        // ShapeFrameLayout and passes as adContent. Ids are read from two different R classes, so
        // each id has to be declared in the one it is taken from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.bushkfy.quicksearch.R.id.tvDear, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(com.bushkfy.quicksearch.R.id.ll_dear, 5);
        sViewsWithIds.put(com.bushkfy.quicksearch.R.id.tv_agreement_1, 6);
        sViewsWithIds.put(com.bushkfy.quicksearch.R.id.tv_agreement, 7);
        sViewsWithIds.put(com.bushkfy.quicksearch.R.id.ll_allow, 8);
        sViewsWithIds.put(com.bushkfy.quicksearch.R.id.check_box, 9);
        sViewsWithIds.put(com.bushkfy.quicksearch.R.id.tv_not_allow, 10);
        sViewsWithIds.put(com.bushkfy.quicksearch.R.id.ad_content, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogYinsiNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must be at least one more than the highest slot in use (11), leaving
        // room for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogYinsiNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[11]
            , (com.jallenia.base.view.checkbox.SmoothCheckBox) bindings[9]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is the root FrameLayout; its tag is cleared, and setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it later.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the dirty flag set, so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's monitor because hasPendingBindings and
        // executeBindings read and clear it under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every variableId is reported as set and nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so a change notification
        // never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean; no expressions are evaluated, so the views keep
            // whatever state other code sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
