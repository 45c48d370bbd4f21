/*
 * Binds the specialty-store list layout to a SpecialtyStoreListFragment and an AgentVM, and hosts
 * an included title bar binding. The constructor maps the inflated view tree into a 31-slot array
 * and wires the views into the base class. It then calls invalidateAll, which schedules the first
 * executeBindings pass. That pass attaches two click listeners that route back through
 * _internalCallbackOnClick to the fragment. It also watches the view model's isLoading flag so the
 * recycler's loading indicator is shown or hidden. All pending work is tracked as bits in
 * mDirtyFlags, which is guarded by synchronizing on this.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.generated.callback.OnClickListener;

public class FragmentListSpecialtyStoreBindingImpl extends FragmentListSpecialtyStoreBinding implements OnClickListener.Listener {

    /**
     * Describes included layouts per slot; only slot 1 declares one, the title bar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the array slots they are stored in, so mapBindings can place views that
     * carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the title bar included inside slot 1; its invalidation, pending state, lifecycle
     * owner and execution are all forwarded from this binding.
     */
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback112;
    @NonNull
    private final android.view.View.OnClickListener mCallback111;

    static {
        // 31 slots: 0–4 are the root and tagged views, 5 is the included title bar, and 6–30 are
        // the id-mapped views listed below; the included layout sits inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1,
                new String[]{"title_bar"},
                new int[]{5},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 6);
        sViewsWithIds.put(R.id.tv_header_address, 7);
        sViewsWithIds.put(R.id.tv_select_store, 8);
        sViewsWithIds.put(R.id.cl_bottom, 9);
        sViewsWithIds.put(R.id.tv_bottom_city, 10);
        sViewsWithIds.put(R.id.rl_tree, 11);
        sViewsWithIds.put(R.id.btn_bottom_reset, 12);
        sViewsWithIds.put(R.id.btn_bottom_right, 13);
        sViewsWithIds.put(R.id.layout_select_type, 14);
        sViewsWithIds.put(R.id.shadow_layout, 15);
        sViewsWithIds.put(R.id.layout_select_type_layout, 16);
        sViewsWithIds.put(R.id.tv_select_title, 17);
        sViewsWithIds.put(R.id.tv_degree_title, 18);
        sViewsWithIds.put(R.id.rg_degree, 19);
        sViewsWithIds.put(R.id.radio_flagship_store, 20);
        sViewsWithIds.put(R.id.radio_standard_store, 21);
        sViewsWithIds.put(R.id.radio_mini_store, 22);
        sViewsWithIds.put(R.id.radio_shop_in_shop, 23);
        sViewsWithIds.put(R.id.degree_line, 24);
        sViewsWithIds.put(R.id.tv_type_title, 25);
        sViewsWithIds.put(R.id.rg_type, 26);
        sViewsWithIds.put(R.id.radio_retail, 27);
        sViewsWithIds.put(R.id.radio_agent, 28);
        sViewsWithIds.put(R.id.btn_reset_type, 29);
        sViewsWithIds.put(R.id.btn_confirm_type, 30);
    }
    // dirty flag
    private      long mDirtyFlags = -1L;

    public FragmentListSpecialtyStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentListSpecialtyStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, matching the single
        // isLoading registration at local id 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[30]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[24]
                , (android.widget.ImageView) bindings[2]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.RadioButton) bindings[28]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[22]
                , (android.widget.RadioButton) bindings[27]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[21]
                , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[4]
                , (com.fentelor.manage.view.MultiplyRadioGroup1) bindings[19]
                , (com.fentelor.manage.view.MultiplyRadioGroup1) bindings[26]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[25]
                );
        // Clearing the tags drops the binding markers that mapBindings used to find these views,
        // leaving the view tags free.
        this.clContent.setTag(null);
        this.ivMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.recyclerContentLayout.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 2);
        // The second argument is the source id passed to _internalCallbackOnClick: 1 routes to
        // toggleMenu and 2 to showCalendar.
        mCallback111 = new OnClickListener(this, 1);
        // Must run after the listeners exist, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: 0x8 alone marks everything stale, since both update
            // branches in executeBindings test masks that include 0x8.
            mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included title bar still has dirty
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 8 (fragment) and 12 (viewModel) are accepted; any other id returns false so
        // the caller knows it was not applied.
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.specialtystore.SpecialtyStoreListFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.agent.AgentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.specialtystore.SpecialtyStoreListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask used in executeBindings, so a new fragment updates
            // no view. The click handlers read mFragment at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.agent.AgentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so swapping the view model re-reads isLoading and
            // re-registers on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a change reported with fieldId 0 marks the loading state dirty (bit 0x1); any other
        // fieldId returns false.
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
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.specialtystore.SpecialtyStoreListFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingViewRecyclerContentLayoutLoadingVisibilityVisibleViewGONE = 0;
        com.fentelor.manage.vm.agent.AgentVM viewModel = mViewModel;
        boolean viewModelIsLoadingViewRecyclerContentLayoutLoadingVisibility = false;

        // 0xd is 0x1 | 0x4 | 0x8: the loading flag changed, the view model changed, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Runs even when viewModelIsLoading is null, so the listener moves to the current
                // view model's flag or is dropped when there is none.
                updateRegistration(0, viewModelIsLoading);


                // With no view model or no flag the value stays false, so the indicator resolves
                // to GONE; for example, isLoading true gives VISIBLE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingViewRecyclerContentLayoutLoadingVisibility = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingViewRecyclerContentLayoutLoadingVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewRecyclerContentLayoutLoadingVisibilityVisibleViewGONE = ((viewModelIsLoadingViewRecyclerContentLayoutLoadingVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation, which happens once from the
        // constructor unless invalidateAll is called again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivMenu.setOnClickListener(mCallback111);
            this.tvTime.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewRecyclerContentLayoutLoadingVisibilityVisibleViewGONE);
        }
        // Runs the included title bar's pending bindings in the same pass, after this binding's
        // own views are updated.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.specialtystore.SpecialtyStoreListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleMenu();
                }
                break;
            }
            // Source id 2 comes from mCallback112, the listener on tvTime.
            case 2: {
                // localize variables for thread safety
                // fragment
                com.fentelor.manage.ui.specialtystore.SpecialtyStoreListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showCalendar();
                }
                break;
            }
        }
    }
}
