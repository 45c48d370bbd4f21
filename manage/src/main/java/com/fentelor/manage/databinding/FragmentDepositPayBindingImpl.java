/*
 * Binds the deposit payment layout. It finds the views, links the title bar and progress includes
 * as child bindings, wires the pay button to the fragment, and drives the progress include from
 * the view model's loading flag. Changes travel through a bitmask: the setters and the observable
 * callback OR in flags, and requestRebind schedules executeBindings. That pass reads and clears
 * the mask, then updates only what the set bits cover. The fragment is never read while binding;
 * it is looked up only on click, so replacing it updates no view.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDepositPayBindingImpl extends FragmentDepositPayBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots for the view tree; the root in slot 0 holds two includes whose bindings
        // land in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {2, 3},
            new int[] {com.fentelor.manage.R.layout.title_bar,
                com.fentelor.manage.R.layout.layout_pb});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by binding tag, each filling the slot shown;
        // none of them is updated in executeBindings.
        sViewsWithIds.put(com.fentelor.manage.R.id.layout_price, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_gift_fee, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_sign, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_price, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_choose_payment, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_wechat_pay, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_wechat_pay_check, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_transfer, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.radio_transfer_check, 12);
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
    private final android.view.View.OnClickListener mCallback87;

    public FragmentDepositPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDepositPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observable slot, viewModel.isLoading; the
        // view arguments come from the slots listed in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.fentelor.manage.view.TextImageView) bindings[11]
            , (com.fentelor.manage.view.TextImageView) bindings[9]
            );
        // Despite its name, slot 2 holds the title bar include, not the root; setContainedBinding
        // ties its rebinds and pending state to this binding.
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        // Slot 0 is the root layout; its tag is cleared once lookup is done.
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        // Slot 1 is the pay button, the only view that gets a click listener.
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Forces the first full pass; without it the button would have no listener and the
        // progress include no state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone is enough, because both masks tested in
                // executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so the first pass also fills the title bar and
        // progress include.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here even when this binding's own mask
        // is 0.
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
        // Ids 8 and 12 match those the setters pass to notifyPropertyChanged. Any other id returns
        // false so a caller can tell the variable is not in this layout, and a value of the wrong
        // type throws ClassCastException at the cast.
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

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x2 lies outside both masks in executeBindings, so the rebind changes no view;
            // the new fragment is simply what the next click reads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.abstract1.PayOrderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 lies inside 0xd, so the next pass re-reads isLoading from the new model and
            // moves the observer registration over to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe LiveData under the same
        // lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean reports a value change with field id 0; only that id sets flag 0x1.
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
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment fragment = mFragment;
        com.fentelor.manage.vm.abstract1.PayOrderVM viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;

        // 0xd is isLoading, viewModel and the initial pass together. For example, setViewModel
        // sets 0x4, and 0x4 & 0xd = 0x4, so this block runs; setFragment's 0x2 gives 0 and skips
        // it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // With a null model this registers null, which drops any observer left on a
                // previous model's flag; the progress include then receives false.
                updateRegistration(0, viewModelIsLoading1);


                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoading1.get();
                }
        }
        // Uses the same mask as the read above, so the false default is pushed only when the value
        // was actually re-read.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView02.setPbEnable(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full 0x8 pass, because mCallback87 never changes.
            this.mboundView1.setOnClickListener(mCallback87);
        }
        // Runs the includes' pending work now, in the same pass as this binding.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment fragment = mFragment;



        // A click before setFragment, or after setFragment(null), does nothing instead of
        // throwing.
        fragmentJavaLangObjectNull = (fragment) != (null);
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
