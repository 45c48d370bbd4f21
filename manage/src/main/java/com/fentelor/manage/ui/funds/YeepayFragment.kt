/*
 * Settlement-account screen that binds its layout through BaseVMFragment with a fragment-scoped
 * BalanceVM. The three amounts, in the units pennyToYuanString expects, are set by newInstance and
 * written to their views in lazyInitView. It also fills a ViewPager with two child pages, the
 * divide-money list and the settlement records, and links it to the tab bar. For mchId "mplat" it
 * shows the third amount and a divider and hides the manage-card button. managerCard opens the
 * card list, whose callback pushes the account-info form.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentYeepayBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.bank.CardListFragment
import com.fentelor.manage.ui.openaccount.AddEditAccountInfoFragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.vm.funds.BalanceVM
import me.yokeyword.fragmentation.SupportFragment

class YeepayFragment : BaseVMFragment<FragmentYeepayBinding>() {

    private var mTvTitle: TextView? = null

    private var mTvTitleRight: TextView? = null

    private var mToolbar: Toolbar? = null

    /**
     * These are set by newInstance before the fragment is attached, and read only in lazyInitView.
     */
    private var mTotal: Long? = null
    private var mUnsettled: Long? = null
    private var mSettle: Long? = null

    override fun getLayoutId(): Int = R.layout.fragment_yeepay

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getViewModel(): BalanceVM {
        // ViewModelProvider(this) scopes BalanceVM to this fragment, so repeated calls return the
        // same instance.
        return ViewModelProvider(this).get(BalanceVM::class.java)
    }

    override fun initView(view: View) {
        super.initView(view)
        // Removes any window-insets listener set on rootView.
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.rootView), null)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        mToolbar = view.findViewById(R.id.toolBar)

        mToolbar?.setNavigationOnClickListener {
            close()
        }

        mTvTitle = view.findViewById(R.id.title)
        mTvTitle?.text = "易宝结算账户"

        requireView().findViewById<TextView>(R.id.tv_total_settled_amount_value).text = pennyToYuanString(mTotal,false)
        requireView().findViewById<TextView>(R.id.tv_amount_to_be_settled_value).text =
            pennyToYuanString(mUnsettled,false)
        requireView().findViewById<TextView>(R.id.tv_platform_instead_receive_value).text =
            pennyToYuanString(mSettle,false)

        // Order must match the titles in ss: index 0 is the divide-money list and index 1 is the
        // settlement records.
        val fragments =
            arrayOf<SupportFragment>(
                YeepayDivideMoneyFragment.newInstance(),
                YeepaySettlementRecordFragment.newInstance()
            )
        val ss = arrayOf("分账明细", "结算记录")
        // childFragmentManager makes the pages children of this fragment, which is why the list
        // page climbs parents before starting detail screens.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter =
            FragmentTitleAdapter(childFragmentManager, fragments, ss)
        requireView().findViewById<TabLayout>(R.id.tabLayout_performance)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))

        if (UserModel.mchBean?.mchId=="mplat"){
            requireView().findViewById<TextView>(R.id.tv_platform_instead_receive).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_platform_instead_receive_value).visibility=View.VISIBLE
            requireView().findViewById<View>(R.id.v_vertical_divider).visibility=View.VISIBLE
            requireView().findViewById<Button>(R.id.btn_manage_card).visibility=View.GONE
        }
    }


    /**
     * Has no caller in this code. The fragment is exposed to the layout through BR.fragment.
     */
    fun managerCard() {
        start(CardListFragment.newInstance(3) {
            // 添加卡
            start(AddEditAccountInfoFragment.newInstance(null, true, true))
        })
    }

    companion object {

        /**
         * Parameter order differs from the field order. For example, newInstance(a, b, c) sets
         * mUnsettled = a, mTotal = b and mSettle = c.
         */
        fun newInstance(unsettled: Long?, total: Long?, settle: Long?) =
            YeepayFragment().apply {
                mTotal = total
                mUnsettled = unsettled
                mSettle = settle
            }
    }
}
