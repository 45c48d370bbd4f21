/*
 * Concrete binding for the transfer layout that tracks pending work in a long of dirty bits. Bit
 * 0x1 is isLoading, 0x2 the fragment, 0x4 the view model and 0x8 a full rebind. The constructor
 * takes views from a 28-slot array built by mapBindings, attaches the included title bar and
 * progress bindings, and makes three click callbacks. Setters and observable changes set bits and
 * ask for a rebind. executeBindings then reads and clears the bits, pushes the loading state into
 * the progress binding and, only on a full rebind, installs the click listeners. Clicks reach the
 * fragment's copy, uploadTransferReceipt or submit.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

/**
 * Implementing the Listener lets the three callback objects send clicks back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentTransferPlatformBindingImpl extends FragmentTransferPlatformBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots, matching the count given to mapBindings. Root slot 0 includes title_bar at
        // slot 4 and layout_pb at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {4, 5},
            new int[] {com.fentelor.manage.R.layout.title_bar, com.fentelor.manage.R.layout.layout_pb});
        // Maps view ids to array slots for views found by id. Slots 1 to 3 (tvCopy,
        // imgTransferReceipt, btn) are absent because they carry click bindings and are found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // This entry uses a raw id rather than an R.id constant; slot 6 becomes tvTitle2.
        sViewsWithIds.put(2131363789, 6);
        sViewsWithIds.put(R.id.line_1, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.tv_amount_value, 9);
        sViewsWithIds.put(R.id.tv_beneficiary, 10);
        sViewsWithIds.put(R.id.tv_beneficiary_value, 11);
        sViewsWithIds.put(R.id.tv_account_bank, 12);
        sViewsWithIds.put(R.id.tv_account_bank_value, 13);
        sViewsWithIds.put(R.id.tv_account_branch_bank, 14);
        sViewsWithIds.put(R.id.tv_account_branch_bank_value, 15);
        sViewsWithIds.put(R.id.tv_card_no, 16);
        sViewsWithIds.put(R.id.tv_card_no_value, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.tv_title_upload_transfer_receipt, 19);
        sViewsWithIds.put(R.id.pb_transfer_receipt, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.tv_title_remark, 22);
        sViewsWithIds.put(R.id.edit_content, 23);
        sViewsWithIds.put(R.id.error_layout, 24);
        sViewsWithIds.put(R.id.remind1, 25);
        sViewsWithIds.put(R.id.remind2, 26);
        sViewsWithIds.put(R.id.img_result, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Included title bar binding in slot 4. Invalidation, pending checks, lifecycle owner and
     * execution are all forwarded to it.
     */
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;
    /**
     * Included progress binding in slot 5; executeBindings feeds it the loading state through
     * setPbEnable.
     */
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;
    /**
     * Source id 3, installed on btn and routed to submit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Source id 1, installed on tvCopy and routed to copy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Source id 2, installed on imgTransferReceipt and routed to uploadTransferReceipt.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTransferPlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 28-slot array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentTransferPlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by slot 0 for the isLoading observable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[21]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.fentelor.manage.view.FormTitle) bindings[22]
            , (com.fentelor.manage.view.FormTitle) bindings[19]
            );
        // Clears the tags that mapBindings used to find these three views and the root layout.
        this.btn.setTag(null);
        this.imgTransferReceipt.setTag(null);
        this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[4];
        // Ties the included binding to this one so it is managed as a child.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.tvCopy.setTag(null);
        // Tags the root so the binding can be found again from its view.
        setRootTag(root);
        // listeners
        mCallback102 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        mCallback100 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which installs listeners and reads the loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. The 0xd mask in executeBindings includes 0x8, so
                // a full rebind also refreshes the loading state.
                mDirtyFlags = 0x8L;
        }
        // Child bindings keep their own dirty state, so they must be invalidated separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or either included binding has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Ids 8 and 12 match the ids passed to notifyPropertyChanged in the setters; any other id
        // returns false and changes nothing.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.pay.TransferPlatformFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.CommonVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.pay.TransferPlatformFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, because the fragment is
            // read only at click time. A new fragment therefore updates no views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks observing this binding that the fragment property changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.CommonVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new view model makes the next pass re-read and
            // re-register isLoading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so their own lifecycle-aware bindings follow
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading registration made by updateRegistration(0, ...).
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is a whole-object change, which ObservableBoolean reports on set. Returning
        // true makes the framework schedule a rebind; other ids are ignored.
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
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.pay.TransferPlatformFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.vm.CommonVM viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8. Example: setViewModel sets 0x4, and 0x4 & 0xd is 0x4, so this
        // block runs; setFragment alone sets 0x2 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Runs even when viewModelIsLoading is null, so swapping in a null view model
                // drops the listener on the old observable.
                updateRegistration(0, viewModelIsLoading);
                // With no view model or no observable, the value stays false.
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind because the callbacks are final and fetch the fragment
            // when clicked.
            this.btn.setOnClickListener(mCallback102);
            this.imgTransferReceipt.setOnClickListener(mCallback101);
            this.tvCopy.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by the same mask as the read, so the progress binding gets the value just
            // computed.
            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        // Children execute after this binding has pushed their inputs.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The local copy of mFragment in each case is read at click time. A click before
        // setFragment, or after it is cleared to null, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.pay.TransferPlatformFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.copy();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.pay.TransferPlatformFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.uploadTransferReceipt();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.pay.TransferPlatformFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.submit();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
