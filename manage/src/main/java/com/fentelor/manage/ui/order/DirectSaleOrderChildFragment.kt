/*
 * Builds a tabbed pager of order pages whose set depends on the signed-in user's role, and
 * switches pages when a bus event asks for one. lazyInitView registers the bus listener, then
 * picks the child fragments and titles for the role and installs them in the ViewPager adapter.
 * After that it binds the tab strip to the pager. The listener reads the pager's adapter each time
 * an event arrives, and its subscription is kept in mDisposable until onDestroy disposes it. A
 * role that no branch matches leaves the pager without an adapter.
 */
package com.fentelor.manage.ui.order

import android.view.View

import cn.cyvivo.mvvm.event.BusProvider

import com.google.android.material.tabs.TabLayout
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentOrderBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.directsales.WriteOffRecordFragment
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_order_child.*

import me.yokeyword.fragmentation.SupportFragment

class DirectSaleOrderChildFragment:BaseVMFragment<FragmentOrderBinding>() {
    /**
     * Holds the bus subscription made in registerEventBus so that onDestroy can dispose it. It
     * stays null until lazyInitView runs.
     */
    private var mDisposable: Disposable? = null
    companion object {
        fun newInstance(): DirectSaleOrderChildFragment {
            return DirectSaleOrderChildFragment()
        }
    }
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_child
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        // Registering before the adapter is set is fine, because the handler looks up
        // viewPager.adapter only when an event is handled, so it sees whichever adapter the branch
        // below installs.
        registerEventBus()
        // In each branch the title array lists the same pages in the same order as the fragment
        // array. Roles not named in any branch get no adapter and no pages.
        when (UserModel.getRoleType()) {
            // These six roles see two pages: sell and write-off record.
            Constants.ROLE_PLATFORM_ADMIN, Constants.ROLE_PLATFORM_OPERATION, Constants.ROLE_PLATFORM_SALESMAN, Constants.ROLE_FINANCE, Constants.ROLE_MARKET_OPERATION, Constants.ROLE_AGENT_SALESMAN -> {
                val fragments = arrayOf<SupportFragment>(
                    DirectSaleWholesaleFragment.newInstance(),
                    WriteOffRecordFragment.newInstance()
                )
                val titles = arrayOf(
                    getString(R.string.direct_sale_sell),
                    getString(R.string.writeoff_record)
                )
                viewPager.adapter = FragmentTitleAdapter(childFragmentManager, fragments, titles)
            }
            // Agent admins see three pages: buy, sell and write-off record.
            Constants.ROLE_AGENT_ADMIN -> {
                val fragments = arrayOf<SupportFragment>(
                    DirectSalePurchaseFragment.newInstance(),
                    DirectSaleWholesaleFragment.newInstance(),
                    WriteOffRecordFragment.newInstance()
                )
                val titles = arrayOf(
                    getString(R.string.direct_sale_buy),
                    getString(R.string.direct_sale_sell),
                    getString(R.string.writeoff_record)
                )
                viewPager.adapter = FragmentTitleAdapter(childFragmentManager, fragments, titles)
            }
            // Agent stores and retailer admins see buy and write-off record, with no sell page.
            Constants.ROLE_AGENT_STORE, Constants.ROLE_RETAILER_ADMIN -> {
                viewPager.adapter =
                    FragmentTitleAdapter(
                        childFragmentManager,
                        arrayOf(
                            DirectSalePurchaseFragment.newInstance(),
                            WriteOffRecordFragment.newInstance()
                        ),
                        arrayOf(
                            getString(R.string.direct_sale_buy),
                            getString(R.string.writeoff_record)
                        )
                    )
            }
            Constants.ROLE_WAREHOUSE_ADMIN -> {
                val fragments = arrayOf<SupportFragment>(
                    DirectSaleWholesaleFragment.newInstance(),
                    WriteOffRecordFragment.newInstance()
                )
                val titles = arrayOf(
                    getString(R.string.direct_sale_sell),
                    getString(R.string.writeoff_record)
                )
                viewPager.adapter = FragmentTitleAdapter(childFragmentManager, fragments, titles)
            }
            Constants.ROLE_AGENT_WAREHOUSE_ADMIN -> {
                val fragments = arrayOf<SupportFragment>(
                    DirectSalePurchaseFragment.newInstance(),
                    DirectSaleWholesaleFragment.newInstance(),
                    WriteOffRecordFragment.newInstance()
                )
                val titles = arrayOf(
                    getString(R.string.direct_sale_buy),
                    getString(R.string.direct_sale_sell),
                    getString(R.string.writeoff_record)
                )
                viewPager.adapter = FragmentTitleAdapter(childFragmentManager, fragments, titles)
            }
            Constants.ROLE_SALES_ASSISTANT -> {
                viewPager.adapter =
                    FragmentTitleAdapter(
                        childFragmentManager,
                        arrayOf(
                            DirectSaleWholesaleFragment.newInstance(),
                            WriteOffRecordFragment.newInstance()
                        ),
                        arrayOf(
                            getString(R.string.direct_sale_sell),
                            getString(R.string.writeoff_record)
                        )
                    )
            }
        }
        // Sales assistants have their tab strip hidden, so their two pages get no tab titles.
        if (UserModel.getRoleType() === Constants.ROLE_SALES_ASSISTANT) {
            tabLayout_performance.visibility = View.GONE
        } else {
            // Fewer than five pages use fixed tabs. The largest set here has three pages, so every
            // branch gets MODE_FIXED. A missing adapter counts as 0 and is also fixed.
            tabLayout_performance.tabMode = if ((viewPager.adapter?.count ?: 0) < 5) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
            tabLayout_performance.setupWithViewPager(viewPager)
        }
    }

    override fun getBindingViewModel(): Int {
        return 0
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Dark status bar mode is applied again each time this page becomes visible, not only once
        // at creation.
        QMUIStatusBarHelper.setStatusBarDarkMode(mBaseActivity)
    }


    /**
     * 监听事件、切换到对应页面
     */
    private fun registerEventBus() {
        // Every EventMessage on the bus reaches this consumer, but only those tagged
        // JUMP_IN_ORDERFRAGMENT are acted on. Their content is cast to String, and the cast throws
        // if it holds anything else.
        mDisposable = BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
            .subscribe(Consumer { eventMessage ->
                if (eventMessage.tag === EventKey.JUMP_IN_ORDERFRAGMENT) {
                    val className = eventMessage.eventContent as String
                    var index: Int? = null
                    // A role with no adapter has no pages to switch to.
                    val adapter = viewPager.adapter as? FragmentTitleAdapter ?: return@Consumer
                    // The loop does not stop at the first match, so when several page class names
                    // contain the string, the last one wins. For example, "DirectSale" matches
                    // both the buy and sell pages, and the sell page is the one selected.
                    for (i in 0 until adapter.count) {
                        val fragmentClassName = adapter.getItem(i).javaClass.name
                        // This is a substring test on the fully qualified name, so a simple name
                        // such as "WriteOffRecordFragment" matches the page whose class is
                        // com.fentelor.manage.ui.directsales.WriteOffRecordFragment.
                        if (fragmentClassName.contains(className)) {
                            index = i
                        }
                    }
                    // When no page matches, the current page is left as it was.
                    if (index != null) {
                        viewPager.currentItem = index
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends the subscription, so events sent after destruction no longer reach this
        // fragment's pager.
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
    }
}
