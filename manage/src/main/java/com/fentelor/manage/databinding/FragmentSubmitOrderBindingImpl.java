/*
 * Maps the inflated submit-order views, wires the submit button to the fragment and mirrors the
 * view model's loading flag into the included progress layout. Setters and observable changes OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates only what the bits cover. The included title bar and
 * progress layout are child bindings; invalidation, pending checks, lifecycle owner and execution
 * are all forwarded to them.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.manage.R;
import com.fentelor.manage.generated.callback.OnClickListener;
import com.fentelor.manage.ui.abstract1.AbstractSubmitOrderFragment;
import com.fentelor.manage.vm.abstract1.SellVM;

public class FragmentSubmitOrderBindingImpl extends FragmentSubmitOrderBinding implements OnClickListener.Listener {

  /**
   * Twenty binding slots in all: the root at slot 0, the submit button at slot 1, and the included
   * title_bar and layout_pb at slots 2 and 3 inside the root.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar", "layout_pb"},
        new int[] {2, 3},
        new int[] {com.fentelor.manage.R.layout.title_bar,
            com.fentelor.manage.R.layout.layout_pb});
    // Views reached only by their ids are placed in slots 4 to 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view2, 4);
    sViewsWithIds.put(R.id.tv_commodity_info, 5);
    sViewsWithIds.put(R.id.recycler_view_product_info, 6);
    sViewsWithIds.put(R.id.view_address, 7);
    sViewsWithIds.put(R.id.layout_address, 8);
    sViewsWithIds.put(R.id.tv_delivery_info, 9);
    sViewsWithIds.put(R.id.img_select_address, 10);
    sViewsWithIds.put(R.id.view_address_1, 11);
    sViewsWithIds.put(R.id.tv_name_value, 12);
    sViewsWithIds.put(R.id.tv_phone_value, 13);
    sViewsWithIds.put(R.id.tv_address_value, 14);
    sViewsWithIds.put(R.id.group_address, 15);
    sViewsWithIds.put(R.id.barrier_1, 16);
    sViewsWithIds.put(R.id.tv_sign, 17);
    sViewsWithIds.put(R.id.tv_price, 18);
    sViewsWithIds.put(R.id.tv_credit, 19);
  }
  // views
  @NonNull
  private final TitleBarBinding mTitleBar;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
  @NonNull
  private final LayoutPbBinding mPbBinding;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback41;
  /**
   * Bits: 0x1 loading flag changed, 0x2 fragment set, 0x4 view model set, 0x8 full rebind. The
   * all-ones start is replaced by 0x8 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentSubmitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentSubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Barrier) bindings[16]
        , (Button) bindings[1]
        , (Group) bindings[15]
        , (ImageView) bindings[10]
        , (ConstraintLayout) bindings[8]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[5]
        , (TextView) bindings[19]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (View) bindings[4]
        , (View) bindings[7]
        , (View) bindings[11]
        );
    this.btnSubmitOrder.setTag(null);
    this.mTitleBar = (TitleBarBinding) bindings[2];
    setContainedBinding(this.mTitleBar);
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mPbBinding = (LayoutPbBinding) bindings[3];
    setContainedBinding(this.mPbBinding);
    setRootTag(root);
    // listeners
    mCallback41 = new OnClickListener(this, 1);
    // Must follow the listener creation, because the 0x8 pass this schedules installs mCallback41
    // on the button.
    invalidateAll();
  }

  /**
   * Assigns 0x8 alone rather than OR-ing it, because 0x8 passes every mask tested in
   * executeBindings; it also invalidates both included bindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    mTitleBar.invalidateAll();
    mPbBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mTitleBar.hasPendingBindings()) {
        return true;
    }
    if (mPbBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Id 8 goes to setFragment and id 12 to setViewModel; any other id returns false. A value of the
   * wrong type fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setFragment((com.fentelor.manage.ui.abstract1.AbstractSubmitOrderFragment) variable);
    }
    else if (12 == variableId) {
      setViewModel((com.fentelor.manage.vm.abstract1.SellVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2, which no mask in executeBindings tests. The click callback reads mFragment at
   * click time, so a new fragment takes effect without any view update.
   */
  public void setFragment(@Nullable AbstractSubmitOrderFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  /**
   * Bit 0x4 is inside mask 0xd, so the next pass re-reads isLoading from the new view model and
   * registers on it.
   */
  public void setViewModel(@Nullable SellVM ViewModel) {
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
    mTitleBar.setLifecycleOwner(lifecycleOwner);
    mPbBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local id 0 is the isLoading ObservableBoolean; returning true asks the base class to schedule
   * a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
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
    // Taking and clearing the bits in one locked step means a change arriving during this pass
    // sets fresh bits and gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.fentelor.manage.ui.abstract1.AbstractSubmitOrderFragment fragment = mFragment;
    ObservableBoolean viewModelIsLoading = null;
    com.fentelor.manage.vm.abstract1.SellVM viewModel = mViewModel;
    boolean viewModelIsLoadingGet = false;

    // 0xd covers 0x1, 0x4 and 0x8. After setViewModel the bits are 0x4, and 0x4 & 0xd is 0x4, so
    // the flag is re-read; after only setFragment they are 0x2, and this block is skipped.
    if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading()
                viewModelIsLoading = viewModel.isLoading();
            }
            // Passing null, when the view model or its flag is null, drops the old registration so
            // a replaced view model no longer triggers rebinds; the flag then reads as false.
            updateRegistration(0, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {
            this.btnSubmitOrder.setOnClickListener(mCallback41);
    }
    if ((dirtyFlags & 0xdL) != 0) {
            this.mPbBinding.setPbEnable(viewModelIsLoadingGet);
    }
    executeBindingsOn(mTitleBar);
    executeBindingsOn(mPbBinding);
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    com.fentelor.manage.ui.abstract1.AbstractSubmitOrderFragment fragment = mFragment;



    // The fragment is read at click time, so with none set the click does nothing. sourceId is not
    // checked because mCallback41 is the only callback.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {

        fragment.submitOrder();
    }
  }
}
