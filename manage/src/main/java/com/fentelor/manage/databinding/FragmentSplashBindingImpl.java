/*
 * Binds the splash layout's views and nothing else, since the layout has no expressions. A static
 * table maps the logo image's id to slot 1, and mapBindings fills a two-slot array with the root
 * ConstraintLayout in slot 0 and the logo in slot 1. The private constructor hands both views to
 * the superclass. One dirty-flag long tracks pending work: invalidateAll sets it, executeBindings
 * clears it, and no view is ever written.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showLogo_img, 1);
    }

    public FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the bindings array for the root plus the one id-mapped view.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
        );

        showLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; the same lock guards the
            // read-and-clear in executeBindings.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 is the generated id of the "viewModel" variable
        if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.login.LoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so storing a view model changes nothing on screen;
     * executeBindings reads no variable.
     */
    public void setViewModel(com.fentelor.manage.vm.login.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is ever registered and no
        // change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-then-clear under the lock keeps any bit set by another thread during the pass
            // for the next pass; the copy itself is not used.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
