/*
 * Binds the splash layout. At construction the view tree is walked once into a three-slot array:
 * the root frame, the included loading layout's binding and the ad container. No variables or
 * observable fields exist, so a bind pass only clears the dirty flag and runs the included
 * binding's pending work. Invalidation, pending checks and the lifecycle owner are all forwarded
 * to the included binding.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bushkfy.quicksearch.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, holds the include tagged include_splash_layout_loading, and its
        // binding goes to slot 1. That is why the constructor casts bindings[1] to
        // IncludeSplashLayoutLoadingBinding and the ad container id maps to slot 2.
        sIncludes.setIncludes(0, new String[] {"include_splash_layout_loading"}, new int[] {1}, new int[] {R.layout.include_splash_layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashAdContainer, 2);
    }

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IncludeSplashLayoutLoadingBinding) bindings[1]
            , (FrameLayout) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Marks the loading binding as contained by this one, so its rebinds run inside this
        // binding's pass instead of on their own.
        setContainedBinding(includeLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1; }
        includeLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either this binding or the included one has unapplied changes.
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return includeLoading.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        executeBindingsOn(includeLoading);
    }

    /**
     * The value starts with every bit set. Instance initializers run after super() returns and
     * before the rest of the constructor, so invalidateAll then narrows the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
