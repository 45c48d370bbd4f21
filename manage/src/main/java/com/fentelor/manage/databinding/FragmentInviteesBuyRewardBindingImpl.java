/*
 * Binds the invitees-buy-reward layout to a PartnerVM. Only the view model's isLoading
 * ObservableBoolean is used, and it drives the loading indicator of the XRecyclerContentLayout.
 * Setting the view model, or a change to isLoading, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits, moves the observer to the current isLoading
 * and maps true to View.VISIBLE and false to View.GONE. The fragment is only stored, since no view
 * depends on it.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fentelor.manage.ui.partner.InviteesBuyRewardFragment;
import com.fentelor.manage.vm.partner.PartnerVM;

@SuppressWarnings("unchecked")
public class FragmentInviteesBuyRewardBindingImpl extends FragmentInviteesBuyRewardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Slot 0 is the root, slot 1 is the bound recycler layout,
        // and slots 2 and 3 are views found only by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_time, 2);
        sViewsWithIds.put(com.fentelor.manage.R.id.line, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 means isLoading changed, 0x4 a new view model, 0x8 full invalidation. The
     * constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentInviteesBuyRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentInviteesBuyRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the isLoading registration in slot 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.partner.InviteesBuyRewardFragment) variable);
        } else if (12 == variableId) {
            setViewModel((PartnerVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable InviteesBuyRewardFragment fragment) {
        // Unlike setViewModel, this sets no flag and requests no rebind, because no binding
        // expression reads the fragment.
        this.mFragment = fragment;
    }

    public void setViewModel(@Nullable PartnerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 12 is the same id setVariable accepts for the view model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a fieldId of 0 marks the bit; returning true makes the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a change made during this pass set fresh
            // bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingGetViewModelIsLoadingGetBooleanTrue0 = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.vm.partner.PartnerVM viewModel = mViewModel;

        // 0xd covers full invalidation 0x8, a new view model 0x4 and an isLoading change 0x1.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the slot-0 observer to the current view model's isLoading; registering
                // null drops the earlier one.
                updateRegistration(0, viewModelIsLoading);


                // With no view model or observable, the value stays false and the indicator is
                // GONE; with isLoading true it becomes View.VISIBLE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetViewModelIsLoadingGetBooleanTrue0 = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Same mask as the read above, so the visibility is pushed on every pass that re-read it.
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingGetViewModelIsLoadingGetBooleanTrue0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
