// Stand-in for Fragmentation's SupportFragment (the library is not served): one screen of the
// stack, moved with FragmentManager transactions (start / pop / popTo / startWithPop...), told
// when it becomes visible (onLazyInitView once per view, then onSupportVisible /
// onSupportInvisible), and given the result of a screen it started for one.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportFragment extends Fragment implements ISupportFragment {
    public SupportActivity _mActivity;

    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedState;

    private int mRequestCode;
    private SupportFragment mResultTarget;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && parentVisible()) dispatchVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) dispatchVisible(!hidden && parentVisible());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLazyInitDone = false;
        mSupportVisible = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mResultTarget != null && isRemoving()) {
            SupportFragment target = mResultTarget;
            mResultTarget = null;
            target.onFragmentResult(mRequestCode, mResultCode, mResultData); // null when the screen set no result
        }
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        if (parent == null) return true;
        if (parent instanceof ISupportFragment) return ((ISupportFragment) parent).isSupportVisible();
        return !parent.isHidden() && parent.isResumed();
    }

    /**
     * In this stub, visibility follows only resume, pause and hidden state. Fragmentation's own
     * SupportFragment also follows setUserVisibleHint, as a ViewPager sets it.
     */
    private void dispatchVisible(boolean visible) {
        if (visible == mSupportVisible) return;
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) return;
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && !child.isHidden() && child.isResumed()) {
                ((SupportFragment) child).dispatchVisible(visible);
            }
        }
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    // ---- the stack this fragment is in ----

    public void start(ISupportFragment toFragment) {
        SupportHelper.start(getParentFragmentManager(), getId(), toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        if (toFragment instanceof SupportFragment) {
            ((SupportFragment) toFragment).mResultTarget = this;
            ((SupportFragment) toFragment).mRequestCode = requestCode;
        }
        start(toFragment);
    }

    public void startWithPop(final ISupportFragment toFragment) {
        final FragmentManager fm = getParentFragmentManager();
        final int containerId = getId();
        SupportHelper.runSafely(new Runnable() {
            @Override
            public void run() {
                fm.popBackStackImmediate();
                SupportHelper.start(fm, containerId, toFragment);
            }
        });
    }

    public void startWithPopTo(final ISupportFragment toFragment, final Class<?> targetFragmentClass,
            final boolean includeTargetFragment) {
        final FragmentManager fm = getParentFragmentManager();
        final int containerId = getId();
        SupportHelper.runSafely(new Runnable() {
            @Override
            public void run() {
                SupportHelper.popTo(fm, targetFragmentClass, includeTargetFragment);
                SupportHelper.start(fm, containerId, toFragment);
            }
        });
    }

    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    public void popTo(final Class<?> targetFragmentClass, final boolean includeTargetFragment) {
        final FragmentManager fm = getParentFragmentManager();
        SupportHelper.runSafely(new Runnable() {
            @Override
            public void run() {
                SupportHelper.popTo(fm, targetFragmentClass, includeTargetFragment);
            }
        });
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getParentFragmentManager(), fragmentClass);
    }

    // ---- child fragments (tabs) ----

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment f = (Fragment) toFragment;
        getChildFragmentManager().beginTransaction()
                .add(containerId, f, f.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = (Fragment) toFragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows one child; hides {@code hideFragment}, or every other shown child when it is null. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null) {
            ft.hide((Fragment) hideFragment);
        } else {
            for (Fragment f : fm.getFragments()) {
                if (f != showFragment && !f.isHidden()) ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    // ---- keyboard and posting ----

    public void hideSoftInput() {
        View focus = _mActivity == null ? null : _mActivity.getCurrentFocus();
        SupportHelper.hideSoftInput(focus != null ? focus : getView());
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }

    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
