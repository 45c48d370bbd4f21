/*
 * Binds the Yeepay fragment layout. It finds the layout's views once, attaches a click listener to
 * btnManageCard that calls the fragment's managerCard, and drives an included title bar binding
 * alongside its own views. A setter stores its variable and sets a dirty bit, requestRebind
 * schedules executeBindings, and executeBindings takes and clears the bits under the lock before
 * it touches any view. The included title bar follows this binding's invalidation, pending-state
 * check, lifecycle owner and binding pass.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentYeepayBindingImpl extends FragmentYeepayBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots match the size passed to mapBindings; only slot 1 holds an include, and
        // its title_bar binding is stored at index 3 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // raw ids are view ids without a known R constant name
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id land at indices 4 to 16, while indices 0 to 2 are the tagged views and
        // index 3 is the include, so each index here must match the casts in the private
        // constructor.
        sViewsWithIds.put(2131362048, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.cl_top, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_amount_to_be_settled, 6);
        sViewsWithIds.put(2131363038, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_settled_type, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_total_settled_amount, 9);
        sViewsWithIds.put(2131363834, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.barrier_outstanding_amount, 11);
        sViewsWithIds.put(2131363912, 12);
        sViewsWithIds.put(2131363498, 13);
        sViewsWithIds.put(2131363499, 14);
        sViewsWithIds.put(2131362871, 15);
        sViewsWithIds.put(2131363927, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback130;

    public FragmentYeepayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 17 entries, indexed as set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentYeepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, e.g. bindings[2] is the
        // button and bindings[11] the barrier; the leading 0 means no observable fields are
        // tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Tags used to locate views are cleared, so the views carry no binding markers after
        // mapping.
        this.btnManageCard.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[3];
        // Registering the include makes it part of this binding, so its state follows the
        // parent's.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback130 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Sets the dirty bits so that the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale; it replaces the all-ones start value and is
                // the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so one full refresh covers both layouts.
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
        // A pending change in the title bar counts as pending here as well.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two ids handled here, e.g. id 8 routes to setFragment, which
        // in turn notifies id 8.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.funds.YeepayFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.funds.BalanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.funds.YeepayFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 records the fragment change; the click handler reads mFragment at click
            // time, so a new fragment takes effect without the listener being reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.funds.BalanceVM ViewModel) {
        // Only the field is stored: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes data with the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs meanwhile sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.funds.YeepayFragment Fragment = mFragment;

        // The listener is attached only on a full invalidation (0x4), not when only the fragment
        // changes (0x1).
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnManageCard.setOnClickListener(mCallback130);
        }
        // Runs the title bar's own pending bindings in the same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.funds.YeepayFragment Fragment = mFragment;
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and the call see the same
        // fragment; with no fragment set, a click does nothing.
        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {

            Fragment.managerCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
