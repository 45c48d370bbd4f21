/*
 * Connects a QR-code receipt screen layout to a ProductSetQRcodeFragment and a SellVM. Two views
 * forward clicks to fragment methods, and the view model's isLoading flag is pushed into two
 * included progress-bar bindings. The setters and the observable callback only set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings later takes a
 * snapshot of those bits and applies only the work they select. Click listeners are attached only
 * on the full-invalidate bit, and each click reads the current mFragment when it happens.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.BR;
import com.fentelor.manage.R;

/**
 * Receives click callbacks by numeric source id from the two listener objects built in the
 * constructor.
 */
public class FragmentProductSetQrcodeReceiptBindingImpl extends FragmentProductSetQrcodeReceiptBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 12 slots, and the root at index 0 includes layout_pb twice, with
        // those child bindings placed at slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_pb", "layout_pb"},
            new int[] {3, 4},
            new int[] {com.fentelor.manage.R.layout.layout_pb, com.fentelor.manage.R.layout.layout_pb});
        // Views that have ids but no binding expressions get slots 5 to 11, so the superclass
        // constructor can pick them out of the same mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tv_product_num, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.tv_use_third_pay, 9);
        sViewsWithIds.put(R.id.img_qrcode, 10);
        sViewsWithIds.put(R.id.tv_prompt_receipt, 11);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView3;
    /**
     * Slot 0 is the root view; its tag is cleared in the constructor once mapping is done.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    /**
     * Built with source id 1, which _internalCallbackOnClick routes to viewOrModifyCode; it is
     * attached to tvViewModifyCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public FragmentProductSetQrcodeReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array using sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProductSetQrcodeReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for viewModel.isLoading. The casts
        // must follow the superclass parameter order: btnPositive comes from slot 2 and
        // tvViewModifyCode from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.fentelor.manage.view.TextImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag that layout mapping relied on, now that the view is held in a
        // field.
        this.btnPositive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        // Registering each included binding as contained ties it to this binding's lifecycle and
        // rebind handling.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.tvViewModifyCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        mCallback131 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Makes the first pass run with the full-invalidate bit, so listeners are attached and the
        // loading state is read at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets flag 3 (0x8) alone. That value also matches the 0xd mask
                // in executeBindings, so one full pass covers both listeners and the loading
                // state.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or if either included binding
            // still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        boolean variableSet = true;
        // Ids 8 and 12 select the fragment and the view model. Any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.retail.set.ProductSetQRcodeFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.abstract1.SellVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.retail.set.ProductSetQRcodeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask, so a new fragment triggers no view updates. The
            // click cases read mFragment at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.abstract1.SellVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new view model causes isLoading to be read and
            // registered again.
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
        // Only local field 0, the loading observable, is tracked; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks flag 0. Returning true lets the base class schedule
            // a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.retail.set.ProductSetQRcodeFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;
        com.fentelor.manage.vm.abstract1.SellVM viewModel = mViewModel;
        boolean viewModelIsLoading = false;

        // 0xd combines isLoading (0x1), viewModel (0x4) and full invalidate (0x8). For example,
        // setFragment alone leaves 0x2, and 0x2 & 0xd is 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Passing null when there is no view model unregisters any earlier observable, and
                // the loading value stays false.
                updateRegistration(0, viewModelIsLoading1);

                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoading1.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnPositive.setOnClickListener(mCallback132);
            this.tvViewModifyCode.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both included progress bindings receive the same flag. When there is no view model,
            // both get false.
            this.mboundView3.setPbEnable(viewModelIsLoading);
            this.mboundView4.setPbEnable(viewModelIsLoading);
        }
        // Included bindings run after this binding has set their variables, so they apply the new
        // pbEnable values in the same frame.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment into a local, so the null check and the call use the same
        // reference. With no fragment set, the click is ignored.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.retail.set.ProductSetQRcodeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.viewOrModifyCode();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.retail.set.ProductSetQRcodeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.newProductQRCode();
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
