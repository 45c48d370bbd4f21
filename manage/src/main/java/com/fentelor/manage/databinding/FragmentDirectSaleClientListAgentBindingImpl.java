/*
 * Wires the client-list layout to a DirectSaleVM. It collects the layout's views into a 20-slot
 * array, attaches the included title_bar as a child binding, and drives the recycler's loading
 * indicator from the view model's isLoading ObservableBoolean. setViewModel sets dirty bit 0x4, an
 * isLoading change arriving through onFieldChange sets 0x1, and invalidateAll sets 0x8.
 * executeBindings then takes and clears these bits under the object's lock and writes VISIBLE or
 * GONE. Each of these steps is also forwarded to the title_bar child.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentDirectSaleClientListAgentBindingImpl extends FragmentDirectSaleClientListAgentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 4);
        sViewsWithIds.put(R.id.tv_select_channel, 5);
        sViewsWithIds.put(R.id.tvSelectSub, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.open_select_layout, 8);
        sViewsWithIds.put(R.id.open, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.group_selected, 11);
        sViewsWithIds.put(R.id.et_search, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
        sViewsWithIds.put(R.id.group_search, 14);
        sViewsWithIds.put(R.id.layout_select_sub, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.rl_tree, 17);
        sViewsWithIds.put(R.id.btnReset, 18);
        sViewsWithIds.put(R.id.btnConfirm, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView11;

    public FragmentDirectSaleClientListAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDirectSaleClientListAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, used for isLoading. The casts pick
        // views by slot, so slot 0 is the DrawerLayout root and slot 2 is the recycler.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        this.layoutDrawer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[3];
        // Registers the title_bar binding as a child so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.recyclerContentLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views get values even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already falls inside the 0xd mask that
                // executeBindings tests, so every bound value is recomputed.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated alongside so its own values are recomputed in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 12 are the variable ids this layout declares; any other id is reported back as not
        // handled.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.directsales.DirectSaleClientListFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.direct_sale.DirectSaleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.directsales.DirectSaleClientListFragment Fragment) {
        // Only stored: no dirty bit is set and no rebind is requested, since nothing in
        // executeBindings reads the fragment.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.direct_sale.DirectSaleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next pass re-reads isLoading from the new view
            // model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings,
                // so only isLoading reaches here.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes ViewDataBinding schedule a rebind; 0x1 lies within 0xd,
                    // so the loading indicator is updated.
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
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.fentelor.manage.vm.direct_sale.DirectSaleVM viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves slot 0's listener to the current ObservableBoolean, or drops it when the
                // view model or its isLoading is null.
                updateRegistration(0, viewModelIsLoading);


                if ((dirtyFlags & 0xdL) != 0) {
                    // With no observable the flag stays false, so the indicator is hidden; for
                    // example, setViewModel(null) ends with GONE.
                    if(viewModelIsLoading!=null) {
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
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the title_bar child's pending bindings after this binding's own writes.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
