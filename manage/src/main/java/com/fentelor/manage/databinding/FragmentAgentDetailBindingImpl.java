/*
 * Connects the agent-detail screen's views to an AgentManageDetailVM and owns two included
 * sub-bindings, a title bar and a progress layout. Construction maps the inflated view tree into a
 * 46-slot array using the static include table and the id-to-slot map, hands the named views to
 * the superclass, then marks everything dirty. Setting the view model, or a change to its
 * isLoading observable, raises bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock and pushes isLoading into the progress
 * sub-binding through setPbEnable. The fragment variable is stored but does not trigger a rebind.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentAgentDetailBindingImpl extends FragmentAgentDetailBinding {

    /**
     * Tells mapBindings that the root (slot 0) holds the includes "title_bar" and "layout_pb".
     * Their bindings go into slots 1 and 2 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 46 is the total slot count and must equal the count passed to mapBindings. The
        // highest slot used below is 45, so the array needs 45 + 1 entries.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {1, 2},
            new int[] {R.layout.title_bar, R.layout.layout_pb});
        // Maps each view id in the layout to its slot in the bindings array. Slots 3 to 45 are
        // filled from here, slot 0 is the root and slots 1 and 2 are the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363021, 3);
        sViewsWithIds.put(2131363020, 4);
        sViewsWithIds.put(R.id.agent_num_line, 5);
        sViewsWithIds.put(2131363016, 6);
        sViewsWithIds.put(2131363014, 7);
        sViewsWithIds.put(R.id.agent_name_line, 8);
        sViewsWithIds.put(R.id.tv_agent_contact_title, 9);
        sViewsWithIds.put(R.id.tv_agent_contact, 10);
        sViewsWithIds.put(R.id.agent_contact_line, 11);
        sViewsWithIds.put(R.id.tv_agent_phone_title, 12);
        sViewsWithIds.put(R.id.tv_agent_phone, 13);
        sViewsWithIds.put(R.id.agent_phone_line, 14);
        sViewsWithIds.put(R.id.tv_agent_address_title, 15);
        sViewsWithIds.put(R.id.tv_agent_address, 16);
        sViewsWithIds.put(R.id.view_navigation, 17);
        sViewsWithIds.put(R.id.tv_gps, 18);
        sViewsWithIds.put(2131363410, 19);
        sViewsWithIds.put(2131363291, 20);
        sViewsWithIds.put(2131362578, 21);
        sViewsWithIds.put(2131362293, 22);
        sViewsWithIds.put(2131362227, 23);
        sViewsWithIds.put(R.id.agent_address_line, 24);
        sViewsWithIds.put(R.id.tv_agent_salesman_title, 25);
        sViewsWithIds.put(R.id.tv_agent_salesman, 26);
        sViewsWithIds.put(R.id.barrier_agent_salesman, 27);
        sViewsWithIds.put(R.id.agent_salesman_line, 28);
        sViewsWithIds.put(R.id.tv_industry_title, 29);
        sViewsWithIds.put(2131363322, 30);
        sViewsWithIds.put(2131362383, 31);
        sViewsWithIds.put(2131362225, 32);
        sViewsWithIds.put(R.id.tv_agent_deposit_title, 33);
        sViewsWithIds.put(R.id.tv_agent_deposit, 34);
        sViewsWithIds.put(R.id.agent_deposit_line, 35);
        sViewsWithIds.put(2131362219, 36);
        sViewsWithIds.put(R.id.tv_agent_credit_title, 37);
        sViewsWithIds.put(R.id.tv_agent_credit, 38);
        sViewsWithIds.put(R.id.agent_credit_line, 39);
        sViewsWithIds.put(R.id.tv_frozen_money_title, 40);
        sViewsWithIds.put(2131363271, 41);
        sViewsWithIds.put(R.id.frozen_money_line, 42);
        sViewsWithIds.put(2131361917, 43);
        sViewsWithIds.put(2131361940, 44);
        sViewsWithIds.put(2131361943, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Although named with 01, this title bar binding comes from slot 1. mboundView1 below comes
     * from slot 2.
     */
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;
    @NonNull
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView1;

    public FragmentAgentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 46-entry array using the two static
        // tables. The private constructor below then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentAgentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks: isLoading, as local field 0.
        // Each slot is cast to the type the superclass expects, so a view of another type under
        // one of these ids fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[45]
            , (android.view.View) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[31]
            , (com.amap.api.maps.MapView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark the root for mapping.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[1];
        // Registers the include as a child of this binding, so it is rebound alongside this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind. Without this call no view would receive a value until a
        // variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with flag 3 only. executeBindings tests mask 0xd, and
                // 0x8 & 0xd = 0x8 is non-zero, so the first pass reads isLoading even if no view
                // model has been set yet.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, so a full refresh also rebinds the title bar and
        // the progress layout.
        mboundView01.invalidateAll();
        mboundView1.invalidateAll();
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.agent.AbstractDetailFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.agent.AgentManageDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.agent.AbstractDetailFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.agent.AgentManageDetailVM ViewModel) {
        // Sets flag 2 (0x4), announces property 12 to listeners and schedules a pass. That pass
        // re-reads isLoading from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their own observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 covers a change to the observable's value. That sets flag 0 (0x1), and
        // returning true lets the base class schedule a rebind.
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
        // Snapshots and clears the flags under the lock. A change that arrives while binding runs
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.vm.agent.AgentManageDetailVM viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: isLoading changed, the view model was replaced, or a full
        // invalidate occurred. For example, setViewModel leaves 0x4, and 0x4 & 0xd = 0x4 enters
        // this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the change listener onto the current model's observable, or drops it when
                // that is null. Changes in a replaced model's isLoading then stop reaching this
                // binding.
                updateRegistration(0, viewModelIsLoading);


                // With no view model or no observable, the value stays false and the progress
                // layout is disabled.
                if (viewModelIsLoading != null) {
                    // read ViewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setPbEnable(viewModelIsLoadingGet);
        }
        // Includes run their own pending bindings after this binding's values are pushed into
        // them.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isLoading
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
