/*
 * Maps the deposit-payment layout's views, makes one button call
 * DepositAppendFragment.createDepositOrder(), and drives the included progress layout from
 * PayOrderVM.isLoading(). The constructor collects the views with mapBindings, attaches the title
 * bar and progress bar includes as child bindings, creates the click callback and marks everything
 * dirty. Setters and observable changes OR bits into mDirtyFlags under the object's lock and
 * request a rebind. executeBindings then takes a copy of those bits and clears them, re-reads the
 * view model, re-registers the loading observable and pushes the values to the views. The included
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAppendDepositPayBindingImpl extends FragmentAppendDepositPayBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in total: slot 0 is the root, and slots 2 and 3 hold the
        // title_bar and layout_pb includes nested under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {2, 3},
            new int[] {com.fentelor.manage.R.layout.title_bar,
                com.fentelor.manage.R.layout.layout_pb});
        // Maps each view id to its slot in the bindings array, which the constructor casts back to
        // typed fields; slot 1, the button with a click binding, has no entry here and is found
        // through its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.layout_set_price, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_advance_deposit, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_deposit, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.line, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_detail_address_tips, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_choose_payment, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_wechat_pay, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_wechat_pay_check, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_transfer, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_transfer_check, 13);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentAppendDepositPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills an array of 14 objects at the indices
        // given by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAppendDepositPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding registers: only
        // viewModel.isLoading, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.fentelor.manage.view.TextImageView) bindings[8]
            , (com.fentelor.manage.view.TextImageView) bindings[12]
            , (com.fentelor.manage.view.TextImageView) bindings[10]
            );
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        // Registers the included title bar as a child binding, so its lifecycle and pending
        // bindings follow this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the binding can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already falls inside the 0xd mask used in
                // executeBindings: 0x8 & 0xd = 0x8, so the loading state is re-read and the click
                // listener is attached again.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit here, or in either included binding, means a rebind is still pending.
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
        boolean variableSet = true;
        // 8 and 12 are the same variable ids that setFragment and setViewModel pass to
        // notifyPropertyChanged; any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.deposit.DepositAppendFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.abstract1.PayOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.funds.deposit.DepositAppendFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd mask, so setting only the fragment changes no view; the
            // click callback reads mFragment at the moment of the click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.abstract1.PayOrderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside 0xd, so a new view model makes the next rebind re-read isLoading
            // and move the observable registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings need the same owner so that any LiveData they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered through updateRegistration(0,
                // ...) in executeBindings.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean reports on set(); returning
        // true tells the base class to schedule a rebind.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.funds.deposit.DepositAppendFragment fragment = mFragment;
        com.fentelor.manage.vm.abstract1.PayOrderVM viewModel = mViewModel;
        boolean viewModelIsLoadingBooleanGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0xd = 0x1 | 0x4 | 0x8, meaning the loading value changed, the view model was replaced,
        // or everything was invalidated. Example: after setViewModel alone, 0x4 & 0xd = 0x4, so
        // this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Called even when the value is null, so the previous view model's observable
                // stops triggering rebinds.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingBooleanGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If viewModel or its isLoading is null, the progress include receives false.
            this.mboundView02.setPbEnable(viewModelIsLoadingBooleanGet);
        }
        // Only a full invalidation sets 0x8, so the listener is attached during construction and
        // again on each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback15);
        }
        // The included bindings run after this binding has pushed its own values.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.fentelor.manage.ui.funds.deposit.DepositAppendFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click with no fragment set does nothing; sourceId is not checked because this class
        // creates only the one callback.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.createDepositOrder();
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
