/*
 * Each screen is built through data binding and wrapped in the Fragmentation library's swipe-back
 * layout. onCreateView binds the layout and sets its variables. onViewCreated pushes a toolbar
 * down by the status-bar height before initView runs. onLazyInitView, which the library calls when
 * the screen is first shown, runs the lazy setup. mBaseActivity holds the host only when it is a
 * BaseActivity. The showToast overloads all end in the one that checks for a missing message or
 * context.
 */
package com.fentelor.manage.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentelor.manage.R;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * One screen: inflates getLayoutId() through DataBindingUtil (the binding of the layout, whatever
 * T says; a layout without a binding is inflated plainly), sets the view-model and fragment
 * variables, calls initView(view) once the view exists, then lazyInitView(view) and
 * initData(savedInstanceState) the first time each view of the screen is shown.
 */
public abstract class BaseFragment<T extends ViewDataBinding, VM, N> extends SwipeBackFragment {
    /**
     * This is null after onCreateView when the layout has no binding, so subclasses that read it
     * must allow for that.
     */
    protected T mViewDataBinding;
    /**
     * This is set in onAttach only when the host is a BaseActivity, and stays null otherwise.
     */
    protected BaseActivity<?, ?, ?> mBaseActivity;
    /** The screen has its own title bar, which is moved below the (transparent) status bar. */
    protected boolean mHasToolbar = true;

    public abstract int getLayoutId();

    /**
     * This is the layout's variable id for the view model. A value of 0 means none, and then
     * getViewModel is not consulted.
     */
    public abstract int getBindingViewModel();

    /**
     * The default returns null. With a nonzero getBindingViewModel, the layout's view-model
     * variable is then set to null unless a subclass overrides this.
     */
    public VM getViewModel() {
        return null;
    }

    public BaseViewModel getViewModel_2() {
        return null;
    }

    /**
     * This is the variable id under which the fragment itself is set on the binding. The default
     * of null skips that step.
     */
    public Integer getBindingFragment() {
        return null;
    }

    public boolean getMHasToolbar() {
        return mHasToolbar;
    }

    public void setMHasToolbar(boolean hasToolbar) {
        mHasToolbar = hasToolbar;
    }

    public T getMViewDataBinding() {
        return mViewDataBinding;
    }

    public void initView(View view) {
    }

    public void lazyInitView(View view) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) mBaseActivity = (BaseActivity<?, ?, ?>) activity;
    }

    /** The screen's view; the screens read it as made (getView().findViewById). */
    @androidx.annotation.NonNull
    @Override
    public View getView() {
        return super.getView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View view;
        if (mViewDataBinding != null) {
            // Id 0 is skipped because data binding reserves it for BR._all, so no layout variable
            // has it.
            if (getBindingViewModel() != 0) mViewDataBinding.setVariable(getBindingViewModel(), getViewModel());
            Integer fragmentId = getBindingFragment();
            if (fragmentId != null) {
                try {
                    mViewDataBinding.setVariable(fragmentId, this);
                } catch (ClassCastException otherFragmentType) {
                    // the layout's binding types its fragment variable as another screen
                }
            }
            // This uses the view's lifecycle, not the fragment's. Observers in the layout then
            // stop when the view is destroyed, even while the fragment stays on the back stack.
            mViewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
            // Bindings run now, so initView and the first frame already see bound values.
            mViewDataBinding.executePendingBindings();
            view = mViewDataBinding.getRoot();
        } else {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        // The layout is returned inside the library's swipe-back layout. getView() is that
        // wrapper, and findViewById still reaches the layout's views within it.
        return attachToSwipeBack(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is found by id, so a layout without R.id.toolBar is left as it is.
        View toolBar = view.findViewById(R.id.toolBar);
        if (getMHasToolbar() && toolBar != null) {
            // A resource id of 0 means the platform dimension was not found, and the shift is then
            // 0.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBar = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
            ViewGroup.LayoutParams params = toolBar.getLayoutParams();
            // For example, a 10px top margin with a 63px status bar becomes 73px. The view is
            // inflated afresh each time, so no view is shifted twice. Params without margins get
            // no shift.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin += statusBar;
            }
        }
        // initView runs after the shift, so it sees the final toolbar margin.
        initView(view);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // requireView throws if no view exists; this runs after onViewCreated has built it.
        lazyInitView(requireView());
        initData(savedInstanceState);
    }

    /** Leaves this screen. */
    public void close() {
        // The keyboard is hidden before popping, so it does not stay open over the screen below.
        hideSoftInput();
        pop();
    }

    public void showToast(String msg) {
        showToast(msg, false);
    }

    /**
     * getString throws if the fragment is not attached, before the null-context check below is
     * reached.
     */
    public void showToast(int resId) {
        showToast(getString(resId), false);
    }

    public void showToast(int resId, boolean longTime) {
        showToast(getString(resId), longTime);
    }

    public void showToast(String msg, boolean longTime) {
        Context context = getContext();
        // A detached fragment has no context, so the toast is dropped without notice, just as a
        // null message is.
        if (msg == null || context == null) return;
        Toast.makeText(context, msg, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
