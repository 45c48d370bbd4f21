/*
 * Connects the partner management card layout to its binding class. The static map lists the ten
 * child views found by id. The constructor collects them with the card root into an eleven-slot
 * array and passes them to the parent. The dirty-flag methods track whether a rebind is pending,
 * and executeBindings takes and clears those flags under the object's lock.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class ItemPartnerManageAdatperBindingImpl extends ItemPartnerManageAdatperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; slots 1 to 10 come from these ids and slot 0 is the CardView root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.tv_deposit_status, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_name_value, 5);
    sViewsWithIds.put(R.id.tv_phone, 6);
    sViewsWithIds.put(R.id.tv_phone_value, 7);
    sViewsWithIds.put(R.id.agent_adapter_line, 8);
    sViewsWithIds.put(R.id.btn_agent_wholesale, 9);
    sViewsWithIds.put(R.id.btn_agent_detail, 10);
  }

  /**
   * All bits are set at first, so a pass is reported pending until the first executeBindings
   * clears them.
   */
  private long mDirtyFlags = -1L;

  public ItemPartnerManageAdatperBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemPartnerManageAdatperBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (com.fentelor.manage.view.TextImageView) bindings[10]
        , (com.fentelor.manage.view.TextImageView) bindings[9]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    // Clears the marker tag on the card now that the array holds it.
    this.viewCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets exactly 0x2, discarding any other bits, then schedules a pass.
        mDirtyFlags = 0x2L;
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
    // Returns false for any variable id other than 14, telling the caller this layout has no such
    // variable.
    boolean variableSet = true;
    // 14 is the id of the "bean" variable
    if (14 == variableId) {
      setBean((com.fentelor.manage.model.bean.SpuAndSkuResponseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.fentelor.manage.model.bean.SpuAndSkuResponseBean Bean) {
    this.mBean = Bean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags under the lock, so hasPendingBindings reports false after this
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
