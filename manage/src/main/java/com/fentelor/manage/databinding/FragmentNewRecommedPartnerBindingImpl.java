/*
 * Concrete binding for the recommend-partner list: it watches the view model's isLoading
 * ObservableBoolean and turns it into the loading visibility of recyclerContentLayout. Three
 * things mark the binding dirty: setting the view model (bit 0x4), an isLoading change reported
 * through onFieldChange (bit 0x1) and invalidateAll (bit 0x8). executeBindings then rereads
 * isLoading, registers it again in observable slot 0 and pushes VISIBLE or GONE. The fragment is
 * only stored, and the included title bar is rebound last.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewRecommedPartnerBindingImpl extends FragmentNewRecommedPartnerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 is the content layout and 2 is the included title bar. No id
    // table is used, and the constructor clears the content layout's tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {2},
        new int[] {com.fentelor.manage.R.layout.title_bar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;

  public FragmentNewRecommedPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentNewRecommedPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, which holds viewModel.isLoading in executeBindings.
    super(bindingComponent, root, 1
        , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
        );
    this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerContentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of the 0xd mask, so the first pass always evaluates isLoading.
        mDirtyFlags = 0x8L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setFragment((com.fentelor.manage.ui.partner.NewRecommendPartnerFragment) variable);
    }
    else if (12 == variableId) {
      setViewModel((com.fentelor.manage.vm.partner.NewRecommendPartnerVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable com.fentelor.manage.ui.partner.NewRecommendPartnerFragment Fragment) {
    // Only stored; no expression reads the fragment, so no dirty bit is set.
    this.mFragment = Fragment;
  }
  public void setViewModel(@Nullable com.fentelor.manage.vm.partner.NewRecommendPartnerVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 forces isLoading to be read again from the new view model, which may hold a
      // different ObservableBoolean.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the isLoading observable registered by updateRegistration(0, ...).
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // fieldId 0 means the observable as a whole changed, which is how an ObservableBoolean reports
    // a set. Returning true marks the binding for a rebind.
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
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    com.fentelor.manage.vm.partner.NewRecommendPartnerVM viewModel = mViewModel;
    int viewModelIsLoadingViewGONEViewVISIBLE = 0;
    boolean viewModelIsLoadingGet = false;

    // 0xd is 0x1 | 0x4 | 0x8: an isLoading change, a new view model or a full invalidation.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
        }
        // Registers slot 0 again on every pass, swapping any previous observable for the current
        // one. When the view model is null, this passes null and stops listening.
        updateRegistration(0, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.get()
          viewModelIsLoadingGet = viewModelIsLoading.get();
        }
        // Records in the local copy which branch the conditional takes, 0x20 for true and 0x10 for
        // false.
        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelIsLoadingGet) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }


        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: a view model set with isLoading true gives flags 0x4, so VISIBLE is pushed. A null
    // view model leaves the getter result false, so the loading view is set to GONE.
    if ((dirtyFlags & 0xdL) != 0) {

      this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
    }
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
