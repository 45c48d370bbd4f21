/*
 * Binds the fragment_add_commission layout to its variables: it locates every view by id, wires in
 * two included layouts, and keeps the progress state of the included layout_pb in step with the
 * view model's isLoading flag. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits, re-reads the view model,
 * re-subscribes to its isLoading observable and pushes the value into the included binding. Bit 0
 * marks an isLoading change, bit 2 a new view model and bit 3 a full invalidation, while
 * setFragment sets no bit, so changing only the fragment schedules no rebind.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fentelor.manage.R;

public class FragmentAddCommissionBindingImpl extends FragmentAddCommissionBinding  {

    /**
     * Describes the two includes placed inside the view in slot 1; the size 43 matches the length
     * of the view array that mapBindings builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // title_bar is stored in slot 2 and layout_pb in slot 3, each as its own binding object
        // rather than a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {2, 3},
            new int[] {R.layout.title_bar,
                R.layout.layout_pb});
        // Maps each view id to its slot in the bindings array; slots 4 to 42 come from here, after
        // the root (0), the include container (1) and the two includes (2, 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_sms, 4);
        sViewsWithIds.put(R.id.tv_select_commission_time, 5);
        sViewsWithIds.put(R.id.tv_unlimited_time, 6);
        sViewsWithIds.put(R.id.check_unlimited_time, 7);
        sViewsWithIds.put(R.id.line_unlimited_time, 8);
        sViewsWithIds.put(R.id.tv_customize_time, 9);
        sViewsWithIds.put(R.id.tv_customize_time_value, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.tv_sms_tips, 12);
        sViewsWithIds.put(R.id.line_voice, 13);
        sViewsWithIds.put(R.id.tv_title_voice, 14);
        sViewsWithIds.put(R.id.tv_only_me, 15);
        sViewsWithIds.put(R.id.check_only_me, 16);
        sViewsWithIds.put(R.id.line_only_me, 17);
        sViewsWithIds.put(R.id.tv_customize_store, 18);
        sViewsWithIds.put(R.id.tv_select_sub, 19);
        sViewsWithIds.put(R.id.line_store, 20);
        sViewsWithIds.put(R.id.tv_title_setting_commodity_commission, 21);
        sViewsWithIds.put(R.id.rv_product_info, 22);
        sViewsWithIds.put(R.id.view_bottom, 23);
        sViewsWithIds.put(R.id.btn_preview, 24);
        sViewsWithIds.put(R.id.btn_save, 25);
        sViewsWithIds.put(R.id.lyt_preview, 26);
        sViewsWithIds.put(R.id.lyt_preview_content, 27);
        sViewsWithIds.put(R.id.tv_title_preview, 28);
        sViewsWithIds.put(R.id.tv_confirm, 29);
        sViewsWithIds.put(R.id.tv_effective_time, 30);
        sViewsWithIds.put(R.id.tv_effective_time_value, 31);
        sViewsWithIds.put(R.id.line_effective_time, 32);
        sViewsWithIds.put(R.id.tv_use_rang, 33);
        sViewsWithIds.put(R.id.tv_use_rang_value, 34);
        sViewsWithIds.put(R.id.line_use_rang, 35);
        sViewsWithIds.put(R.id.tv_commodity_commission, 36);
        sViewsWithIds.put(R.id.rv_product_info_preview, 37);
        sViewsWithIds.put(R.id.layout_select_sub, 38);
        sViewsWithIds.put(R.id.tv_title, 39);
        sViewsWithIds.put(R.id.rl_tree, 40);
        sViewsWithIds.put(R.id.btn_reset, 41);
        sViewsWithIds.put(R.id.btn_confirm, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView11;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView12;

    /**
     * mapBindings walks the root hierarchy once and returns a 43-slot array whose indices follow
     * sIncludes and sViewsWithIds.
     */
    public FragmentAddCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observable, the view model's isLoading, is
     * watched, in slot 0. Each argument is cast from a fixed slot; for example btnConfirm comes
     * from slot 42, matching R.id.btn_confirm in sViewsWithIds.
     */
    private FragmentAddCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[25]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (com.fentelor.manage.view.TextImageView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.fentelor.manage.view.TextImageView) bindings[19]
            , (com.fentelor.manage.view.TextImageView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            );
        // Clears the tag that marked this view for lookup, now that mapping is done; mboundView1
        // below gets the same treatment.
        this.layoutDrawer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        // Registers each include as contained in this binding, so that its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // Schedules the first binding pass, so the progress state is applied even before any view
        // model is set; with no view model it reads as false.
        invalidateAll();
    }

    /**
     * Sets the flag word to bit 3 alone, which falls inside the 0xd mask in executeBindings, then
     * cascades the invalidation to both includes before asking for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either include still has unapplied changes; this binding's own flags
     * are read under the same lock the writers use.
     */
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
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 8 goes to setFragment and 12 to setViewModel, and any
     * other id changes nothing and returns false. The casts throw ClassCastException if the value
     * has another type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setFragment((com.fentelor.manage.ui.salesassistant.AddModCommissionFragment) variable);
            }
            else if (12 == variableId) {
                setViewModel((com.fentelor.manage.vm.salesassistant.SalesAssistantVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit, notification or rebind follows.
     */
    public void setFragment(@Nullable com.fentelor.manage.ui.salesassistant.AddModCommissionFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.salesassistant.SalesAssistantVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 records that the view model object itself changed, so the next pass re-reads
            // isLoading from it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property id 12, the same id setVariable maps to the view model,
        // before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a watched observable fires; slot 0, registered in executeBindings for isLoading,
     * is the only slot handled.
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
        // Field id 0 stands for a change to the whole observable; any other id is ignored and
        // reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and reset under the lock first, so a change arriving during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        com.fentelor.manage.vm.salesassistant.SalesAssistantVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;

        // 0xd covers bits 0, 2 and 3: an isLoading change, a new view model, or a full
        // invalidation. After setViewModel the flags are 0x4, and 0x4 & 0xd is nonzero, so the
        // block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Moves the slot 0 listener to the current observable and drops the old one; with
                // a null view model or a null observable the slot is cleared.
                updateRegistration(0, viewModelIsLoading1);


                // Stays false when there is nothing to read, so the progress state is switched off
                // rather than left as it was.
                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoading1.get();
                }


                // Hands the value to the included layout_pb binding, which applies it during its
                // own pass below.
                this.mboundView12.setPbEnable(viewModelIsLoading);
        }
        // batch finished
        executeBindingsOn(mboundView11);
        // Flushes both included bindings now, so the values set on them above take effect in this
        // same pass.
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
