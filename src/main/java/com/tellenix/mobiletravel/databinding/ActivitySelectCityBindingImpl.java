/*
 * Builds the binding for activity_select_city. mapBindings scans the root once into thirteen
 * slots, and the private constructor casts slots 1 to 12 into the parent's fields. The layout has
 * no includes, variables or expressions, so binding work is only a dirty flag: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bushkfy.quicksearch.R;
import com.tellenix.mobiletravel.view.SideBarLayout;

public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot from 1 to 12; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_city, 1);
        sViewsWithIds.put(R.id.edit_search, 2);
        sViewsWithIds.put(R.id.fl_ad, 3);
        sViewsWithIds.put(R.id.hot, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.location_city, 6);
        sViewsWithIds.put(R.id.rcv_hot, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.recyclerView_search, 9);
        sViewsWithIds.put(R.id.side, 10);
        sViewsWithIds.put(R.id.tv_search, 11);
        sViewsWithIds.put(R.id.v_status_bar, 12);
    }

    public ActivitySelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve id views. For example, R.id.v_status_bar fills slot
        // 12 and becomes vStatusBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in order 1 to 12, matching the parent's parameters; a view of an
        // unexpected type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (SideBarLayout) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after the root's tag has been cleared, so the binding
        // can be fetched from that view later.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag; it is set under the lock before the rebind is requested.
        synchronized (this) { mDirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings runs.
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass just marks the binding clean.
        synchronized (this) { mDirtyFlags = 0; }
    }

    /**
     * All bits set means pending; invalidateAll narrows it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
