/*
 * Binds fragment_gift_stock_num_detail to a StockGiftVM and feeds the view model's isLoading
 * ObservableBoolean into the included progress layout through setPbEnable. The view tree is mapped
 * into fourteen slots, and two included bindings, the title bar and layout_pb, are held alongside
 * the plain views. Setters and the observable callback only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, recomputes the loading flag
 * when 0x1, 0x4 or 0x8 is set, then runs both included bindings. Invalidation, pending-work checks
 * and the lifecycle owner are passed on to both includes.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentGiftStockNumDetailBindingImpl extends FragmentGiftStockNumDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; both includes sit under it, with the title bar in slot 1 and
        // layout_pb in slot 2.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {1, 2},
            new int[] {R.layout.title_bar, R.layout.layout_pb});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 are views found by id, and these indices decide the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.ctl_toolbar, 3);
        sViewsWithIds.put(R.id.tv_commodity_name, 4);
        sViewsWithIds.put(R.id.item_storage_quantity, 5);
        sViewsWithIds.put(R.id.tv_storage_quantity_value, 6);
        sViewsWithIds.put(R.id.item_total_historical_inventory, 7);
        sViewsWithIds.put(R.id.tv_total_historical_inventory_value, 8);
        sViewsWithIds.put(R.id.item_quantity_received, 9);
        sViewsWithIds.put(R.id.tv_quantity_received_value, 10);
        sViewsWithIds.put(R.id.tv_quantity_shipped, 11);
        sViewsWithIds.put(R.id.tv_quantity_shipped_value, 12);
        // This id comes from the Material library's R, not the app's.
        sViewsWithIds.put(com.google.android.material.R.id.container, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView1;
    @Nullable
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView2;

    public FragmentGiftStockNumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGiftStockNumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: container is slot
        // 13 and ctlToolbar slot 3. The 1 is the single observable slot, used for isLoading.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[1];
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests go through this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Comes last so both included bindings exist before invalidateAll touches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x8 alone falls inside the 0xd mask, so the
                // first pass still reads isLoading.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having its own pending work counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 routes to setFragment and 12 to setViewModel; any other id returns false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.stock.StockGiftAccountDetailFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.stock.StockGiftVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.stock.StockGiftAccountDetailFragment Fragment) {
        // Stores the fragment without setting a bit or requesting a rebind.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.stock.StockGiftVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd is nonzero, so the next pass re-registers and rereads isLoading from the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the isLoading observable, exists; other ids are ignored.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean.set reports; returning true
        // gets a rebind scheduled.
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
            // Bits set while this pass runs survive for the next pass because the clear happens
            // under the lock first.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.stock.StockGiftVM viewModel = mViewModel;
        boolean viewModelIsLoading1 = false;

        // 0xd covers an isLoading change (0x1), a new view model (0x4) or a full invalidate (0x8);
        // a fragment change (0x2) alone skips this.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the slot 0 listener to the current observable, so a replaced model's old
                // observable no longer triggers rebinds.
                updateRegistration(0, viewModelIsLoading);


                // With a null model or null observable, setPbEnable receives false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading1 = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setPbEnable(viewModelIsLoading1);
        }
        executeBindingsOn(mboundView1);
        // The title bar runs before the progress layout, and both run after this binding's own
        // work.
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
