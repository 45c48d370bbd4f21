/*
 * Binds activity_main. mDirtyFlags records whether a rebind is pending. The layout has no
 * expressions, so executeBindings only clears the flags, and setViewModel only stores the value.
 */
package com.fentelor.manage.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Root [0] FrameLayout fl_container, tag layout/activity_main_0; no expressions.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The flags start with all bits set, and the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root FrameLayout, which mapBindings finds by its layout tag among the
        // 1 view it was asked to map.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        // The tag is cleared once mapping is done.
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 12 is accepted and passed to setViewModel. Any other id returns false
        // to show it was not taken.
        if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.login.LoginVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.login.LoginVM viewModel) {
        // No dirty flag is set and no rebind is requested, since nothing in the layout reads the
        // view model.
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
