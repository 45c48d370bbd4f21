/*
 * Connects the QR transfer platform layout to its fragment and view model: it maps the inflated
 * views, turns taps on three views into calls on the fragment, and hands the view model's loading
 * flag to the included layout_pb binding. Setters only record bits in mDirtyFlags and request a
 * rebind; executeBindings later reads and clears those bits and updates only the views whose
 * inputs changed. A change to the observed loading flag arrives through onFieldChange, sets its
 * own bit, and leads to the same pass. The click handlers read the fragment at tap time, not
 * during binding.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQrTransferPlatformBindingImpl extends FragmentQrTransferPlatformBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included inside root slot 0: title_bar at slot 4 and layout_pb at
     * slot 5; 19 is the size of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {4, 5},
            new int[] {com.fentelor.manage.R.layout.title_bar,
                com.fentelor.manage.R.layout.layout_pb});
        // Maps view ids to slots 6 to 18. Slots 1 to 3 are not listed here; they hold the three
        // views that receive click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_2, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_1, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.qr_img, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_2, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_upload_transfer_receipt, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.pb_transfer_receipt, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_3, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_title_remark, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_content, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.error_layout, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.remind1, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.remind2, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_result, 18);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentQrTransferPlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 19-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentQrTransferPlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field this binding registers: the view model's loading
        // flag, held as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.fentelor.manage.view.FormTitle) bindings[13]
            , (com.fentelor.manage.view.FormTitle) bindings[10]
            );
        // Tags are cleared once the views are mapped; from here on the views are reached through
        // fields.
        this.btn.setTag(null);
        this.imgTransferReceipt.setTag(null);
        this.mboundView4 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[4];
        // Marks the included binding as contained by this one, so this binding's passes and
        // pending checks cover it.
        setContainedBinding(this.mboundView4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.tvCopy.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        // Each callback carries the id that _internalCallbackOnClick switches on: 1 for tvCopy, 2
        // for imgTransferReceipt and 3 for btn.
        mCallback20 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; this call narrows it to
        // the full-refresh bit 0x8, so the first pass reads the view model and attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it drops any bits already pending; the full pass
                // that 0x8 triggers covers every mask executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated as well, because executeBindings only forwards their
        // pending work to them.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The included bindings are asked only when this
            // binding has no bits of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller setting
        // variables generically can tell the value was ignored.
        boolean variableSet = true;
        // 8: fragment
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.directsales.QRTransferPlatformFragment) variable);
        }
        // 12: viewModel
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.CommonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.directsales.QRTransferPlatformFragment Fragment) {
        // The field is written before the bit is set, so a pass that sees 0x2 also sees the new
        // fragment. Neither mask tested in executeBindings includes 0x2, so no view changes; the
        // fragment is read only when a click fires.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered on this binding are told that property 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.CommonVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so the next pass reads isLoading from the new view
            // model and registers for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, by updateRegistration in executeBindings, so any
        // other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Returning true after setting 0x1 lets the base class schedule a rebind. A change
            // reported with a specific field id other than 0 is ignored.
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
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        com.fentelor.manage.vm.CommonVM viewModel = mViewModel;
        // viewModel.isLoading
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        // viewModel.isLoading.get()
        boolean viewModelIsLoadingGet = false;
        // field currentFragment
        com.fentelor.manage.ui.directsales.QRTransferPlatformFragment fragment = mFragment;

        // 0xd is 0x1 | 0x4 | 0x8: the loading flag changed, the view model was replaced, or
        // everything was invalidated. For example, after setViewModel alone dirtyFlags is 0x4; 0x4
        // & 0xd is 0x4, so this block runs, while 0x4 & 0x8 is 0, so the listeners are left
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Called even when the flag is null, so local field 0 stops observing whatever the
                // previous view model supplied and observes the current one.
                updateRegistration(0, viewModelIsLoading);
                // With no view model or no flag, the value stays false.
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh. They never need replacing, because
            // each callback reads the fragment when the view is tapped.
            this.btn.setOnClickListener(mCallback20);
            this.imgTransferReceipt.setOnClickListener(mCallback19);
            this.tvCopy.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so the include receives the value computed in
            // this pass.
            this.mboundView5.setPbEnable(viewModelIsLoadingGet);
        }
        // Runs the included bindings' pending work inside this pass, after this binding's own
        // updates.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was constructed with; the clicked view argument
        // is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.directsales.QRTransferPlatformFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Id 1 comes from tvCopy and calls share(); when no fragment is set, the tap does
                // nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.share();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.directsales.QRTransferPlatformFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Id 2 comes from imgTransferReceipt; a null fragment skips the call.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.uploadTransferReceipt();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.directsales.QRTransferPlatformFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Id 3 comes from btn; a null fragment skips the call.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.submit();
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
