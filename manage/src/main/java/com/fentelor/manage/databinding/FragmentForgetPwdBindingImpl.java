/*
 * Connects the fragment_forget_pwd views to a ForgetPwdFragment, a ForgetPwdVM and a displayHint
 * flag: displayHint shows or hides the top hint, the view model's isLoading drives the included
 * progress layout, and the close, resend and next views forward clicks to the fragment. Setters
 * and the isLoading callback only OR bits into mDirtyFlags and request a rebind; executeBindings
 * takes and clears the bits under the lock and touches only views whose inputs changed. Close and
 * resend go through one shared callback keyed by id, while next uses a reusable listener object
 * that holds the current fragment.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.BR;
import com.fentelor.manage.R;

public class FragmentForgetPwdBindingImpl extends FragmentForgetPwdBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 view slots; the root is slot 0 and its layout_pb include sits in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pb"},
            new int[] {5},
            new int[] {com.fentelor.manage.R.layout.layout_pb});
        // Views with ids but no expressions get fixed slots 6 to 10 so the constructor can take
        // them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.inputLayoutAccount, 7);
        sViewsWithIds.put(R.id.editAccount, 8);
        sViewsWithIds.put(R.id.inputLayoutPwdAgain, 9);
        sViewsWithIds.put(R.id.editPwdAgain, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final LayoutPbBinding mboundView01;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private OnClickListenerImpl mFragmentNextAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 isLoading changed, 0x2 displayHint set, 0x4 fragment set, 0x8 view model set, 0x10
     * full rebind; -1 marks everything before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is tracked: slot 0 for the view model's isLoading.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Binding tags on mapped views are cleared, leaving the tag free for other use.
        this.imgClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView01 = (LayoutPbBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.tvNext.setTag(null);
        this.tvResend.setTag(null);
        this.tvTopHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, as 0x10 alone satisfies every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or the progress layout has its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets displayHint, 8 the fragment, 12 the view model; other ids return false as not
        // handled.
        if (1 == variableId) {
            setDisplayHint((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.login.ForgetPwdFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.login.ForgetPwdVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayHint(@Nullable java.lang.Boolean DisplayHint) {
        this.mDisplayHint = DisplayHint;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x12, so the next pass recomputes only the hint's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.fentelor.manage.ui.login.ForgetPwdFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is inside mask 0x14, so the next pass rebuilds the next listener with the
            // new fragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.login.ForgetPwdVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is inside mask 0x19, so the next pass rereads isLoading from the new view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included progress layout gets the same owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; other slots leave the binding clean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-object change, which ObservableBoolean sends when set, marks isLoading
        // dirty; other field ids are ignored.
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock means a change arriving mid-pass sets new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean displayHint = mDisplayHint;
        int displayHintViewVISIBLEViewGONE = 0;
        com.fentelor.manage.ui.login.ForgetPwdFragment fragment = mFragment;
        com.fentelor.manage.vm.login.ForgetPwdVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        // Mask 0x12 matches a new displayHint or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {



                // read ViewDataBinding.safeUnbox(displayHint)
                boolean displayHint_android_databinding_adapters_ViewBindingAdapter_isGoneJavaLangBooleanFalseViewDataBindingSafeUnboxDisplayHintViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(displayHint);
            if((dirtyFlags & 0x12L) != 0) {
                if(displayHint_android_databinding_adapters_ViewBindingAdapter_isGoneJavaLangBooleanFalseViewDataBindingSafeUnboxDisplayHintViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(displayHint) ? View.VISIBLE : View.GONE
                displayHintViewVISIBLEViewGONE = ((displayHint_android_databinding_adapters_ViewBindingAdapter_isGoneJavaLangBooleanFalseViewDataBindingSafeUnboxDisplayHintViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x19 matches an isLoading change, a new view model or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 0 follows the current isLoading observable, dropping the listener when
                // there is none, so later set calls reach onFieldChange.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // These two listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgClose.setOnClickListener(mCallback1);
            this.tvResend.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Without a view model the flag stays false, so the progress layout gets pbEnable
            // false.
            this.mboundView01.setPbEnable(viewModelIsLoadingGet);
        }
        // Mask 0x14 matches a new fragment or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener object is created once and reused; with a null fragment tvNext gets a
            // null listener, so clicks on it are not handled here.
            this.tvNext.setOnClickListener(((fragment != null) ? (((mFragmentNextAndroidViewViewOnClickListener == null) ? (mFragmentNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentNextAndroidViewViewOnClickListener).setValue(fragment)) : null));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: displayHint true gives VISIBLE; false or null gives GONE.
            this.tvTopHint.setVisibility(displayHintViewVISIBLEViewGONE);
        }
        executeBindingsOn(mboundView01);
    }
    /**
     * Holds the fragment whose next method receives the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentelor.manage.ui.login.ForgetPwdFragment value;
        public OnClickListenerImpl setValue(com.fentelor.manage.ui.login.ForgetPwdFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the listener instead of
            // attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because setValue returns this only after storing a
            // non-null fragment.
            this.value.next(arg0); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.fentelor.manage.ui.login.ForgetPwdFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.fentelor.manage.ui.login.ForgetPwdFragment fragment1 = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull1 = false;



        // Case 1 comes from imgClose and calls close, case 2 from tvResend and calls resend; each
        // is skipped when no fragment is set, and other ids do nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.close();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {
                    fragment1.resend();
                }
                break;
            }
        }
    }
}
