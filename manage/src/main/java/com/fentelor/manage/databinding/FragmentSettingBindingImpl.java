/*
 * Keeps the settings screen's progress indicator in step with LoginVM.isLoading and sends six
 * clicks to the SettingFragment. Setters and the observed flag set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock, re-reads isLoading when
 * needed, attaches click listeners on a full refresh, and passes the flag to the included progress
 * layout. Two included bindings, a title bar and a progress layout, are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;
import com.fentelor.manage.ui.mine.SettingFragment;
import com.fentelor.manage.vm.login.LoginVM;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eleven slots. Slot 0 is the root, slots 1 to 6 are views found by
        // binding tags, slots 7 and 8 hold the included title_bar and layout_pb bindings, and
        // slots 9 and 10 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"title_bar", "layout_pb"},
            new int[] {7, 8},
            new int[] {R.layout.title_bar, R.layout.layout_pb});
        // entry and about_entry have ids but no bound expressions; they occupy slots 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entry, 9);
        sViewsWithIds.put(R.id.about_entry, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LayoutPbBinding mboundView02;
    /**
     * The button in slot 6 has no id, so it is kept privately rather than as a public field;
     * clicks on it go to signOut.
     */
    @NonNull
    private final Button mboundView6;
    /**
     * Each callback's id is the sourceId matched in _internalCallbackOnClick: 1 editPwd, 2 and 3
     * switchSao, 4 about, 5 switchAccount, 6 signOut.
     */
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback81;
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback80;
    @NonNull
    private final TitleBarBinding mboundView01;

    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 11 slots in one walk of the view tree before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; local id 0 is the isLoading ObservableBoolean.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ImageView) bindings[10]
            , (Button) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (TextView) bindings[1]
            );
        this.about.setTag(null);
        this.btnSwitchAccount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (TitleBarBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (LayoutPbBinding) bindings[8];
        // Both includes are registered as contained bindings, so their rebind requests go through
        // this one.
        setContainedBinding(this.mboundView02);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.saoma.setTag(null);
        this.saomaEntry.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        mCallback79 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.fentelor.manage.generated.callback.OnClickListener(this, 5);
        mCallback82 = new com.fentelor.manage.generated.callback.OnClickListener(this, 6);
        mCallback80 = new com.fentelor.manage.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks that executeBindings tests, 0xd and 0x8, include 0x8. One pass
                // therefore reads isLoading and attaches all six click listeners.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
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
        if (mboundView01.hasPendingBindings()) {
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
        // 8 and 12 are the fragment and viewModel ids used with notifyPropertyChanged; unknown ids
        // return false.
        if (8 == variableId) {
            setFragment((SettingFragment) variable);
        }
        else if (12 == variableId) {
            setViewModel((LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 appears in no mask in executeBindings, so a new fragment changes no view; the
            // next click simply reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of mask 0xd, so the next pass re-reads isLoading from the new view model
            // and moves the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the owner too, so any LiveData they observe follows the
        // same lifecycle.
        mboundView02.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0, a change to the whole flag, sets 0x1 and triggers a rebind; other ids
        // return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps a change that arrives mid-pass for a later
            // pass.
            mDirtyFlags = 0;
        }
        SettingFragment fragment = mFragment;
        LoginVM viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0xd is 0x1 (isLoading), 0x4 (view model) and 0x8 (full refresh). A pass caused only by
        // setFragment (0x2) skips the read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Observes the current flag at slot 0, or stops observing when the view model or
                // flag is null; a null flag then reads as false.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // The listeners depend on no variable, so they are attached once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.about.setOnClickListener(mCallback80);
            this.btnSwitchAccount.setOnClickListener(mCallback81);
            this.mboundView6.setOnClickListener(mCallback82);
            this.saoma.setOnClickListener(mCallback78);
            this.saomaEntry.setOnClickListener(mCallback79);
            this.type.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or flag passes false to the included progress layout's
            // setPbEnable.
            this.mboundView02.setPbEnable(viewModelIsLoadingGet);
        }
        executeBindingsOn(mboundView01);
        // Included bindings run after this one, so the progress layout applies the value set just
        // above within the same pass.
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fragment.switchSao() from the switch
        boolean fragmentJavaLangObjectNull = false;
        // fragment.about()
        boolean fragmentJavaLangObjectNull_1 = false;
        // fragment.editPwd()
        boolean fragmentJavaLangObjectNull_2 = false;
        // fragment.signOut()
        boolean fragmentJavaLangObjectNull_3 = false;
        // fragment.switchAccount()
        boolean fragmentJavaLangObjectNull_4 = false;
        // fragment.switchSao() from the label
        boolean fragmentJavaLangObjectNull_5 = false;
        // fragment
        SettingFragment fragment = mFragment;


        // A null fragment makes every click a no-op. Clicks on saoma (id 2) and on saomaEntry (id
        // 3) both call switchSao.
        switch(sourceId) {
            case 2: {
                // event fragment != null
                fragmentJavaLangObjectNull_5 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_5) {


                    fragment.switchSao();
                }
                break;
            }
            case 5: {
                // event fragment != null
                fragmentJavaLangObjectNull_4 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_4) {


                    fragment.switchAccount();
                }
                break;
            }
            case 1: {
                // event fragment != null
                fragmentJavaLangObjectNull_2 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_2) {


                    fragment.editPwd();
                }
                break;
            }
            case 6: {
                // event fragment != null
                fragmentJavaLangObjectNull_3 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_3) {


                    fragment.signOut();
                }
                break;
            }
            case 4: {
                // event fragment != null
                fragmentJavaLangObjectNull_1 = (fragment) != (null);
                if (fragmentJavaLangObjectNull_1) {


                    fragment.about();
                }
                break;
            }
            case 3: {
                // event fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.switchSao();
                }
                break;
            }
        }
    }
}
