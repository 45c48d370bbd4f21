/*
 * Binds the payment review screen's layout to a PaymentReviewFragment and an OrderDetailVM. It
 * exposes the views through the parent class's fields and through the included title bar and
 * progress bar bindings. Setters and an observed loading flag set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and does only the
 * work those bits select. The loading flag drives the progress bar's enabled state, and button
 * clicks go through mCallback2 to the fragment's confirm method, while invalidation, pending
 * checks and the lifecycle owner are forwarded to both included bindings.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.BR;
import com.fentelor.manage.R;
import com.fentelor.manage.generated.callback.OnClickListener;

public class FragmentPaymentReviewBindingImpl extends FragmentPaymentReviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the bindings array that mapBindings builds. Index 0, the root
        // layout, includes title_bar into slot 2 and layout_pb into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {2, 3},
            new int[] {R.layout.title_bar,
                R.layout.layout_pb});
        // Each entry maps a view id to its slot in the bindings array, so slots 4 through 22 are
        // filled by id lookup. Slots 0 and 1 hold the root and the button, and slots 2 and 3 hold
        // the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362464, 4);
        sViewsWithIds.put(2131363450, 5);
        sViewsWithIds.put(2131363451, 6);
        sViewsWithIds.put(R.id.line_order_no, 7);
        sViewsWithIds.put(2131363457, 8);
        sViewsWithIds.put(2131363458, 9);
        sViewsWithIds.put(2131363459, 10);
        sViewsWithIds.put(2131363460, 11);
        sViewsWithIds.put(2131363444, 12);
        sViewsWithIds.put(2131363445, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.tv_payment_review, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.tv_review, 17);
        sViewsWithIds.put(2131363621, 18);
        sViewsWithIds.put(R.id.line3, 19);
        sViewsWithIds.put(R.id.tv_modify_repayment_time, 20);
        sViewsWithIds.put(2131363389, 21);
        sViewsWithIds.put(2131362470, 22);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding clTop;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding pBar;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPaymentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 23-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which matches the single registration
        // slot 0 used for viewModel.isLoading().
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // The tags on the button and the root only served to locate them during mapping, so they
        // are reset to null once the references are held.
        this.button.setTag(null);
        this.clTop = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        // Registers the included binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.clTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pBar = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        setContainedBinding(this.pBar);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the full-refresh bit 0x8 replaces any pending
                // bits. Because 0x8 falls in both masks checked by executeBindings, the next pass
                // recomputes everything.
                mDirtyFlags = 0x8L;
        }
        clTop.invalidateAll();
        pBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or if either included binding does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clTop.hasPendingBindings()) {
            return true;
        }
        if (pBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 8 = fragment, 12 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 12 go to the typed setters, and a value of the wrong type fails the cast with
        // ClassCastException. Any other id returns false, so the caller knows the variable is not
        // part of this layout.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.order.PaymentReviewFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.order.OrderDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.order.PaymentReviewFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is in neither executeBindings mask, so a new fragment changes no view.
            // Clicks read mFragment at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.order.OrderDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so the next pass re-reads isLoading from the new view
            // model and moves the observer registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clTop.setLifecycleOwner(lifecycleOwner);
        pBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, the ObservableBoolean returned by
        // viewModel.isLoading(). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableBoolean raises when it is
        // set) marks bit 0x1 and returns true to ask for a rebind.
        if (fieldId == BR._all) {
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
        // The bits are copied and zeroed under the lock. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.order.PaymentReviewFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.order.OrderDetailVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;

        // 0xd combines bits 0x1, 0x4 and 0x8: a loading change, a new view model or a full
        // invalidation. With a null view model the observable is null, updateRegistration(0, null)
        // drops any earlier listener, and the flag falls back to false.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // The click listener is attached only on full invalidation, because mCallback2 never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.pBar.setPbEnable(viewModelIsLoadingGet);
        }
        // The included bindings apply their own pending work after this binding's values are set.
        executeBindingsOn(clTop);
        executeBindingsOn(pBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.order.PaymentReviewFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click with no fragment set does nothing. sourceId is not checked because the button is
        // the only callback source.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
