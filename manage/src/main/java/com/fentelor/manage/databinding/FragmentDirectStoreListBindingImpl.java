/*
 * Binds the direct-store list screen, whose root is a drawer layout, to a DirectStoreListFragment
 * and a DirectStoreVM. The setters and the observed loading flag OR bits into mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits and updates only what changed.
 * The loading flag drives the loading indicator of the recycler content layout. The menu icon and
 * the time text forward clicks to toggleMenu and showCalendar on whatever fragment is current at
 * click time.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDirectStoreListBindingImpl extends FragmentDirectStoreListBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar is included inside slot 1, the inner constraint layout, not inside the
        // root at slot 0. Its binding lands in slot 5, and 12 slots cover indices 0 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Slots 6 to 11 hold views located only by id. The constructor's casts depend on these
        // exact slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363671, 6);
        sViewsWithIds.put(2131362453, 7);
        sViewsWithIds.put(2131363788, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.rl_tree, 9);
        sViewsWithIds.put(2131361961, 10);
        sViewsWithIds.put(2131361935, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding for the included title bar. Invalidation, pending checks, lifecycle owner and
     * execution are forwarded to it.
     */
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentDirectStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDirectStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observable, isLoading. The arguments must follow
        // the parent constructor's order, because several share a type.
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
        this.ivMenu.setTag(null);
        this.layoutDrawer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.recyclerContentLayout.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        // Source id 1 (menu icon) maps to toggleMenu and id 2 (time text) to showCalendar in
        // _internalCallbackOnClick.
        mCallback6 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the listener bindings. Because mask 0xd (0x1 | 0x4 | 0x8) includes it,
                // a full invalidate also re-reads isLoading.
                mDirtyFlags = 0x8L;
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the fragment and id 12 the view model. Other ids return false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.directstore.DirectStoreListFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.directstore.DirectStoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.directstore.DirectStoreListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x2 lies outside both masks, so a new fragment updates no view. The click
            // handlers read mFragment only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.directstore.DirectStoreVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 falls in mask 0xd, so the next pass reads isLoading from the new view model
            // and re-registers the observer on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        // ObservableBoolean signals a new value as BR._all. Marking 0x1 and returning true
        // schedules a rebind.
        if (fieldId == com.fentelor.manage.BR._all) {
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
        // Copied and cleared under the lock, so changes made during the pass set new bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.directstore.DirectStoreListFragment fragment = mFragment;
        // read viewModel != null ? viewModel.isLoading() : null
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        // read viewModel.isLoading().get()
        boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.vm.directstore.DirectStoreVM viewModel = mViewModel;
        // read viewModel.isLoading() ? View.VISIBLE : View.GONE
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // With no view model this passes null, which stops observing any earlier flag. The
                // indicator then falls back to GONE.
                updateRegistration(0, viewModelIsLoading);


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
                // read viewModel.isLoading() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners attach only on the invalidate pass. They need no rebinding because they
        // resolve the fragment when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivMenu.setOnClickListener(mCallback6);
            this.tvTime.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, isLoading true gives View.VISIBLE (0), and false or missing gives
            // View.GONE (8). This runs only when a bit of 0xd is set, so a fragment change alone
            // leaves the indicator as it is.
            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included title bar's pending bindings in the same pass.
        executeBindingsOn(mboundView11);
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null fragment makes either click a no-op.
        switch(sourceId) {
            case 1: {
                com.fentelor.manage.ui.directstore.DirectStoreListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.toggleMenu();
                }
                break;
            }
            case 2: {
                com.fentelor.manage.ui.directstore.DirectStoreListFragment fragment = mFragment;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
