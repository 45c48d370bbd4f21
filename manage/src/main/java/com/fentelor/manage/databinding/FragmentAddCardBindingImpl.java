/*
 * Keeps the add/edit card screen's views in step with its fragment and view model. The constructor
 * takes views from the array that mapBindings fills, creates four click listeners, attaches the
 * included title bar, then marks everything dirty. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits under the
 * lock and updates only the affected views. The user-protocol checkbox is two-way bound: the view
 * model's ObservableBoolean sets both the checkbox and whether save is enabled, and an inverse
 * listener writes user toggles back. Clicks are sent by source id to fragment methods.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the listener interface lets one method, _internalCallbackOnClick, receive clicks
 * from all four listeners and choose the action by source id.
 */
public class FragmentAddCardBindingImpl extends FragmentAddCardBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the size of the bindings array: slot 0 is the root, 1 to 5 are tagged views with
        // expressions, 6 is the included title bar, and 7 to 37 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The include sits under slot 0, the root, and its binding is placed in slot 6, built from
        // the title_bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {6},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Maps view ids to slots for views that have ids but no expressions. A new view with an id
        // needs an entry here and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_person_card_prompt, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_bank_card_info, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_bank, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_bank_value, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_1, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_card_no, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_card_no_value, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_2, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_card_person_name, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_card_person_name_value, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_3, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_id_card_no, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_id_card_no_value, 19);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_4, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_upload_id_card, 21);
        sViewsWithIds.put(com.fentelor.manage.R.id.front_id_card, 22);
        sViewsWithIds.put(com.fentelor.manage.R.id.id_card_back, 23);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_id_card_front, 24);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_id_card_back, 25);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_id_card_claim, 26);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_id_card_claim_content, 27);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_5, 28);
        sViewsWithIds.put(com.fentelor.manage.R.id.account_use_way, 29);
        sViewsWithIds.put(com.fentelor.manage.R.id.item_both_can, 30);
        sViewsWithIds.put(com.fentelor.manage.R.id.both_can, 31);
        sViewsWithIds.put(com.fentelor.manage.R.id.line7, 32);
        sViewsWithIds.put(com.fentelor.manage.R.id.item_only_can_withdraw, 33);
        sViewsWithIds.put(com.fentelor.manage.R.id.only_can_withdraw, 34);
        sViewsWithIds.put(com.fentelor.manage.R.id.line8, 35);
        sViewsWithIds.put(com.fentelor.manage.R.id.item_only_receive, 36);
        sViewsWithIds.put(com.fentelor.manage.R.id.only_receive, 37);
    }
    /**
     * Child binding for the included title bar. Invalidation, pending checks, lifecycle owner and
     * execution are all passed on to it, so the title bar refreshes together with this screen.
     */
    private final com.fentelor.manage.databinding.TitleBarBinding titleBarBinding;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener is created once and installed only during a full bind; the int id it is built
     * with selects the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener saveClickListener;
    private final android.view.View.OnClickListener idCardBackClickListener;
    private final android.view.View.OnClickListener idCardFrontClickListener;
    private final android.view.View.OnClickListener userProtocolClickListener;

    /**
     * Public entry used when the layout is inflated: mapBindings walks the view tree once and
     * fills the 38-slot array that the private constructor reads.
     */
    public FragmentAddCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding may watch, matching the single
        // registration slot 0 used for viewModel.checkbox.
        super(bindingComponent, root, 1
            , (com.fentelor.manage.view.FormTitle) bindings[29]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (com.fentelor.manage.view.FormTitle) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (com.fentelor.manage.view.TextImageView) bindings[7]
            , (com.fentelor.manage.view.FormTitle) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout used to mark these views for binding, so the views' tags are
        // free for other uses after mapping.
        this.btnSave.setTag(null);
        this.checkboxUserProtocol.setTag(null);
        this.imgIdCardBack.setTag(null);
        this.imgIdCardFront.setTag(null);
        // Registering the title bar as a contained binding makes it part of this binding's update
        // cycle.
        this.titleBarBinding = (com.fentelor.manage.databinding.TitleBarBinding) bindings[6];
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUserProtocol.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Source ids are 1 for the front image, 2 for the back image, 3 for the protocol text and
        // 4 for save; they must match the case labels in _internalCallbackOnClick.
        saveClickListener = new com.fentelor.manage.generated.callback.OnClickListener(this, 4);
        idCardBackClickListener = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        idCardFrontClickListener = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        userProtocolClickListener = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        // Starts with the full-bind flag set so the first executeBindings installs the listeners
        // and reads the checkbox state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag for work with no variable dependency, the listeners. Because the
                // 0xd mask also contains 0x8, the checkbox state is read as well, so this one bit
                // triggers a full bind.
                mDirtyFlags = 0x8L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, or pending work in the title bar, means the views do not yet reflect
            // the current state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 12 are the ids this binding uses for fragment and viewModel, the same ids it
        // passes to notifyPropertyChanged. Any other id returns false, which tells the caller that
        // the variable is not part of this layout.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.bank.AddOrEditCardFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.mine.AddCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.bank.AddOrEditCardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No view update tests 0x2. The click handlers read mFragment at click time instead,
            // so a new fragment takes effect without any view changing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.mine.AddCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies within the 0xd mask, so the next executeBindings reads the checkbox from
            // the new view model and moves the observer registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner so any LiveData it observes follows
        // this screen's lifecycle.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered in executeBindings; changes from any
        // other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckbox((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckbox(androidx.databinding.ObservableBoolean ViewModelCheckbox, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableBoolean reports
        // set(). Returning true tells the base class to schedule a rebind.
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
        // Taking a snapshot and clearing the flags under the lock means a change that arrives
        // during this pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckboxGet = false;
        com.fentelor.manage.ui.bank.AddOrEditCardFragment fragment = mFragment;
        com.fentelor.manage.vm.mine.AddCardVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCheckbox = null;

        // If the view model is null or has no checkbox, viewModelCheckboxGet stays false, so save
        // is disabled and the box unchecked. updateRegistration with null drops any earlier
        // observer.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkbox
                    viewModelCheckbox = viewModel.getCheckbox();
                }
                updateRegistration(0, viewModelCheckbox);

                if (viewModelCheckbox != null) {
                    // read viewModel.checkbox.get()
                    viewModelCheckboxGet = viewModelCheckbox.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: the user checks the box, the observable becomes true, flag 0x1 is raised,
            // and this pass enables btnSave; unchecking disables it again.
            this.btnSave.setEnabled(viewModelCheckboxGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxUserProtocol, viewModelCheckboxGet);
        }
        // Only a full bind installs the listeners, because they never depend on the fragment or
        // view model values.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSave.setOnClickListener(saveClickListener);
            // No separate OnCheckedChangeListener is passed, only the inverse listener, so each
            // toggle is copied back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxUserProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxUserProtocolandroidCheckedAttrChanged);
            this.imgIdCardBack.setOnClickListener(idCardBackClickListener);
            this.imgIdCardFront.setOnClickListener(idCardFrontClickListener);
            this.tvUserProtocol.setOnClickListener(userProtocolClickListener);
        }
        // Runs the title bar's pending bindings in the same pass, after this screen's views are
        // updated.
        executeBindingsOn(titleBarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment at click time and does nothing if it is null, so clicks before
        // setFragment are dropped.
        switch(sourceId) {
            case 1: {
                // fragment
                com.fentelor.manage.ui.bank.AddOrEditCardFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.uploadIdCardFront();
                }
                break;
            }
            case 2: {
                // fragment
                com.fentelor.manage.ui.bank.AddOrEditCardFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.uploadIdCardBack();
                }
                break;
            }
            case 3: {
                // fragment
                com.fentelor.manage.ui.bank.AddOrEditCardFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toUserProtocol();
                }
                break;
            }
            case 4: {
                // fragment
                com.fentelor.manage.ui.bank.AddOrEditCardFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Save only calls the fragment's checkData; nothing in this binding reads the
                    // entered card fields.
                    fragment.checkData();
                }
                break;
            }
        }
    }
    /**
     * Runs when the user toggles the checkbox and copies isChecked into viewModel.checkbox. That
     * set fires onChangeViewModelCheckbox, and the following bind writes the same value back and
     * updates btnSave's enabled state.
     */
    private androidx.databinding.InverseBindingListener checkboxUserProtocolandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkbox.get()
            boolean checkboxUserProtocolandroidCheckedViewModelCheckboxGet = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkbox != null
            boolean viewModelCheckboxJavaLangObjectNull = false;
            // viewModel
            com.fentelor.manage.vm.mine.AddCardVM viewModel = mViewModel;
            // viewModel.checkbox
            androidx.databinding.ObservableBoolean viewModelCheckbox = null;
            // checkboxUserProtocol.isChecked()
            checkboxUserProtocolandroidCheckedViewModelCheckboxGet = checkboxUserProtocol.isChecked();

            // With no view model or no checkbox observable, the toggle is not stored anywhere and
            // only the view itself changes.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCheckbox = viewModel.getCheckbox();

                viewModelCheckboxJavaLangObjectNull = (viewModelCheckbox) != (null);
                if (viewModelCheckboxJavaLangObjectNull) {
                    viewModelCheckbox.set((boolean) checkboxUserProtocolandroidCheckedViewModelCheckboxGet);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkbox
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
