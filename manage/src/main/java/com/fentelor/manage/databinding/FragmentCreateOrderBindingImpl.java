/*
 * Connects the fragment_create_order layout to its binding. It finds twenty-four views by id, plus
 * the root and an included title bar, and hands them to the parent constructor. No view here is
 * driven by an expression, so the only rebinding work belongs to the title bar. invalidateAll sets
 * a single bit, and executeBindings clears it and runs the included binding. The fragment and view
 * model setters only store references, and onFieldChange never reports a change because no
 * observable values are registered.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreateOrderBindingImpl extends FragmentCreateOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-six slots: 0 is the root ConstraintLayout, 1 is the included title_bar, and 2 to
        // 25 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Each key is a view id, written as an R.id constant or as a literal, and each value is
        // that view's slot; mapBindings walks the tree and fills the slot whose id matches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363789, 2);
        sViewsWithIds.put(2131362060, 3);
        sViewsWithIds.put(2131362735, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.cv_discount, 5);
        sViewsWithIds.put(2131363444, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_money_sign1, 7);
        sViewsWithIds.put(2131363445, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_1, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_associated_users, 10);
        sViewsWithIds.put(2131363050, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_coupon, 12);
        sViewsWithIds.put(2131363171, 13);
        sViewsWithIds.put(2131363172, 14);
        sViewsWithIds.put(2131363170, 15);
        sViewsWithIds.put(2131363288, 16);
        sViewsWithIds.put(2131363055, 17);
        sViewsWithIds.put(2131363289, 18);
        sViewsWithIds.put(2131361996, 19);
        sViewsWithIds.put(2131362986, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.line1, 21);
        sViewsWithIds.put(2131361958, 22);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_receivables, 23);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_money_sign, 24);
        sViewsWithIds.put(2131363558, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable values. The casts pick views by slot, for example btnReceivePayment from
        // slot 22 and tvTitle2 from slot 2, and must follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.fentelor.manage.view.TextImageView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (com.fentelor.manage.view.TextImageView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.fentelor.manage.view.TextImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.fentelor.manage.view.TextImageView) bindings[14]
            , (com.fentelor.manage.view.TextImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[1];
        // Registered as contained so that the title bar's pending state and rebinds follow this
        // binding's.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were found by id rather than by
        // binding tags.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 guards no view update here; it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 8 and 12 are the fragment and view model; any other id leaves everything as it is
        // and returns false.
        boolean variableSet = true;
        // 8: fragment, 12: viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.receivemoney.CreateOrderFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.receivemoney.ReceiveMoneyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.receivemoney.CreateOrderFragment Fragment) {
        // Stores the reference only: no bit is set and no rebind is requested, and executeBindings
        // reads neither variable.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.receivemoney.ReceiveMoneyVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable values registered, no notification can name a slot here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so that a later invalidateAll starts a new pass; this
            // layout's own views need no updates, so only the title bar is executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
