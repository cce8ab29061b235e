/*
 * Concrete binding for the realtime bus line layout. It maps five views by id and one included
 * title bar. Since it binds no variables of its own, it forwards invalidation, pending checks,
 * execution and the lifecycle owner to the title bar's binding.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.MapView;
import com.bushkfy.quicksearch.R;
import com.tellenix.mobiletravel.ui.realtime.widget.RealTimeBusLineContent;
import com.tellenix.mobiletravel.ui.realtime.widget.RealtimeBusLineHeader;
import com.tellenix.mobiletravel.view.SlideLayout;

public class ActivityRealtimeBuslineBindingImpl extends ActivityRealtimeBuslineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in the root (index 0), fills slot 1, and is inflated from
        // include_title_bar.
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The plain views take slots 2 to 6, after the root and the include, for seven slots in
        // all.
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.realtime_bus_list_view, 3);
        sViewsWithIds.put(R.id.realtime_bus_slide_view, 4);
        sViewsWithIds.put(R.id.slideLayout, 5);
        sViewsWithIds.put(R.id.tv_map_number, 6);
    }

    public ActivityRealtimeBuslineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRealtimeBuslineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MapView) bindings[2]
            , (RealTimeBusLineContent) bindings[3]
            , (RealtimeBusLineHeader) bindings[4]
            , (SlideLayout) bindings[5]
            , (IncludeTitleBarBinding) bindings[1]
            , (TextView) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the title bar as a child binding of this one.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1; }
        // The title bar is invalidated too, so one call marks both for a rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // Reports pending work if either this binding or the title bar still has some.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so its LiveData follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // Runs the title bar's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
