/*
 * Builds the binding for activity_router_plan_detail, whose root contains one included title bar
 * layout. mapBindings fills a six-slot array: the root at 0, the included layout's binding at 1,
 * and four id views at 2 to 5. The private constructor casts these into the parent's fields. Each
 * lifecycle call (invalidate, pending check, lifecycle owner, execute) handles this binding's
 * single dirty flag and then passes the same call on to the included toolbar binding, so the two
 * stay in step.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.MapView;
import com.bushkfy.quicksearch.R;
import com.tellenix.mobiletravel.ui.router.widget.RouterDetailHeaderLayout;
import com.tellenix.mobiletravel.ui.router.widget.RouterDetailLayout;
import com.tellenix.mobiletravel.view.SlideLayout;

public class ActivityRouterPlanDetailBindingImpl extends ActivityRouterPlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total, the same count that is given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the root (index 0) holds one include of include_title_bar, and that its
        // binding goes into slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The id views start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.bus_step_layout, 2);
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.rv_path, 4);
        sViewsWithIds.put(R.id.slideLayout, 5);
    }

    public ActivityRouterPlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRouterPlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: toolbar comes last
        // even though it is read from slot 1.
        super(bindingComponent, root, 0
            , (RouterDetailLayout) bindings[2]
            , (MapView) bindings[3]
            , (RouterDetailHeaderLayout) bindings[4]
            , (SlideLayout) bindings[5]
            , (IncludeTitleBarBinding) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are handled through this binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1; }
        // The included binding is invalidated as well, so a full invalidate also refreshes the
        // title bar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // This binding's own flag is checked first, under the lock; only if it is clear does the
        // answer depend on the toolbar.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding the included binding would have no lifecycle owner of its own.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // Runs the toolbar's pending bindings right away, as part of this pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with all bits set, which counts as pending; the constructor's invalidateAll narrows
     * it to 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
