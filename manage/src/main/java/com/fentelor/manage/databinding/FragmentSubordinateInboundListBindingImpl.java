/*
 * Concrete binding for the subordinate-inbound list. It maps the views of the inflated tree,
 * including an included title_bar layout, and shows or hides the recycler layout's loading
 * indicator from the view model's isLoading ObservableBoolean. Changes set bits in mDirtyFlags
 * (0x1 isLoading changed, 0x4 model replaced, 0x8 full invalidation) and request a rebind.
 * executeBindings takes and clears the bits, applies the visibility, then runs the title bar's
 * bindings. The title bar binding is also kept in step for invalidation, pending checks and
 * lifecycle owner.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fentelor.manage.R;

public class FragmentSubordinateInboundListBindingImpl extends FragmentSubordinateInboundListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has 6 slots, and the root (slot 0) includes the title_bar layout, whose binding
    // object goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.fentelor.manage.R.layout.title_bar});
    // Id-only views map view1 to slot 3, tv_sku_info to slot 4 and tv_inbound_total to slot 5, and
    // the constructor hands these slots to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view1, 3);
    sViewsWithIds.put(R.id.tv_sku_info, 4);
    sViewsWithIds.put(R.id.tv_inbound_total, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TitleBarBinding titleBarBinding;

  public FragmentSubordinateInboundListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSubordinateInboundListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 5 feeds tvInboundTotal and slot 4 feeds tvSkuInfo, matching the id table above.
    super(bindingComponent, root, 1
        , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerContentLayout.setTag(null);
    // Slot 2 holds the included layout's binding object rather than a view.
    this.titleBarBinding = (TitleBarBinding) bindings[2];
    // Marks the title bar as a child of this binding, so its rebind requests run through this
    // binding's pass.
    setContainedBinding(this.titleBarBinding);
    setRootTag(root);
    // The first pass therefore applies the visibility and the title bar bindings even if no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 replaces all earlier bits and lies inside the 0xd mask tested in executeBindings.
        mDirtyFlags = 0x8L;
    }
    // Invalidating the child as well means a full refresh also redraws the title bar.
    titleBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title bar counts as pending for this binding too.
    if (titleBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 8 and 12 are accepted; any other id returns false and is ignored.
    if (8 == variableId) {
      setFragment((com.fentelor.manage.ui.stock.SubordinateInboundListFragment) variable);
    }
    else if (12 == variableId) {
      setViewModel((com.fentelor.manage.vm.stock.SubordinateInboundListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.fentelor.manage.ui.stock.SubordinateInboundListFragment Fragment) {
    // Only stores the reference, with no dirty bit and no rebind.
    this.mFragment = Fragment;
  }
  @Override
  public void setViewModel(@Nullable com.fentelor.manage.vm.stock.SubordinateInboundListVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 & 0xd is non-zero, so the next pass re-reads isLoading from the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on keeps the title bar's lifecycle-aware bindings tied to the same owner.
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // Only field id 0, which an ObservableBoolean uses for a value change, marks isLoading dirty
    // and triggers a rebind.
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets changes made during this pass set bits for the next pass.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoading_0 = false;
    int viewModelInt0Visible = 0;
    com.fentelor.manage.vm.stock.SubordinateInboundListVM viewModel = mViewModel;

    if ((dirtyFlags & 0xdL) != 0) {



			if (viewModel != null) {
				// read viewModel.isLoading
				viewModelIsLoading = viewModel.isLoading();
			}
			// Moves slot 0's listener to the current observable, or drops it when the model is
			// null.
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

      // isLoading true shows the indicator; false or no model hides it with View.GONE.
      this.recyclerContentLayout.setLoadingVisibility(viewModelInt0Visible);
    }
    // The title bar's bindings run after this layout's on every pass, even when no bit here was
    // dirty.
    executeBindingsOn(titleBarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
