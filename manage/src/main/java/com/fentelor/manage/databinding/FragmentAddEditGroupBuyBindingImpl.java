/*
 * Concrete binding for the group-buy add/edit layout. It maps 34 views, including two included
 * layouts, into an array and passes them to FragmentAddEditGroupBuyBinding. Its one data binding
 * enables the included progress layout from the view model's isLoading flag. setViewModel and
 * changes to isLoading set bits in mDirtyFlags and request a rebind; executeBindings then reads
 * and clears those bits, re-registers on the current isLoading observable and pushes its value to
 * the progress layout. The title bar and progress bindings are invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fentelor.manage.R;
import com.fentelor.manage.view.TextImageView;
import com.fentelor.manage.vm.groupbuy.GroupBuyVM;

public class FragmentAddEditGroupBuyBindingImpl extends FragmentAddEditGroupBuyBinding {

  /**
   * The root at index 0 holds title_bar at slot 1 and layout_pb at slot 2.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(34);
    sIncludes.setIncludes(0,
        new String[] {"title_bar", "layout_pb"},
        new int[] {1, 2},
        new int[] {R.layout.title_bar, R.layout.layout_pb});
    // The remaining 31 views, at slots 3 to 33, are all found by id. The order of the put calls
    // does not matter, only the slot numbers, which the constructor reads back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_add_associated_coupon_bg, 3);
    sViewsWithIds.put(R.id.img_associated_coupon_bg, 6);
    sViewsWithIds.put(R.id.tv_title_base_info, 16);
    sViewsWithIds.put(R.id.edit_store_name, 27);
    sViewsWithIds.put(R.id.tv_group_buy_num_people, 17);
    sViewsWithIds.put(R.id.edit_group_buy_num_people, 18);
    sViewsWithIds.put(R.id.line_group_buy_num_people, 19);
    sViewsWithIds.put(R.id.tv_group_buy_num, 20);
    sViewsWithIds.put(R.id.tv_group_buy_time, 21);
    sViewsWithIds.put(R.id.edit_group_buy_time, 22);
    sViewsWithIds.put(R.id.line_contact_phone, 23);
    sViewsWithIds.put(R.id.tv_group_buy_time_tip, 24);
    sViewsWithIds.put(R.id.tv_activity_notice, 25);
    sViewsWithIds.put(R.id.tv_store_name, 26);
    sViewsWithIds.put(R.id.line_store_name, 28);
    sViewsWithIds.put(R.id.tv_activity_description, 29);
    sViewsWithIds.put(R.id.tv_activity_description_tip, 30);
    sViewsWithIds.put(R.id.edit_activity_description_content, 31);
    sViewsWithIds.put(R.id.view_bottom, 32);
    sViewsWithIds.put(R.id.btn_save, 33);
    sViewsWithIds.put(R.id.barrier_coupon, 15);
    sViewsWithIds.put(R.id.tv_add_coupon, 4);
    sViewsWithIds.put(R.id.group_add, 5);
    sViewsWithIds.put(R.id.tv_sign, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
    sViewsWithIds.put(R.id.tv_content, 9);
    sViewsWithIds.put(R.id.tv_content2, 10);
    sViewsWithIds.put(R.id.line_content, 11);
    sViewsWithIds.put(R.id.tv_time, 12);
    sViewsWithIds.put(R.id.img_edit_coupon, 13);
    sViewsWithIds.put(R.id.group_coupon, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Included title bar binding from slot 1; mboundView2 is the progress layout binding from slot
   * 2.
   */
  private final com.fentelor.manage.databinding.TitleBarBinding mboundView1;

  private final com.fentelor.manage.databinding.LayoutPbBinding mboundView2;

  public FragmentAddEditGroupBuyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 34 is the array size, covering slots 0 to 33.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private FragmentAddEditGroupBuyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observable slot, used for isLoading. The casts follow the base
    // constructor's parameter order: for example, barrierCoupon comes from slot 15 and btnSave
    // comes from slot 33.
    super(bindingComponent, root, 1
        , (Barrier) bindings[15]
        , (Button) bindings[33]
        , (EditText) bindings[31]
        , (EditText) bindings[18]
        , (EditText) bindings[22]
        , (EditText) bindings[27]
        , (Group) bindings[5]
        , (Group) bindings[14]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[13]
        , (View) bindings[23]
        , (View) bindings[11]
        , (View) bindings[19]
        , (View) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[25]
        , (TextImageView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextImageView) bindings[20]
        , (TextView) bindings[17]
        , (TextView) bindings[21]
        , (TextImageView) bindings[24]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[26]
        , (TextView) bindings[12]
        , (TextView) bindings[16]
        , (ConstraintLayout) bindings[32]
        );
    // The root's tag is cleared once it has been captured.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[1];
    setContainedBinding(this.mboundView1);
    this.mboundView2 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies inside mask 0xd, so the next pass re-reads isLoading; the included bindings are
      // invalidated as well.
      mDirtyFlags = 0x8L;
    }
    mboundView1.invalidateAll();
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding or either included binding still has dirty flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than 8 or 12 returns false, telling the caller the variable is not on this
    // layout.
    boolean variableSet = true;
    // 8: fragment, 12: viewModel
    if (8 == variableId) {
      setFragment((com.fentelor.manage.ui.groupbuy.AddModGroupBuyFragment) variable);
    }
    else if (12 == variableId) {
      setViewModel((com.fentelor.manage.vm.groupbuy.GroupBuyVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.fentelor.manage.ui.groupbuy.AddModGroupBuyFragment Fragment) {
    // Only stores the fragment: no dirty bit is set and no rebind is requested.
    this.mFragment = Fragment;
  }

  @Override
  public void setViewModel(@Nullable com.fentelor.manage.vm.groupbuy.GroupBuyVM ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x4 is inside 0xd, so the next executeBindings re-reads isLoading from the new view
    // model.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is forwarded to both included bindings so they can also observe lifecycle-aware
    // data.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the isLoading registration made in executeBindings; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    // 0: any property changed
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
    // Flags are snapshotted and reset under the lock, so a change arriving mid-pass schedules
    // another pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GroupBuyVM viewModel = mViewModel;
    boolean viewModelIsLoadingGet = false;
    ObservableBoolean viewModelIsLoading = null;

    // Example: isLoading is set to true, onChangeViewModelIsLoading sets 0x1, and 0x1 & 0xd is
    // non-zero, so the value is read here and passed to setPbEnable(true).
    if ((dirtyFlags & 0xdL) != 0) {



      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.isLoading();
      }
      // Listens to the current observable in slot 0; with no view model the slot is cleared.
      updateRegistration(0, viewModelIsLoading);


      if (viewModelIsLoading != null) {
        // read viewModel.isLoading.get()
        viewModelIsLoadingGet = viewModelIsLoading.get();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Passes false when either the view model or its isLoading observable is null.
      this.mboundView2.setPbEnable(viewModelIsLoadingGet);
    }
    // The included bindings are rebound right after this one.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView2);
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
