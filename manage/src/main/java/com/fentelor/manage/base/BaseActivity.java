package com.fentelor.manage.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Binds getLayoutId() (a layout without a binding is set as plain content), hands the view model
 * to the binding, then runs initView() and, unless initView finished the activity, initData().
 */
public abstract class BaseActivity<T extends ViewDataBinding, VM, N> extends SupportActivity {
    protected T mViewDataBinding;

    public abstract VM getViewModel();

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (mViewDataBinding != null) {
            if (getBindingVariable() != 0) mViewDataBinding.setVariable(getBindingVariable(), getViewModel());
            mViewDataBinding.setLifecycleOwner(this);
            mViewDataBinding.executePendingBindings();
        }
        initView();
        if (isFinishing()) return;
        initData(savedInstanceState);
    }

    public T getMViewDataBinding() {
        return mViewDataBinding;
    }

    public void showToast(String msg) {
        if (msg != null) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
