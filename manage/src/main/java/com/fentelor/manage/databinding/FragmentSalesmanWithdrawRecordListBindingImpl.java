/*
 * Connects an inflated layout to a fragment and a view model. It maps the views into fields and
 * shows two LiveData strings from the view model as amount texts. It also shows or hides the
 * list's loading state from an ObservableBoolean, and sends taps on the time text to the
 * fragment's showCalendar. Setters and observable change callbacks only set bits in mDirtyFlags
 * and ask for a rebind; executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. The included title bar binding is invalidated,
 * flushed and given the lifecycle owner together with this one.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSalesmanWithdrawRecordListBindingImpl extends FragmentSalesmanWithdrawRecordListBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout: the root in slot 0 holds the title_bar layout, whose binding
     * lands in slot 5 of the ten-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Views that have an id but no binding expression are placed in slots 6 to 9 so the base
        // class constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.actual_receive_amount_title, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.commission_amount_title, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.view1, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.view2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentSalesmanWithdrawRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a ten-slot array, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSalesmanWithdrawRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks: the two LiveData strings in
        // slots 0 and 1 and the loading flag in slot 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the views bound by expressions.
        this.actualReceiveAmountValue.setTag(null);
        this.commissionAmountValue.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[5];
        // Registering the title bar as a contained binding ties its rebinding to this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerContentLayout.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so the listener and all texts get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet it lies in the 0x31, 0x32 and 0x34 masks in
                // executeBindings, so a full invalidate re-reads all three view model values and
                // also attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 8 or 12, so a caller can tell the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.SalesManWithdrawRecordListFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.funds.WithdrawRecordListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.funds.SalesManWithdrawRecordListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is not in any mask that executeBindings tests; the fragment is read from
            // mFragment only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.WithdrawRecordListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in the 0x31, 0x32 and 0x34 masks, so a new view model re-registers and
            // re-reads all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding's LiveData observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings; returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCountTotalWithdraw((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMCountWithdraw((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCountTotalWithdraw(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMCountTotalWithdraw, int fieldId) {
        // fieldId 0 means the whole observable changed, which for LiveData is each new value; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCountWithdraw(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMCountWithdraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMCountTotalWithdrawGetValue = null;
        java.lang.String viewModelMCountWithdrawGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMCountTotalWithdraw = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMCountWithdraw = null;
        com.fentelor.manage.ui.funds.SalesManWithdrawRecordListFragment fragment = mFragment;
        com.fentelor.manage.vm.funds.WithdrawRecordListVM viewModel = mViewModel;

        // 0x37 covers the three observable bits, the view model bit and the full-invalidate bit;
        // only the fragment bit 0x8 skips this block.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCountTotalWithdraw
                        viewModelMCountTotalWithdraw = viewModel.getMCountTotalWithdraw();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData; when the
                    // view model is null this passes null, and the commission text below is set to
                    // null.
                    updateLiveDataRegistration(0, viewModelMCountTotalWithdraw);


                    if (viewModelMCountTotalWithdraw != null) {
                        // read viewModel.mCountTotalWithdraw.getValue()
                        viewModelMCountTotalWithdrawGetValue = viewModelMCountTotalWithdraw.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCountWithdraw
                        viewModelMCountWithdraw = viewModel.getMCountWithdraw();
                    }
                    updateLiveDataRegistration(1, viewModelMCountWithdraw);


                    if (viewModelMCountWithdraw != null) {
                        // read viewModel.mCountWithdraw.getValue()
                        viewModelMCountWithdrawGetValue = viewModelMCountWithdraw.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateRegistration(2, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                    // A null view model or a null loading flag leaves the value false, so the
                    // loading view is hidden: isLoading true gives View.VISIBLE, while false gives
                    // View.GONE.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingGetViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualReceiveAmountValue, viewModelMCountWithdrawGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionAmountValue, viewModelMCountTotalWithdrawGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
        }
        // This bit is set only by a full invalidate, so the listener is attached once rather than
        // on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvTime.setOnClickListener(mCallback106);
        }
        // Flushes the title bar's pending bindings in the same pass.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding creates only one click callback; with no
        // fragment set, the tap does nothing.
        com.fentelor.manage.ui.funds.SalesManWithdrawRecordListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.showCalendar();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mCountTotalWithdraw
        flag 1 (0x2L): viewModel.mCountWithdraw
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
