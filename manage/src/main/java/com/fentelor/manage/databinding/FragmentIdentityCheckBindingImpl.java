/*
 * Binds the name-and-identity step of the identity check to an IdentityCheckVM and an
 * IdentityCheckFragment. Two EditTexts stay in two-way sync with nameLiveData and
 * identityLiveData. The button is enabled only when the name is non-empty, a view model is set and
 * the identity value is exactly 18 characters long. Setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, then works out
 * the enabled state in stages, adding 0x40 or 0x20 to its local copy so that the identity length
 * is computed only for a non-empty name. Clicks reach the fragment's modifyBankCard, and the
 * included title bar is invalidated and executed together with this binding.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.generated.callback.OnClickListener;

public class FragmentIdentityCheckBindingImpl extends FragmentIdentityCheckBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the array mapBindings fills. Root view index 0 includes title_bar,
        // and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {R.layout.title_bar});
        // These entries map the unbound views to slots 5–10 so the constructor can take them out
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_prompt, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.line_name, 7);
        sViewsWithIds.put(R.id.tv_identity, 8);
        sViewsWithIds.put(R.id.line_identity, 9);
        sViewsWithIds.put(R.id.tv_prompt, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final android.widget.Button mboundView3;
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIdentityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.identityLiveData.getValue()
            //         is viewModel.identityLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdentity);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fentelor.manage.vm.bank.IdentityCheckVM viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.identityLiveData != null
                boolean viewModelIdentityLiveDataJavaLangObjectNull = false;
                // viewModel.identityLiveData
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityLiveData = null;


                viewModelIdentityLiveData = viewModel.getIdentityLiveData();

                viewModelIdentityLiveDataJavaLangObjectNull = (viewModelIdentityLiveData) != (null);
                if (viewModelIdentityLiveDataJavaLangObjectNull) {
                    // viewModel.identityLiveData.setValue((java.lang.String) callbackArg_0)
                    viewModelIdentityLiveData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * This is the same path for the name field: its text goes into nameLiveData, and a registered
     * change comes back as bit 0x1, refreshing the name text and the enabled state.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameLiveData.getValue()
            //         is viewModel.nameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fentelor.manage.vm.bank.IdentityCheckVM viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.nameLiveData != null
                boolean viewModelNameLiveDataJavaLangObjectNull = false;
                // viewModel.nameLiveData
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameLiveData = null;


                viewModelNameLiveData = viewModel.getNameLiveData();

                viewModelNameLiveDataJavaLangObjectNull = (viewModelNameLiveData) != (null);
                if (viewModelNameLiveDataJavaLangObjectNull) {
                    // viewModel.nameLiveData.setValue((java.lang.String) callbackArg_0)
                    viewModelNameLiveData.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentIdentityCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 here must match the IncludedLayouts size. mapBindings returns the views found
        // under root, indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentIdentityCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields: nameLiveData under local id 0 and identityLiveData
        // under local id 1. The casts follow slot numbers, not parameter order; etIdentity comes
        // from bindings[2] and etName from bindings[1].
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.fentelor.manage.view.TextImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.etIdentity.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in all three refresh masks (0x1b, 0x1a, 0x19) as well as the
                // listener mask, so after this call one pass refreshes every bound view.
                mDirtyFlags = 0x10L;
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
        // Id 8 selects the fragment and id 12 the view model. Other ids return false, and a value
        // of the wrong type throws on the cast.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.bank.IdentityCheckFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.bank.IdentityCheckVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.bank.IdentityCheckFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in none of the masks tested in executeBindings. A fragment change alone
            // therefore only runs the title bar's bindings, and the click handler picks up the new
            // fragment at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.bank.IdentityCheckVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every refresh mask, so a new view model re-reads and re-registers both
            // LiveData objects and recomputes the button state.
            mDirtyFlags |= 0x8L;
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
        // The local ids match the updateLiveDataRegistration slots: 0 is the name and 1 is the
        // identity. A true return schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdentityLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameLiveData, int fieldId) {
        // Only field id 0, meaning the value changed, sets the name bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentityLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdentityLiveData, int fieldId) {
        // Only field id 0 sets the identity bit; other field ids return false.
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
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a change made during the pass
        // sets new bits and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdentityLiveDataGetValue = null;
        com.fentelor.manage.ui.bank.IdentityCheckFragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityLiveData = null;
        java.lang.String viewModelNameLiveDataGetValue = null;
        int viewModelIdentityLiveDataGetValueLength = 0;
        com.fentelor.manage.vm.bank.IdentityCheckVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameLiveData = null;
        boolean booleanViewModel = false;
        boolean viewModelIdentityLiveDataGetValueLengthInt18 = false;
        int viewModelNameLiveDataGetValueLength = 0;
        boolean viewModelNameLiveDataGetValueLengthInt0ViewModelIdentityLiveDataGetValueLengthInt18 = false;
        boolean viewModelNameLiveDataGetValueLengthInt0 = false;

        // The 0x1b mask covers name, identity, view model and initial binding. An identity-only
        // change also enters here because the button's state depends on the name check computed
        // below.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.nameLiveData
                    viewModelNameLiveData = viewModel.getNameLiveData();
                }
                // Registering null drops the earlier name LiveData, so a replaced or missing view
                // model no longer triggers rebinds through slot 0.
                updateLiveDataRegistration(0, viewModelNameLiveData);


                if (viewModelNameLiveData != null) {
                    // read viewModel.nameLiveData.getValue()
                    viewModelNameLiveDataGetValue = viewModelNameLiveData.getValue();
                }


                // read viewModel.nameLiveData.getValue().length()
                viewModelNameLiveDataGetValueLength = ((viewModelNameLiveDataGetValue) != null) ? (viewModelNameLiveDataGetValue.length()) : (0);


                // read viewModel != null
                booleanViewModel = (viewModel) != (null);


                // read viewModel.nameLiveData.getValue().length() != 0
                viewModelNameLiveDataGetValueLengthInt0 = (viewModelNameLiveDataGetValueLength) != (0);
            // These two bits exist only in the local copy and are never written back to
            // mDirtyFlags. 0x40 marks a non-empty name and enables the identity-length block
            // below; 0x20 marks an empty name. For example, "A" sets 0x40 and "" sets 0x20.
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelNameLiveDataGetValueLengthInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (viewModel.nameLiveData.getValue().length() != 0) ? (viewModel != null) : (false)
                viewModelNameLiveDataGetValueLengthInt0ViewModelIdentityLiveDataGetValueLengthInt18 = ((viewModelNameLiveDataGetValueLengthInt0) ? (booleanViewModel) : (false));

                // The 0x1a mask means identity, view model or initial binding changed, so the
                // identity text must be read for the EditText. A name-only change skips this
                // block.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.identityLiveData
                            viewModelIdentityLiveData = viewModel.getIdentityLiveData();
                        }
                        // The identity LiveData is registered under slot 1, matching the case 1
                        // branch of onFieldChange.
                        updateLiveDataRegistration(1, viewModelIdentityLiveData);


                        if (viewModelIdentityLiveData != null) {
                            // read viewModel.identityLiveData.getValue()
                            viewModelIdentityLiveDataGetValue = viewModelIdentityLiveData.getValue();
                        }
                }
        }

        // This block runs only when the name is non-empty. It reads and registers identityLiveData
        // here, even if the 0x1a block was skipped, so the length check has a value. With an empty
        // name the length stays 0 and the 18-character test stays false.
        if ((dirtyFlags & 0x40L) != 0) {



                if (viewModel != null) {
                    // read viewModel.identityLiveData
                    viewModelIdentityLiveData = viewModel.getIdentityLiveData();
                }
                updateLiveDataRegistration(1, viewModelIdentityLiveData);


                if (viewModelIdentityLiveData != null) {
                    // read viewModel.identityLiveData.getValue()
                    viewModelIdentityLiveDataGetValue = viewModelIdentityLiveData.getValue();
                }


                // read viewModel.identityLiveData.getValue().length()
                viewModelIdentityLiveDataGetValueLength = ((viewModelIdentityLiveDataGetValue) != null) ? (viewModelIdentityLiveDataGetValue.length()) : (0);


                // read viewModel.identityLiveData.getValue().length() == 18
                viewModelIdentityLiveDataGetValueLengthInt18 = (viewModelIdentityLiveDataGetValueLength) == (18);
        }

        // The reused variable now holds the final enabled state. A name "A" with an 18-character
        // identity and a view model gives true; an empty name or a 17-character identity gives
        // false.
        if((dirtyFlags & 0x1bL) != 0) {

                // read ((viewModel.nameLiveData.getValue().length() != 0) ? (viewModel != null) : (false)) ? (viewModel.identityLiveData.getValue().length() == 18) : (false)
                viewModelNameLiveDataGetValueLengthInt0 = ((viewModelNameLiveDataGetValueLengthInt0ViewModelIdentityLiveDataGetValueLengthInt18) ? (viewModelIdentityLiveDataGetValueLengthInt18) : (false));
        }
        // The identity text is rewritten only for identity, view-model or initial changes, not for
        // a name-only change.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdentity, viewModelIdentityLiveDataGetValue);
        }
        // This runs only on the initial binding: both text watchers and the click listener are
        // installed once and kept.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdentity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdentityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback61);
        }
        // The 0x19 mask means name, view model or initial binding changed. An identity-only change
        // leaves the name field untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameLiveDataGetValue);
        }
        // The enabled state is recomputed on any of the four inputs, because it depends on both
        // fields and on the view model.
        if((dirtyFlags & 0x1bL) != 0) {

            this.mboundView3.setEnabled(viewModelNameLiveDataGetValueLengthInt0);
        }
        // The included title bar's bindings run after this binding's own views are updated.
        executeBindingsOn(mboundView0);
    }
    /**
     * The fragment is read when the click happens. If none is set, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.fentelor.manage.ui.bank.IdentityCheckFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {





            fragment.modifyBankCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameLiveData
        flag 1 (0x2L): viewModel.identityLiveData
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): viewModel.nameLiveData.getValue() is empty
        flag 6 (0x40L): viewModel.nameLiveData.getValue() is not empty
    flag mapping end*/
}
