/*
 * Concrete binding for fragment_verify_invite. Its static tables tell mapBindings where things sit
 * in a 36-slot array: slot 0 is the root, slot 1 is the container of layout_pb, slots 2 and 3 are
 * the title_bar and layout_pb includes, and slots 4 to 35 are the views with ids. The private
 * constructor casts those slots into the base class fields. The one live expression feeds the view
 * model's isLoading ObservableBoolean into the progress include's setPbEnable. Bits in mDirtyFlags
 * record what changed, and executeBindings consumes them; calls are forwarded to both child
 * bindings for invalidation, pending checks, lifecycle owner and execution.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

public class FragmentVerifyInviteBindingImpl extends FragmentVerifyInviteBinding {

    /**
     * For each container slot, records the tag name, target slot and layout resource of the layout
     * included in it, so mapBindings can create a child binding in that slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 must equal the largest slot index below plus one; adding a view with an id means
        // growing this count and the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_pb"},
            new int[] {3},
            new int[] {R.layout.layout_pb});
        // Maps each view id to its slot; the constructor below reads these same slot numbers, so
        // the two lists must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_remarks, 4);
        sViewsWithIds.put(R.id.tv_set_quota_info, 5);
        sViewsWithIds.put(R.id.img_bg, 6);
        sViewsWithIds.put(R.id.tv_advance_deposit, 7);
        sViewsWithIds.put(R.id.edit_deposit, 8);
        sViewsWithIds.put(R.id.img_input1, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tv_frozen_money, 11);
        sViewsWithIds.put(R.id.edit_frozen_money, 12);
        sViewsWithIds.put(R.id.img_input, 13);
        sViewsWithIds.put(R.id.group, 14);
        sViewsWithIds.put(R.id.tv_agent_name, 15);
        sViewsWithIds.put(R.id.tv_agent_no, 16);
        sViewsWithIds.put(R.id.tv_contact_name, 17);
        sViewsWithIds.put(R.id.tv_contact_name_value, 18);
        sViewsWithIds.put(R.id.line_contact_name, 19);
        sViewsWithIds.put(R.id.tv_contact_phone, 20);
        sViewsWithIds.put(R.id.tv_contact_phone_value, 21);
        sViewsWithIds.put(R.id.line_contact_phone, 22);
        sViewsWithIds.put(R.id.tv_industry, 23);
        sViewsWithIds.put(R.id.tv_industry_value, 24);
        sViewsWithIds.put(R.id.line_industry, 25);
        sViewsWithIds.put(R.id.tv_province_city_area, 26);
        sViewsWithIds.put(R.id.tv_province_city_area_value, 27);
        sViewsWithIds.put(R.id.line_province_city_area_value, 28);
        sViewsWithIds.put(R.id.tv_agent_address, 29);
        sViewsWithIds.put(R.id.tv_agent_address_value, 30);
        sViewsWithIds.put(R.id.line_agent_address, 31);
        sViewsWithIds.put(R.id.tv_agent_deposit_tips, 32);
        sViewsWithIds.put(R.id.view_bottom, 33);
        sViewsWithIds.put(R.id.btn_cancel, 34);
        sViewsWithIds.put(R.id.btn_save, 35);
    }
    /**
     * Child bindings and containers; their own flags and pending state are folded into this
     * binding's checks and passes.
     */
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView11;

    /**
     * mapBindings walks the root view tree once and returns the 36-slot array that the private
     * constructor unpacks.
     */
    public FragmentVerifyInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves observable slot 0, which executeBindings uses for isLoading.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[35]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.fentelor.manage.view.TextImageView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            );
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        // Registers the title bar binding as a child of this binding, so it is handled as part of
        // this binding's hierarchy.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping, leaving the view's tag
        // free.
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it falls inside the 0xd mask in executeBindings, so
                // the next pass re-reads isLoading even if no other bit is set.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state, so they must be invalidated on their own as
        // well.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or either child binding has one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 8 routes to setFragment and id 12 to setViewModel; any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.agent.VerifyInviteFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.agent.AgentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.agent.VerifyInviteFragment Fragment) {
        // Only stores the value: no expression in this layout reads the fragment, so no dirty bit
        // is set and no rebind is requested.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.agent.AgentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as replaced; notifying property 12 tells observers of this
            // binding, and requestRebind schedules a pass that re-registers isLoading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so lifecycle-aware data inside the title bar and
        // progress layouts follows this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings; returning true from
        // the handler makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // An ObservableBoolean reports a value change with field id 0, so only that id sets bit
        // 0x1.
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.agent.AgentVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;

        // 0xd is 0x1 | 0x4 | 0x8: the loading value changed, the view model was replaced, or a
        // full refresh was asked for.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the slot-0 listener to the current ObservableBoolean. A null value removes
                // it, so after the view model is swapped, the old model's flag no longer triggers
                // rebinds.
                updateRegistration(0, viewModelIsLoading);


                // If the view model or its flag is null, the value stays false, so the progress
                // view is turned off.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the loading state to the layout_pb include, whose own binding applies it to
            // its views.
            this.mboundView11.setPbEnable(viewModelIsLoadingGet);
        }
        // The children run after their variable is set, so the new loading value reaches the
        // screen in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
