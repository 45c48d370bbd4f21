/*
 * Binds the direct-pay-order layout to an AbstractPayOrderFragment and a PayOrderVM. Construction
 * maps 18 view slots, keeps the included title bar and progress bar bindings, creates one click
 * callback and requests a full bind. The view model's isLoading observable drives the included
 * progress bar. The first pass after a full invalidation attaches the click callback to the pay
 * button, which forwards each click to whatever fragment is set at that moment. A dirty-flag
 * bitmask, changed under a lock on this, records what changed between setters, observable
 * callbacks and executeBindings.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

/**
 * Implementing the Listener lets the OnClickListener built in the constructor route clicks back to
 * _internalCallbackOnClick.
 */
public class FragmentDirectPayOrderBindingImpl extends FragmentDirectPayOrderBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Here the includes sit under slot 0, the root ConstraintLayout, and take slots 2 and 3.
        // Slot 1 is the pay button, which is absent from sViewsWithIds because it is found through
        // its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {2, 3},
            new int[] {R.layout.title_bar,
                R.layout.layout_pb});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_price, 4);
        sViewsWithIds.put(R.id.tv_gift_fee, 5);
        sViewsWithIds.put(R.id.tv_sign, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_order_no, 8);
        sViewsWithIds.put(R.id.tv_purchase_no_value, 9);
        sViewsWithIds.put(R.id.tv_order_type, 10);
        sViewsWithIds.put(R.id.tv_order_type_value, 11);
        sViewsWithIds.put(R.id.tv_tips_when_credit_amount_not_enough, 12);
        sViewsWithIds.put(R.id.tv_choose_payment, 13);
        sViewsWithIds.put(R.id.tv_transfer, 14);
        sViewsWithIds.put(R.id.radio_transfer_check, 15);
        sViewsWithIds.put(R.id.tv_qr_receive_pay, 16);
        sViewsWithIds.put(R.id.radio_qr_receive_pay_check, 17);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;
    /**
     * The single click listener, with source id 1; it is created once and attached only on a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public FragmentDirectPayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must match the size given to sIncludes, so that indices 0 to 17 exist in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDirectPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (com.fentelor.manage.view.FormTitle) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.fentelor.manage.view.TextImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.fentelor.manage.view.TextImageView) bindings[14]
            );
        // Clears the binding tag on the pay button now that it has been located.
        this.btnPay.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback133 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It selects both the click-listener step (mask 0x8)
                // and the isLoading step (mask 0xd).
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has unapplied
        // changes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 8 is the fragment and 12 the view model. Any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.abstract1.PayOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no mask in executeBindings tests, so the rebind changes no view. The new
     * fragment still takes effect because the click handler reads mFragment when clicked.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls within 0xd, so the next pass re-reads isLoading from the new view model and
     * re-registers it in slot 0.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.abstract1.PayOrderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included bindings observe with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, isLoading, is the only registered observable; every other slot reports no
        // change.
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
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving mid-pass sets bits
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.abstract1.PayOrderVM viewModel = mViewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        // 0xd combines isLoading (0x1), viewModel (0x4) and full refresh (0x8). Example: if only
        // isLoading changed, the dirty value is 0x1, and 0x1 & 0xd = 0x1. The value is then
        // re-read, but the listener step, which tests 0x8, is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering in slot 0 routes later changes of this observable to onFieldChange.
                // With no view model, null is registered in the slot.
                updateRegistration(0, viewModelIsLoading);


                // With no view model or no observable, the progress bar receives false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModelIsLoading.get();
                }
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnPay.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView02.setPbEnable(androidDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        // Included bindings run only after this binding's own updates have been applied.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pay button: forwards the click to the fragment if one is bound
        com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment fragment = mFragment;
        // If no fragment is set, the click is ignored.
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.pay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
