/*
 * Drives the loading indicator of the subordinate credit list from the view model's isLoading
 * flag. setViewModel or a change of that flag sets a dirty bit and requests a rebind.
 * executeBindings then reads the flag and passes VISIBLE or GONE to the container's
 * setLoadingVisibility. Nothing is included or looked up by id, so the two slots are the root and
 * the list container.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.ui.funds.SubordinateCreditAmountFragment;
import com.fentelor.manage.vm.funds.SubordinateCreditAmountVM;

public class FragmentSubordinateCreditAmountBindingImpl extends FragmentSubordinateCreditAmountBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  /**
   * Two binding slots: 0 is the root ConstraintLayout, 1 the XRecyclerContentLayout.
   */
  public FragmentSubordinateCreditAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  /**
   * Local field count 1 is the isLoading flag, tracked at local id 0.
   */
  private FragmentSubordinateCreditAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerContentLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass with bit 0x8, which mask 0xd includes. With no view model yet, the
    // flag reads false and the indicator is GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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

  /**
   * Id 8 routes to setFragment and id 12 to setViewModel; anything else returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setFragment((com.fentelor.manage.ui.funds.SubordinateCreditAmountFragment) variable);
    }
    else if (12 == variableId) {
      setViewModel((com.fentelor.manage.vm.funds.SubordinateCreditAmountVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the fragment: no bit is set and no rebind is requested, because executeBindings
   * reads nothing from it.
   */
  public void setFragment(@Nullable SubordinateCreditAmountFragment Fragment) {
    this.mFragment = Fragment;
  }
  /**
   * Bit 0x4 falls in mask 0xd, so the next pass re-reads isLoading and moves the registration to
   * the new view model.
   */
  public void setViewModel(@Nullable SubordinateCreditAmountVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the binding dirty with 0x1; other ids return false and schedule nothing.
   */
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change during this pass is kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    ObservableBoolean viewModelIsLoading = null;
    com.fentelor.manage.vm.funds.SubordinateCreditAmountVM viewModel = mViewModel;
    boolean viewModelIsLoadingGet = false;
    int recyclerContentLayoutAndroidVisibilityViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading()
                viewModelIsLoading = viewModel.isLoading();
            }
            // Registers on the current flag and drops any earlier one; with a null view model the
            // flag stays false.
            updateRegistration(0, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read viewModel.isLoading() ? View.VISIBLE : View.GONE
                    recyclerContentLayoutAndroidVisibilityViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: the flag becomes true, 0x1 is set, and 0x1 & 0xd is nonzero, so VISIBLE is passed;
    // when the flag becomes false, GONE is passed.
    if ((dirtyFlags & 0xdL) != 0) {
            this.recyclerContentLayout.setLoadingVisibility(recyclerContentLayoutAndroidVisibilityViewGONEViewVISIBLE);
    }
  }
}
