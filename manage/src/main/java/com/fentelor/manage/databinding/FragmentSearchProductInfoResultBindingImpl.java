/*
 * Builds the binding for the product lookup result screen: the constructor maps the inflated tree
 * into a 39-slot array, passes slots 1..38 to the base class as typed fields and marks everything
 * dirty. Setting the fragment raises a dirty bit and queues a rebind; executeBindings then takes
 * and clears the bits under the lock and, when the fragment bit or the full-invalidate bit is set,
 * rewires the continue button to call goOnSearching on the current fragment. No observable fields
 * are tracked, so only invalidateAll and setFragment cause work.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fentelor.manage.R;

/**
 * Binds fragment_search_product_info_result: the views with ids in slots 1..38 (root in slot 0), the fragment and view model
 * variables (8 and 12), and the taps that the layout hands to the fragment.
 */
public class FragmentSearchProductInfoResultBindingImpl extends FragmentSearchProductInfoResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null and walks only plain views.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; the numbers must match the
        // casts in the constructor, e.g. R.id.recycler_view lands in slot 14 and is cast to
        // RecyclerView there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_continue, 1);
        sViewsWithIds.put(R.id.ctl_toolbar, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.line10, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.line3, 6);
        sViewsWithIds.put(R.id.line4, 7);
        sViewsWithIds.put(R.id.line5, 8);
        sViewsWithIds.put(R.id.line6, 9);
        sViewsWithIds.put(R.id.line7, 10);
        sViewsWithIds.put(R.id.line8, 11);
        sViewsWithIds.put(R.id.line9, 12);
        sViewsWithIds.put(R.id.line_top_begin, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.tv_basic_info, 15);
        sViewsWithIds.put(R.id.tv_belong, 16);
        sViewsWithIds.put(R.id.tv_belong_value, 17);
        sViewsWithIds.put(R.id.tv_factory_id, 18);
        sViewsWithIds.put(R.id.tv_factory_id_value, 19);
        sViewsWithIds.put(R.id.tv_factory_name, 20);
        sViewsWithIds.put(R.id.tv_factory_name_value, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.tv_name_value, 23);
        sViewsWithIds.put(R.id.tv_product, 24);
        sViewsWithIds.put(R.id.tv_product_name, 25);
        sViewsWithIds.put(R.id.tv_product_name_value, 26);
        sViewsWithIds.put(R.id.tv_product_property, 27);
        sViewsWithIds.put(R.id.tv_product_property_value, 28);
        sViewsWithIds.put(R.id.tv_production_batch, 29);
        sViewsWithIds.put(R.id.tv_production_batch_value, 30);
        sViewsWithIds.put(R.id.tv_production_time, 31);
        sViewsWithIds.put(R.id.tv_production_time_value, 32);
        sViewsWithIds.put(R.id.tv_sku_no, 33);
        sViewsWithIds.put(R.id.tv_sku_no_value, 34);
        sViewsWithIds.put(R.id.tv_sn, 35);
        sViewsWithIds.put(R.id.tv_state, 36);
        sViewsWithIds.put(R.id.tv_state_value, 37);
        sViewsWithIds.put(R.id.v_gray_gap, 38);
    }

    /**
     * Starts with every bit set so the object counts as dirty until the constructor's
     * invalidateAll narrows it to bit 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchProductInfoResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 = root slot 0 plus the 38 id'd views; it must be one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentSearchProductInfoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[38]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Queues the first pass: bit 4 makes executeBindings set the button's listener even if
        // setFragment is never called, in which case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 (0b100) marks everything dirty; it falls inside the 0x5 mask tested in
            // executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so a bit set on another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.mine.tool.SearchProductInfoResultFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.mine.tool.SearchProductInfoResultFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 1 marks the fragment as changed; OR keeps any bits already pending.
            mDirtyFlags |= 1L;
        }
        // Tells listeners registered for property 8 that the fragment variable changed.
        notifyPropertyChanged(8);
        // Queues executeBindings for a later frame rather than running it now, so several setter
        // calls collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so no change can arrive;
        // false reports that nothing was invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the flags in one locked step: a setter that runs after this point sets a
        // new bit and queues another pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.mine.tool.SearchProductInfoResultFragment fragment = mFragment;
        // 0x5 = bit 1 (fragment set) | bit 4 (invalidateAll); e.g. right after construction the
        // flags are 4, 4 & 5 = 4, so the listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // The lambda captures the fragment read above, so a later setFragment only reaches the
            // button after the next pass; a null fragment removes the listener.
            this.btnContinue.setOnClickListener(fragment == null ? null : v -> fragment.goOnSearching());
        }
    }
}
