/*
 * Binds the navigation fragment layout. The constructor maps the root and ten id-tagged views into
 * an eleven-slot array, casts each slot to its widget type and passes them to the parent in slot
 * order. It then clears the root's tag and attaches this binding to the root. No variables,
 * includes or observed fields exist, so every bind pass only clears the dirty flag.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.bushkfy.quicksearch.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentNavigationBindingImpl extends FragmentNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 through 10 in the same order as the parent's constructor
        // parameters. With the root in slot 0, that gives the 11 slots requested from mapBindings.
        sViewsWithIds.put(R.id.fl_ad, 1);
        sViewsWithIds.put(R.id.layout_route, 2);
        sViewsWithIds.put(R.id.layout_route_text, 3);
        sViewsWithIds.put(R.id.iv_switch, 4);
        sViewsWithIds.put(R.id.layout_empty, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.layout_plan, 7);
        sViewsWithIds.put(R.id.tv_first, 8);
        sViewsWithIds.put(R.id.tv_second, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }

    public FragmentNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type declared in the layout for that id. For example,
        // slot 2 must be a ShapeLinearLayout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ShapeLinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ShapeFrameLayout) bindings[5]
            , (TabLayout) bindings[6]
            , (ShapeLinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ViewPager2) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidates at once so the first frame after inflation runs a bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use for
        // writes.
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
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
     * Starts with every bit set before the constructor body runs; invalidateAll then sets it to 1
     * and executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
