/*
 * Concrete binding for fragment_pay_order_success2: maps the inflated view tree into an array of
 * 25 slots, casts each slot into the parent's view fields and wires in the included title bar
 * binding. It observes nothing and binds no expressions of its own, so the dirty-flag cycle, where
 * invalidateAll sets flags and executeBindings clears them, only serves to forward pending work to
 * the title bar. The fragment variable is stored but nothing here reads it.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPayOrderSuccess2BindingImpl extends FragmentPayOrderSuccess2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 25 matches the array size passed to mapBindings; the include entry
        // says the root in slot 0 contains a title_bar layout whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Each entry sends a view id to an array slot; slots 2 to 24 each appear exactly once, so
        // no two views share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362351, 2);
        sViewsWithIds.put(2131363162, 3);
        sViewsWithIds.put(2131363597, 4);
        sViewsWithIds.put(2131363553, 5);
        sViewsWithIds.put(2131363450, 6);
        sViewsWithIds.put(2131363451, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.ling_order, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_amount_receivable, 9);
        sViewsWithIds.put(2131363036, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.ling_amount_receivable, 11);
        sViewsWithIds.put(2131362239, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_actual_amount, 13);
        sViewsWithIds.put(2131362972, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.ling_tv_actual_amount, 15);
        sViewsWithIds.put(2131363483, 16);
        sViewsWithIds.put(2131363484, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.ling_pay_time, 18);
        sViewsWithIds.put(2131363486, 19);
        sViewsWithIds.put(2131363488, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.ling_pay_amount, 21);
        sViewsWithIds.put(2131362249, 22);
        sViewsWithIds.put(2131361957, 23);
        sViewsWithIds.put(2131363866, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included title bar, kept so invalidation, pending checks, the lifecycle owner
     * and executeBindings can be forwarded to it.
     */
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;

    public FragmentPayOrderSuccess2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the filled 25-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentPayOrderSuccess2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is tracked. Each slot must match the
        // type at its parameter position: slot 23 becomes btnReceiveMoneyAgain as a Button and
        // slot 12 becomes groupResult as a Group; a wrong pairing fails its cast when the binding
        // is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping has read it; setRootTag below then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[1];
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Flags start at all ones; invalidateAll replaces them with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and no bit is tested anywhere in this class, so any
                // non-zero value just means a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated along with this binding so both refresh on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding or the included title bar has dirty flags.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.receivemoney.PayOrderResultFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.receivemoney.PayOrderResultFragment Fragment) {
        // Stores the fragment without setting a dirty flag or requesting a rebind; executeBindings
        // reads nothing from it, so there is nothing to refresh.
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar uses the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since with zero local fields nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the same lock invalidateAll uses, so a set made
            // during execution starts a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work here: runs any pending bindings of the included title bar.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
