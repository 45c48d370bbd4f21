/*
 * Binds the direct-sale price layout to an AgentPriceVM. The root ConstraintLayout includes
 * title_bar and layout_pb, whose bindings become children, and the view model's isLoading
 * ObservableBoolean switches the layout_pb progress on and off through setPbEnable. Dirty bits
 * follow one scheme: 0x1 when isLoading fires, 0x4 when a view model is set, and 0x8 on
 * invalidateAll. executeBindings takes and clears them under the lock and updates the progress
 * include when any of the three is set. It sets the recycler's loading visibility to a fixed value
 * only on a full invalidation. Both children are invalidated, checked, given the lifecycle owner
 * and executed along with this binding.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentDirectSalePriceBindingImpl extends FragmentDirectSalePriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, holds both includes: title_bar in slot 2 and layout_pb in slot 3 of
        // the six-slot array.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {2, 3},
            new int[] {R.layout.title_bar, R.layout.layout_pb});
        // Only the bottom bar and the save button are found by id (slots 4 and 5); the recycler in
        // slot 1 is reached through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;

    public FragmentDirectSalePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDirectSalePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for isLoading; the views are cast from their slots in
        // the order the parent constructor lists them.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.recyclerContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks tested in executeBindings, so a full pass updates the
                // progress include and the recycler.
                mDirtyFlags = 0x8L;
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
        // A child with unapplied changes counts as pending for the whole binding.
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.directsales.DirectSalePriceFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.agent.AgentPriceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.directsales.DirectSalePriceFragment Fragment) {
        // Stored only; nothing in executeBindings reads the fragment, so no rebind is needed.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.agent.AgentPriceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is within 0xd, so the next pass fetches isLoading from the new view model and
            // re-registers on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // 0 is the id for "all properties changed"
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
        boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.vm.agent.AgentPriceVM viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-targets slot 0 to the current isLoading; with a null view model the listener
                // is removed.
                updateRegistration(0, viewModelIsLoading);


                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLoading!=null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }

                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no observable the value stays false, so the progress is
            // disabled; for example, setViewModel(null) leads to setPbEnable(false).
            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, so neither setViewModel nor an isLoading change touches
            // this value.
            this.recyclerContentLayout.setLoadingVisibility(8);
        }
        // The children run after this binding's own writes.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
