/*
 * Sends taps on the time view to the fund-list fragment's calendar. The constructor maps two slots
 * from the root and builds one click callback tied to this binding with source id 1. It then sets
 * flag 0x2, so the first executeBindings pass attaches that callback to tvTime. setFragment only
 * stores the reference and notifies listeners. _internalCallbackOnClick looks the fragment up at
 * tap time.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_abstract_fund_list: slot 0 the root, slot 1 tv_time, whose click opens the
 * fragment's calendar (variable 8).
 */
public class FragmentAbstractFundListBindingImpl extends FragmentAbstractFundListBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAbstractFundListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is tv_time, both filled by mapBindings
        // without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAbstractFundListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 attaches the click listener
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
        // variable 8 = fragment; the view model (12) is not bound here
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.AbstractFundListFragment<?, ?>) variable);
            // Returning true tells the caller the id was used; any other id, including 12, returns
            // false with nothing stored.
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.funds.AbstractFundListFragment<?, ?> Fragment) {
        // The click reads mFragment when it happens, so no view needs a rebind.
        this.mFragment = Fragment;
        // Property listeners hear id 8, while mDirtyFlags is left as it was, so this call alone
        // schedules no view work.
        notifyPropertyChanged(8);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a flag set while the views are updated lands in a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listener is attached on a full invalidation and on
        // nothing else.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvTime.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because 1 is the only callback this binding creates.
        com.fentelor.manage.ui.funds.AbstractFundListFragment<?, ?> Fragment = mFragment;
        // mFragment is null until setFragment runs, so a tap before that does nothing.
        if (Fragment != null) {
            Fragment.showCalendar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
