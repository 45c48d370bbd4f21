/*
 * Supplies the concrete binding for fragment_mine_new. A static table gives each view id a slot
 * from 1 to 34, and mapBindings fills a 35-entry array from the root view. The private constructor
 * casts the slots into the parent's parameters, keeps slot 0 as the root, tags the root with this
 * binding and requests a rebind. A dirty-flag field under the instance lock tracks pending passes,
 * which executeBindings resets without touching any view; setFragment only stores its argument.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null here means mapBindings resolves no included layouts.
        sIncludes = null;
        // Slot 0 is kept for the root view; the ids below take slots 1 through 34 in order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 1);
        // R.id.mch_type takes slot 2, and the constructor passes bindings[2] as its twenty-first
        // argument, into mchType.
        sViewsWithIds.put(R.id.mch_type, 2);
        sViewsWithIds.put(R.id.mine_name, 3);
        sViewsWithIds.put(R.id.mine_count, 4);
        sViewsWithIds.put(R.id.mine_phone, 5);
        sViewsWithIds.put(R.id.mine_head, 6);
        sViewsWithIds.put(R.id.part2, 7);
        sViewsWithIds.put(R.id.layout_materials, 8);
        sViewsWithIds.put(R.id.layout_tools, 9);
        sViewsWithIds.put(R.id.layout_message_center, 10);
        // R.id.img takes slot 11, which becomes the first constructor argument, img.
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.img_red_icon, 12);
        sViewsWithIds.put(R.id.layout_account, 13);
        sViewsWithIds.put(R.id.tv_account, 14);
        sViewsWithIds.put(R.id.img_account, 15);
        sViewsWithIds.put(R.id.layout_bank_card, 16);
        sViewsWithIds.put(R.id.tv_bank_card, 17);
        sViewsWithIds.put(R.id.img_bank_card, 18);
        sViewsWithIds.put(R.id.layout_deposit, 19);
        sViewsWithIds.put(R.id.tv_agent, 20);
        sViewsWithIds.put(R.id.img_agent, 21);
        sViewsWithIds.put(R.id.layout_address, 22);
        sViewsWithIds.put(R.id.tv_unbinding, 23);
        sViewsWithIds.put(R.id.img_unbinding, 24);
        sViewsWithIds.put(R.id.layout_store_address, 25);
        sViewsWithIds.put(R.id.tv_store_address, 26);
        sViewsWithIds.put(R.id.tv_address_complete, 27);
        sViewsWithIds.put(R.id.img_store_address, 28);
        sViewsWithIds.put(R.id.layout_notification_settings, 29);
        sViewsWithIds.put(R.id.tv_notification_settings, 30);
        sViewsWithIds.put(R.id.img_notification_settings, 31);
        sViewsWithIds.put(R.id.layout_setting, 32);
        sViewsWithIds.put(R.id.tv_setting, 33);
        sViewsWithIds.put(R.id.img_setting, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 35 must stay one above the highest slot, 34, so every mapped view fits in the array.
     */
    public FragmentMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the parent's alphabetical parameters, not the slot numbers, which is
     * why the list opens with bindings[11] and then bindings[15].
     */
    private FragmentMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.fentelor.manage.view.TextImageView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (com.fentelor.manage.view.TextImageView) bindings[20]
            , (com.fentelor.manage.view.TextImageView) bindings[17]
            , (com.fentelor.manage.view.TextImageView) bindings[30]
            , (com.fentelor.manage.view.TextImageView) bindings[33]
            , (com.fentelor.manage.view.TextImageView) bindings[26]
            , (com.fentelor.manage.view.TextImageView) bindings[23]
            );
        // Slot 0 is the root view, cast to ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Sets the root view's tag to null so no tag value from inflation stays on it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so later lookups of the binding for that view return
        // this instance.
        setRootTag(root);
        // Leaves the new binding dirty with a pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x2 stays until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the parent instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, then false until something
            // sets a flag again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 goes to setFragment; other ids return false, and a value that is not a
        // MineFragment fails the cast.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.mine.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.mine.MineFragment Fragment) {
        // No dirty bit is set and no rebind is requested, so storing a new fragment triggers no
        // pass.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so observed field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen together under the lock so a concurrent invalidateAll is not lost
        // between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing follows the reset, so a pass only returns the binding to a clean state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
