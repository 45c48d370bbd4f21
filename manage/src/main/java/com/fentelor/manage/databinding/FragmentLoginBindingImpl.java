/*
 * Concrete binding for fragment_login that shows the progress bar from the view model's loading
 * flag and forwards four taps to the fragment. Setters and changes to the observed
 * ObservableBoolean set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and redoes only the covered work. Taps go through shared callback
 * objects that call _internalCallbackOnClick with a fixed id. That method reads mFragment when the
 * tap happens, so a new fragment needs no listener rewiring.
 */
package com.fentelor.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fentelor.manage.BR;
import com.fentelor.manage.R;

/**
 * Root [0] ConstraintLayout, tag layout/fragment_login_0. Tagged: [1] btnLogin (fragment.login()),
 * [2] progressLogin (shown while viewModel.isLoading()), [3] tvForgetPwd (fragment.forgetPwd()),
 * [4] tvSwitchLoginRole (fragment.switchLoginRole()), [5] tvSwitchLoginType
 * (fragment.switchLoginType()). Id-only: [6]-[16].
 * Dirty bits: 0x1 viewModel.isLoading changed, 0x2 viewModel, 0x4 fragment, 0x8 loginBean,
 * 0x10 full rebind.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.fentelor.manage.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slots follow the five tagged views. Each index must match the cast position in the
        // private constructor.
        sViewsWithIds.put(R.id.checkbox_user_protocol, 6);
        sViewsWithIds.put(R.id.edit_account, 7);
        sViewsWithIds.put(R.id.edit_pwd, 8);
        sViewsWithIds.put(R.id.img_wechat_login, 9);
        sViewsWithIds.put(R.id.input_layout_account, 10);
        sViewsWithIds.put(R.id.input_layout_pwd, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.tv_account_pwd_error, 13);
        sViewsWithIds.put(R.id.tv_ji, 14);
        sViewsWithIds.put(R.id.tv_user_agreement, 15);
        sViewsWithIds.put(R.id.tv_user_protocol, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: root 0, tagged views 1 to 5, and id-only views 6 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes viewModel.isLoading(). Arguments follow the base
        // constructor's parameter order, not the slot numbers, so slot 2 (progressLogin) sits
        // eighth.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.fentelor.manage.view.TextImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to find these views, which leaves their
        // tags free for other use.
        this.btnLogin.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLogin.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvSwitchLoginRole.setTag(null);
        this.tvSwitchLoginType.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on. These
        // four numbers must stay in step with its cases.
        mCallback1 = new com.fentelor.manage.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fentelor.manage.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fentelor.manage.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.fentelor.manage.generated.callback.OnClickListener(this, 4);
        // Sets 0x10 so the first pass attaches the four callbacks built just above; the initial -1
        // is replaced.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids are the BR values for viewModel (12), fragment (8) and loginBean (5). Any other
        // id returns false, so callers know this layout lacks the variable.
        if (12 == variableId) {
            setViewModel((com.fentelor.manage.vm.login.LoginVM) variable);
        } else if (8 == variableId) {
            setFragment((com.fentelor.manage.ui.login.LoginFragment) variable);
        } else if (5 == variableId) {
            setLoginBean((com.fentelor.manage.model.bean.LoginRequestBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.login.LoginVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.login.LoginFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLoginBean(@Nullable com.fentelor.manage.model.bean.LoginRequestBean loginBean) {
        // Only stores the bean. executeBindings reads no login bean, so no rebind follows.
        this.mLoginBean = loginBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so a change to isLoading lands here and
        // marks bit 0x1. Any other field id is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentelor.manage.vm.login.LoginVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        // 0x13 covers an isLoading change, a new view model and a full rebind. Example:
        // isLoading.set(true) sets 0x1, so this pass reads true and shows the bar. A null view
        // model unregisters slot 0 and hides it.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            updateRegistration(0, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
            // Uses GONE rather than INVISIBLE, so the bar takes no space when idle.
            this.progressLogin.setVisibility(viewModelIsLoadingGet ? View.VISIBLE : View.GONE);
        }
        // Only a full rebind attaches listeners. setFragment's 0x4 just schedules a pass, since
        // the callbacks read mFragment at tap time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnLogin.setOnClickListener(mCallback1);
            this.tvForgetPwd.setOnClickListener(mCallback2);
            this.tvSwitchLoginRole.setOnClickListener(mCallback3);
            this.tvSwitchLoginType.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.fentelor.manage.ui.login.LoginFragment fragment = mFragment;
        // Taps made before a fragment is set, or after it is cleared, are ignored.
        if (fragment == null) return;
        // The clicked view is not passed on, and an id outside 1 to 4 does nothing.
        switch (sourceId) {
            case 1:
                fragment.login();
                break;
            case 2:
                fragment.forgetPwd();
                break;
            case 3:
                fragment.switchLoginRole();
                break;
            case 4:
                fragment.switchLoginType();
                break;
        }
    }
}
