/*
 * Shows a page with a toolbar and two tabs, agents and retail stores, each backed by a
 * SubordinateCreditAmountFragment created with its own type constant. A ViewPager adapter gets the
 * two fragments and the two titles in matching order. The TabLayout is then bound to that pager so
 * the tabs follow its pages.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentSubordinateCreditAmountBinding
import kotlinx.android.synthetic.main.fragment_subordinate_credit_amount_manage.view.*
import me.yokeyword.fragmentation.SupportFragment

/**
 * 下级授信额度，分代理和店家两个页签
 */
class SubordinateCreditAmountManageFragment : BaseVMFragment<FragmentSubordinateCreditAmountBinding> (){

    override fun getLayoutId() = R.layout.fragment_subordinate_credit_amount_manage

    override fun getBindingViewModel() = 0

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // The toolbar's back arrow closes this fragment.
        requireView().toolBar.setNavigationOnClickListener {
            this.close()
        }
        requireView().title.text = getString(R.string.sub_amount)
        requireView().viewPager.apply {
            // The child fragment manager keeps the pages owned by this fragment. The fragment
            // array and the title array must stay in the same order, agent first and retail
            // second.
            adapter = FragmentTitleAdapter(
                childFragmentManager,
                arrayOf<SupportFragment>(
                    SubordinateCreditAmountFragment.newInstance(SubordinateCreditAmountFragment.TYPE_AGENT),
                    SubordinateCreditAmountFragment.newInstance(SubordinateCreditAmountFragment.TYPE_RETAIL)
                ),
                arrayOf(
                    getString(R.string.storage_agent),
                    getString(R.string.retail_store)
                ),
            )
        }
        // This runs after the adapter is assigned, so the tabs are built from the pager's pages
        // and their titles.
        requireView().tabLayout_performance.setupWithViewPager(
            requireView().viewPager
        )
    }

    companion object {
        fun newInstance(): SubordinateCreditAmountManageFragment {
            return SubordinateCreditAmountManageFragment()
        }
    }
}
