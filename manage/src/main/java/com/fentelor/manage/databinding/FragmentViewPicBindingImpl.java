/*
 * Concrete binding for fragment_view_pic. mapBindings fills four slots: the root in 0, the
 * title_bar include in 1, tvDel in 2 and photoView in 3. No expression in this layout reads the
 * fragment or the view model, so both setters only store their argument and no field is observed.
 * A binding pass clears the flags and then runs the title bar's bindings.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentViewPicBindingImpl extends FragmentViewPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 must stay one past the highest slot used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices the private constructor reads.
        sViewsWithIds.put(R.id.tv_del, 2);
        sViewsWithIds.put(R.id.photo_view, 3);
    }
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public FragmentViewPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentViewPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable is registered, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[1];
        // Registers the title bar binding as a child of this binding, so it is handled as part of
        // this binding's hierarchy.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find the root layout while mapping.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; here it only makes hasPendingBindings report true
                // until the next pass runs.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding is dirty or the title bar binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Same variable ids as the other layouts: 8 for the fragment, 12 for the view model; any
        // other id returns false.
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.agent.ViewPicFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.material.MaterialDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.agent.ViewPicFragment Fragment) {
        // Only stores the value; nothing in the layout depends on it, so no rebind is scheduled.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.material.MaterialDetailVM ViewModel) {
        // Only stores the value, so replacing the view model later does not refresh any view in
        // this layout.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is what lets hasPendingBindings return false after a
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar binding is the only part with bindings to execute.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
