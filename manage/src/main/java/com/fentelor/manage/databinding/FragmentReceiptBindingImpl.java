/*
 * Wires the receipt layout to a ReceiptFragment and a SellVM: two buttons call into the fragment,
 * and the view model's loading flag is handed to two included layout_pb bindings. Setters and the
 * observed flag only set bits in mDirtyFlags and request a rebind; executeBindings then reads and
 * clears those bits and updates only the affected views. The click handlers read the fragment when
 * a button is tapped, so replacing the fragment needs no view update.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReceiptBindingImpl extends FragmentReceiptBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes inside root slot 0 use layout_pb, at slots 3 and 4 of an 11-slot bindings
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pb", "layout_pb"},
            new int[] {3, 4},
            new int[] {com.fentelor.manage.R.layout.layout_pb,
                com.fentelor.manage.R.layout.layout_pb});
        // Id-mapped views occupy slots 5 to 10; slots 1 and 2 are the two buttons that get click
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.toolBar, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.title, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_receipt_amount, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_receipt_amount_value, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_qrcode, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_prompt_receipt, 10);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView4;

    public FragmentReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 11-slot array; the private constructor
        // casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field, the view model's loading flag, which is registered
        // as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.fentelor.manage.view.TextImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView3 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        // Both includes are attached as contained bindings, so this binding's passes and pending
        // checks cover them.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // listeners
        mCallback33 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        // Id 1 belongs to btnPositive and id 2 to btnNegative; _internalCallbackOnClick switches
        // on these ids.
        mCallback32 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass reads the
        // view model and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any other pending bits, since a full pass covers every mask
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked only when this binding has no dirty bits of its own.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave everything unchanged and return false.
        boolean variableSet = true;
        // 8: fragment
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.retail.ReceiptFragment) variable);
        }
        // 12: viewModel
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.abstract1.SellVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.retail.ReceiptFragment Fragment) {
        this.mFragment = Fragment;
        // Bit 0x2 is outside both masks tested in executeBindings, so a new fragment changes no
        // view; it is only read when a button is tapped.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.abstract1.SellVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xd, so the next pass rereads isLoading from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Setting 0x1 and returning true lets the base class schedule a rebind for the changed
            // flag.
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
            // Copying and clearing under the lock means a change made while this pass runs sets
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        com.fentelor.manage.vm.abstract1.SellVM viewModel = mViewModel;
        // viewModel.isLoading
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        // viewModel.isLoading.get()
        boolean viewModelIsLoadingGet = false;
        // field currentFragment
        com.fentelor.manage.ui.retail.ReceiptFragment fragment = mFragment;

        // Example: if only the loading flag changed, dirtyFlags is 0x1. Then 0x1 & 0xd is nonzero
        // and the flag is reread, while 0x1 & 0x8 is 0, so the listeners are not touched.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Swaps the object observed as local field 0 for the current flag, even a null
                // one, so a previous view model's flag no longer triggers passes.
                updateRegistration(0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh; the listeners stay valid because each one reads the
            // fragment at tap time.
            this.btnNegative.setOnClickListener(mCallback33);
            this.btnPositive.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both includes get the same value, which is false when the view model or its flag is
            // null.
            this.mboundView3.setPbEnable(viewModelIsLoadingGet);
            this.mboundView4.setPbEnable(viewModelIsLoadingGet);
        }
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was built; the view argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.retail.ReceiptFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Id 1 is btnPositive and calls cancel(); with no fragment set, the tap does
                // nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.retail.ReceiptFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Id 2 is btnNegative and calls selectProduct(); a null fragment skips the call.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.selectProduct();
                }
                break;
            }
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
