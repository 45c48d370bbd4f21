/*
 * Binds the add and edit form. It resolves the 12 views and the two includes of
 * fragment_add_and_edit_store, prefills the name and phone EditTexts from the bean, and feeds the
 * view model's isLoading flag to the progress include. The button click is routed to the
 * fragment's save method. The fragment, bean and view-model setters each OR their own bit into
 * mDirtyFlags and request a rebind; the isLoading ObservableBoolean does the same through
 * onFieldChange. executeBindings takes and clears the bits under the lock and updates only the
 * views whose mask they hit.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddAndEditStoreBindingImpl extends FragmentAddAndEditStoreBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes title_bar at slot 4 and layout_pb at slot 5. Views
        // that have only an id fill slots 6 to 11, while the tagged slots 1 to 3 hold the two
        // EditTexts and the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {4, 5},
            new int[] {com.fentelor.manage.R.layout.title_bar,
                com.fentelor.manage.R.layout.layout_pb});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_manager_name, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_store_manager_name, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_phone, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_store_manager_phone, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_tips, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_tips, 11);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public FragmentAddAndEditStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddAndEditStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: slot 0, the view model's isLoading flag. Slot 2 is the
        // phone field and slot 1 the manager-name field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.editPhone.setTag(null);
        this.editStoreManagerName.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback121 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit in the 0x10 mask, so the click listener is attached only on
                // a full invalidation such as the one in the constructor. The same bit also falls
                // inside the 0x14 and 0x19 masks.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false, so the caller can tell that this layout lacks
        // that variable.
        boolean variableSet = true;
        // 8, 14 and 12 are the generated ids of the fragment, bean and viewModel variables
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.salesman.AddEditSalesmanFragment) variable);
        }
        else if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.AddSalesmanRequestBean) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.salesman.AddSalesmanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in none of the masks in executeBindings, so a new fragment redraws nothing. The
     * click callback reads mFragment when it fires, so a fragment set after binding is still used.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.salesman.AddEditSalesmanFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 hits only the 0x14 mask: setting a bean rewrites the two EditTexts and leaves the
     * progress include alone.
     */
    public void setBean(@Nullable com.fentelor.manage.model.bean.AddSalesmanRequestBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x8 hits the 0x19 mask, so a new view model re-registers the isLoading observer and
     * pushes its current value.
     */
    public void setViewModel(@Nullable com.fentelor.manage.vm.salesman.AddSalesmanVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner, because their own bindings are managed
        // separately from this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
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
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // A flip of isLoading marks bit 0x1, which only the 0x19 mask holds, so the
                    // EditTexts are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that changes made during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.fentelor.manage.model.bean.AddSalesmanRequestBean bean = mBean;
        java.lang.String beanMobile = null;
        boolean viewModelIsLoading_Get = false;
        com.fentelor.manage.vm.salesman.AddSalesmanVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        if ((dirtyFlags & 0x14L) != 0) {



                // With a null bean, both strings stay null and are still passed to the two fields.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.mobile
                    beanMobile = bean.getMobile();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the slot-0 observer to the current flag object; a null view model drops
                // it.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading_Get = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A bean change replaces whatever the user has typed whenever the values differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, beanMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStoreManagerName, beanName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Without a view model, viewModelIsLoading_Get stays false and the progress include is
            // disabled.
            this.mboundView02.setPbEnable(viewModelIsLoading_Get);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback121);
        }
        // Flushes the two includes after this binding's own views within the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // the save button is the only click callback, so the source id is not checked
        com.fentelor.manage.ui.salesman.AddEditSalesmanFragment fragment = mFragment;
        // mFragment is read at click time; if no fragment is set, the click does nothing.
        if (fragment != null) {
            fragment.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): bean
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
