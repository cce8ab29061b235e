/*
 * Builds the binding for activity_search. mapBindings fills 22 slots: the root at 0, the included
 * white title bar's binding at 1, and twenty id views at 2 to 21. The private constructor casts
 * these in the parent constructor's parameter order. No variables or expressions exist, so binding
 * work is a single dirty flag in this binding plus calls passed on to the included titleBar
 * binding. Those calls are invalidation, pending checks, the lifecycle owner and execution.
 */
package com.tellenix.mobiletravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bushkfy.quicksearch.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 22 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The root (index 0) includes include_title_bar_white, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, new String[] {"include_title_bar_white"}, new int[] {1}, new int[] {R.layout.include_title_bar_white});
        sViewsWithIds = new SparseIntArray();
        // Id views are numbered from 2 because slot 1 holds the included binding; tv_station_more,
        // the last one, takes slot 21.
        sViewsWithIds.put(R.id.rv_destination, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.rv_history, 4);
        sViewsWithIds.put(R.id.tv_clear, 5);
        sViewsWithIds.put(R.id.layout_destination, 6);
        sViewsWithIds.put(R.id.layout_empty, 7);
        sViewsWithIds.put(R.id.layout_history, 8);
        sViewsWithIds.put(R.id.layout_bus_line, 9);
        sViewsWithIds.put(R.id.layout_search_bar, 10);
        sViewsWithIds.put(R.id.layout_station, 11);
        sViewsWithIds.put(R.id.rv_bus_line, 12);
        sViewsWithIds.put(R.id.layout_history_title, 13);
        sViewsWithIds.put(R.id.layout_result, 14);
        sViewsWithIds.put(R.id.rv_station, 15);
        sViewsWithIds.put(R.id.tv_destination_more, 16);
        sViewsWithIds.put(R.id.tv_empty, 17);
        sViewsWithIds.put(R.id.tv_bus_line_more, 18);
        sViewsWithIds.put(R.id.tv_search, 19);
        sViewsWithIds.put(R.id.tv_history_title, 20);
        sViewsWithIds.put(R.id.tv_station_more, 21);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 22 slots: the root, one include and twenty id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleBar is read from slot 1 but passed fifteenth, because the order follows the parent
        // constructor's parameters rather than slot numbers; a view of an unexpected type fails
        // its cast here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[13]
            , (NestedScrollView) bindings[14]
            , (RecyclerView) bindings[15]
            , (IncludeTitleBarWhiteBinding) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers titleBar as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1; }
        // Invalidates the title bar too, so a full rebind covers both bindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // The title bar is asked only when this binding's own flag is clear.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // After clearing its own flag, runs the title bar's pending bindings right away.
        executeBindingsOn(titleBar);
    }

    /**
     * Starts with all bits set, which counts as pending before the first bind; only bit 0 is set
     * again afterwards.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
