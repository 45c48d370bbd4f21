/*
 * Concrete binding for the subordinate-deposit list that maps the inflated views to fields,
 * watches the view model's isLoading ObservableBoolean and drives the recycler layout's loading
 * indicator from it. Changes set bits in mDirtyFlags (0x1 isLoading changed, 0x4 view model
 * replaced, 0x8 full invalidation) and request a rebind. executeBindings later takes and clears
 * those bits under the same lock and applies the visibility. A new view model or a flipped
 * isLoading reaches the screen only on that next pass.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSubordinateDepositListBindingImpl extends FragmentSubordinateDepositListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no id-only views, so mapBindings finds views solely
    // through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentSubordinateDepositListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the size of the view array: index 0 is the root ConstraintLayout and index 1 is the
    // recycler layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentSubordinateDepositListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The single local field slot is the one updateRegistration(0, ...) uses for isLoading.
    super(bindingComponent, root, 1
        , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Once the views have been located, clearing their binding tags leaves those tags free for
    // other use.
    this.rootLayout.setTag(null);
    this.recyclerContentLayout.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns this instance.
    setRootTag(root);
    // Ensures the first executeBindings pass applies the loading visibility even if no variable is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any earlier bits, and 0x8 falls inside the 0xd
        // mask tested in executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 and 12 are the only variable ids accepted here; any other id returns false, so the caller
    // knows the value was not applied.
    if (8 == variableId) {
      setFragment((com.fentelor.manage.ui.funds.deposit.SubordinateDepositListFragment) variable);
    }
    else if (12 == variableId) {
      setViewModel((com.fentelor.manage.vm.funds.DepositVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.fentelor.manage.ui.funds.deposit.SubordinateDepositListFragment Fragment) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mFragment = Fragment;
  }
  @Override
  public void setViewModel(@Nullable com.fentelor.manage.vm.funds.DepositVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks the model as replaced; 0x4 & 0xd = 0x4, so the next pass re-reads isLoading from
      // the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the isLoading observable registered in executeBindings; returning true makes the
    // library schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // An ObservableBoolean reports a value change with field id 0, so only that id marks isLoading
    // dirty.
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
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoading_0 = false;
    int viewModelInt0Visible = 0;
    com.fentelor.manage.vm.funds.DepositVM viewModel = mViewModel;

    if ((dirtyFlags & 0xdL) != 0) {



			// With a null view model, isLoading stays null, the registration is dropped and the
			// indicator falls back to GONE.
			if (viewModel != null) {
				// read viewModel.isLoading
				viewModelIsLoading = viewModel.isLoading();
			}
			// Re-pointing slot 0 at the current observable stops a replaced model's old observable
			// from triggering rebinds.
			updateRegistration(0, viewModelIsLoading);


			if((dirtyFlags & 0xdL) != 0) {
				if(viewModelIsLoading != null) {
					// read viewModel.isLoading.get()
					viewModelIsLoading_0 = viewModelIsLoading.get();
				}
				if((dirtyFlags & 0xdL) != 0) {
					if(viewModelIsLoading_0) {
							dirtyFlags |= 0x20L;
					}
					else {
							dirtyFlags |= 0x10L;
					}
				}


					// read viewModelIsLoading_0 ? View.VISIBLE : View.GONE
					viewModelInt0Visible = ((viewModelIsLoading_0) ? (View.VISIBLE) : (View.GONE));
			}
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // For example, isLoading true gives View.VISIBLE, while false or a missing model gives
      // View.GONE, so the indicator takes no space.
      this.recyclerContentLayout.setLoadingVisibility(viewModelInt0Visible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
