/*
 * Keeps the member detail layout in step with a SalesmanNewVM. Its one dynamic property is the
 * loading indicator of recyclerContentLayout, which follows the model's isLoading
 * ObservableBoolean. Bits in mDirtyFlags record why a rebind is due: 0x1 when isLoading changes,
 * 0x4 when a new view model is set, and 0x8 after invalidateAll. Setters and change callbacks
 * raise these bits and then ask for a rebind. executeBindings later takes and clears the bits
 * under the object lock, re-registers the observable and pushes VISIBLE or GONE to the view. The
 * lock keeps a bit raised by a setter from being lost against the clear.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentManageMemberDetailBindingImpl extends FragmentManageMemberDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_toolbar, 2);
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.tv_title_base_info, 4);
        sViewsWithIds.put(R.id.tv_name_title, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.tv_phone_title, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.tv_phone_prompt, 11);
        sViewsWithIds.put(R.id.tv_role_title, 12);
        sViewsWithIds.put(R.id.select_role_layout, 13);
        sViewsWithIds.put(R.id.tv_role, 14);
        sViewsWithIds.put(R.id.arrow_img, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.tool_bar, 17);
        sViewsWithIds.put(R.id.img_back, 18);
        sViewsWithIds.put(R.id.pageTitle, 19);
        sViewsWithIds.put(R.id.posnum_title, 20);
        sViewsWithIds.put(R.id.bottom_view, 21);
        sViewsWithIds.put(R.id.btn_delete, 22);
        sViewsWithIds.put(R.id.btn_edit, 23);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentManageMemberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 24-slot array, indices 0 to 23,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentManageMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field id 0, which is later registered for
        // viewModel.isLoading().
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.fentelor.manage.view.FormTitle) bindings[20]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (com.fentelor.manage.view.TextImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.fentelor.manage.view.FormTitle) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used during mapping so these views carry no leftover tag.
        this.rootLayout.setTag(null);
        this.recyclerContentLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on that view returns it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8. That bit is inside the 0xd mask tested in
                // executeBindings, so the next pass re-reads the view model and the loading flag.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whatever its cause, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 12 go to the matching setters. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.salesman.AddEditSalesmanManageFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.salesman.SalesmanNewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No bit is raised and no rebind is requested, because
     * executeBindings never reads the fragment.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.salesman.AddEditSalesmanManageFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.salesman.SalesmanNewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 records that the model changed, so the next pass re-fetches isLoading from the
            // new instance.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that property 12 changed, before the rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading observable registered in executeBindings. Changes on any
        // other field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // An ObservableBoolean reports a value change with field id 0. Setting 0x1 and
            // returning true makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock. A change that arrives during this pass then
        // raises fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.salesman.SalesmanNewVM viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingGet = false;

        // 0xd is 0x1 | 0x4 | 0x8: a changed flag, a new model or a full invalidate. Example: after
        // setViewModel alone, dirtyFlags is 0x4, and 0x4 & 0xd is non-zero.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, viewModelIsLoading stays null.
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Runs even with null. This moves the listener to the current model's observable,
                // or removes it, so an old model's flag stops triggering rebinds.
                updateRegistration(0, viewModelIsLoading);


                if ((dirtyFlags & 0xdL) != 0) {
                    // A null observable leaves viewModelIsLoadingGet false, so the result is
                    // View.GONE. Example: isLoading true gives View.VISIBLE.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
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


                    // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The loading visibility is pushed only when one of the three relevant bits was set.
            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
     * narrows it to 0x8 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
