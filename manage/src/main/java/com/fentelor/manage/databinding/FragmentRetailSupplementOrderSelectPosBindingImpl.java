/*
 * Binds the POS selection layout to a RetailSupplementVM. It maps the inflated views into the
 * parent's fields, embeds the title_bar include and records pending work in mDirtyFlags.
 * setViewModel and changes to the view model's isLoading ObservableBoolean set bits and request a
 * rebind. executeBindings snapshots and clears those bits, re-reads isLoading and sets
 * recyclerDirectStore's loading visibility to VISIBLE when it is true or GONE when it is false.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentRetailSupplementOrderSelectPosBindingImpl extends FragmentRetailSupplementOrderSelectPosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Views found by id are keyed to their slot; for example, tv_right lands in slot 3 and
        // becomes tvRight. Slot 1, recyclerDirectStore, is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.tv_person_card_prompt, 4);
        sViewsWithIds.put(R.id.tv_choose_local_warehouse, 5);
        sViewsWithIds.put(R.id.tv_local_warehouse, 6);
        sViewsWithIds.put(R.id.tv_choose_direct_store, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;

    public FragmentRetailSupplementOrderSelectPosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRetailSupplementOrderSelectPosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed value, viewModel.isLoading.
        super(bindingComponent, root, 1
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.fentelor.manage.view.TextImageView) bindings[6]
            , (com.fentelor.manage.view.TextImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerDirectStore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8, which lies in the 0xd mask, so the next pass recomputes the
                // loading visibility.
                mDirtyFlags = 0x8L;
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 12 select the fragment and view model setters. Any other id returns false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.retail.RetailSupplementOrderSelectPosFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.retail.RetailSupplementVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so assigning a fragment on its own changes no
     * view.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.retail.RetailSupplementOrderSelectPosFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Bit 0x4 makes the next pass read isLoading from the new view model and re-register the
     * observer on its boolean.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.retail.RetailSupplementVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLoading boolean, is registered. A change with field id 0 sets
        // bit 0x1 and returns true to report stale bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive during the pass
        // mark bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.fentelor.manage.vm.retail.RetailSupplementVM viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;

        // Mask 0xd is bits 0x1, 0x4 and 0x8, so a fragment-only bit 0x2 would skip this block. For
        // example, when isLoading flips to true, bit 0x1 is set, and the pass reads true and
        // computes View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {



                // Without a view model the boolean stays false, and the visibility resolves to
                // View.GONE.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Keeps local field 0 pointed at the current boolean, so its later changes come
                // back through onFieldChange.
                updateRegistration(0, viewModelIsLoading1);


                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoading1.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelViewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerDirectStore.setLoadingVisibility(viewModelViewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The included title bar applies its own pending changes after this binding's views are
        // updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
