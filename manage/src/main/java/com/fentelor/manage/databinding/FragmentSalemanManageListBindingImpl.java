/*
 * Drives the salesman management list screen in two ways. The recycler layout's loading indicator
 * follows the view model's isLoading flag, and a tap on the menu icon opens the fragment's toggle
 * menu. State changes only set bits in mDirtyFlags and request a rebind, and executeBindings later
 * consumes those bits, rereads the view model and updates the views. The menu click goes through
 * mCallback71 into _internalCallbackOnClick, which reads the current fragment at tap time. The
 * included title bar is invalidated, checked and executed alongside this layout.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fentelor.manage.R;

public class FragmentSalemanManageListBindingImpl extends FragmentSalemanManageListBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 root, 1 menu icon, 2 recycler layout, 3 the title bar included under the
    // root, 4 to 7 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {3},
        new int[] {com.fentelor.manage.R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_layout, 4);
    sViewsWithIds.put(com.fentelor.manage.R.id.tv_select_role, 5);
    sViewsWithIds.put(com.fentelor.manage.R.id.iv_search, 6);
    sViewsWithIds.put(com.fentelor.manage.R.id.et_search, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final com.fentelor.manage.databinding.TitleBarBinding titleBar;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback71;

  public FragmentSalemanManageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSalemanManageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tag that let mapBindings locate the menu icon.
    this.ivMenu.setTag(null);
    this.titleBar = (com.fentelor.manage.databinding.TitleBarBinding) bindings[3];
    setContainedBinding(this.titleBar);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerContentLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback71 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
    // The click listener must exist before this first full pass, because bit 0x8 is what attaches
    // it to the menu icon.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. It is part of mask 0xd, and on its own it triggers
        // reattaching the menu click listener.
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
      setFragment((com.fentelor.manage.ui.salesman.SalesManManagementFragment) variable);
    }
    else if (12 == variableId) {
      setViewModel((com.fentelor.manage.vm.salesman.SalesmanNewVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable com.fentelor.manage.ui.salesman.SalesManManagementFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x2 is outside both masks that executeBindings tests, so a new fragment changes no
      // view; the click handler reads mFragment when tapped instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.fentelor.manage.vm.salesman.SalesmanNewVM ViewModel) {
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
        // Slot 0 is the isLoading registration made in executeBindings.
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // Only fieldId 0, reported by ObservableBoolean when set, marks bit 0x1; returning true tells
    // ViewDataBinding to schedule a rebind.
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
    // The flags are copied and cleared under the lock, so changes made during this pass set bits
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fentelor.manage.ui.salesman.SalesManManagementFragment fragment = mFragment;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    com.fentelor.manage.vm.salesman.SalesmanNewVM viewModel = mViewModel;
    boolean viewModelIsLoadingGet = false;

    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
        // Moves the slot 0 listener to the current isLoading object; a null view model leaves
        // nothing observed, and the indicator goes GONE.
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
    // Only bit 0x8 passes this test, so the listener is attached after construction and again on
    // each invalidateAll, not on every rebind.
    if ((dirtyFlags & 0x8L) != 0) {

        this.ivMenu.setOnClickListener(mCallback71);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Example: setViewModel sets 0x4, and 0x4 & 0xd is nonzero. If isLoading is false, the
        // indicator is set to GONE.
        this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    executeBindingsOn(titleBar);
  }
  /**
   * Called when the menu icon is tapped; neither sourceId nor the view argument is read, since
   * this is the only callback.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    com.fentelor.manage.ui.salesman.SalesManManagementFragment fragment = mFragment;



    fragmentJavaLangObjectNull = (fragment) != (null);
    // A tap before setFragment, or after the fragment is set to null, does nothing.
    if (fragmentJavaLangObjectNull) {




        fragment.openToggleMenu();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
