/*
 * Binds the partner management screen: a click on the menu image calls the fragment's toggleMenu,
 * and the view model's isLoading flag sets the recycler layout's loading visibility. The
 * constructor maps ten slots, including an included title bar and a menu ViewStub, registers the
 * included bindings and calls invalidateAll. Setters and the isLoading observer OR bits into
 * mDirtyFlags. executeBindings swaps that word out under the lock and redoes only the work whose
 * bits are set. It then runs the title bar binding and, once the stub is inflated, the menu
 * binding.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class FragmentPartnerManageBindingImpl extends FragmentPartnerManageBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root, slot 0, includes title_bar, whose binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The remaining views fill slots 4 to 9 by id; slots 1 and 2, the menu image and the
        // recycler layout, are located without this table.
        sViewsWithIds.put(R.id.ctl_toolbar, 4);
        sViewsWithIds.put(2131363783, 5);
        sViewsWithIds.put(2131363204, 6);
        sViewsWithIds.put(R.id.line_1, 7);
        sViewsWithIds.put(2131363467, 8);
        sViewsWithIds.put(2131363987, 9);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback122;

    public FragmentPartnerManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentPartnerManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is reserved, index 0, which is used for the view model's
        // isLoading.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (cn.droidlover.xrecyclerview.XRecyclerContentLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        this.ivMenu.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[3];
        // Makes the title bar binding a child of this one so its rebinding is driven from this
        // binding's passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerContentLayout.setTag(null);
        // The binding created when the stub inflates will have this binding as its container.
        this.vsMenu.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback122 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 isLoading fired, 0x2 fragment set, 0x4 view model set, 0x8
                // full invalidation.
                mDirtyFlags = 0x8L;
        }
        // The included title bar is invalidated too, since its views are part of this screen.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the fragment variable, 12 the view model variable
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.partner.PartnerManageFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.partner.PartnerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.partner.PartnerManageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.partner.PartnerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar binding observes lifecycle-aware data with the same
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever ObservableBoolean the last updateRegistration(0, ...)
                // attached; returning true asks the base class to schedule a rebind.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the isLoading bit, which is part of the 0xd mask tested in
                    // executeBindings; other field ids return false and cause no rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.fentelor.manage.ui.partner.PartnerManageFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.fentelor.manage.vm.partner.PartnerVM viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;

        // 0xd is 0x1 | 0x4 | 0x8, so the loading state is re-read when the observable fired, the
        // view model was replaced or everything was invalidated, but not when only the fragment
        // changed (0x2). For example, setViewModel leaves 0x4, and 0x4 & 0xd = 4, so this block
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the listener to the current observable, dropping the one on any previous
                // view model's flag; with a null view model nothing stays registered.
                updateRegistration(0, viewModelIsLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                if (viewModelIsLoading != null) {
                    // With no view model or no observable the value stays false, so the loading
                    // indicator becomes GONE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.get());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is set only on a full invalidation such as
            // the constructor's.
            this.ivMenu.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // true gives View.VISIBLE and false gives View.GONE, from the conditional computed
            // above.
            this.recyclerContentLayout.setLoadingVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The included binding runs after this binding's own views, within the same pass.
        executeBindingsOn(mboundView0);
        // getBinding is null until the menu stub is inflated, so the menu binding is only executed
        // after that.
        if (vsMenu.getBinding() != null) {
            executeBindingsOn(vsMenu.getBinding());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fentelor.manage.ui.partner.PartnerManageFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // sourceId is ignored because 1 is the only callback id here; reading mFragment into a
        // local keeps the null check and the toggleMenu() call on the same object, and a click
        // with no fragment does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.toggleMenu();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
