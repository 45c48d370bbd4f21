/*
 * Concrete binding for the supplement-gift order list. It maps the DrawerLayout root and its
 * id-bearing views into the superclass fields and toggles the recycler layout's loading indicator
 * from the OrderListVM's isLoading ObservableBoolean. Changes set bits in mDirtyFlags (0x1
 * isLoading changed, 0x4 model replaced, 0x8 full invalidation) and request a rebind.
 * executeBindings takes and clears those bits under the lock and applies the visibility. Only the
 * view model and isLoading affect what this binding draws; the fragment variable is stored but not
 * read here.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentSupplementGiftOrderListBindingImpl extends FragmentSupplementGiftOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-only views take slots 2 to 12, while slots 0 and 1 are the tagged DrawerLayout root and
    // the recycler layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctl_toolbar, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_order_status, 4);
    sViewsWithIds.put(R.id.tv_all_sub, 5);
    sViewsWithIds.put(R.id.line_1, 6);
    sViewsWithIds.put(R.id.tv_partner_amount, 7);
    sViewsWithIds.put(R.id.tv_order_amount, 8);
    sViewsWithIds.put(R.id.layout_select_sub, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    // This id comes from the Material library's R class, so slot 11 is filled only if the layout's
    // container view uses that id.
    sViewsWithIds.put(com.google.android.material.R.id.container, 11);
    sViewsWithIds.put(R.id.btn_confirm, 12);
  }

  public FragmentSupplementGiftOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 covers slots 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentSupplementGiftOrderListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow field order, not slot order; for example, btnConfirm comes from slot 12 and
    // layoutDrawer from slot 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[12]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.view.View) bindings[6]
        , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        );
    // Only the two tagged views need their binding tags cleared, since id-only views carry no such
    // tag.
    this.layoutDrawer.setTag(null);
    this.recyclerContentLayout.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns this instance.
    setRootTag(root);
    // The first pass therefore applies the loading visibility even if no variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 overwrites any earlier bits and falls inside the 0xd mask tested in executeBindings.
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
    // 8 and 12 are accepted; any other id returns false so the caller knows it was not applied.
    if (8 == variableId) {
      setFragment((com.fentelor.manage.ui.abstract1.AbstractList2Fragment) variable);
    }
    else if (12 == variableId) {
      setViewModel((com.fentelor.manage.vm.order.OrderListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.fentelor.manage.ui.abstract1.AbstractList2Fragment Fragment) {
    // Stores the fragment only; no dirty bit is set and no rebind is requested.
    this.mFragment = Fragment;
  }
  @Override
  public void setViewModel(@Nullable com.fentelor.manage.vm.order.OrderListVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 & 0xd = 0x4, so the next pass re-reads isLoading from the replacement model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the isLoading observable; returning true makes the library schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // An ObservableBoolean signals a value change with field id 0, so only that id sets 0x1.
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
      // Taking and clearing the bits in one locked step means concurrent changes land in the next
      // pass.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoading_0 = false;
    int viewModelInt0Visible = 0;
    com.fentelor.manage.vm.order.OrderListVM viewModel = mViewModel;

    if ((dirtyFlags & 0xdL) != 0) {



			// With no view model, isLoading stays null, the listener is dropped and visibility
			// falls to GONE.
			if (viewModel != null) {
				// read viewModel.isLoading
				viewModelIsLoading = viewModel.isLoading();
			}
			// Re-pointing slot 0 stops an old model's observable from requesting rebinds.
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

      // isLoading true gives View.VISIBLE; false gives View.GONE, so the hidden indicator takes no
      // space.
      this.recyclerContentLayout.setLoadingVisibility(viewModelInt0Visible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
