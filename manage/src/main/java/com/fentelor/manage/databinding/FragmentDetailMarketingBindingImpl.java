/*
 * Connects the detail-marketing layout to its variables. The constructor maps 27 view slots from
 * the inflated tree, hands the named ones to the base class, keeps the included title bar and
 * progress bar bindings, and forces a first full bind. Only the view model drives a view update:
 * its isLoading observable enables the included progress bar, while the fragment and the bean are
 * stored without scheduling work. Setters and observable callbacks set bits in a dirty-flag mask
 * guarded by synchronizing on this. executeBindings takes and clears those bits in one step,
 * applies the updates and then runs the included bindings.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentDetailMarketingBindingImpl extends FragmentDetailMarketingBinding {

    /**
     * Slot 1, the inner ConstraintLayout, contains the two included layouts, which take slots 2
     * and 3 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots for views that are only located and never bound. Slots 4 to 26
     * come from here, while slots 0 to 3 hold the root, the inner layout and the two includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {2, 3},
            new int[] {R.layout.title_bar,
                R.layout.layout_pb});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_Template, 4);
        sViewsWithIds.put(R.id.tv_Template_value, 5);
        sViewsWithIds.put(R.id.line_agent_name, 6);
        sViewsWithIds.put(R.id.tv_activity_name, 7);
        sViewsWithIds.put(R.id.tv_activity_name_value, 8);
        sViewsWithIds.put(R.id.line_contact_name, 9);
        sViewsWithIds.put(R.id.tv_activity_time, 10);
        sViewsWithIds.put(R.id.tv_activity_time_value, 11);
        sViewsWithIds.put(R.id.line_contact_phone, 12);
        sViewsWithIds.put(R.id.tv_activity_pos, 13);
        sViewsWithIds.put(R.id.tv_activity_pos_value, 14);
        sViewsWithIds.put(R.id.line_province_city_area_value, 15);
        sViewsWithIds.put(R.id.tv_activity_title, 16);
        sViewsWithIds.put(R.id.tv_activity_sub_title, 17);
        sViewsWithIds.put(R.id.tv_activity_content, 18);
        sViewsWithIds.put(R.id.view_bottom, 19);
        sViewsWithIds.put(R.id.btn_change, 20);
        sViewsWithIds.put(R.id.btn_edit, 21);
        sViewsWithIds.put(R.id.layout_select_sub, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.rl_tree, 24);
        sViewsWithIds.put(R.id.btn_reset, 25);
        sViewsWithIds.put(R.id.btn_confirm, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView11;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView12;

    public FragmentDetailMarketingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 must match the size given to sIncludes, so that every index up to 26 used below
        // exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentDetailMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count; executeBindings registers isLoading in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[25]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        // Views that carry a binding tag have it cleared once they have been located.
        this.layoutDrawer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        // Ties this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit, so the first
        // pass reads isLoading.
        invalidateAll();
    }

    /**
     * Only bit 0x10 is set, yet it lies inside the 0x19 mask in executeBindings, so a full
     * invalidation still re-reads the view model's isLoading.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 8 is the fragment, 14 the bean and 12 the view model. Any
        // other id returns false and stores nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.marketing.AddEditMarketingFragment) variable);
        }
        else if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.MarketingResp) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.marketing.MarketingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no flag or rebind, because no step in executeBindings reads the
     * fragment.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.marketing.AddEditMarketingFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Stores the value only; no step in executeBindings reads the bean, so nothing needs
     * refreshing.
     */
    public void setBean(@Nullable com.fentelor.manage.model.bean.MarketingResp Bean) {
        this.mBean = Bean;
    }
    /**
     * Example: setting a view model sets bit 0x8, and 0x8 & 0x19 is nonzero, so the next pass
     * reads its isLoading and re-registers it in slot 0.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.marketing.MarketingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Id 12 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only field id 0 marks bit 0x1; returning true reports that this binding has become
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // bits again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        com.fentelor.manage.vm.marketing.MarketingVM viewModel = mViewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        // 0x19 combines isLoading (0x1), viewModel (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering in slot 0 makes later changes of this ObservableBoolean arrive
                // through onFieldChange. With no view model, null is registered in the slot.
                updateRegistration(0, viewModelIsLoading);


                // With no view model or no observable, the progress bar receives false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView12.setPbEnable(androidDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        // Included bindings run only after this binding's own updates have been applied.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): bean
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
