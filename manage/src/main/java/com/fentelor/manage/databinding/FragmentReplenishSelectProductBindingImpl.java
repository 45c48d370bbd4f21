/*
 * Concrete binding for the replenish product-selection layout that only wires up views and
 * evaluates no expressions of its own. It holds the included title bar and a view-stub proxy for
 * an empty state. Each rebind clears the dirty flags, then runs the title bar's bindings and, once
 * the stub has been inflated, the stub's binding. Setting the SellVM only stores it, because
 * nothing here reads it.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReplenishSelectProductBindingImpl extends FragmentReplenishSelectProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 12 slots; the title_bar layout is included into the root at slot 0 and occupies
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Assigns view ids to slot 1 and slots 3 to 11; the private constructor casts the slots by
        // these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362814, 1);
        sViewsWithIds.put(2131362089, 3);
        sViewsWithIds.put(2131362012, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.line1, 5);
        sViewsWithIds.put(2131361952, 6);
        sViewsWithIds.put(2131362364, 7);
        sViewsWithIds.put(2131362398, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_money_sign, 9);
        sViewsWithIds.put(2131363393, 10);
        sViewsWithIds.put(2131363929, 11);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public FragmentReplenishSelectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12-slot array from the root view before the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReplenishSelectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.fentelor.manage.view.DoubleRowSelect) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            );
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        // setContainedBinding registers the included title bar as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Links the proxy to this binding, which the proxy uses when the stub later inflates and
        // creates its own binding.
        this.viewStubEmpty.setContainingBinding(this);
        setRootTag(root);
        // Narrows the all-ones starting flags to the single full-refresh bit 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 changes no view here, but a pass still runs so the included title bar
                // gets flushed.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included title bar count as pending for this binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 (the view model) is accepted; any other id returns false, and a
        // value that is not a SellVM fails the cast.
        if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.abstract1.SellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fentelor.manage.vm.abstract1.SellVM ViewModel) {
        // Stored only, with no dirty bit or rebind, since executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no local field to handle, so every change
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock, so hasPendingBindings reports false until the next
            // change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(mboundView0);
        // getBinding stays null until the stub is inflated, so the stub's bindings are skipped
        // before then.
        if (viewStubEmpty.getBinding() != null) {
            executeBindingsOn(viewStubEmpty.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
