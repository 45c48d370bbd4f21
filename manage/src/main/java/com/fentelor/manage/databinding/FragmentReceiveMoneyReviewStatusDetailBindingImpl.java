/*
 * Concrete binding for the receive-money review detail layout. It maps the inflated view tree into
 * a slot array, hands the typed views to the abstract parent, and keeps one observed value, the
 * view model's isLoading flag, in sync with an included progress layout. Setters and observable
 * callbacks mark bits in mDirtyFlags and request a rebind; executeBindings later reads and clears
 * those bits and pushes the loading state into the include. The included LayoutPbBinding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.ui.directsales.ReceiveMoneyReviewDetailFragment;
import com.fentelor.manage.vm.order.OrderListVM;

public class FragmentReceiveMoneyReviewStatusDetailBindingImpl extends FragmentReceiveMoneyReviewStatusDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Forty slots cover the root, the inner container, the include and the views with ids;
        // slot 1 holds an include of layout_pb whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"layout_pb"},
            new int[] {3},
            new int[] {com.fentelor.manage.R.layout.layout_pb});
        // Each entry maps a view id key to its slot in the bindings array, so the constructor can
        // pick views out by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362753, 2);
        sViewsWithIds.put(2131361881, 4);
        sViewsWithIds.put(2131363458, 5);
        sViewsWithIds.put(2131362910, 6);
        sViewsWithIds.put(2131362411, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.title, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_purchase_order, 9);
        sViewsWithIds.put(2131363923, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_business_type, 11);
        sViewsWithIds.put(2131363093, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_pay_type, 13);
        sViewsWithIds.put(2131363488, 14);
        sViewsWithIds.put(2131363444, 15);
        sViewsWithIds.put(2131363445, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_pay_certificate, 17);
        sViewsWithIds.put(2131363481, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_transfer_notes, 19);
        sViewsWithIds.put(2131363837, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_associate_order_no, 21);
        sViewsWithIds.put(2131363045, 22);
        sViewsWithIds.put(2131363442, 23);
        sViewsWithIds.put(2131363443, 24);
        sViewsWithIds.put(2131362757, 25);
        sViewsWithIds.put(com.fentelor.manage.R.id.view1, 26);
        sViewsWithIds.put(com.fentelor.manage.R.id.review_mes, 27);
        sViewsWithIds.put(com.fentelor.manage.R.id.view2, 28);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_reviewer, 29);
        sViewsWithIds.put(2131363626, 30);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_reviewer_time, 31);
        sViewsWithIds.put(2131363624, 32);
        sViewsWithIds.put(2131363560, 33);
        sViewsWithIds.put(2131363561, 34);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_review_mark, 35);
        sViewsWithIds.put(2131363610, 36);
        sViewsWithIds.put(2131361952, 37);
        sViewsWithIds.put(2131362669, 38);
        sViewsWithIds.put(2131362670, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView11;

    public FragmentReceiveMoneyReviewStatusDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the forty-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentReceiveMoneyReviewStatusDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the isLoading observable is ever registered, at
        // local field 0. The slot numbers in the casts follow the sViewsWithIds table; for
        // example, slot 37 becomes btnNext.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[37]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[38]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[39]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers the mapping step read, so these views carry no
        // binding tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        // Registering the include as contained lets this binding manage its pending state and
        // lifecycle along with its own.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Forces a first full bind, so the progress include is set even before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value; 0x8 lies
                // inside the 0xd mask that executeBindings tests, so the next pass recomputes the
                // loading state.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending work counts too, so a caller waiting for settled views waits
        // for both bindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids, so a generic caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // variable ids: 8 = fragment, 12 = viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.directsales.ReceiveMoneyReviewDetailFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.order.OrderListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so nothing is
     * recomputed when the fragment changes.
     */
    public void setFragment(@Nullable ReceiveMoneyReviewDetailFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable OrderListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within mask 0xd (0x1 plus 0x4 plus 0x8 is 0xd), so a new view model
            // triggers a fresh read of isLoading.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable id 12 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout's lifecycle-aware bindings follow the same
        // owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one ever registered, so any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that a rebind is needed; field ids other than 0
            // leave the flags untouched.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means setters that run during this pass mark
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.vm.order.OrderListVM viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Re-registers local field 0 on the current observable; with no view model it receives
            // null, which drops any earlier listener.
            updateRegistration(0, viewModelIsLoading);


            // With no view model, or a null isLoading, the value stays false, so the progress
            // include is set disabled.
            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.get()
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: setViewModel with isLoading true sets 0x4; 0x4 & 0xd is nonzero, so
            // setPbEnable(true) runs here.
            this.mboundView11.setPbEnable(viewModelIsLoadingGet);
        }
        // Runs the include's pending bindings after its input has been updated above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
