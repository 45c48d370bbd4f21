/*
 * Binds the password step of the identity check to an IdentityCheckVM and an
 * IdentityCheck2Fragment. The password EditText stays in two-way sync with the view model's
 * identityPasswordLiveData, and the button is enabled only while that value is non-empty. The
 * setters and the LiveData change callback OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. A button click goes through mCallback135 to _internalCallbackOnClick,
 * which calls the fragment's modifyBankCard when a fragment is set. The included title bar binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.generated.callback.OnClickListener;

public class FragmentIdentityCheck2BindingImpl extends FragmentIdentityCheck2Binding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the size of the array that mapBindings fills. Root view index 0
        // includes title_bar, and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        // These entries map view ids to slots 4–12 so the constructor can pick those views out of
        // the bindings array. No bound expressions are attached to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_prompt, 4);
        sViewsWithIds.put(R.id.tv_bank, 5);
        sViewsWithIds.put(R.id.et_bank, 6);
        sViewsWithIds.put(R.id.line_name, 7);
        sViewsWithIds.put(R.id.tv_mch_num, 8);
        sViewsWithIds.put(R.id.et_mch_num, 9);
        sViewsWithIds.put(R.id.line_mch_num, 10);
        sViewsWithIds.put(R.id.tv_identity_password, 11);
        sViewsWithIds.put(R.id.line_identity, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback135;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIdentityPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.identityPasswordLiveData.getValue()
            //         is viewModel.identityPasswordLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdentityPassword);
            // viewModel
            com.fentelor.manage.vm.bank.IdentityCheckVM viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.identityPasswordLiveData
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityPasswordLiveData = viewModel.getIdentityPasswordLiveData();

                if (viewModelIdentityPasswordLiveData != null) {
                    // viewModel.identityPasswordLiveData.setValue((java.lang.String) callbackArg_0)
                    viewModelIdentityPasswordLiveData.setValue(callbackArg0);
                }
            }
        }
    };

    public FragmentIdentityCheck2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns 13 entries indexed as sIncludes and
        // sViewsWithIds describe, with slots 0–2 holding the tagged views that have bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentIdentityCheck2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only identityPasswordLiveData, registered
        // under local id 0. Each cast must match its slot; for example, bindings[1] is the
        // password EditText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.etIdentityPassword.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new OnClickListener(this, 1);
        // Every bit is marked dirty so that the first executeBindings pass installs the text
        // watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x8 alone still passes both the 0xd and the 0x8
                // tests in executeBindings, so one pass refreshes the text, the enabled state and
                // the listeners.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit or the included title bar reports
        // pending bindings of its own.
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
        // Id 8 goes to setFragment and id 12 to setViewModel. Any other id returns false, telling
        // the caller the variable does not belong to this layout. An object of the wrong type
        // fails the cast with ClassCastException.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.bank.IdentityCheck2Fragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.bank.IdentityCheckVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.bank.IdentityCheck2Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No bound view expression reads the fragment. The click handler reads mFragment at
            // click time, so this bit alone changes nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.bank.IdentityCheckVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so a new view model makes the next pass re-read its
            // LiveData and move the observer registration over to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This forwards the owner so that the included title bar's LiveData observers follow the
        // same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot used by updateLiveDataRegistration(0, ...). Returning
                // true asks the framework to schedule a rebind.
                return onChangeViewModelIdentityPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdentityPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdentityPasswordLiveData, int fieldId) {
        // Field id 0 signals that the LiveData's value changed; any other field id is ignored and
        // no bit is set.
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
        // The bits are copied and cleared in one locked step. A change that arrives mid-pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdentityPasswordLiveDataGetValue = null;
        com.fentelor.manage.ui.bank.IdentityCheck2Fragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentityPasswordLiveData = null;
        com.fentelor.manage.vm.bank.IdentityCheckVM viewModel = mViewModel;
        int viewModelIdentityPasswordLiveDataGetValueLength = 0;
        boolean viewModelIdentityPasswordLiveDataGetValueLengthInt0 = false;

        // The 0xd mask means the LiveData value, the view model or the initial binding changed. A
        // fragment-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.identityPasswordLiveData
                    viewModelIdentityPasswordLiveData = viewModel.getIdentityPasswordLiveData();
                }
                // Passing null here (no view model, or a null LiveData) drops the previous
                // registration, so an old view model's changes stop reaching this binding.
                updateLiveDataRegistration(0, viewModelIdentityPasswordLiveData);


                if (viewModelIdentityPasswordLiveData != null) {
                    // read viewModel.identityPasswordLiveData.getValue()
                    viewModelIdentityPasswordLiveDataGetValue = viewModelIdentityPasswordLiveData.getValue();
                }


                // read viewModel.identityPasswordLiveData.getValue().length()
                viewModelIdentityPasswordLiveDataGetValueLength = ((viewModelIdentityPasswordLiveDataGetValue) != null) ? (viewModelIdentityPasswordLiveDataGetValue.length()) : (0);


                // read viewModel.identityPasswordLiveData.getValue().length() > 0
                viewModelIdentityPasswordLiveDataGetValueLengthInt0 = (viewModelIdentityPasswordLiveDataGetValueLength) > (0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdentityPassword, viewModelIdentityPasswordLiveDataGetValue);
            this.mboundView2.setEnabled(viewModelIdentityPasswordLiveDataGetValueLengthInt0);
        }
        // This runs only on the initial binding. The watcher and the click listener are installed
        // once and stay in place across later passes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdentityPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdentityPasswordandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback135);
        }
        // The included title bar's pending bindings run at the end of every pass of this one.
        executeBindingsOn(mboundView0);
    }
    /**
     * mFragment is read at click time, so the most recently set fragment receives the call. If no
     * fragment is set, the click does nothing. sourceId is not checked because only one click
     * callback exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.fentelor.manage.ui.bank.IdentityCheck2Fragment fragment = mFragment;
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
        flag 0 (0x1L): viewModel.identityPasswordLiveData
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
