/*
 * Concrete binding for the credit-amount manage layout. It has no binding expressions: it maps the
 * root, the included title bar, the tab layout and the view pager into four slots and otherwise
 * only forwards invalidation, pending checks, lifecycle owner and rebinds to the title bar. The
 * fragment reference is stored but never read here.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSubordinateCreditAmountManageBindingImpl extends FragmentSubordinateCreditAmountManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root layout, 1 is the title_bar include, and 2 and 3 are the tab
        // layout and pager mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tabLayout_performance, 2);
        sViewsWithIds.put(com.fentelor.manage.R.id.viewPager, 3);
    }
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding includedLayouts;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubordinateCreditAmountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSubordinateCreditAmountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout observes no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.includedLayouts = (com.fentelor.manage.databinding.TitleBarBinding) bindings[1];
        // Makes the title bar binding a child, so its rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.includedLayouts);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is read by no branch. Its only effects are that hasPendingBindings
                // returns true and that the requested pass rebinds the title bar.
                mDirtyFlags = 0x2L;
        }
        includedLayouts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding's own bits are nonzero or the title bar still has work
            // queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayouts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 8 is fragment
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.SubordinateCreditAmountManageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.funds.SubordinateCreditAmountManageFragment Fragment) {
        // Stored without a dirty bit or rebind, since no view here depends on the fragment.
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayouts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch is empty, so every change notice returns false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared but never tested; the pass only rebinds the title bar.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayouts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
