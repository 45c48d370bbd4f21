/*
 * Binds the direct-store detail screen's views to a DirectStoreDetailFragment and a DirectStoreVM.
 * Construction maps the inflated tree into a 28-slot array, passes most slots to the parent class,
 * keeps the root and the two included layouts, and queues a full pass. The setters and the
 * observed loading flag OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and updates only the affected views. Clicks on the delete and edit buttons
 * come back through _internalCallbackOnClick, which reads the current fragment at click time.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDirectStoreDetailBindingImpl extends FragmentDirectStoreDetailBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root layout, contains two included layouts whose bindings go to slots 3 and
        // 4. The array size 28 must cover every slot index used below, the highest being 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {3, 4},
            new int[] {com.fentelor.manage.R.layout.title_bar, com.fentelor.manage.R.layout.layout_pb});
        // Maps view ids to slots 5 to 27 so mapBindings can place views that have an id but no
        // binding expression. The constructor casts each slot to a fixed type, so a slot changed
        // here must also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_direct_store_name, 5);
        sViewsWithIds.put(2131362118, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_direct_store_name, 7);
        sViewsWithIds.put(2131363145, 8);
        sViewsWithIds.put(2131363146, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_contact_address, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_contact_detail_address, 11);
        sViewsWithIds.put(2131362109, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.view_navigation, 13);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_gps, 14);
        sViewsWithIds.put(2131363410, 15);
        sViewsWithIds.put(2131363291, 16);
        sViewsWithIds.put(2131362578, 17);
        sViewsWithIds.put(2131362293, 18);
        sViewsWithIds.put(2131362227, 19);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_industry, 20);
        sViewsWithIds.put(2131363322, 21);
        sViewsWithIds.put(2131363324, 22);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_contact_phone, 23);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_manager, 24);
        sViewsWithIds.put(2131363754, 25);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_store_manager, 26);
        sViewsWithIds.put(2131361917, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Binding for the included title bar in slot 3. It keeps its own dirty state, so invalidation,
     * pending checks, lifecycle owner and execution are all forwarded to it.
     */
    @Nullable
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @Nullable
    private final com.fentelor.manage.databinding.LayoutPbBinding mboundView02;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Both listeners are built once in the constructor and attached only on a pass where flag 0x8
     * is set.
     */
    private final android.view.View.OnClickListener mCallback9;

    public FragmentDirectStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDirectStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding watches: just the isLoading
        // ObservableBoolean, registered as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[26]
            , (com.amap.api.maps.MapView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (com.fentelor.manage.view.TextImageView) bindings[25]
            , (android.view.View) bindings[13]
            );
        // Clears the markers that mapBindings used to find these views.
        this.btnDel.setTag(null);
        this.btnEdit.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback10 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        // Source id 1 routes to fragment.del() and id 2 to fragment.edit(). These ids must match
        // the cases in _internalCallbackOnClick.
        mCallback9 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, so listeners are attached and the progress state is set even if
        // no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x8 is set, the one for expressions with no variable source.
                // executeBindings tests the mask 0xd (0x1 | 0x4 | 0x8), so this also makes the
                // next pass re-read isLoading.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the fragment and id 12 the view model. Any other id returns false to tell the
        // caller this layout has no such variable. A value of the wrong type fails the cast.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.directstore.DirectStoreDetailFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.directstore.DirectStoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.directstore.DirectStoreDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x2 is outside both 0xd and 0x8, so a new fragment updates no view. The click
            // handler reads mFragment when the click happens, so the new value still takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.directstore.DirectStoreVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 falls in mask 0xd, so the next pass reads isLoading from the new view model
            // and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading ObservableBoolean registered by updateRegistration(0,
        // ...). No other local ids are watched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean reports a new value as a whole-object change (BR._all). That change
        // marks flag 0x1, and returning true makes the parent schedule a rebind.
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
        // Flags are copied and cleared under the lock. A change that arrives while views are
        // updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.directstore.DirectStoreDetailFragment fragment = mFragment;
        // read viewModel != null ? viewModel.isLoading() : null
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        // read viewModel.isLoading().get()
        boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.vm.directstore.DirectStoreVM viewModel = mViewModel;

        // For example, after setViewModel on a fresh binding the flags are 0xc, and 0xc & 0xd is
        // nonzero, so isLoading is read. A later isLoading change gives 0x1, which updates only
        // the progress layout and leaves the listeners alone.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // With no view model this passes null, which stops observing any earlier
                // ObservableBoolean.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDel.setOnClickListener(mCallback9);
            this.btnEdit.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If there is no view model or no isLoading object, false is passed.
            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        // The included layouts run after this binding's own updates, so the value given to
        // setPbEnable is applied in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null fragment makes either click a no-op.
        switch(sourceId) {
            case 1: {
                com.fentelor.manage.ui.directstore.DirectStoreDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.del();
                }
                break;
            }
            case 2: {
                com.fentelor.manage.ui.directstore.DirectStoreDetailFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.edit();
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
    flag mapping end*/
}
