/*
 * Hosts the marketing management screen: a toolbar with a close action, a ViewPager of three
 * MarketingListFragment tabs (no state, state 1 and state 2) linked to a TabLayout, and a popup
 * menu that opens the add-promotion screen. It has no view model. Child list fragments open detail
 * screens through startBrotherFragment, so new screens are started from this fragment rather than
 * from inside the pager. The popup is created once in lazyInitView and rebuilt each time
 * toggleMenu runs.
 */
package com.fentelor.manage.ui.marketing

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.databinding.FragmentMarketingManageBinding
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_marketing_manage.*
import me.yokeyword.fragmentation.SupportFragment

class MarketingManageFragment : BaseVMFragment<FragmentMarketingManageBinding>() {

    private var mDisposable: Disposable? = null
    var mPopupWindow: PopupWindow? = null

    /**
     * This screen binds no view model, so it returns null and a variable id of 0.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun getBindingViewModel(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_marketing_manage
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        title.text = getString(R.string.title_marketing_manage)
        toolBar.setNavigationOnClickListener {
            close()
        }

        // Page order must match the title array: the no-state list is "all", state 1 is
        // "activated" and state 2 is "terminated".
        viewPager.adapter = FragmentTitleAdapter(
            childFragmentManager,
            arrayOf<SupportFragment>(
                MarketingListFragment.newInstance(),
                MarketingListFragment.newInstance(1),
                MarketingListFragment.newInstance(2)
            ),
            arrayOf(
                getString(R.string.all),
                getString(R.string.activated),
                getString(R.string.terminated)
            )
        )

        // 设置TabLayout模式，一般超过四个选项就为scrollable
        tabLayout_performance.tabMode =
            if ((viewPager.adapter?.count ?: 0) < 5) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
        // With three pages the count is 3, which is under 5, so the tabs use MODE_FIXED.
        tabLayout_performance.setupWithViewPager(viewPager)

        iv_menu.setOnClickListener { toggleMenu() }

        // A single PopupWindow is kept for the fragment's life; toggleMenu must not run before
        // this assignment, or the null-safe calls do nothing.
        mPopupWindow = PopupWindow(context)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Sets a dark status bar each time this fragment becomes visible again, for example after
        // returning from a detail screen.
        QMUIStatusBarHelper.setStatusBarDarkMode(mBaseActivity as Activity)
    }

    fun toggleMenu() {
        // Every call inflates new menu content, so its click listener is bound again each time it
        // is shown.
        mPopupWindow?.contentView = LayoutInflater.from(context).inflate(R.layout.menu_marketing, null)
        mPopupWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context!!, R.color.bg_color)))
        mPopupWindow?.animationStyle = R.style.pop_add
        mPopupWindow?.isFocusable = true
        mPopupWindow?.isTouchable = true
        mPopupWindow?.isOutsideTouchable = true
        // The x offset of -400 shifts the popup left of iv_menu.
        mPopupWindow?.showAsDropDown(iv_menu, -400, 0)
        mPopupWindow?.contentView?.let {
            it.findViewById<TextView>(R.id.tv_add_marketing)?.setOnClickListener {
                // The popup is dismissed before the add screen starts, so it does not stay over
                // the new fragment.
                mPopupWindow?.dismiss()
                start(AddEditMarketingFragment.newInstance())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    fun startBrotherFragment(targetFragment: SupportFragment) {
        // Public so child list fragments can push screens at this fragment's level by using its
        // start.
        start(targetFragment)
    }

    companion object {
        fun newInstance(): MarketingManageFragment {
            return MarketingManageFragment()
        }
    }
}
