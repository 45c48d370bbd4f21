/*
 * Supplies the concrete binding for fragment_mine. A static table maps each view id to a slot
 * index, and mapBindings walks the root view to fill a 43-slot array. The private constructor
 * casts each slot to its field type and hands them to the parent in parameter order. The
 * constructor then tags the root with this binding and requests a rebind. Dirty flags, guarded by
 * the instance lock, record pending work; executeBindings only clears them, and setFragment just
 * stores the fragment, so the binding sets no view content itself.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null here means mapBindings is given no included-layout table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 42 with no gaps; slot 0 is left for the root view, which is why
        // mapBindings is asked for 43 entries.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.img_bg lands in slot 1, and the constructor passes bindings[1] fifth,
        // into the imgBg parameter.
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.home_content_title, 2);
        sViewsWithIds.put(R.id.layout_info, 3);
        sViewsWithIds.put(R.id.img_medal, 4);
        sViewsWithIds.put(R.id.mine_name, 5);
        sViewsWithIds.put(R.id.mine_count, 6);
        sViewsWithIds.put(R.id.mine_phone, 7);
        sViewsWithIds.put(R.id.mine_head, 8);
        sViewsWithIds.put(R.id.layout_account, 9);
        // R.id.tv_account lands in slot 10, and bindings[10] is cast to TextImageView and passed
        // as tvAccount.
        sViewsWithIds.put(R.id.tv_account, 10);
        sViewsWithIds.put(R.id.img_account, 11);
        sViewsWithIds.put(R.id.layout_bank_card, 12);
        sViewsWithIds.put(R.id.tv_bank_card, 13);
        sViewsWithIds.put(R.id.img_bank_card, 14);
        sViewsWithIds.put(R.id.layout_deposit, 15);
        sViewsWithIds.put(R.id.tv_agent, 16);
        sViewsWithIds.put(R.id.img_agent, 17);
        sViewsWithIds.put(R.id.layout_address, 18);
        sViewsWithIds.put(R.id.tv_unbinding, 19);
        sViewsWithIds.put(R.id.img_unbinding, 20);
        sViewsWithIds.put(R.id.layout_store_address, 21);
        sViewsWithIds.put(R.id.tv_store_address, 22);
        sViewsWithIds.put(R.id.tv_address_complete, 23);
        sViewsWithIds.put(R.id.img_store_address, 24);
        sViewsWithIds.put(R.id.line_1, 25);
        sViewsWithIds.put(R.id.layout_message_center, 26);
        sViewsWithIds.put(R.id.tv_message_center, 27);
        sViewsWithIds.put(R.id.img_red_icon, 28);
        sViewsWithIds.put(R.id.img_message_center, 29);
        sViewsWithIds.put(R.id.layout_notification_settings, 30);
        sViewsWithIds.put(R.id.tv_notification_settings, 31);
        sViewsWithIds.put(R.id.img_notification_settings, 32);
        sViewsWithIds.put(R.id.line_2, 33);
        sViewsWithIds.put(R.id.layout_materials, 34);
        sViewsWithIds.put(R.id.tv_materials, 35);
        sViewsWithIds.put(R.id.img_materials, 36);
        sViewsWithIds.put(R.id.layout_tools, 37);
        sViewsWithIds.put(R.id.tv_tools, 38);
        sViewsWithIds.put(R.id.img_tools, 39);
        sViewsWithIds.put(R.id.layout_setting, 40);
        sViewsWithIds.put(R.id.tv_setting, 41);
        sViewsWithIds.put(R.id.img_setting, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The slot count of 43 must stay one above the highest slot in sViewsWithIds, or the top entry
     * has no room in the array.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order, not slot order; bindings[2] comes first
     * because home_content_title maps to the first parameter, homeContentTitle. Casting a slot to
     * a mismatched type fails with ClassCastException.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.fentelor.manage.view.TextImageView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (com.fentelor.manage.view.TextImageView) bindings[16]
            , (com.fentelor.manage.view.TextImageView) bindings[13]
            , (com.fentelor.manage.view.TextImageView) bindings[35]
            , (com.fentelor.manage.view.TextImageView) bindings[27]
            , (com.fentelor.manage.view.TextImageView) bindings[31]
            , (com.fentelor.manage.view.TextImageView) bindings[41]
            , (com.fentelor.manage.view.TextImageView) bindings[22]
            , (com.fentelor.manage.view.TextImageView) bindings[38]
            , (com.fentelor.manage.view.TextImageView) bindings[19]
            );
        // Slot 0 holds the root view, cast to ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Sets the root view's tag to null so no tag value from inflation stays on it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later binding lookups on that view find
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; any nonzero value makes hasPendingBindings report true until
                // executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // Asks the parent to schedule a pass that ends in executeBindings, rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x2, so this returns true; once
            // executeBindings has run they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is recognised and routed to setFragment; a value of another type
        // fails the cast, and any other id returns false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.mine.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.mine.MineFragment Fragment) {
        // Stores the fragment without setting a dirty bit or requesting a rebind, so changing it
        // schedules no pass.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock means an invalidateAll running on another thread is
        // either taken by this pass or left intact for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After the reset the pass makes no view updates, so a rebind here only clears pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
