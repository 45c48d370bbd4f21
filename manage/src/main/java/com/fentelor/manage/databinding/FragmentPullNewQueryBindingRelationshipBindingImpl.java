/*
 * Connects a PullNewQueryBindingRelationshipFragment and a PullNewRelationshipVM to a layout
 * holding a phone-number EditText, clear and search images, an XRecyclerContentLayout and an
 * included title bar. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and updates only the
 * views the bits select. The EditText is two-way: the mobile LiveData drives its text, and the
 * inverse listener writes typed text back into the same LiveData. Clicks on the two images reach
 * _internalCallbackOnClick with ids 1 and 2, which call the fragment current at click time.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fentelor.manage.R;

public class FragmentPullNewQueryBindingRelationshipBindingImpl extends FragmentPullNewQueryBindingRelationshipBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped from the layout: slot 0 is the root, slots 1 to 4 are the tagged
        // bound views, slot 5 is the included title bar and slot 6 is a view found by id; the
        // constructor's casts rely on this numbering.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // tv_user_id_hint is looked up by id rather than by tag and lands in slot 6, which the
        // base constructor receives as a TextImageView.
        sViewsWithIds.put(R.id.tv_user_id_hint, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPullNewQueryBindingRelationshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 7-slot array that the private
        // constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPullNewQueryBindingRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for
        // viewModel.mobile and slot 1 for viewModel.isLoading, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[4]
            , (com.fentelor.manage.view.TextImageView) bindings[6]
            );
        // Views with binding expressions carry layout tags so that mapBindings can find them;
        // those tags are cleared once the views are held in fields.
        this.etMobile.setTag(null);
        this.imgClear.setTag(null);
        this.imgSearch.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[5];
        // Registering the title bar as a contained binding ties it to this binding, and
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
        // forward to it.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerContentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Both listeners forward to _internalCallbackOnClick with their source id (1 or 2) and are
        // created once; they are attached to the images only on a full rebind.
        mCallback2 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which is when the text watcher and click listeners get
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask tested in executeBindings includes
                // it; assigning rather than OR-ing replaces smaller bits that 0x10 already covers.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if any bit of this binding is set, or if the included title
            // bar reports its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 12 select the fragment and view-model setters; any other id returns false,
        // meaning the variable does not belong to this layout.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.home.PullNewQueryBindingRelationshipFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.home.PullNewRelationshipVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.home.PullNewQueryBindingRelationshipFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4, because the click handlers read mFragment
            // when a click happens, so a new fragment needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.home.PullNewRelationshipVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both 0x19 and 0x1a, so a new view model re-reads mobile and
            // isLoading and moves both observer registrations onto its objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Same rule as for mobile, marking bit 0x2 for the loading flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 mobile changed, 0x2 isLoading changed, 0x4 fragment set, 0x8 view model set, 0x10
     * everything. Example: an isLoading change alone gives 0x2, which passes 0x1b and 0x1a but not
     * 0x19, so only the loading visibility is recomputed and etMobile is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.home.PullNewQueryBindingRelationshipFragment fragment = mFragment;
        com.fentelor.manage.vm.home.PullNewRelationshipVM viewModel = mViewModel;
        java.lang.String viewModelMobileGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;

        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when viewModelMobile is null, so an old view model's LiveData stops marking this
                // binding dirty.
                updateLiveDataRegistration(0, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.getValue()
                    viewModelMobileGetValue = viewModelMobile.getValue();
                }
            }
        }
        // With a null view model or a null isLoading, the flag stays false and the visibility
        // becomes View.GONE.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 1 is re-registered on the current ObservableBoolean; null removes the
                // previous registration.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is null when the view model or its mobile LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind; the AfterTextChanged slot carries
            // etMobileandroidTextAttrChanged, which is what makes the field two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            this.imgClear.setOnClickListener(mCallback1);
            this.imgSearch.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The loading view is VISIBLE while isLoading is true and GONE otherwise.
            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The included title bar is bound after this layout's own views, in the same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Runs on each text change reported by the watcher and copies the EditText text into
     * viewModel.mobile. That setValue fires the slot 0 observer, which sets bit 0x1, and the next
     * pass writes the same text back through setText.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.getValue()
            //         is viewModel.mobile.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fentelor.manage.vm.home.PullNewRelationshipVM viewModel = mViewModel;
            // viewModel.mobile
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with no mobile LiveData, the typed text is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.fentelor.manage.ui.home.PullNewQueryBindingRelationshipFragment fragment = mFragment;



        // Source id 1 comes from mCallback1 on imgClear and calls clearContent; id 2 comes from
        // mCallback2 on imgSearch and calls search. A click before a fragment is set does nothing.
        switch(sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.clearContent();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.search();
                }
                break;
            }
        }
    }
}
