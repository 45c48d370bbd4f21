/*
 * Concrete binding for fragment_home that wires tvMessage's tap to the fragment. Setters mark bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and reapplies only what they cover. Bit 1 is the fragment and bit 4 a full rebind, so the
 * mask 0x5 covers both.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fentelor.manage.R;

/**
 * Binds fragment_home: the views with ids in slots 1..1 (root in slot 0), the fragment and view model
 * variables (8 and 12), and the taps that the layout hands to the fragment.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
    }

    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is tv_message, the index the private constructor casts to
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups by view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, because a full rebind covers every bit.
            // The initial -1 is overwritten here during construction.
            mDirtyFlags = 4L;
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
        boolean variableSet = true;
        // The ids are the fragment (8) and viewModel (12) variables. Any other id returns false,
        // so callers know this layout lacks that variable.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.home.HomeFragment) variable);
        } else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.home.HomeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.home.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.home.HomeVM ViewModel) {
        // Only stores the field. executeBindings reads no view model, so no dirty bit or rebind is
        // scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.home.HomeFragment fragment = mFragment;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: the first pass after setFragment has flags 4|1 = 5, so the listener is set.
            // A null fragment removes the tap handler. The lambda holds the fragment captured in
            // this pass, which is why setFragment marks bit 1.
            this.tvMessage.setOnClickListener(fragment == null ? null : v -> fragment.toMessageList());
        }
    }
}
