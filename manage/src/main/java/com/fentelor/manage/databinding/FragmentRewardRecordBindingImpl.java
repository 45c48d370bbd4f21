/*
 * Keeps the reward record screen in step with its view model: the recycler layout's loading
 * indicator is shown while the view model's isLoading flag is true and is GONE otherwise. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, rereads the view model and pushes the result to the view. The
 * included title bar binding is invalidated, checked for pending work and executed together with
 * this one.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRewardRecordBindingImpl extends FragmentRewardRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 root layout, 1 recycler layout, 2 the title bar included under the root, 3 and
    // 4 the two text views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {2},
        new int[] {com.fentelor.manage.R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.fentelor.manage.R.id.tv_reward_rules, 3);
    sViewsWithIds.put(com.fentelor.manage.R.id.tv_time, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final com.fentelor.manage.databinding.TitleBarBinding titleBar;

  public FragmentRewardRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a five-slot array, which the private
    // constructor then casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentRewardRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.titleBar = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
    setContainedBinding(this.titleBar);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerContentLayout.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so loading visibility is computed even if no view model is ever
    // set; in that case it resolves to GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. It belongs to the mask 0xd tested in executeBindings, which
        // combines 0x1 (isLoading changed), 0x4 (view model replaced) and 0x8.
        mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title bar counts as pending here too.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8: fragment, 12: viewModel
    if (8 == variableId) {
      setFragment((com.fentelor.manage.ui.partner.RewardRecordFragment) variable);
    }
    else if (12 == variableId) {
      setViewModel((com.fentelor.manage.vm.partner.RewardRecordVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference: no dirty bit is set and executeBindings never reads mFragment, so
   * no rebind follows.
   */
  public void setFragment(@Nullable com.fentelor.manage.ui.partner.RewardRecordFragment Fragment) {
    this.mFragment = Fragment;
  }
  public void setViewModel(@Nullable com.fentelor.manage.vm.partner.RewardRecordVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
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
    // Only fieldId 0, the id ObservableBoolean reports when its value is set, marks bit 0x1;
    // returning true lets ViewDataBinding schedule a rebind.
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
    // Taking and zeroing the flags under the lock means a setter that runs during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    com.fentelor.manage.vm.partner.RewardRecordVM viewModel = mViewModel;
    boolean viewModelIsLoadingGet = false;

    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
        // Re-registers slot 0 on the current isLoading object and drops the listener on any
        // earlier one; a null view model passes null, leaving nothing observed.
        updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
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
            // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    // Runs the title bar's own pending bindings after this layout's.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
