package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGroupBuyListBindingImpl extends FragmentGroupBuyListBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: the root at 0, the title_bar include at 3, and ids mapped to slots 4–11 below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_group_amount, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.rg_type, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_all, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_processing, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_group_buy_success, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_expired, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_canceled, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.vs_menu, 11);
    }
    // views
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    /**
     * Root ConstraintLayout from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentGroupBuyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGroupBuyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.isLoading(). Slots 1 and 2 are the menu icon and
        // the recycler layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            );
        // Clears the tag mapBindings used to find the icon.
        this.ivMenu.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerContentLayout.setTag(null);
        this.vsMenu.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first bind installs a non-null click listener.
        invalidateAll();
    }

    /**
     * Only the 0x8 bit set here installs the menu click listener in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 8 routes to setFragment and id 12 to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.groupbuy.GroupBuyListFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.groupbuy.GroupBuyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is outside both the 0xd and 0x8 masks, so this rebind updates no view of this
     * binding. The click callback reads mFragment when tapped, so a new fragment takes effect
     * without a rebind.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.groupbuy.GroupBuyListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * 0x4 & 0xd ≠ 0, so the next pass re-reads isLoading from the new view model.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.groupbuy.GroupBuyVM ViewModel) {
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

    /**
     * Local field 0 is the registered isLoading observable; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole value changed; returning true lets the base class schedule a
     * rebind.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the flags and zeroes them under the lock, so updates that arrive during the bind are
     * kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.groupbuy.GroupBuyListFragment fragment = mFragment;
        java.lang.Boolean viewModelIsLoadingGet = null;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        com.fentelor.manage.vm.groupbuy.GroupBuyVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGetBoolean = false;

        // Runs when isLoading changed (0x1), the view model was replaced (0x4) or everything was
        // invalidated (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-points slot 0 at the current observable; a null view model unregisters the
                // old one.
                updateRegistration(0, viewModelIsLoading);


                // A missing view model or observable leaves null, which safeUnbox reads as false,
                // giving GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }


                // read viewModel.isLoading().get()
                viewModelIsLoadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingGetBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x8 comes from invalidateAll or the initial all-ones flags, so the same mCallback1 is
        // installed on each full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivMenu.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        // The title bar binding runs every pass; the stub's binding runs only after the stub is
        // inflated.
        executeBindingsOn(mboundView0);
        if (vsMenu.getBinding() != null) {
            executeBindingsOn(vsMenu.getBinding());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fentelor.manage.ui.groupbuy.GroupBuyListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is read when the tap happens; a null fragment makes the tap do nothing.
        // sourceId is not checked, since mCallback1, created with id 1, is the only callback this
        // binding creates.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.toggleMenu();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading().get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
