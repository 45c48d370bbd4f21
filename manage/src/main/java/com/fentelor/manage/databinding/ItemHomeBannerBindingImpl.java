/*
 * Concrete binding for item_home_banner. A static table maps each child view id to a slot in a
 * 24-element array, mapBindings fills that array from the view tree, and the private constructor
 * casts the slots into the parent's fields, with slot 0 as the root cvTop. No variables are bound,
 * so the dirty-flag handling is minimal: invalidateAll sets one bit, executeBindings only clears
 * the flags without touching any view, and setVariable reports true for every id without storing
 * anything.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class ItemHomeBannerBindingImpl extends ItemHomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_left, 1);
        sViewsWithIds.put(R.id.tv_top_left_value, 2);
        sViewsWithIds.put(R.id.tv_top_left_wan_unit, 3);
        sViewsWithIds.put(R.id.tv_top_right, 4);
        sViewsWithIds.put(R.id.tv_top_right_value, 5);
        sViewsWithIds.put(R.id.tv_top_right_wan_unit, 6);
        sViewsWithIds.put(R.id.tv_first, 7);
        sViewsWithIds.put(R.id.tv_first_value, 8);
        sViewsWithIds.put(R.id.tv_second, 9);
        sViewsWithIds.put(R.id.tv_second_value, 10);
        sViewsWithIds.put(R.id.tv_third, 11);
        sViewsWithIds.put(R.id.tv_third_value, 12);
        sViewsWithIds.put(R.id.tv_fourth, 13);
        sViewsWithIds.put(R.id.tv_fourth_value, 14);
        sViewsWithIds.put(R.id.tv_fourth_wan_unit, 15);
        sViewsWithIds.put(R.id.tv_fifth, 16);
        sViewsWithIds.put(R.id.tv_fifth_value, 17);
        sViewsWithIds.put(R.id.tv_sixth, 18);
        sViewsWithIds.put(R.id.tv_sixth_value, 19);
        sViewsWithIds.put(R.id.line_in_card, 20);
        sViewsWithIds.put(R.id.rg_type, 21);
        sViewsWithIds.put(R.id.radio_store, 22);
        sViewsWithIds.put(R.id.radio_personal, 23);
    }

    /**
     * mapBindings walks the view tree under root and returns an Object[24] indexed as in
     * sViewsWithIds.
     */
    public ItemHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers come from sViewsWithIds; for example, R.id.line_in_card maps to 20, so
     * bindings[20] becomes lineInCard, and bindings[23] becomes radioPersonal.
     */
    private ItemHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[20]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag, then setRootTag stores this binding on root so a later bind on
        // the same view can find it.
        this.cvTop.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass of executeBindings runs.
        invalidateAll();
    }

    /**
     * 0x1L is the only flag this layout uses; requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every access is inside synchronized(this), since requestRebind and the rebind pass may run
     * at different times.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
