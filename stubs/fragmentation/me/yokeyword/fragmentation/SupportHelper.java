// Stand-in for Fragmentation's SupportHelper (the library is not served): the keyboard and
// fragment-manager helpers the stand-in's SupportActivity / SupportFragment share.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportHelper {

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(final View view) {
        if (view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The topmost added fragment of the exact class, or null. */
    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> cls) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.getClass() == cls) return (T) f;
        }
        return null;
    }

    /** The topmost shown fragment of the manager, or null. */
    static Fragment topShown(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.isAdded() && !f.isHidden() && f instanceof ISupportFragment) return f;
        }
        return null;
    }

    /** Back goes first to the shown child of the top fragment, then to the fragment itself. */
    static boolean dispatchBackPressed(FragmentManager fm) {
        Fragment top = topShown(fm);
        if (top == null) return false;
        if (dispatchBackPressed(top.getChildFragmentManager())) return true;
        return ((ISupportFragment) top).onBackPressedSupport();
    }

    /** Adds {@code to} over the fragments shown in the container, on the back stack. */
    static void start(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment toFragment = (Fragment) to;
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fm.getFragments()) {
            if (f != null && f.getId() == containerId && !f.isHidden() && !f.isRemoving()) ft.hide(f);
        }
        ft.add(containerId, toFragment, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    /**
     * Runs a stack change now, or, when the manager is busy with a transaction (a lifecycle
     * callback started it), right after on the main thread.
     */
    static void runSafely(final Runnable action) {
        try {
            action.run();
        } catch (IllegalStateException busy) {
            if (!String.valueOf(busy.getMessage()).contains("already executing")) throw busy;
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    /** Pops the back stack down to the entry of {@code target}; false when it is not there. */
    static boolean popTo(FragmentManager fm, Class<?> target, boolean includeTarget) {
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (target.getName().equals(fm.getBackStackEntryAt(i).getName())) {
                fm.popBackStackImmediate(target.getName(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
                return true;
            }
        }
        return false;
    }
}
