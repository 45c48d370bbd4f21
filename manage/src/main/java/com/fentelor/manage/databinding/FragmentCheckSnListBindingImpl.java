/*
 * Concrete binding for fragment_check_sn_list, which declares no variables of its own. The static
 * block describes a seven-slot view array that mapBindings fills from the root. The private
 * constructor then hands slots 2 to 6 to the parent's fields, keeps slot 1 as the included title
 * bar binding and slot 0 as the root layout. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to that title bar binding.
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
import androidx.lifecycle.LifecycleOwner;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.fentelor.manage.R;

public class FragmentCheckSnListBindingImpl extends FragmentCheckSnListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots hold the root at 0, the include at 1 and the id'd views at 2 to 6. This count
    // must match the 7 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {1},
        new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to a slot. The private constructor reads slots by position, so
    // changing a slot here moves a different view into a field.
    sViewsWithIds.put(2131362841, 2);
    sViewsWithIds.put(2131362826, 3);
    sViewsWithIds.put(2131362464, 4);
    sViewsWithIds.put(2131363998, 5);
    sViewsWithIds.put(2131362730, 6);
  }
  // views
  @NonNull
  private final TitleBarBinding mboundView0;
  @NonNull
  private final ConstraintLayout mboundView01;

  public FragmentCheckSnListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCheckSnListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which fits onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (XRecyclerContentLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (TitleBarBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is set because there are no variables; any nonzero value is enough to make
        // the next pass run.
        mDirtyFlags = 0x1L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Unapplied changes in the title bar also count, so callers polling this binding see them.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags under the lock lets a concurrent invalidateAll mark a
        // fresh pass. The local copy goes unused, since only the include has bindings.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
