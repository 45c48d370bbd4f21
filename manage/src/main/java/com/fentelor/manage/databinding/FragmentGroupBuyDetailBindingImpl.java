/*
 * Binds the group-buy detail layout to a fragment and a GroupBuyVM view model. The constructor
 * maps the inflated view tree into 38 slots, passes the views to the superclass, and attaches two
 * included bindings and a view-stub proxy. The view-model setter and the observed isLoading value
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock and pushes the loading state into the progress include and the recycler
 * layout. The included bindings, plus the stub's binding once it exists, are executed on every
 * pass; both includes also receive every invalidateAll and lifecycle-owner call.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGroupBuyDetailBindingImpl extends FragmentGroupBuyDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 38 to match the count given to mapBindings; under the root at slot 0, the
        // title_bar and layout_pb includes go to slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {2, 3},
            new int[] {com.fentelor.manage.R.layout.title_bar, com.fentelor.manage.R.layout.layout_pb});
        // Maps view ids to their slot in the bindings array; each slot number here must equal the
        // index the private constructor casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362423, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_associated_coupon, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_associated_coupon_bg, 6);
        sViewsWithIds.put(2131363698, 7);
        sViewsWithIds.put(2131363505, 8);
        sViewsWithIds.put(2131363155, 9);
        sViewsWithIds.put(2131363156, 10);
        sViewsWithIds.put(2131362504, 11);
        sViewsWithIds.put(2131363783, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_right_store, 13);
        sViewsWithIds.put(2131363631, 14);
        sViewsWithIds.put(2131363630, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_store_name, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_activity_description, 17);
        sViewsWithIds.put(2131362955, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.cl_group_state, 19);
        sViewsWithIds.put(2131362966, 20);
        sViewsWithIds.put(2131362963, 21);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_activity_left_time, 22);
        sViewsWithIds.put(2131362957, 23);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_left_time_hour_colon, 24);
        sViewsWithIds.put(2131362958, 25);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_left_time_minute_colon, 26);
        sViewsWithIds.put(2131362959, 27);
        sViewsWithIds.put(2131362226, 28);
        sViewsWithIds.put(2131362576, 29);
        sViewsWithIds.put(2131362577, 30);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_preview, 31);
        sViewsWithIds.put(2131363143, 32);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_use_rang, 33);
        sViewsWithIds.put(2131363849, 34);
        sViewsWithIds.put(2131363934, 35);
        sViewsWithIds.put(2131361946, 36);
        sViewsWithIds.put(2131363987, 37);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * layout_pb include, taken from slot 3; executeBindings drives it through setPbEnable.
     */
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;

    /**
     * mapBindings walks root and fills the 38-slot array before the private constructor reads it.
     */
    public FragmentGroupBuyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentGroupBuyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used only for
        // viewModel.isLoading(). The casts must follow the superclass parameter order. Slot 37 is
        // wrapped in a ViewStubProxy so the menu can be inflated later.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[37])
            );
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        // Registers the include as a child so it follows this binding's rebinds and lifecycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.recyclerContentLayout.setTag(null);
        // Lets the stub's binding, once inflated, know its parent binding.
        this.vsMenu.setContainingBinding(this);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the full-invalidate bit; 0x8 & 0xd = 0x8, so the next executeBindings re-reads
     * isLoading even if nothing else changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include still has dirty bits.
     */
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
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 8 routes to setFragment and id 12 to setViewModel; any other id returns false so the
     * caller knows this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.groupbuy.GroupBuyDetailFragment) variable);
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
     * Only stores the fragment, with no dirty bit or rebind, since executeBindings never reads
     * mFragment.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.groupbuy.GroupBuyDetailFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Bit 0x4 falls inside the 0xd mask, so replacing the view model makes the next pass fetch the
     * new isLoading observable.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.groupbuy.GroupBuyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes so their bindings share this lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the isLoading observable registered in executeBindings; other ids are not
     * watched and return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the change notice for the whole value; setting 0x1 and returning true lets the
     * base class schedule a rebind.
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
     * Flags are copied and zeroed under the lock, so a change arriving mid-bind sets fresh bits
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGet = null;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        com.fentelor.manage.vm.groupbuy.GroupBuyVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGetBoolean = false;

        // 0xd = 0x1 | 0x4 | 0x8: isLoading changed, view model replaced, or full invalidate. For
        // example, after setViewModel alone the flags are 0x4, and 0x4 & 0xd ≠ 0, so this block
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves slot 0's listener to the current observable; with a null view model it
                // registers null, so an old view model's flag stops triggering rebinds.
                updateRegistration(0, viewModelIsLoading);


                // With a null view model or a null observable the Boolean stays null; safeUnbox
                // turns that into false, so the progress include is disabled and the loading view
                // is GONE.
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
        // true gives setPbEnable(true) and VISIBLE; false gives setPbEnable(false) and GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView02.setPbEnable(viewModelIsLoadingGetBoolean);
            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        // The includes are executed on every pass; the stub's binding is executed only once the
        // stub has been inflated, since getBinding is null before that.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        if (vsMenu.getBinding() != null) {
            executeBindingsOn(vsMenu.getBinding());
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
