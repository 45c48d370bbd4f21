/*
 * Concrete binding for the batch order screen. mapBindings fills five slots, the constructor casts
 * them into the parent's fields and creates one click callback, and invalidateAll sets bit 0x4 so
 * the first executeBindings attaches that callback to btnConfirm. Clicks land in
 * _internalCallbackOnClick, which reads the current fragment at click time and calls its confirm.
 * In mDirtyFlags, bit 0x1 comes from setFragment and bit 0x4 from invalidateAll; they are swapped
 * out under the instance lock before any view is touched.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentModifyBatchOrderBindingImpl extends FragmentModifyBatchOrderBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 root, 1 btnConfirm, 2 title bar, 3 hint, 4 list. The list's id comes from
    // cn.cyvivo.mvvm's R, so the layout must use that id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {2},
        new int[] {com.fentelor.manage.R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_modify_order_hint, 3);
    sViewsWithIds.put(cn.cyvivo.mvvm.R.id.recyclerView, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentModifyBatchOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentModifyBatchOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[4]
        , (com.fentelor.manage.view.TextImageView) bindings[3]
        );
    this.btnConfirm.setTag(null);
    this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than or-ing them: 0x4 is the only bit executeBindings tests,
        // so a full invalidation is exactly that bit.
        mDirtyFlags = 0x4L;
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
    // Ids other than 8 and 12 return false so the caller knows this layout has no such variable.
    if (8 == variableId) {
      setFragment((com.fentelor.manage.ui.order.ModifyBatchOrderFragment) variable);
    }
    else if (12 == variableId) {
      setViewModel((com.fentelor.manage.vm.order.ModifyBatchOrderVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable com.fentelor.manage.ui.order.ModifyBatchOrderFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Sets only bit 0x1, which executeBindings does not test, so a new fragment does not
      // reattach the listener. No reattach is needed, because the callback reads mFragment on each
      // click.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners on this binding that the fragment property changed, before the
    // rebind is scheduled.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.fentelor.manage.vm.order.ModifyBatchOrderVM ViewModel) {
    // Only stored: no expression in this layout reads the view model, so nothing is marked dirty.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    com.fentelor.manage.ui.order.ModifyBatchOrderFragment fragment = mFragment;

    // True after any invalidateAll, including the one in the constructor. For example, flags 0x5
    // from invalidateAll plus setFragment still enter here, while 0x1 alone does not.
    if ((dirtyFlags & 0x4L) != 0) {

      this.btnConfirm.setOnClickListener(mCallback1);
    }
    // Runs the included title bar's pending bindings after this layout's own.
    executeBindingsOn(mboundView01);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.fentelor.manage.ui.order.ModifyBatchOrderFragment fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;



    // The fragment can be null or replaced after binding, so the check uses the local copy taken
    // above; a click with no fragment set does nothing, and sourceId is not consulted.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {




      fragment.confirm();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
