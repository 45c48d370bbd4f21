/*
 * Binds the account info add/edit screen to its inflated views and keeps one value live: the view
 * model's loading flag, shown through the included progress-bar layout. The constructor collects
 * views into an array in a single walk of the view tree and passes them to the superclass. It also
 * keeps the two included layouts (title bar and progress bar) as child bindings. Setters and
 * observable callbacks record changes as bits in mDirtyFlags under a lock. A later executeBindings
 * reads the bits, pushes the loading state into the progress-bar binding and then runs both child
 * bindings.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentAddEditAccountInfoBindingImpl extends FragmentAddEditAccountInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 34 because slot 0 is the root, slots 1 and 2 hold the two included layouts, and
        // the view-id map below fills slots 3 to 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Both included layouts sit directly under the root (index 0), so their bindings land in
        // slots 1 and 2, which the constructor reads back as mboundView01 and mboundView02.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {1, 2},
            new int[] {com.fentelor.manage.R.layout.title_bar,
                com.fentelor.manage.R.layout.layout_pb});
        // Each entry maps a view id to its slot in the bindings array; the constructor's casts
        // read those slots, so a slot number changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363369, 3);
        sViewsWithIds.put(R.id.tv_title_settlement_rules, 4);
        sViewsWithIds.put(R.id.tv_settlement_method, 5);
        sViewsWithIds.put(R.id.tv_settlement_bank, 6);
        sViewsWithIds.put(R.id.check_settlement_bank, 7);
        sViewsWithIds.put(R.id.line_mch_name, 8);
        sViewsWithIds.put(R.id.tv_settlement_cycle, 9);
        sViewsWithIds.put(R.id.tv_nature_day, 10);
        sViewsWithIds.put(R.id.tv_nature_day_tip, 11);
        sViewsWithIds.put(R.id.check_nature_day, 12);
        sViewsWithIds.put(R.id.tv_working_day, 13);
        sViewsWithIds.put(R.id.tv_working_day_tip, 14);
        sViewsWithIds.put(R.id.check_working_day, 15);
        sViewsWithIds.put(R.id.tv_store_address_tips, 16);
        sViewsWithIds.put(R.id.line_address, 17);
        sViewsWithIds.put(R.id.tv_title_settlement_rules2, 18);
        sViewsWithIds.put(R.id.tv_bank_type, 19);
        sViewsWithIds.put(2131363067, 20);
        sViewsWithIds.put(R.id.line_bank_type, 21);
        sViewsWithIds.put(R.id.tv_bank_name, 22);
        sViewsWithIds.put(2131363059, 23);
        sViewsWithIds.put(R.id.line_contact_name, 24);
        sViewsWithIds.put(R.id.tv_contact_name_tips, 25);
        sViewsWithIds.put(R.id.tv_bank_card_no, 26);
        sViewsWithIds.put(2131362105, 27);
        sViewsWithIds.put(R.id.line_contact_phone, 28);
        sViewsWithIds.put(R.id.tv_account_bank, 29);
        sViewsWithIds.put(2131362935, 30);
        sViewsWithIds.put(R.id.line_email, 31);
        sViewsWithIds.put(2131363934, 32);
        sViewsWithIds.put(R.id.btn_save, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;

    public FragmentAddEditAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 34-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable listener slot, local field 0, used for
        // viewModel.isLoading. The views follow in the order the superclass constructor declares
        // its parameters, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[33]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[27]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (com.fentelor.manage.view.TextImageView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (com.fentelor.manage.view.TextImageView) bindings[20]
            , (com.fentelor.manage.view.TextImageView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.fentelor.manage.view.TextImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, so the same tag slot can then receive this binding
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[1];
        // Registering the included bindings as children ties them to this binding, so they share
        // its lifecycle handling and rebind requests.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass reads the view model even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; 0x10 lies inside
                // the 0x19 mask that executeBindings tests, so the loading state is read again.
                mDirtyFlags = 0x10L;
        }
        // Children keep their own dirty state, so invalidating only this binding would leave the
        // title bar and progress bar stale.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for the whole screen.
        if (mboundView01.hasPendingBindings()) {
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
        // 8: fragment, 14: bean, 12: viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.openaccount.AddEditAccountInfoFragment) variable);
        }
        else if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.AddEditAgentRequestBean) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.openaccount.OpenAccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.openaccount.AddEditAccountInfoFragment Fragment) {
        // No dirty bit and no rebind here: no expression in this binding reads fragment or bean,
        // so storing the reference is enough.
        this.mFragment = Fragment;
    }
    public void setBean(@Nullable com.fentelor.manage.model.bean.AddEditAgentRequestBean Bean) {
        this.mBean = Bean;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.openaccount.OpenAccountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings re-read isLoading from the new view model and
            // move the listener to that model's observable.
            mDirtyFlags |= 0x8L;
        }
        // 12 is the same id that setVariable routes to setViewModel, so observers of this binding
        // hear about the change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included layouts do not inherit the owner automatically, so it is passed to each child.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered with updateRegistration(0, …) in
                // executeBindings, so it is always the isLoading ObservableBoolean.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, meaning the whole value changed, and
        // only that case sets the dirty bit.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while binding
            // runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.vm.openaccount.OpenAccountVM viewModel = mViewModel;

        // 0x19 combines isLoading (0x1), viewModel (0x8) and invalidateAll (0x10). For example,
        // after setViewModel the flags are 0x8, and 0x8 & 0x19 is non-zero.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registering on every pass moves the listener to the current observable. When
                // the view model is null, this passes null and no observable stays registered.
                updateRegistration(0, viewModelIsLoading);


                // With no view model or no observable, the value stays false, so the progress
                // layout is disabled rather than left in its last state.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the progress-bar child receives a value; the title bar child gets no variables
            // from this binding.
            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        // Runs after the child's variable is set, so the progress bar applies the new value in
        // this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isLoading
        0x8L: viewModel
        0x10L: invalidateAll
    */
}
