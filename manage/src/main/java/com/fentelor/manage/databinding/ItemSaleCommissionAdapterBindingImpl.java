/*
 * Concrete holder for the sale-commission row: it maps the layout's five id'd views into the base
 * class's fields and tracks rebind state in a flag word guarded by the instance lock. Construction
 * runs mapBindings, stores the views, tags the root and calls invalidateAll, which sets the
 * refresh flag and requests a rebind. setVariable forwards one variable id to setBean, and
 * executeBindings consumes the flags without writing any view.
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

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.FlowRecordData;

public class ItemSaleCommissionAdapterBindingImpl extends ItemSaleCommissionAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 of the mapBindings array is the root, so the five ids take slots 1 to 5 and the array
    // size below is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line1, 1);
    sViewsWithIds.put(R.id.tv_time, 2);
    sViewsWithIds.put(R.id.tv_opt_desc, 3);
    sViewsWithIds.put(R.id.tv_money, 4);
    sViewsWithIds.put(R.id.status_value, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemSaleCommissionAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSaleCommissionAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes follow the table above, reordered to fit the base constructor's alphabetical
    // parameters: line1 1, statusValue 5, tvMoney 4, tvOptDesc 3, tvTime 2.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the first rebind sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs: 0x2 is the bit the flag mapping lists as null, a refresh of
        // everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, because invalidateAll leaves 0x2 set.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 14 reaches setBean; a value of another type there throws ClassCastException, and any
    // other id returns false.
    if (14 == variableId) {
      setBean((FlowRecordData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable FlowRecordData Bean) {
    // Only stores the bean; mDirtyFlags and hasPendingBindings are left as they were.
    this.mBean = Bean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a flag set after this point is kept for the next
      // pass.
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
