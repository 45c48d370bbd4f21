/*
 * Binds the account screen. It locates the 21 views of fragment_account, including the title_bar
 * and layout_pb includes, and fills four value TextViews and the progress include from an
 * AccountVM. Changes arrive three ways: setViewModel, a new value on the view model's user-info
 * LiveData, or a flip of its isLoading ObservableBoolean. Each of these only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, recomputes only the expressions whose masks overlap them, and then flushes the two
 * included bindings.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 21 slots, one per tracked view; slot 0 is the root
        // ConstraintLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Both includes sit directly under the root (slot 0): the title_bar binding goes to slot 5
        // and the layout_pb binding to slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {5, 6},
            new int[] {com.fentelor.manage.R.layout.title_bar,
                com.fentelor.manage.R.layout.layout_pb});
        // Maps view ids to the fixed slots 7 to 20, so that mapBindings can place views that have
        // an id but no binding expression. Slots 1 to 4 are the value TextViews, which are found
        // by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_agent_no, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_account_no_value, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.line1, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_agent_name, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_agent_name_value, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.line2, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_contact_name, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.line3, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_contact_phone, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.line4, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_contact_address, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.line5, 19);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_associate_salesman, 20);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    /**
     * The root layout. The two include bindings beside it keep their own dirty state, so
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
     * both of them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and include bindings
        // indexed by slot; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: id 0 is the user-info
        // LiveData and id 1 is isLoading, matching the cases in onFieldChange. The slot order
        // pairs, for example, slot 1 with tvContactNameValue, slot 3 with tvContactAddressValue
        // and slot 4 with tvAssociateSalesmanValue.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[5];
        // Links the include's binding to this one as its container, so that the include's rebinds
        // are driven from here.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding-lookup tag now that the view is held in a field; the same is done
        // below for the four value TextViews.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.tvAssociateSalesmanValue.setTag(null);
        this.tvContactAddressValue.setTag(null);
        this.tvContactNameValue.setTag(null);
        this.tvContactPhoneValue.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding on the root view can
        // find it.
        setRootTag(root);
        // Schedules the first full bind; until that pass runs, the value views show only what the
        // layout XML gives them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit: both the 0x19 and 0x1a masks in executeBindings
                // contain it. The next pass therefore recomputes every expression and re-registers
                // both observables.
                mDirtyFlags = 0x10L;
        }
        // The include bindings keep separate flags, so they have to be invalidated explicitly
        // here.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first under the lock. A pending change in either
            // include also leaves the screen out of date, so those are asked next.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 12 are the generated ids of the fragment and viewModel variables
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.mine.AccountFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.mine.AccountVM) variable);
        }
        else {
            // An unknown id returns false, so a caller that sets variables generically can tell
            // that this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, which matches
     * executeBindings never reading mFragment.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.mine.AccountFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.mine.AccountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks. A new view model therefore re-reads the
            // user info and the loading flag, and moves both observer registrations to the new
            // objects.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that property id 12 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData sources reach onFieldChange only while a lifecycle owner is set, and the
        // includes need the same owner for their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. The object is cast to the type that was registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMUserInfoLD((androidx.lifecycle.MutableLiveData<com.fentelor.manage.model.bean.UserInfoResponseBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoLD(androidx.lifecycle.MutableLiveData<com.fentelor.manage.model.bean.UserInfoResponseBean> ViewModelMUserInfoLD, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the user-info bit. Returning true reports that a rebind is
                    // needed; other field ids are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only whole-object changes mark the loading bit 0x2, and of the two inner masks only 0x1a
        // holds it. A loading flip therefore updates the progress include without touching the
        // texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives while views are being set ORs
        // new bits into mDirtyFlags and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMUserInfoLDAreaViewModelMUserInfoLDCityViewModelMUserInfoLDDetailAddrViewModelMUserInfoLDCityNullViewModelMUserInfoLDProvinceViewModelMUserInfoLDAreaNullViewModelMUserInfoLDContactPhoneViewModelMUserInfoLDProvinceNullViewModelMUserInfoLDSalesNameViewModelMUserInfoLDContactUser = null;
        boolean viewModelIsLoading_Get = false;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs in between.
        com.fentelor.manage.vm.mine.AccountVM viewModel = mViewModel;
        java.lang.String viewModelMUserInfoLDArea = null;
        java.lang.String viewModelMUserInfoLDCity = null;
        java.lang.String viewModelMUserInfoLDDetailAddr = null;
        boolean viewModelMUserInfoLDCityNull = false;
        boolean viewModelMUserInfoLDProvinceNull = false;
        boolean viewModelMUserInfoLDAreaNull = false;
        java.lang.String viewModelMUserInfoLDContactPhone = null;
        androidx.lifecycle.MutableLiveData<com.fentelor.manage.model.bean.UserInfoResponseBean> viewModelMUserInfoLD = null;
        java.lang.String viewModelMUserInfoLDSalesName = null;
        java.lang.String viewModelMUserInfoLDContactUser = null;
        com.fentelor.manage.model.bean.UserInfoResponseBean viewModelMUserInfoLD1 = null;
        java.lang.String viewModelMUserInfoLDProvince = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0x1b is the union of the user-info mask 0x19 and the loading mask 0x1a. For example,
        // dirtyFlags 0x2 (a loading flip) enters this block but skips the inner 0x19 branch.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mUserInfoLD
                    viewModelMUserInfoLD = viewModel.getMUserInfoLD();
                }
                // Observes the current LiveData in slot 0 and replaces any earlier registration; a
                // null view model passes null, which drops the registration.
                updateLiveDataRegistration(0, viewModelMUserInfoLD);


                // A LiveData with no value yet gives null here, and every field read below then
                // stays null.
                if (viewModelMUserInfoLD != null) {
                    // read viewModel.mUserInfoLD.getValue()
                    viewModelMUserInfoLD1 = viewModelMUserInfoLD.getValue();
                }


                if (viewModelMUserInfoLD1 != null) {
                    // read viewModel.mUserInfoLD.getValue().getCity()
                    viewModelMUserInfoLDCity = viewModelMUserInfoLD1.getCity();
                    // read viewModel.mUserInfoLD.getValue().getDetailAddr()
                    viewModelMUserInfoLDDetailAddr = viewModelMUserInfoLD1.getDetailAddr();
                    // read viewModel.mUserInfoLD.getValue().getContactPhone()
                    viewModelMUserInfoLDContactPhone = viewModelMUserInfoLD1.getContactPhone();
                    // read viewModel.mUserInfoLD.getValue().getSalesName()
                    viewModelMUserInfoLDSalesName = viewModelMUserInfoLD1.getSalesName();
                    // read viewModel.mUserInfoLD.getValue().getArea()
                    viewModelMUserInfoLDArea = viewModelMUserInfoLD1.getArea();
                    // read viewModel.mUserInfoLD.getValue().getContactUser()
                    viewModelMUserInfoLDContactUser = viewModelMUserInfoLD1.getContactUser();
                    // read viewModel.mUserInfoLD.getValue().getProvince()
                    viewModelMUserInfoLDProvince = viewModelMUserInfoLD1.getProvince();
                }


                // read viewModel.mUserInfoLD.getValue().getCity() == null
                viewModelMUserInfoLDCityNull = (viewModelMUserInfoLDCity) == (null);
                // read viewModel.mUserInfoLD.getValue().getArea() == null
                viewModelMUserInfoLDAreaNull = (viewModelMUserInfoLDArea) == (null);
                // read viewModel.mUserInfoLD.getValue().getProvince() == null
                viewModelMUserInfoLDProvinceNull = (viewModelMUserInfoLDProvince) == (null);
            // These bits record which side of each null test was taken, as listed in the flag
            // mapping; the string substitution below uses the boolean locals.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelMUserInfoLDCityNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelMUserInfoLDAreaNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelMUserInfoLDProvinceNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            }
        // A null province, city or area becomes "", so that part drops out of the joined address.
        if((dirtyFlags & 0x19L) != 0) {
            // read viewModel.mUserInfoLD.getValue().getCity() == null ? "" : viewModel.mUserInfoLD.getValue().getCity()
            viewModelMUserInfoLDCity = ((viewModelMUserInfoLDCityNull) ? ("") : (viewModelMUserInfoLDCity));
            // read viewModel.mUserInfoLD.getValue().getProvince() == null ? "" : viewModel.mUserInfoLD.getValue().getProvince()
            viewModelMUserInfoLDProvince = ((viewModelMUserInfoLDProvinceNull) ? ("") : (viewModelMUserInfoLDProvince));
            // read viewModel.mUserInfoLD.getValue().getArea() == null ? "" : viewModel.mUserInfoLD.getValue().getArea()
            viewModelMUserInfoLDArea = ((viewModelMUserInfoLDAreaNull) ? ("") : (viewModelMUserInfoLDArea));
        }

            }
            // Runs for a new view model, a loading change or a full invalidation, and re-registers
            // slot 1 on the current ObservableBoolean.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                updateRegistration(1, viewModelIsLoading);


                // With no view model or no flag object, viewModelIsLoading_Get stays false and the
                // progress include is told false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading_Get = viewModelIsLoading.get();
                }
            }
        // Joins the parts with no separator. For example, province "North", city null, area "East"
        // and detail "Rd 5" give "NorthEastRd 5".
        if ((dirtyFlags & 0x19L) != 0) {
            // read province + city + area + viewModel.mUserInfoLD.getValue().getDetailAddr()
            viewModelMUserInfoLDAreaViewModelMUserInfoLDCityViewModelMUserInfoLDDetailAddrViewModelMUserInfoLDCityNullViewModelMUserInfoLDProvinceViewModelMUserInfoLDAreaNullViewModelMUserInfoLDContactPhoneViewModelMUserInfoLDProvinceNullViewModelMUserInfoLDSalesNameViewModelMUserInfoLDContactUser = (viewModelMUserInfoLDProvince) + (viewModelMUserInfoLDCity) + (viewModelMUserInfoLDArea) + (viewModelMUserInfoLDDetailAddr);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Feeds isLoading to the pbEnable variable of the layout_pb include.
            this.mboundView02.setPbEnable(viewModelIsLoading_Get);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Name, phone and salesman are written exactly as read, without the empty-string
            // substitution applied to the address parts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssociateSalesmanValue, viewModelMUserInfoLDSalesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactAddressValue, viewModelMUserInfoLDAreaViewModelMUserInfoLDCityViewModelMUserInfoLDDetailAddrViewModelMUserInfoLDCityNullViewModelMUserInfoLDProvinceViewModelMUserInfoLDAreaNullViewModelMUserInfoLDContactPhoneViewModelMUserInfoLDProvinceNullViewModelMUserInfoLDSalesNameViewModelMUserInfoLDContactUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactNameValue, viewModelMUserInfoLDContactUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactPhoneValue, viewModelMUserInfoLDContactPhone);
        }
        // Flushes the includes after this binding's own views, so that their pending changes apply
        // in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mUserInfoLD
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.mUserInfoLD.getValue().getArea() != null
        flag 6 (0x40L): viewModel.mUserInfoLD.getValue().getArea() == null
        flag 7 (0x80L): viewModel.mUserInfoLD.getValue().getProvince() != null
        flag 8 (0x100L): viewModel.mUserInfoLD.getValue().getProvince() == null
        flag 9 (0x200L): viewModel.mUserInfoLD.getValue().getCity() != null
        flag 10 (0x400L): viewModel.mUserInfoLD.getValue().getCity() == null
    flag mapping end*/
}
