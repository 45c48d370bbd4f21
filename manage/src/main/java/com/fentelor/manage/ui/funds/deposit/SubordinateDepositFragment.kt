/*
 * Shows the subordinate deposit screen as two tabs, each holding a SubordinateDepositListFragment
 * built with type 1 or 2. The toolbar's back button closes the screen. The tabs are titled storage
 * agent and retail store. A TabLayout is linked to the ViewPager after the adapter is set, so the
 * tab labels come from the adapter's title array.
 */
package com.fentelor.manage.ui.funds.deposit

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentSubordinateDepositBinding

import me.yokeyword.fragmentation.SupportFragment

/**
 * 下级押金
 */
class SubordinateDepositFragment : BaseVMFragment<FragmentSubordinateDepositBinding>() {

    /**
     * Returns 0 instead of a BR id, so no view model variable is bound to this layout.
     */
    override fun getBindingViewModel(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_subordinate_deposit
    }

    companion object {
        fun newInstance(): SubordinateDepositFragment {
            return SubordinateDepositFragment()
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        toolbar.setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.subordinate_deposit)

        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        // Fragments and titles are paired by index, so tab 1 shows list type 1 under the storage
        // agent title and tab 2 shows list type 2 under the retail store title.
        val adapter = FragmentTitleAdapter(
            childFragmentManager, arrayOf<SupportFragment>(
                SubordinateDepositListFragment.newInstance(1),
                SubordinateDepositListFragment.newInstance(2)
            ),
            arrayOf(
                getString(R.string.storage_agent),
                getString(R.string.retail_store)
            )
        )
        // The adapter must be set before the TabLayout is linked below, or the tabs would have no
        // pages or titles to copy.
        viewPager.adapter = adapter

        // 关联TabLayout和ViewPager
        requireView().findViewById<TabLayout>(R.id.tabLayout_performance).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
    }
}
