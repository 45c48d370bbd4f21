/*
 * Binds the agent-list layout to an AgentListFragment and an AgentVM. The view model's isLoading
 * flag drives the list's loading indicator, and taps on the menu icon and the time text call back
 * into the fragment. Setters and observable changes OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * they cover. An included title bar binding is carried along, so invalidation, pending checks, the
 * lifecycle owner and binding execution are all passed on to it.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.generated.callback.OnClickListener;
import com.fentelor.manage.ui.agent.AgentListFragment;
import com.fentelor.manage.vm.agent.AgentVM;

/**
 * Implements OnClickListener.Listener so both shared click listeners report back here with their
 * source id.
 */
public class FragmentListAgentBindingImpl extends FragmentListAgentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the 12 passed to mapBindings; slots 6 to 11 are filled from the
        // sViewsWithIds table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 1 hosts the title bar include, and the included binding itself lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {R.layout.title_bar});
        // Each key is paired with the bindings slot that mapBindings fills with the matching view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363671, 6);
        sViewsWithIds.put(2131362453, 7);
        sViewsWithIds.put(2131363788, 8);
        sViewsWithIds.put(R.id.rl_tree, 9);
        sViewsWithIds.put(2131361961, 10);
        sViewsWithIds.put(2131361935, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding for the included title bar, taken from slot 5; every rebind, invalidation and
     * lifecycle change here is passed on to it.
     */
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    /**
     * mCallback104 carries source id 2 and is set on the time text; this one carries id 1 and is
     * set on the menu icon.
     */
    private final android.view.View.OnClickListener mCallback103;

    public FragmentListAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 12-element array of views and included
        // bindings indexed by slot; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentListAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single isLoading
        // registration at local id 0; the slot order of the views must match the base
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing these tags removes the markers used to find the views during mapping, so later
        // code sees untagged views.
        this.ivMenu.setTag(null);
        this.layoutDrawer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[5];
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.mboundView11);
        this.recyclerContentLayout.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 2);
        mCallback103 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the listeners and the loading
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is tested alone for the click listeners and,
                // through mask 0xd, for the loading visibility.
                mDirtyFlags = 8L;
        }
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
        // Pending work in the title bar also counts, since it runs as part of this binding's pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 selects the fragment and 12 the view model; any other id is not applied and is
        // reported as false.
        if (8 == variableId) {
            setFragment((AgentListFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((AgentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable AgentListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 lies outside mask 0xd (0x2 & 0xd = 0), so a new fragment changes no view in
            // executeBindings; the click listeners pick it up by reading mFragment at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AgentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xd (0x4 & 0xd = 4), so the next pass re-reads isLoading from
            // the new view model and re-registers on it.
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
        // Local field 0 is the ObservableBoolean registered in executeBindings, and it is the only
        // local field here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only field id 0 sets the loading bit; other ids return false and cause no rebind.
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
        // The flags are copied and cleared under the lock, so a change made on another thread
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.ui.agent.AgentListFragment fragment = mFragment;
        com.fentelor.manage.vm.agent.AgentVM viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // Mask 0xd covers the loading bit 0x1, the view model bit 0x4 and the full-refresh bit
        // 0x8; a pass with only 0x2 set skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering a null observable leaves nothing registered, so a cleared view model
                // stops forwarding loading changes.
                updateRegistration(0, viewModelIsLoading);


                // If either the view model or its observable is null, the value stays false, which
                // gives GONE below.
                if (viewModelIsLoading != null) {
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
                // read viewModelIsLoadingViewVISIBLEViewGONE
                viewModelIsLoadingViewVISIBLEViewGONE = (viewModelIsLoadingGet) ? View.VISIBLE : View.GONE;
        }
        // Only a full refresh attaches the listeners; they need no re-attaching because they look
        // up the fragment on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivMenu.setOnClickListener(mCallback103);
            this.tvTime.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the title bar's own pending bindings after this layout's.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.agent.AgentListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.fentelor.manage.ui.agent.AgentListFragment fragment1 = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull1 = false;



        // Source id 1 comes from the menu icon and toggles the menu, and id 2 comes from the time
        // text and shows the calendar; with no fragment set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.toggleMenu();
                }
                break;
            }
            case 2: {
                // fragment
                fragment1 = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {



                    fragment1.showCalendar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
