/*
 * Wires the product selection screen's two buttons to whichever fragment was last set through
 * setVariable: the listeners are attached once in the constructor and read mFragment when tapped.
 * There are no bound expressions, so nothing is ever marked dirty and executeBindings does
 * nothing.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.abstract1.AbstractSelectProductFragment;

/**
 * Binds fragment_select_product: its reset and next buttons go to the fragment's reset() and next().
 */
public class FragmentSelectProductBindingImpl extends FragmentSelectProductBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_reset, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
    }
    /**
     * Read on each tap, so a fragment set later takes effect at once; taps before any fragment is
     * set do nothing.
     */
    @Nullable
    private AbstractSelectProductFragment mFragment;

    public FragmentSelectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root in 0, btn_reset in 1 and btn_next in 2; no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentSelectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The listeners below are set here instead of in executeBindings, so they exist before any
        // bind pass runs.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setOnClickListener(v -> { if (mFragment != null) mFragment.reset(); });
        ((View) bindings[2]).setOnClickListener(v -> { if (mFragment != null) mFragment.next(); });
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No flags are kept and the buttons do not depend on a bind pass, so this reports false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 == variableId) {
            mFragment = (AbstractSelectProductFragment) variable;
            return true;
        }
        // Id 12 reports success without storing anything; any id other than 8 and 12 returns
        // false.
        return 12 == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
