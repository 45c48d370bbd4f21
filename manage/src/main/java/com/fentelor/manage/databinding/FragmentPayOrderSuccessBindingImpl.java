/*
 * Concrete binding for fragment_pay_order_success whose only expression is a click handler:
 * tapping orderId calls close on the bound fragment. The constructor maps the view tree into 20
 * slots, fills the parent's view fields, links the included title bar and creates the click
 * listener, then invalidateAll schedules the first pass. executeBindings attaches the listener
 * when flag 0x2 is set and forwards pending work to the title bar. setFragment sets flag 0x1 and
 * requests a rebind, but the click handler reads the fragment only at click time.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPayOrderSuccessBindingImpl extends FragmentPayOrderSuccessBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, matching mapBindings below; the root in slot 0 includes title_bar, whose
        // binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Id entries fill slots 3 to 19, one view each; slot 1, absent from this table, is the one
        // passed on as orderId.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362351, 3);
        sViewsWithIds.put(2131363597, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_1, 5);
        sViewsWithIds.put(2131363830, 6);
        sViewsWithIds.put(2131363831, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_2, 8);
        sViewsWithIds.put(2131363486, 9);
        sViewsWithIds.put(2131363477, 10);
        sViewsWithIds.put(2131362206, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_3, 12);
        sViewsWithIds.put(2131363487, 13);
        sViewsWithIds.put(2131363478, 14);
        sViewsWithIds.put(2131362480, 15);
        sViewsWithIds.put(2131362207, 16);
        sViewsWithIds.put(2131363483, 17);
        sViewsWithIds.put(2131363484, 18);
        sViewsWithIds.put(2131363866, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback73;

    public FragmentPayOrderSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 20-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPayOrderSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each slot must keep its type at its parameter position: slot
        // 1 becomes orderId as a Button, and slots 11 and 16 become group2 and group3 as Groups.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        // orderId's tag is cleared as well, since mapping has already placed it in slot 1.
        this.orderId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // The click listener is created just above, before this call, so it exists when the first
        // pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one-time setup bit that makes executeBindings attach the click
                // listener; bit 0x1 stays clear.
                mDirtyFlags = 0x2L;
        }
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
        // Pending if this binding has any flag set or the title bar has its own pending work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the fragment, the same id setFragment passes to notifyPropertyChanged;
        // other ids return false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.result.PayOrderSuccessFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.result.PayOrderSuccessFragment Fragment) {
        this.mFragment = Fragment;
        // Sets only bit 0x1, so the next pass skips re-attaching the listener; clicks still reach
        // the new fragment because the handler reads mFragment on each click.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 8 changed, then schedules a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock shared with setFragment and invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.result.PayOrderSuccessFragment fragment = mFragment;
        // Example: the first pass sees 0x2 and sets the listener; after a later setFragment the
        // flags are 0x1, 0x1 & 0x2 is 0, and the listener is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.orderId.setOnClickListener(mCallback73);
        }
        // The title bar's bindings run after this binding's own work.
        executeBindingsOn(mboundView01);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change is ever handled.
        return false;
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.fentelor.manage.ui.result.PayOrderSuccessFragment fragment = mFragment;



        // The fragment is read at click time; if none is set, the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
