/*
 * Concrete holder for the stock-detail row: it maps six id'd views into the base class's fields
 * and keeps a rebind flag word guarded by the instance lock. The constructor maps, stores, tags
 * the root and calls invalidateAll. setVariable forwards one variable id to setBean, which only
 * stores the bean, and executeBindings clears the flags without writing any view.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean;

public class ItemStockDetailAdapterBindingImpl extends ItemStockDetailAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the six ids take slots 1 to 6 and mapBindings below is sized 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.tv_spu_no, 2);
    sViewsWithIds.put(R.id.tv_spu_no_value, 3);
    sViewsWithIds.put(R.id.tv_commodity_name, 4);
    sViewsWithIds.put(R.id.tv_commodity_name_value, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemStockDetailAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemStockDetailAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // recyclerView 6, tvCommodityName 4, its value 5, tvSpuNo 2, its value 3, view 1, in the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the refresh-everything bit in the flag mapping; it replaces any earlier bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, since invalidateAll leaves 0x2
      // set.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 14 returns false; a wrong value type throws ClassCastException.
    if (14 == variableId) {
      setBean((SpuAndSkuResponseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable SpuAndSkuResponseBean Bean) {
    this.mBean = Bean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable is registered and no change is handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The swap is done under the lock so a concurrent invalidateAll is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
