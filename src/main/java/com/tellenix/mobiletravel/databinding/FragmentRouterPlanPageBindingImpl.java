/*
 * Binds the route plan page layout. The constructor maps the root frame and the recyclerView id
 * into a two-slot array and passes slot 1 to the parent's list field. It then clears the root's
 * tag and attaches the binding to the root. The layout has no variables or observed fields, so
 * bind passes only reset the dirty flag that invalidateAll sets.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bushkfy.quicksearch.R;

public class FragmentRouterPlanPageBindingImpl extends FragmentRouterPlanPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recyclerView id maps to slot 1; with the root in slot 0, that gives the 2 slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentRouterPlanPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentRouterPlanPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to RecyclerView, so the view with this id in the layout must be one.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts dirty so that a first bind pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }

    /**
     * All bits are set before the constructor body runs, then invalidateAll narrows the value to
     * 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
