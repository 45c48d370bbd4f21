/*
 * Builds the store selection binding from a three-slot view map: root in slot 0, the recycler
 * content layout in slot 1 and the included title bar's binding in slot 2. It has no expressions
 * of its own, so its dirty state exists to drive the included title bar: invalidation, the pending
 * check, the lifecycle owner and each bind pass are all forwarded to that child. The fragment and
 * view model setters only store their values.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;

/**
 * Root [0] ConstraintLayout, tag layout/fragment_select_pos_0; include title_bar [2] under the
 * root; id-only [1] recycler_content_layout; no expressions.
 */
public class FragmentSelectPosBindingImpl extends FragmentSelectPosBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the slot count; setIncludes(0, ...) attaches the title_bar include under the root
        // (slot 0) and puts its binding in slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_content_layout, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final TitleBarBinding mboundView01;
    /**
     * All bits set until the constructor's invalidateAll narrows it to bit 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectPosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSelectPosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to XRecyclerContentLayout, matching the id entry for
        // R.id.recycler_content_layout.
        super(bindingComponent, root, 0, (XRecyclerContentLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (TitleBarBinding) bindings[2];
        // Registers the title bar binding as a child of this one so the library ties the two
        // together.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, because this binding's pass is what runs the title bar's
        // bindings.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // With no own flags, pending work in the title bar still counts as pending here.
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 8 and 12 are accepted and return true; any other id returns false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.login.SelectPosFragment) variable);
        } else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.login.LoginVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.login.SelectPosFragment fragment) {
        // Stored only: no flag is set and no pass is queued, since no expression here reads the
        // fragment.
        this.mFragment = fragment;
    }

    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.login.LoginVM viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any LiveData the title bar observes uses the same owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        // The whole pass: clears own flags, then runs the title bar's pending bindings.
        executeBindingsOn(mboundView01);
    }
}
