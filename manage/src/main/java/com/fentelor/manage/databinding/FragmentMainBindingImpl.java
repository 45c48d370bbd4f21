/*
 * Concrete binding for fragment_main. It maps three views into slots and keeps a dirty flag, and
 * it stores the view model without binding any expression, so executeBindings only clears the
 * flag.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fentelor.manage.R;
import com.fentelor.manage.view.BottomBar;

/**
 * Root [0] LinearLayout layout_main, tag layout/fragment_main_0; id-only [1] fl_tab_container,
 * [2] bottomBar; no expressions.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * which mapBindings finds by its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_tab_container, 1);
        sViewsWithIds.put(R.id.bottomBar, 2);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this value before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomBar) bindings[2]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[0]);
        // Clears the layout tag that mapBindings used to find the root. setRootTag then ties this
        // binding to the root view, so a later bind of the same view finds it.
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a bind is pending, because hasPendingBindings only tests for
            // zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 12 is accepted, as the view model. Any other id returns false, so the
        // caller knows it was not applied.
        if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.login.LoginVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.login.LoginVM viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
