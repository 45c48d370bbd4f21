/*
 * Implements the invite-screen binding. It maps the inflated tree into a 9-slot array, wires three
 * click listeners and owns a title bar sub-binding. Each listener is a callback object carrying a
 * source id from 1 to 3. Clicks return through _internalCallbackOnClick, which reads mFragment at
 * click time and calls record, rules or invite, doing nothing when it is null. The listeners and
 * the title bar's transparent flag are applied only when dirty bit 0x2 is set, which invalidateAll
 * does. setFragment raises 0x1, which schedules a pass but changes no view here.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentAgentInviteBindingImpl extends FragmentAgentInviteBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 3 are tvRecord, tvRules and btn, 4 is the title bar
        // include, and 5 to 8 come from the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(2131363789, 6);
        sViewsWithIds.put(2131363155, 7);
        sViewsWithIds.put(R.id.img_content, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public FragmentAgentInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAgentInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on the root and on the three clickable views, the views the layout
        // marked for binding.
        this.btn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.tvRecord.setTag(null);
        this.tvRules.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        mCallback116 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        mCallback114 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, and that is the bit that makes executeBindings attach the
                // listeners.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.partner.InviteFriendsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.partner.InviteFriendsFragment Fragment) {
        // The rebind triggered here only reruns the title bar. No view needs updating because the
        // listeners read mFragment when clicked, so a new fragment takes effect on the next tap.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.partner.InviteFriendsFragment fragment = mFragment;

        // Entered on the first pass or after invalidateAll. Listeners and the transparent title
        // bar are set once, not on every fragment change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btn.setOnClickListener(mCallback116);
            this.mboundView01.setIsTransparent(true);
            this.tvRecord.setOnClickListener(mCallback114);
            this.tvRules.setOnClickListener(mCallback115);
        }
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Fragment != null
                boolean Fragmentjava_lang_Objectnull = false;
                // Fragment
                com.fentelor.manage.ui.partner.InviteFriendsFragment fragment = mFragment;


                Fragmentjava_lang_Objectnull = (fragment) != (null);
                // A null fragment means the click is silently ignored.
                if (Fragmentjava_lang_Objectnull) {




                    fragment.record();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Fragment != null
                boolean Fragmentjava_lang_Objectnull = false;
                // Fragment
                com.fentelor.manage.ui.partner.InviteFriendsFragment fragment = mFragment;


                Fragmentjava_lang_Objectnull = (fragment) != (null);
                if (Fragmentjava_lang_Objectnull) {




                    fragment.rules();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Fragment != null
                boolean Fragmentjava_lang_Objectnull = false;
                // Fragment
                com.fentelor.manage.ui.partner.InviteFriendsFragment fragment = mFragment;


                Fragmentjava_lang_Objectnull = (fragment) != (null);
                if (Fragmentjava_lang_Objectnull) {




                    fragment.invite();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
