/*
 * Keeps the select-sub-agent screen in step with its AgentPriceVM and routes four clicks to the
 * SelectSubAgentFragment. Setters and observed changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then, depending
 * on which bits were set, re-reads the keyword LiveData and the isLoading flag, attaches
 * listeners, and updates the search box and loading indicator. Text typed into the search box
 * flows back into viewModel.keyword through an inverse listener, which makes the keyword two-way.
 * The included title bar binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implementing the Listener lets each click callback report back to _internalCallbackOnClick with
 * its own id.
 */
public class FragmentSelectSubAgentBindingImpl extends FragmentSelectSubAgentBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eleven slots. Slot 0 is the root, slots 1 to 6 are views found by
        // their binding tags, slot 7 holds the included title_bar binding, and slots 8 to 10 are
        // views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {7},
            new int[] {com.fentelor.manage.R.layout.title_bar});
        // These views have ids but no bound expressions; mapping them to slots 8 to 10 still lets
        // the base class expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_type, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.cl_select_all, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_select_all, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView01;
    /**
     * Each callback is built with an id that _internalCallbackOnClick switches on: 1 clear, 2
     * search, 3 reset, 4 next.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            //         is viewModel.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
            // viewModel.keyword.setValue((java.lang.String) callbackArg_0)
            boolean viewModelKeywordSetValueJavaLangObjectNull = false;
            // viewModel
            com.fentelor.manage.vm.agent.AgentPriceVM viewModel = mViewModel;



            // This runs on each text change in etSearch. If there is no view model, or the view
            // model's keyword LiveData is null, the typed text is dropped instead of being stored.
            viewModelKeywordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelKeywordJavaLangObjectNull) {



                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordSetValueJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordSetValueJavaLangObjectNull) {




                    // Writing the keyword fires onChangeViewModelKeyword and a rebind that sets
                    // the same text back into etSearch. The setText adapter leaves an EditText
                    // untouched when the text is equal, so typing does not loop.
                    viewModelKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectSubAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all 11 slots by tag, include and id; the
        // private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSubAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields. Local id 0 is the keyword LiveData and id 1 is the
        // isLoading ObservableBoolean, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.fentelor.manage.view.TextImageView) bindings[8]
            );
        // The binding tags were needed only while mapBindings located these views; clearing them
        // leaves each view's tag null.
        this.btnNext.setTag(null);
        this.btnReset.setTag(null);
        this.etSearch.setTag(null);
        this.imgClear.setTag(null);
        this.imgSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[7];
        // Marks the title bar binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.recyclerContentLayout.setTag(null);
        // Stores this binding on the root view so that bind(view) can find it later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.fentelor.manage.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass. Until that pass runs, the views show only what the layout
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask that executeBindings tests (0x1b, 0x19, 0x1a,
                // 0x10) includes it. One pass therefore re-reads both view-model values and
                // attaches every listener. The 0x4 fragment bit is not needed because clicks read
                // mFragment at the moment they fire.
                mDirtyFlags = 0x10L;
        }
        // The included title bar is invalidated as well, so a full refresh also covers it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by observed changes whose pass has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 8 and 12 are the fragment and viewModel ids also passed to notifyPropertyChanged.
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.agent.SelectSubAgentFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.agent.AgentPriceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.agent.SelectSubAgentFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 appears in no mask in executeBindings, so a new fragment changes no view. It
            // takes effect only when the next click reads mFragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.agent.AgentPriceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19 and 0x1a. The next pass therefore re-reads keyword and
            // isLoading from the new view model and moves both observers to its objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner; its LiveData expressions are observed only once an
        // owner is set.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration or
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        // fieldId 0 means the whole value changed. Any other id is ignored and returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 triggers the keyword-only work guarded by mask 0x19.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 triggers the isLoading work guarded by mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGet = null;
        com.fentelor.manage.ui.agent.SelectSubAgentFragment fragment = mFragment;
        com.fentelor.manage.vm.agent.AgentPriceVM viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        boolean viewModelIsLoadingGet = false;

        // 0x1b covers 0x1 (keyword), 0x2 (isLoading), 0x8 (view model) and 0x10 (full refresh). A
        // pass caused only by setFragment (0x4) skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Re-registers slot 0 on the current LiveData, or drops the observer when it is
                // null, for example after setViewModel(null). LiveData is observed only once a
                // lifecycle owner is set.
                updateLiveDataRegistration(0, viewModelKeyword);


                // A missing LiveData and an unset value both leave viewModelKeywordGet null, which
                // empties the search box.
                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordGet = viewModelKeyword.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 1 follows the same pattern: it observes the current ObservableBoolean, or
                // stops observing when the view model or its flag is null.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                // A null view model or flag reads as false, which makes the loader GONE; true
                // makes it VISIBLE.
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners and the text watcher depend on no variable, so they are attached only on a
        // full refresh. The constructor's invalidateAll guarantees one such refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnNext.setOnClickListener(mCallback23);
            this.btnReset.setOnClickListener(mCallback22);
            // Only the after-change inverse listener is hooked here; the three null callbacks
            // forward no other text events.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.imgClear.setOnClickListener(mCallback20);
            this.imgSearch.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for a keyword change, a new view model or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for an isLoading change, a new view model or a full refresh.
            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The title bar's pending bindings run after this layout's own, in the same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment.clearContent()
        boolean fragmentJavaLangObjectNull = false;
        // fragment.next()
        boolean fragmentJavaLangObjectNull_2 = false;
        // fragment.reset()
        boolean fragmentJavaLangObjectNull_3 = false;
        // fragment.search()
        boolean fragmentJavaLangObjectNull_4 = false;
        // fragment
        com.fentelor.manage.ui.agent.SelectSubAgentFragment fragment = mFragment;


        // A null fragment makes every click a no-op. sourceId 4 comes from btnNext, 1 from
        // imgClear, 2 from imgSearch and 3 from btnReset, matching the ids the callbacks were
        // built with.
        switch(sourceId) {
            case 4: {
                // event fragment != null
                fragmentJavaLangObjectNull_2 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_2) {


                    fragment.next();
                }
                break;
            }
            case 1: {
                // event fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clearContent();
                }
                break;
            }
            case 2: {
                // event fragment != null
                fragmentJavaLangObjectNull_4 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_4) {


                    fragment.search();
                }
                break;
            }
            case 3: {
                // event fragment != null
                fragmentJavaLangObjectNull_3 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_3) {


                    fragment.reset();
                }
                break;
            }
        }
    }
}
