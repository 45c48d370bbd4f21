/*
 * Concrete binding for the order batch status detail layout. It walks the inflated tree into a
 * 72-slot array, passes the entries to the parent constructor, wires four click listeners that
 * forward to the bound fragment, and feeds the view model's isLoading flag into an included
 * progress layout. Every state change ORs a bit into mDirtyFlags under a lock and schedules a
 * rebind; executeBindings then takes and clears those bits and reapplies only the matching parts.
 * Bit 0x1 marks a new isLoading value, 0x2 a new fragment, 0x4 a new view model and 0x8 a full
 * invalidation. Click handlers read the fragment at click time instead of through a binding step.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

/**
 * Implements the callback Listener so each of the four OnClickListener objects can route its
 * clicks back here with its own source id.
 */
public class FragmentOrderBatchStatusDetailBindingImpl extends FragmentOrderBatchStatusDetailBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    /**
     * Describes included layouts: which slot holds each include and which layout resource it
     * inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id resources to slots of the bindings array, for views that are located by id
     * rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 72 is the slot count; it matches the size given to mapBindings, and the highest slot
        // used is 71.
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        // The view in slot 1 contains one include of layout_pb, whose binding is placed in slot 7
        // and later read as mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"layout_pb"},
            new int[] {7},
            new int[] {R.layout.layout_pb});
        // Slots 0 to 5 and slot 7 are absent here: 0 to 5 hold views that carry binding
        // expressions and are found through their tags, and 7 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362814, 6);
        sViewsWithIds.put(2131361881, 8);
        sViewsWithIds.put(2131363458, 9);
        sViewsWithIds.put(2131362910, 10);
        sViewsWithIds.put(2131362411, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.tv_purchase_order, 13);
        sViewsWithIds.put(2131363541, 14);
        sViewsWithIds.put(2131363923, 15);
        sViewsWithIds.put(2131363459, 16);
        sViewsWithIds.put(2131363460, 17);
        sViewsWithIds.put(2131363452, 18);
        sViewsWithIds.put(2131363453, 19);
        sViewsWithIds.put(2131363444, 20);
        sViewsWithIds.put(2131363445, 21);
        sViewsWithIds.put(2131363442, 22);
        sViewsWithIds.put(2131363443, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.tv_commodity_info, 25);
        sViewsWithIds.put(R.id.view_line, 26);
        sViewsWithIds.put(R.id.recycler_container, 27);
        sViewsWithIds.put(2131362737, 28);
        sViewsWithIds.put(2131362822, 29);
        sViewsWithIds.put(2131362824, 30);
        sViewsWithIds.put(2131362823, 31);
        sViewsWithIds.put(R.id.view_address, 32);
        sViewsWithIds.put(R.id.tv_delivery_info, 33);
        sViewsWithIds.put(R.id.view_address_1, 34);
        sViewsWithIds.put(2131363407, 35);
        sViewsWithIds.put(2131363497, 36);
        sViewsWithIds.put(2131362998, 37);
        sViewsWithIds.put(2131362211, 38);
        sViewsWithIds.put(R.id.view_review, 39);
        sViewsWithIds.put(R.id.view_review_info, 40);
        sViewsWithIds.put(R.id.view_review_1, 41);
        sViewsWithIds.put(2131363613, 42);
        sViewsWithIds.put(2131363614, 43);
        sViewsWithIds.put(2131363618, 44);
        sViewsWithIds.put(2131363620, 45);
        sViewsWithIds.put(2131362759, 46);
        sViewsWithIds.put(2131362760, 47);
        sViewsWithIds.put(2131362754, 48);
        sViewsWithIds.put(2131362755, 49);
        sViewsWithIds.put(2131362240, 50);
        sViewsWithIds.put(R.id.view_pay, 51);
        sViewsWithIds.put(2131363482, 52);
        sViewsWithIds.put(R.id.view_pay_1, 53);
        sViewsWithIds.put(R.id.tv_pay_type, 54);
        sViewsWithIds.put(2131363488, 55);
        sViewsWithIds.put(2131363483, 56);
        sViewsWithIds.put(2131363484, 57);
        sViewsWithIds.put(R.id.tv_pay_amount, 58);
        sViewsWithIds.put(2131363479, 59);
        sViewsWithIds.put(2131363526, 60);
        sViewsWithIds.put(2131362234, 61);
        sViewsWithIds.put(R.id.view_express, 62);
        sViewsWithIds.put(R.id.tv_express_info, 63);
        sViewsWithIds.put(2131362732, 64);
        sViewsWithIds.put(2131362222, 65);
        sViewsWithIds.put(R.id.view_modify_purchase_order_record, 66);
        sViewsWithIds.put(R.id.tv_modify_purchase_order_record, 67);
        sViewsWithIds.put(R.id.view_modify_purchase_order_record_1, 68);
        sViewsWithIds.put(2131362734, 69);
        sViewsWithIds.put(2131362229, 70);
        sViewsWithIds.put(2131361978, 71);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the ConstraintLayout that hosts the included progress layout; the root of the whole
     * tree, slot 0, is kept in mboundView0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included layout_pb from slot 7; its pbEnable variable mirrors the view
     * model's loading flag.
     */
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView11;
    /**
     * The four listeners pair source ids with views as executeBindings assigns them: 1 for
     * tvTitleRight, 2 for btnCancel1, 3 for btnCancel and 4 for btnNext, so mCallback19 carries id
     * 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once, filling a 72-entry array from binding tags, sViewsWithIds and
     * sIncludes; the private constructor then casts each slot to its field type.
     */
    public FragmentOrderBatchStatusDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBatchStatusDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, used for isLoading. Arguments follow the
        // parent's parameter order, not slot order: for example bindings[8] becomes appBarLayout,
        // bindings[4] becomes btnCancel and bindings[3] becomes btnCancel1.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[65]
            , (androidx.constraintlayout.widget.Group) bindings[70]
            , (androidx.constraintlayout.widget.Group) bindings[61]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[36]
            , (com.fentelor.manage.view.TextImageView) bindings[60]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[40]);
        // Clears the binding tags that mapBindings used to locate these views, leaving the tags
        // free for other code.
        this.btnCancel.setTag(null);
        this.btnCancel1.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding makes the included binding a child of this one, so its rebinds are
        // driven from this binding's executeBindings.
        this.mboundView11 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.tvTitleRight.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new com.fentelor.manage.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        // Sets 0x8 so that the first executeBindings attaches all listeners and reads the loading
        // flag.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in; nothing is lost because 0x8 passes both
     * the 0xd test and the 0x8 test in executeBindings, for example 0x8 & 0xd = 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included binding does, since the
     * child is executed from this binding's executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than fragment or viewModel, so callers can tell the layout
     * does not declare that variable; a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: fragment variable id
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.order.OrderBatchStateDetailFragment) variable);
        }
        // 12: viewModel variable id
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.order.OrderDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no branch in executeBindings tests, so the rebind changes no view;
     * clicks still reach the new fragment because the callbacks read mFragment directly.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.order.OrderBatchStateDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the fragment variable changed, using that
        // variable's id.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of the 0xd mask, so the next executeBindings re-reads viewModel.isLoading()
     * and moves the observation to the new flag.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.order.OrderDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both observe lifecycle-aware data with the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the slot registered through updateRegistration(0, ...) in executeBindings;
     * a true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean notifies with field id 0 when it is set to a new value, so each change
     * lands here and sets bit 0x1, which the 0xd mask catches.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock first, so a change arriving during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.order.OrderBatchStateDetailFragment fragment = mFragment;
        boolean viewModelIsLoading = false;
        com.fentelor.manage.vm.order.OrderDetailVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;

        // 0xd is 0x1 | 0x4 | 0x8: the loading value changed, the view model was replaced, or
        // everything was invalidated. For example, after only setViewModel the flags are 0x4, and
        // 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Registering null when the view model or its flag is missing drops the old
                // observation, so a previous view model's flag no longer triggers rebinds.
                updateRegistration(0, viewModelIsLoading1);

                // If no flag is available, viewModelIsLoading keeps its false default and the
                // progress layout is disabled.
                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoading = viewModelIsLoading1.get();
                }
        }
        // Listeners are attached only on a full invalidation, which the constructor guarantees
        // once; later variable changes never reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnCancel.setOnClickListener(mCallback18);
            this.btnCancel1.setOnClickListener(mCallback17);
            this.btnNext.setOnClickListener(mCallback19);
            this.tvTitleRight.setOnClickListener(mCallback16);
        }
        // Same mask as the read above, so the child gets the value read there; with none of 0x1,
        // 0x4 or 0x8 set, it keeps its previous value.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView11.setPbEnable(viewModelIsLoading);
        }
        // Runs the included binding's pending work in this same pass, so the new pbEnable value
        // reaches its views together with this binding's changes.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reached from the OnClickListener objects with the id each one was created with. Each
        // case copies mFragment into a local so the null check and the call use the same
        // reference; with a null fragment, or an id outside 1 to 4, the click does nothing.
        switch(sourceId) {
            // Id 1 comes from tvTitleRight.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.order.OrderBatchStateDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onTitleRightBtnClick();
                }
                break;
            }
            // Id 2 comes from btnCancel1, which reaches cancelOrder.
            case 2: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.order.OrderBatchStateDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.cancelOrder();
                }
                break;
            }
            // Id 3 comes from btnCancel, which reaches cancel, a different fragment method from
            // the one btnCancel1 reaches.
            case 3: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.order.OrderBatchStateDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.cancel();
                }
                break;
            }
            // Id 4 comes from btnNext.
            case 4: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.order.OrderBatchStateDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.next();
                }
                break;
            }
        }
    }
}
