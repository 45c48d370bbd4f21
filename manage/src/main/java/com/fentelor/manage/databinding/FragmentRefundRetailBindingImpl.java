/*
 * Connects the refund-retail screen's views to its fragment. The screen has an included title bar
 * in slot 4, a refund button whose click calls the fragment's refund(), and a reason editor plus
 * its line, which are shown or hidden by the fragment's observable showReason flag. Setters and
 * observable changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the instance lock, updates just the affected views, then runs
 * the title bar's pending bindings. The view model is stored but never read here, so setting it
 * changes no view.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRefundRetailBindingImpl extends FragmentRefundRetailBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 18-slot bindings array: slot 0 is the root, and a single title_bar layout is
     * included into it at slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the fixed slots 5 to 17; the positional casts in the private constructor
     * rely on these slot numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_order_id, 5);
        sViewsWithIds.put(2131363449, 6);
        sViewsWithIds.put(2131362464, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_choose_refund_product, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_choose_refund_all, 9);
        sViewsWithIds.put(2131362004, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.line1, 11);
        sViewsWithIds.put(2131362735, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_refund_reason, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_refund_reason, 14);
        sViewsWithIds.put(2131363668, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_refund_amount, 16);
        sViewsWithIds.put(2131363570, 17);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback156;

    public FragmentRefundRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-entry array by tag, include and id
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRefundRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, index 0, which showReason uses; the
        // view arguments must keep the superclass's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.btnRefund.setTag(null);
        this.editReason.setTag(null);
        this.lineEditReason.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[4];
        // setContainedBinding registers the included title bar as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit: it is the only bit that re-attaches the click
                // listener, and it is also inside mask 0xb, so the reason visibility is recomputed
                // as well.
                mDirtyFlags = 0x8L;
        }
        // Cascades to the included title bar so it refreshes in the same pass.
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
        // Pending work in the included title bar also counts, because executeBindings flushes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 8 selects the fragment and id 12 the view model; any other id is reported as not set,
        // and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.order.RefundRetailFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.order.OrderDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.order.RefundRetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb, so the next pass re-reads showReason from the new fragment
            // and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.order.OrderDetailVM ViewModel) {
        // No dirty bit or rebind follows, since executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showReason observable registered in executeBindings; there
                // is no other local field.
                return onChangeFragmentShowReason((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentShowReason(androidx.databinding.ObservableBoolean FragmentShowReason, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies in mask 0xb; returning true makes the base class schedule a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field ids other than 0 leave the flags untouched and ask for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentShowReasonGet = false;
        androidx.databinding.ObservableBoolean fragmentShowReason = null;
        int fragmentShowReasonViewVISIBLEViewGONE = 0;
        com.fentelor.manage.ui.order.RefundRetailFragment fragment = mFragment;

        // Mask 0xb joins bit 0x1 (showReason changed), bit 0x2 (fragment replaced) and bit 0x8
        // (full refresh); any one of them recomputes the visibility.
        if ((dirtyFlags & 0xbL) != 0) {
                if (fragment != null) {
                    fragmentShowReason = fragment.getShowReason();
                }
                // Registers even when fragmentShowReason is null, which drops the listener on any
                // earlier observable when the fragment is missing or replaced.
                updateRegistration(0, fragmentShowReason);

                if (fragmentShowReason != null) {
                    fragmentShowReasonGet = fragmentShowReason.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(fragmentShowReasonGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // With no fragment or no observable the value stays false, so both views are
                // hidden. For example, showReason true gives View.VISIBLE and false gives
                // View.GONE.
                fragmentShowReasonViewVISIBLEViewGONE = ((fragmentShowReasonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh, since mCallback156 never changes after
            // construction.
            this.btnRefund.setOnClickListener(mCallback156);
        }

        if ((dirtyFlags & 0xbL) != 0) {
                    this.editReason.setVisibility(fragmentShowReasonViewVISIBLEViewGONE);
                    this.lineEditReason.setVisibility(fragmentShowReasonViewVISIBLEViewGONE);
        }
        // Flushes the included title bar's pending bindings after this binding's own views.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.order.RefundRetailFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click that arrives before setFragment, or after the fragment was set to null, is
        // dropped; sourceId is not checked because only one callback exists.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.refund();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.showReason
        flag 1 (0x2L): fragment
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): fragment.showReason ? View.VISIBLE : View.GONE
        flag 5 (0x20L): fragment.showReason ? View.VISIBLE : View.GONE
    flag mapping end*/
}
