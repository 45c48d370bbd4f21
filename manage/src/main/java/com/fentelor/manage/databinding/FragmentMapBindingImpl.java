/*
 * Binds the map screen layout. Its only dynamic part is an included title_bar layout: the outer
 * binding registers no observables and evaluates no expressions of its own. Most of its work keeps
 * the nested TitleBarBinding in step, since invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to it. setFragment only stores the reference.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentMapBindingImpl extends FragmentMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for 10 slots. Index 0, the root, holds one include tagged
        // title_bar, which goes into slot 1 and uses R.layout.title_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Ids fill slots 2 to 9. Slot 0 is the root and slot 1 is the included title bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.ctl_map, 5);
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.img_center_location, 7);
        sViewsWithIds.put(R.id.img_phone_location, 8);
        sViewsWithIds.put(R.id.recyclerContentLayout, 9);
    }
    @NonNull
    private final TitleBarBinding mboundView1;

    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots here match the ten reserved in sIncludes and the highest mapped index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes nothing itself.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.amap.api.maps.MapView) bindings[6]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[9]
            , (com.fentelor.manage.view.TextImageView) bindings[2]
            );
        // Clears the root's binding tag once mapping has found it.
        this.layout.setTag(null);
        // mapBindings has already created the nested binding for the include in slot 1.
        this.mboundView1 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[1];
        // Links the child to this binding, so its rebind requests are routed through the parent.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets.
                mDirtyFlags = 0x2L;
        }
        // Forwards the invalidate so the title bar is fully re-evaluated in the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding's bits or the child's bits are set.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Other ids return false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.map.MapFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No bit is set and no rebind is requested.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.map.MapFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title bar can observe lifecycle-aware data with the same
        // owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no local fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the bits under the lock, matching the other bindings' pattern.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass. That is the only view work done
        // here.
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
