/*
 * Connects the fragment_edit_pwd views to an EditPwdFragment and an EditPwdVM: the fragment's
 * mIsFirst flag toggles between the old-password row and the first-login text, the view model's
 * isLoading flag drives the included progress layout, and the button click calls the fragment's
 * submit. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose inputs changed. The included title bar and progress layouts are child bindings that are
 * invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.BR;
import com.fentelor.manage.R;

public class FragmentEditPwdBindingImpl extends FragmentEditPwdBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps 15 view slots; slot 0 is the root, and its includes title_bar and
        // layout_pb are placed in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_pb"},
            new int[] {7, 8},
            new int[] {com.fentelor.manage.R.layout.title_bar,
                com.fentelor.manage.R.layout.layout_pb});
        // Views that have ids but no bound expressions get fixed slots 9 to 14, so the constructor
        // can pick them out of the bindings array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.newPwTxtv, 10);
        sViewsWithIds.put(R.id.editNewPwd, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.newSecondPwTxtv, 13);
        sViewsWithIds.put(R.id.editNewPwdAgain, 14);
    }
    // views
    @NonNull
    private final com.fentelor.manage.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final LayoutPbBinding mboundView01;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits record what must be rebound: 0x1 mIsFirst changed, 0x2 isLoading changed, 0x4 fragment
     * set, 0x8 view model set, 0x10 full rebind; -1 sets every bit before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the views by slot, which the private
        // constructor then casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots watched: slot 0 for the fragment's mIsFirst and
        // slot 1 for the view model's isLoading.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Views found through their binding tags have those tags cleared after mapping, leaving
        // the tag free for other use.
        this.editOldPwd.setTag(null);
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.mboundView0 = (com.fentelor.manage.databinding.TitleBarBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView01 = (LayoutPbBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.oldPwTxtv.setTag(null);
        this.tvFirstLogin.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10, because that bit alone satisfies every mask tested
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit here, or pending work in either included binding, means a rebind
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 routes to the fragment setter and id 12 to the view model setter; any other id
        // returns false to report it was not handled.
        if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.mine.EditPwdFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.mine.EditPwdVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.fentelor.manage.ui.mine.EditPwdFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is inside the 0x15 mask, so the next pass rereads mIsFirst from the new
            // fragment and moves its listener there.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fentelor.manage.vm.mine.EditPwdVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is inside the 0x1a mask, so the next pass rereads isLoading from the new
            // view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Child bindings get the same owner so their lifecycle-aware data follows this binding's
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for mIsFirst, 1 for isLoading;
        // any other slot leaves the binding clean.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMIsFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMIsFirst(androidx.databinding.ObservableBoolean FragmentMIsFirst, int fieldId) {
        // Only a whole-object change marks the flag, which is what ObservableBoolean sends when
        // its value is set; other field ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fragmentMIsFirstViewVISIBLEViewGONE = 0;
        int fragmentMIsFirstViewGONEViewVISIBLE = 0;
        boolean fragmentMIsFirst = false;
        androidx.databinding.ObservableBoolean fragmentMIsFirst1 = null;
        boolean viewModelIsLoading = false;
        com.fentelor.manage.ui.mine.EditPwdFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;
        com.fentelor.manage.vm.mine.EditPwdVM viewModel = mViewModel;

        // Mask 0x15 matches a mIsFirst change, a new fragment or a full rebind.
        if ((dirtyFlags & 0x15L) != 0) {



                // With no fragment the observable stays null and the flag reads false, so the
                // old-password views show and the first-login text hides.
                if (fragment != null) {
                    // read fragment.mIsFirst
                    fragmentMIsFirst1 = fragment.getMIsFirst();
                }
                // Registering slot 0 moves the listener to the current observable, or drops it
                // when null, so later set calls on mIsFirst reach onFieldChange.
                updateRegistration(0, fragmentMIsFirst1);


                if (fragmentMIsFirst1 != null) {
                    // read fragment.mIsFirst.get()
                    fragmentMIsFirst = fragmentMIsFirst1.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(fragmentMIsFirst) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read fragment.mIsFirst.get() ? View.VISIBLE : View.GONE
                fragmentMIsFirstViewVISIBLEViewGONE = ((fragmentMIsFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read fragment.mIsFirst.get() ? View.GONE : View.VISIBLE
            fragmentMIsFirstViewGONEViewVISIBLE = ((fragmentMIsFirst) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1a matches an isLoading change, a new view model or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Slot 1 follows the current isLoading observable the same way slot 0 follows
                // mIsFirst.
                updateRegistration(1, viewModelIsLoading1);


                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoading = viewModelIsLoading1.get();
                }
        }
        // Example: mIsFirst true makes editOldPwd, line1, line2 and oldPwTxtv GONE and
        // tvFirstLogin VISIBLE; false gives the reverse.
        if ((dirtyFlags & 0x15L) != 0) {

            this.editOldPwd.setVisibility(fragmentMIsFirstViewGONEViewVISIBLE);
            this.line1.setVisibility(fragmentMIsFirstViewGONEViewVISIBLE);
            this.line2.setVisibility(fragmentMIsFirstViewGONEViewVISIBLE);
            this.oldPwTxtv.setVisibility(fragmentMIsFirstViewGONEViewVISIBLE);
            this.tvFirstLogin.setVisibility(fragmentMIsFirstViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The loading flag is handed to the included progress layout as its pbEnable variable;
            // without a view model it is false.
            this.mboundView01.setPbEnable(viewModelIsLoading);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView6.setOnClickListener(mCallback1);
        }
        // Child bindings run after this one so values just set on them, such as pbEnable, are
        // applied in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.fentelor.manage.ui.mine.EditPwdFragment fragment = mFragment;



        // mFragment is read at click time, so whichever fragment is set then receives submit; with
        // none the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.submit();
        }
    }
}
