/*
 * Implements the batch price binding, which has two included layouts (title_bar and layout_pb) and
 * six views found by id. The public constructor fills a 9-slot array with mapBindings and passes
 * it to the private constructor. That constructor stores the views and links the child bindings.
 * Replacing the view model, or a change in its isLoading ObservableBoolean, sets bits in
 * mDirtyFlags. executeBindings then takes those bits, re-registers the isLoading observer and
 * passes its value to the progress layout through setPbEnable. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to both included bindings.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.agent.BatchSetPriceFragment;
import com.fentelor.manage.vm.agent.AgentPriceVM;

public class FragmentAgentBatchSetPriceBindingImpl extends FragmentAgentBatchSetPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has nine slots: 0 is the root, 1 and 2 are the included title_bar and layout_pb
    // bindings, and 3 to 8 are the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar", "layout_pb"},
        new int[] {1, 2},
        new int[] {R.layout.title_bar,
            R.layout.layout_pb});
    // Maps each view id to its slot. The slot numbers must match the casts in the private
    // constructor; for example, slot 8 becomes btnSubmit.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctl_toolbar, 3);
    sViewsWithIds.put(R.id.view_tips, 4);
    sViewsWithIds.put(R.id.img_tips, 5);
    // This id comes from the Material library's R class, not from the module's own R.
    sViewsWithIds.put(com.google.android.material.R.id.container, 6);
    sViewsWithIds.put(R.id.view_bottom, 7);
    sViewsWithIds.put(R.id.btn_submit, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The included title bar binding is held as a child, so rebinds and the lifecycle owner reach it
   * through this binding.
   */
  @NonNull
  private final TitleBarBinding mboundView01;
  @NonNull
  private final LayoutPbBinding mboundView02;

  public FragmentAgentBatchSetPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the 9-element array using sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentAgentBatchSetPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observable slot, id 0, used for viewModel.isLoading.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Resets the root's plain tag. setRootTag below then attaches this binding to the root so it
    // can be found from the view later.
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[1];
    // Registers the included binding as contained by this one.
    setContainedBinding(this.mboundView01);
    this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    setRootTag(root);
    // Called after every field is assigned, so the first pass sees all views and runs every
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3 in the mapping at the end of the class. It falls inside the 0xd mask, so a
        // full invalidate makes executeBindings re-read isLoading. The value is assigned rather
        // than ORed in, and that is enough because 0x8 already selects every binding.
        mDirtyFlags = 0x8L;
    }
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are read under the lock. Work pending in either child also counts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 8 maps to the fragment and 12 to the view model. Any other id returns false, so
    // the caller learns the variable is not part of this layout.
    if (8 == variableId) {
      setFragment((BatchSetPriceFragment) variable);
    }
    else if (12 == variableId) {
      setViewModel((AgentPriceVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable BatchSetPriceFragment Fragment) {
    // Only stores the reference, with no dirty bit or rebind, because no binding here reads the
    // fragment: the 0xd mask leaves out 0x2.
    this.mFragment = Fragment;
  }
  @Override
  public void setViewModel(@Nullable AgentPriceVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets flag 2 (0x4), which is inside 0xd, so the next pass reads isLoading from the new
      // model.
      mDirtyFlags |= 0x4L;
    }
    // Notifies property listeners of this binding that variable 12 (the view model) changed.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to both included bindings.
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is tracked: the isLoading observable that executeBindings registers. Any other
    // slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // fieldId 0 is the whole-object notice an ObservableBoolean sends when set. It raises flag 0
    // (0x1) and returns true so the base class schedules a rebind.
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
    // The flags are copied and cleared under the lock. A change that arrives while binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;
    com.fentelor.manage.vm.agent.AgentPriceVM viewModel = mViewModel;

    // 0xd is 0x1 | 0x4 | 0x8. This runs after an isLoading change, a view model swap or a full
    // invalidate; a fragment-only change (0x2) skips it.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points slot 0 at the current observable, or clears it when the value is null, so
                // a replaced view model stops sending updates from its old observable.
                updateRegistration(0, viewModelIsLoading);


                // With a null model or a null observable the value stays false, so the progress
                // layout receives false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = viewModelIsLoading.get();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Passes the loading state to the included progress layout's variable.
        this.mboundView02.setPbEnable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet);
    }
    // Children run after this binding has set their variables, so they apply the new values in the
    // same pass.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): fragment
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
