/*
 * Binds the add/edit direct-store fragment layout. It maps the inflated view tree into an array of
 * views and two included layout bindings, passes them to the FragmentAddEditDirectStoreBinding
 * base, and then keeps the screen in step with a fragment and a DirectStoreVM. Setters and the
 * observed isLoading flag set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits, refreshes the included progress layout and attaches the save click
 * listener. Clicks on the save button come back through _internalCallbackOnClick, which calls save
 * on whatever fragment is current at that moment.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.generated.callback.OnClickListener;

public class FragmentAddEditDirectStoreBindingImpl extends FragmentAddEditDirectStoreBinding implements OnClickListener.Listener {

    /**
     * The root at index 0 contains two included layouts, title_bar and layout_pb, which are stored
     * at bindings slots 2 and 3; 24 is the size of the whole bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {2, 3},
            new int[] {com.fentelor.manage.R.layout.title_bar,
                com.fentelor.manage.R.layout.layout_pb});
        // Views located by id instead of by binding tag, each mapped to its slot in the bindings
        // array. Slots 0 to 3 are already taken by the root, the save button and the two includes,
        // so this table starts at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_direct_store_name, 4);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_direct_store_name, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_direct_store_name, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_direct_store_name_tips, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_direct_store_name_tips, 8);
        sViewsWithIds.put(2131363145, 9);
        sViewsWithIds.put(2131363146, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_contact_address, 11);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_contact_detail_address, 12);
        sViewsWithIds.put(com.fentelor.manage.R.id.edit_contact_detail_address, 13);
        sViewsWithIds.put(2131362333, 14);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_detail_address, 15);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_detail_address_tips, 16);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_detail_address_tip, 17);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_group_name, 18);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_industry_value, 19);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_contact_phone, 20);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_manager, 21);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_store_manager_value, 22);
        sViewsWithIds.put(com.fentelor.manage.R.id.line_store_manager, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Included title bar binding from slot 2. Every invalidate, pending check, rebind and
     * lifecycle change made here is forwarded to it and to layoutPbBinding.
     */
    private final TitleBarBinding titleBarBinding;
    private final LayoutPbBinding layoutPbBinding;
    // listeners
    private OnClickListener mCallback1;

    /**
     * mapBindings walks the root once and returns a 24-entry array indexed as laid out in the
     * static block.
     */
    public FragmentAddEditDirectStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditDirectStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only viewModel.isLoading is ever registered, in
        // slot 0. The casts must follow the base constructor's parameter order: for example, the
        // save button comes from slot 1 and the store-name EditText comes from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (com.fentelor.manage.view.TextImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.fentelor.manage.view.TextImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (com.fentelor.manage.view.TextImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (com.fentelor.manage.view.TextImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.fentelor.manage.view.TextImageView) bindings[22]
            );
        // Clears the tags that were used to find these views while mapping.
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBarBinding = (com.fentelor.manage.databinding.TitleBarBinding) bindings[2];
        setContainedBinding(this.titleBarBinding);
        this.layoutPbBinding = (com.fentelor.manage.databinding.LayoutPbBinding) bindings[3];
        setContainedBinding(this.layoutPbBinding);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because 0x8 falls inside both masks that
        // executeBindings tests (0xd and 0x8), so the next pass redoes every binding.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleBarBinding.invalidateAll();
        layoutPbBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; the included bindings are
        // checked after that.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutPbBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 8 or 12 returns false, so the caller learns the variable is not on
        // this layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 8: fragment, 12: viewModel
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.directstore.AddEditDirectStoreFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.directstore.DirectStoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.directstore.AddEditDirectStoreFragment Fragment) {
        this.mFragment = Fragment;
        // Bit 0x2 lies outside both 0xd and 0x8, so changing only the fragment re-runs no binding.
        // The click handler still sees the new fragment because it reads mFragment at click time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.directstore.DirectStoreVM ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 is inside 0xd, so a new view model makes executeBindings re-read isLoading and
        // move the slot 0 registration to it.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        layoutPbBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made for viewModel.isLoading in executeBindings; changes from
        // any other slot are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0: any property changed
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.ui.directstore.AddEditDirectStoreFragment fragment = mFragment;
        boolean viewModelIsLoadingGet = false;
        com.fentelor.manage.vm.directstore.DirectStoreVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // Mask 0xd covers isLoading (0x1), viewModel (0x4) and invalidateAll (0x8). After
        // setViewModel alone, 0x4 & 0xd = 0x4, so the flag is read again. After setFragment alone,
        // 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves slot 0's listener to the current observable. With a null view model the
                // slot is cleared, so the old view model's flag stops triggering rebinds.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // Only invalidateAll sets 0x8, so the click listener is attached at construction and again
        // after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSave.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value stays false when the view model or its flag is null, so the progress
            // layout then gets false.
            this.layoutPbBinding.setPbEnable(viewModelIsLoadingGet);
        }
        // The included bindings are rebound after this one, in the same pass.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(layoutPbBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.fentelor.manage.ui.directstore.AddEditDirectStoreFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read once into a local, so a concurrent setFragment(null) between the
        // check and the call cannot cause a NullPointerException. With no fragment set, the click
        // does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.save();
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
