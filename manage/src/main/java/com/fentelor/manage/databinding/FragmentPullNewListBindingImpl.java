/*
 * Connects the pull-new list layout to a PullNewListFragment and a PullNewVM. Two observables
 * drive the view: a LiveData integer controls the download view's visibility, and an
 * ObservableBoolean controls the loading indicator of the recycler layout. Three clickable text
 * views forward to fragment methods by source id. Setters and observer callbacks set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings takes and clears
 * those bits, recomputes only the values whose masks match, and then executes the included title
 * bar binding.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.BR;
import com.fentelor.manage.R;

/**
 * Handles click source ids 1 to 3 from the three listener objects built in the constructor.
 */
public class FragmentPullNewListBindingImpl extends FragmentPullNewListBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 14 slots, and the inner ConstraintLayout at index 1 includes
        // title_bar, whose binding fills slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {6},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // Views with ids but no binding expressions take slots 7 to 13 so the superclass can
        // receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pos, 7);
        sViewsWithIds.put(R.id.line_1, 8);
        sViewsWithIds.put(R.id.tv_pull_new_count, 9);
        sViewsWithIds.put(R.id.layout_select_sub, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }
    // views
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Source id 1, attached to tvTitleRight, which leads to queryBindingRelationship.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Source id 2, attached to tvTime, which leads to showCalendar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public FragmentPullNewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPullNewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots: 0 for visibleDownloadBtn and 1 for isLoading.
        // layoutDrawer is the root at slot 0.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[8]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the mapping tags here is done only for views this class touches directly.
        this.layoutDrawer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.recyclerContentLayout.setTag(null);
        this.tvDownload.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback120 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        // Forces a first pass with the full-invalidate bit, so listeners are attached and both
        // observables are read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask used in executeBindings (0x1b, 0x19, 0x1a and 0x10), so
                // one pass recomputes everything.
                mDirtyFlags = 0x10L;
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
        // Pending work in the title bar also counts, because it executes as part of this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 12 select the fragment and the view model; any other id returns false.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.home.PullNewListFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.home.PullNewVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.home.PullNewListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 matches no mask in executeBindings. The fragment is used only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.home.PullNewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches both the 0x19 and 0x1a masks, so a new view model re-reads and
            // re-registers both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData registered in slot 0 is observed against this lifecycle owner, so
        // visibleDownloadBtn updates arrive only once an owner is set.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observable slot to the handler that sets its dirty bit. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleDownloadBtn((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleDownloadBtn(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibleDownloadBtn, int fieldId) {
        switch (fieldId) {
            // A change to the download visibility value marks flag 0 (0x1).
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // A change to the loading flag marks flag 1 (0x2).
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.home.PullNewListFragment fragment = mFragment;
        com.fentelor.manage.vm.home.PullNewVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibleDownloadBtn = null;
        java.lang.Integer viewModelVisibleDownloadBtnGetValue = null;
        int viewModelVisibleDownloadBtnViewVISIBLEViewModelVisibleDownloadBtnGetValue3 = 0;
        int viewModelIsLoadingViewVISIBLEViewModelIsLoadingBooleanViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingBoolean = false;

        // 0x1b covers either observable, the view model, or full invalidate. A fragment-only
        // change (0x4) skips all of this work.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is visibleDownloadBtn (0x1), viewModel (0x8) or full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visibleDownloadBtn()
                        viewModelVisibleDownloadBtn = viewModel.getVisibleDownloadBtn();
                    }
                    // Registering null when there is no view model or no LiveData drops any
                    // earlier observation in slot 0.
                    updateLiveDataRegistration(0, viewModelVisibleDownloadBtn);


                    // A missing LiveData or a null value leaves the Integer null. safeUnbox then
                    // gives 0, which is View.VISIBLE, so the download view shows by default. Any
                    // other integer is passed straight to setVisibility.
                    if (viewModelVisibleDownloadBtn != null) {
                        // read viewModel.visibleDownloadBtn().getValue()
                        viewModelVisibleDownloadBtnGetValue = viewModelVisibleDownloadBtn.getValue();
                    }



                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleDownloadBtn().getValue())
                viewModelVisibleDownloadBtnViewVISIBLEViewModelVisibleDownloadBtnGetValue3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleDownloadBtnGetValue);
            }
            // 0x1a is isLoading (0x2), viewModel (0x8) or full invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Slot 1 observes the ObservableBoolean. Passing null unregisters the previous
                    // one.
                    updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingBoolean = viewModelIsLoading.get();
                    }
                // Records which side of the conditional was taken, 0x40 for loading and 0x20
                // otherwise, in the local copy of the flags only.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsLoadingBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewModelIsLoadingBooleanViewGONE = ((viewModelIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Loading true gives View.VISIBLE and false gives View.GONE. A null view model leaves
            // the flag false, so the indicator is GONE.
            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewModelIsLoadingBooleanViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the unboxed LiveData integer computed above, for example 0 for a null value.
            this.tvDownload.setVisibility(viewModelVisibleDownloadBtnViewVISIBLEViewModelVisibleDownloadBtnGetValue3);
        }
        // The listener objects never change, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvDownload.setOnClickListener(mCallback120);
            this.tvTime.setOnClickListener(mCallback119);
            this.tvTitleRight.setOnClickListener(mCallback118);
        }
        // The title bar executes after this binding's own updates, within the same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment into a local, so the null check and the call use one
        // reference. Without a fragment the click does nothing.
        switch(sourceId) {
        // Source 3 comes from the download text view.
        case 3: {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.home.PullNewListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.download();
        }
        break;
        }
        // Source 2 comes from the time text view.
        case 2: {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.home.PullNewListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.showCalendar();
        }
        break;
        }
        // Source 1 comes from the right-hand title text view.
        case 1: {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.home.PullNewListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.queryBindingRelationship();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleDownloadBtn
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
