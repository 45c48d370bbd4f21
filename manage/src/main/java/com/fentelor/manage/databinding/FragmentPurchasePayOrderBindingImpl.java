/*
 * Binds the purchase pay-order screen. A fragment and a PayOrderVM feed a ConstraintLayout that
 * holds an included title bar, an included progress layout and a Group of pay views. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes a
 * snapshot of the bits, updates only what they select, then binds both included layouts.
 * fragment.mDisplayPayGroup drives the Group's visibility, viewModel.isLoading drives the progress
 * layout, and btnPay forwards clicks to fragment.pay().
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentPurchasePayOrderBindingImpl extends FragmentPurchasePayOrderBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root, 1 the Group and 2 btnPay (both tagged), 3 and 4 the
        // included title bar and progress layout, and 5 to 18 views located by id. The
        // constructor's casts index this array, so its numbering must stay in step with these
        // tables.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {3, 4},
            new int[] {R.layout.title_bar, R.layout.layout_pb});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_price, 5);
        // Some ids here are written as raw integers rather than R.id references; they are mapped
        // into slots 6 to 10 and 13 in the same way.
        sViewsWithIds.put(2131363275, 6);
        sViewsWithIds.put(2131363698, 7);
        sViewsWithIds.put(2131363505, 8);
        sViewsWithIds.put(2131363537, 9);
        sViewsWithIds.put(2131363538, 10);
        sViewsWithIds.put(R.id.tv_balance, 11);
        sViewsWithIds.put(R.id.tv_balance_value, 12);
        sViewsWithIds.put(2131363787, 13);
        sViewsWithIds.put(R.id.tv_choose_payment, 14);
        sViewsWithIds.put(R.id.tv_wechat_pay, 15);
        sViewsWithIds.put(R.id.radio_wechat_pay_check, 16);
        sViewsWithIds.put(R.id.tv_transfer, 17);
        sViewsWithIds.put(R.id.radio_transfer_check, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    /**
     * mboundView21 is the layout_pb binding taken from slot 4, and it receives the loading flag.
     */
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView21;
    /**
     * mboundView3 is the Group from slot 1, whose visibility follows mDisplayPayGroup.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPurchasePayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasePayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for fragment.mDisplayPayGroup and 1 for viewModel.isLoading,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.fentelor.manage.view.TextImageView) bindings[17]
            , (com.fentelor.manage.view.TextImageView) bindings[15]
            );
        // The layout tags used by mapBindings are cleared from the bound views once those views
        // are held in fields.
        this.btnPay.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[3];
        // Contained bindings are forwarded the invalidation, pending-check, lifecycle and execute
        // calls below.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView21 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // The first pass attaches the pay listener, because only the full-rebind bit does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x10 is part of every mask; both included bindings are
                // invalidated as well, so they refresh in the same request.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        mboundView21.invalidateAll();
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
        // Each included binding keeps its own dirty state, so each one is checked separately.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 12 select the fragment and view-model setters; any other id returns false.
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

    public void setFragment(@Nullable com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x15, so a new fragment re-reads mDisplayPayGroup, moves
            // slot 0's registration to it and updates the Group's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.abstract1.PayOrderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x1a, so a new view model re-reads isLoading and moves slot
            // 1's observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings are given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot number used in updateRegistration; returning true asks for
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMDisplayPayGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMDisplayPayGroup(androidx.databinding.ObservableBoolean FragmentMDisplayPayGroup, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks bit 0x2, for the loading flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 mDisplayPayGroup changed, 0x2 isLoading changed, 0x4 fragment set, 0x8 view model
     * set, 0x10 everything. Example: setting a fragment whose mDisplayPayGroup is true gives 0x4,
     * so 0x15 matches and the Group turns VISIBLE, while 0x1a and 0x10 fail. A later set(false) on
     * that ObservableBoolean gives 0x1 and turns the Group GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so changes arriving mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fragmentMDisplayPayGroupViewVISIBLEViewGONE = 0;
        com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean fragmentMDisplayPayGroup = null;
        boolean fragmentMDisplayPayGroupGet = false;
        boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.vm.abstract1.PayOrderVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        if ((dirtyFlags & 0x15L) != 0) {



                // A null fragment or a null mDisplayPayGroup leaves the flag false, which hides
                // the Group.
                if (fragment != null) {
                    // read fragment.mDisplayPayGroup
                    fragmentMDisplayPayGroup = fragment.getMDisplayPayGroup();
                }
                // Registering with null drops the observer on a previous fragment's
                // ObservableBoolean.
                updateRegistration(0, fragmentMDisplayPayGroup);


                if (fragmentMDisplayPayGroup != null) {
                    // read fragment.mDisplayPayGroup.get()
                    fragmentMDisplayPayGroupGet = fragmentMDisplayPayGroup.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(fragmentMDisplayPayGroupGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read fragment.mDisplayPayGroup.get() ? View.VISIBLE : View.GONE
                fragmentMDisplayPayGroupViewVISIBLEViewGONE = ((fragmentMDisplayPayGroupGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                // A null view model or a null isLoading leaves the value false, so the progress
                // layout is given false.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind; the listener reads mFragment at click time, so it is
            // not reattached when the fragment changes.
            this.btnPay.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The included progress layout is switched on while isLoading is true.
            this.mboundView21.setPbEnable(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView3.setVisibility(fragmentMDisplayPayGroupViewVISIBLEViewGONE);
        }
        // The included layouts are bound after this layout's own views, title bar first.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment fragment = mFragment;



        // This binding has a single click source, so sourceId is not checked; a click before a
        // fragment is set does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.pay();
        }
    }
}
