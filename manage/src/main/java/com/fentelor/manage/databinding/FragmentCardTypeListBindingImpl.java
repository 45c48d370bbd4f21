/*
 * Binds the card type list layout to a CardTypeListFragment. Each of the three cards gets its own
 * click listener, and the listener's source id selects the fragment handler in
 * _internalCallbackOnClick. An included title bar binding is carried along and refreshed after
 * this binding's own views. No observable fields are tracked, so only the fragment bit and the
 * full-refresh bit are used, and the listeners are attached only on a full-refresh pass.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentCardTypeListBindingImpl extends FragmentCardTypeListBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the title_bar include inside the root (slot 0) takes slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The subtitle has an id but no expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.tv_sub_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;

    public FragmentCardTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCardTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0); slots 1, 2 and 3 are the personal, public
        // and WeChat cards, and slot 5 is the subtitle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.cvPersonalBankAccount.setTag(null);
        this.cvPublicBankAccount.setTag(null);
        this.cvWechatReceiveQr.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, so the next pass reattaches all three card
                // listeners; the title bar is invalidated as well.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included title bar also counts.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 8 = fragment
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.bank.CardTypeListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.bank.CardTypeListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests 0x1, so setting the fragment rewrites no view; the
            // callbacks read mFragment when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fentelor.manage.ui.bank.CardTypeListFragment fragment = mFragment;
        // Listeners stay attached between passes, so they are set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cvPersonalBankAccount.setOnClickListener(mCallback26);
            this.cvPublicBankAccount.setOnClickListener(mCallback27);
            this.cvWechatReceiveQr.setOnClickListener(mCallback28);
        }
        // The title bar's own pass runs every time, even when no bit of this binding was set.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a click on the public account card comes in with source id 2 and reaches
        // onPublicBankAccountClick; an id with no case does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.fentelor.manage.ui.bank.CardTypeListFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // A click while no fragment is set is ignored.
                if (fragmentJavaLangObjectNull) {


                    fragment.onPublicBankAccountClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.bank.CardTypeListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // As in the other cases, nothing happens without a fragment.
                if (fragmentJavaLangObjectNull) {




                    fragment.onWechatReceiveQRClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.fentelor.manage.ui.bank.CardTypeListFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // Without a fragment the personal account click is dropped.
                if (fragmentJavaLangObjectNull) {


                    fragment.onPersonalBankAccountClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
