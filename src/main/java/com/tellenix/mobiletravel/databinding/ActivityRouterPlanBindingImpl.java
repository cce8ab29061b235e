/*
 * Builds the concrete binding for activity_router_plan. The public constructor has mapBindings
 * walk the root view once and fill a seven-slot array, which the private constructor casts into
 * the typed fields of the parent class. The layout declares no variables or expressions, so the
 * remaining work is flag bookkeeping in mDirtyFlags: invalidateAll marks a rebind as pending,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bushkfy.quicksearch.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityRouterPlanBindingImpl extends ActivityRouterPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_switch, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_end, 4);
        sViewsWithIds.put(R.id.tv_start, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public ActivityRouterPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for seven slots: the root at 0 plus the six id views. For example, the view with
        // R.id.viewPager lands in slot 6 and becomes the viewPager field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRouterPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing in this layout is observed; a view whose
        // type differs from its cast fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TabLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's tag has been cleared; it attaches this binding to the root view so
        // the binding can later be fetched from that view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once for the
        // initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used because there are no variables; the flag is read and written only
        // inside blocks synchronized on this binding.
        synchronized (this) { mDirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted and ignored and the call reports
        // true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only clears the pending flag.
        synchronized (this) { mDirtyFlags = 0; }
    }

    /**
     * Takes every bit set once the super constructor returns, which counts as pending; the
     * constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
