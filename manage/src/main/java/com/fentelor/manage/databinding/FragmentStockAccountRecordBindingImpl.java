/*
 * Binds the stock account record layout and keeps one live link: the view model's isLoading flag
 * drives the recycler content layout's loading indicator. mapBindings fills nine slots, with the
 * drawer root in 0, the recycler layout in 1 and the id-mapped views in 2–8. setViewModel sets bit
 * 0x4 and requests a rebind. executeBindings then reads isLoading, registers it in local slot 0 so
 * later changes come back through onFieldChange with bit 0x1, and turns it into a visibility. The
 * fragment variable is stored but never read when binding.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentStockAccountRecordBindingImpl extends FragmentStockAccountRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so only id-mapped views need a table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_all_sub_layout, 2);
        sViewsWithIds.put(R.id.tv_all_sub, 3);
        sViewsWithIds.put(R.id.layout_select_sub, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.btn_reset, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }

    public FragmentStockAccountRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStockAccountRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters in alphabetical field order: 8 to btnConfirm, 7 to btnReset, 6
        // to container, 0 to layoutDrawer, and so on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only slots 0 and 1 were found by binding tags, so only their tags are cleared; the rest
        // were found through sViewsWithIds.
        this.layoutDrawer.setTag(null);
        this.recyclerContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and lies inside the 0xd mask, so it alone
                // forces the loading visibility to be rewritten.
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
        // 8 and 12 are the generated ids of the "fragment" and "viewModel" variables
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.stock.StockAccountListFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.stock.StockVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.stock.StockAccountListFragment Fragment) {
        // Sets no dirty bit and requests no rebind; no expression reads the fragment, and bit 0x2
        // lies outside the 0xd mask anyway.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.stock.StockVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 12 is the viewModel id that setVariable also checks.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 holding the ObservableBoolean registered in
                // executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.stock.StockVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingAndroidVisibl = 0;

        // 0xd is 0x1 | 0x4 | 0x8: an isLoading change, a new view model or full invalidation; 0x2
        // is left out, so a fragment change recomputes nothing.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering null, when the view model or its flag is null, removes the listener
                // from the previous flag.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                // 0x10 and 0x20 only record the chosen branch in the local copy; nothing reads
                // them afterward.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingAndroidVisibl = ((viewModelIsLoadingGet) ? (0) : (8));
        }
        // Example: isLoading true gives 0 (VISIBLE); false, or a null view model, gives 8 (GONE).
        // The value goes to setLoadingVisibility.
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingAndroidVisibl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
