/*
 * Drives the visibility of a single ProgressBar from a nullable Boolean. setPbEnable stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings later takes a snapshot of
 * mDirtyFlags under the lock, clears it, and shows the bar as VISIBLE for true or GONE for false
 * or null. The constructor maps the root view itself as binding slot 0 and ends with
 * invalidateAll, so the first pass applies the current value even if no setter ran. Every read and
 * write of the dirty flags synchronizes on this instance.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPbBindingImpl extends LayoutPbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutPbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough because the ProgressBar is the root view; with no includes
        // and no id map it lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutPbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[0]
            );
        this.pb.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a first executeBindings, so the bar starts GONE while
        // mPbEnable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the id setPbEnable passes to notifyPropertyChanged; any other id is ignored and
        // reported as not set, and a value that is not a Boolean throws ClassCastException.
        if (9 == variableId) {
            setPbEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPbEnable(@Nullable java.lang.Boolean PbEnable) {
        this.mPbEnable = PbEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean pbEnable = mPbEnable;
        int pbEnableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns null into false, so null hides the bar just as false does;
                    // for example, setPbEnable(true) sets 0x1, 0x1 & 0x3 is nonzero, and the bar
                    // becomes VISIBLE.
                    pbEnableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(pbEnable))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.pb.setVisibility(pbEnableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pbEnable
        flag 1 (0x2L): null
    flag mapping end*/
}
