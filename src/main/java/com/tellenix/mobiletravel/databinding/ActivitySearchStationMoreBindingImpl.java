/*
 * Builds the binding for activity_search_station_more. mapBindings returns three slots: the root,
 * then the included title bar's binding, then the RecyclerView. The private constructor casts them
 * into the parent's fields. Invalidation, pending checks, the lifecycle owner and execution each
 * touch this binding's single flag and are then forwarded to the toolbar binding.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bushkfy.quicksearch.R;

public class ActivitySearchStationMoreBindingImpl extends ActivitySearchStationMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, in agreement with the count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, index 0, includes include_title_bar, and that binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView goes in slot 2, right after the include's slot.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivitySearchStationMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests three slots: one for the root, one for the include and one for the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySearchStationMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the parent's parameters list recyclerView first.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (IncludeTitleBarBinding) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the toolbar as contained, so its rebinds are coordinated through this binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1; }
        // Also marks the toolbar dirty, so that both bindings rebind together.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // Pending if either this binding's flag is set or the toolbar still has work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // After this binding's flag is cleared, the toolbar's pending work runs immediately.
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with every bit set, which counts as pending; only bit 0 is used afterwards.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
