/*
 * Shows the deposit screen: the toolbar, a one-tab pager of deposit records, and the current
 * deposit's payment state. lazyInitView registers the LiveData observers and an event-bus
 * subscription, then asks the view model for the deposit. Each response in mDepositResponseBean
 * decides which of the unpaid group, cancel button and additional-deposit button are visible. The
 * public no-argument methods open the pay, append, withdraw, record and subordinate screens; pay
 * and append pass a callback that pops back here. A bus refresh event or a finished cancel fetches
 * the deposit again.
 */
package com.fentelor.manage.ui.funds.deposit

import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentDepositBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.funds.WithdrawFragment
import com.fentelor.manage.ui.funds.WithdrawRecordListFragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.funds.DepositVM

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_deposit.view.*

import me.yokeyword.fragmentation.SupportFragment

class DepositFragment : BaseVMFragment<FragmentDepositBinding>(){

    companion object {
        fun newInstance(): DepositFragment = DepositFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_deposit

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getBindingFragment(): Int = BR.fragment

    override fun getViewModel(): DepositVM = ViewModelProvider(this).get(DepositVM::class.java)

    override fun initView(view: View) {
        super.initView(view)
        // Passing null removes any window-insets listener set on the toolbar container.
        ViewCompat.setOnApplyWindowInsetsListener(requireView().ctl_toolbar, null)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().toolBar.setNavigationOnClickListener { close() }
        requireView().title.text = getString(R.string.deposit)

        // The right title button is shown only when the merchant's mchId is "mplat"; the
        // retailer-admin check further down can hide it again, so it must run after this line.
        requireView().tv_title_right.visibility = if (UserModel.getMchBean()?.mchId == "mplat") View.VISIBLE else View.GONE

        // The pager holds a single page, a DepositRecordListFragment created with 1, titled with
        // the contract deposit string.
        requireView().viewPager.adapter = FragmentTitleAdapter(childFragmentManager, listOf<SupportFragment>(
                DepositRecordListFragment.newInstance(1)
        ).toTypedArray(), arrayOf(
                getString(R.string.contract_deposit)
        ))

        // Observers and the bus subscription are in place before the first fetch.
        observeData()
        registerEventBus()
        getViewModel().getDeposit()
        if (UserModel.getRoleType() == Constants.ROLE_RETAILER_ADMIN) {
            requireView().tv_title_right.visibility = View.GONE
        }
    }

    private fun observeData() {
        // One observer serves both the fail and the success messages, showing either as a toast;
        // the error LiveData is observed with an empty body.
        val onChanged = Observer<String> {
            showToast(it)
        }
        getViewModel().mFailStringLD.observe(this, onChanged)
        getViewModel().mSuccessStringLD.observe(this, onChanged)
        getViewModel().mErrorLD.observe(this, Observer {  })
        // Any cancel result triggers a fresh fetch, so the visibility below follows the new
        // payState.
        getViewModel().mCancelDepositLD.observe(this, Observer {
            getViewModel().getDeposit()
        })
        getViewModel().mDepositResponseBean.observe(this, Observer {
            // payState: 4 = additional deposit needed, 2 = paid, 0 = waiting for payment
            when (it.payState) {
                4 -> {
                    requireView().group_unpaid_deposit.visibility = View.GONE
                    requireView().tv_cancel_pay.visibility = View.GONE
                    requireView().tv_additional_deposit.visibility = View.VISIBLE
                }
                2 ->{
                    requireView().group_unpaid_deposit.visibility = View.GONE
                    requireView().tv_cancel_pay.visibility = View.GONE
                    requireView().tv_additional_deposit.visibility = View.GONE
                }
                0 -> {
                    requireView().group_unpaid_deposit.visibility = View.VISIBLE
                    requireView().tv_additional_deposit.visibility = View.GONE
                    requireView().tv_unpaid_deposit_value.text = pennyToYuanString(it.payMoney, false)
                    // With depositType 0 only the cancel button is hidden; with 1 the divider and
                    // cancel button are shown; any other type leaves the cancel button as it was.
                    when (it.depositType) {
                        0 -> {
                            requireView().tv_cancel_pay.visibility = View.GONE
                        }
                        1 -> {
                            requireView().v_gray_divider.visibility = View.VISIBLE
                            requireView().tv_cancel_pay.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {
                    // Here tv_additional_deposit keeps whatever visibility an earlier response
                    // gave it.
                    requireView().group_unpaid_deposit.visibility = View.GONE
                    requireView().tv_cancel_pay.visibility = View.GONE
                }
            }
        })
    }

    fun onTitleRightBtnClick() {
        start(SubordinateDepositFragment.newInstance())
    }

    fun withdrawRecordList() {
        start(WithdrawRecordListFragment.newInstance(1))
    }

    fun payDeposit() {
        // Without a loaded deposit there is nothing to pay, so a toast is shown instead of
        // navigating.
        if (getViewModel().mDepositResponseBean.value != null) {
            start(getViewModel().mDepositResponseBean.value?.let {
                DepositPayFragment.newInstance(it) {
                    // The false argument pops back to this fragment without removing it, so this
                    // screen is shown again after a successful payment.
                    popTo(DepositFragment::class.java, false)
                }
            })
        } else {
            showToast("未获取到保证金信息")
        }
    }

    fun cancelPayDeposit() {
        showDialog(requireContext(), getString(R.string.dialog_title_cancel_deposit), getString(R.string.dialog_content_cancel_deposit),
                object : CustomDialog.ClickBack {
                    override fun determine() {
                        // If no deposit has loaded, depositId is null and is passed on as is.
                        getViewModel().cancelDeposit(getViewModel().mDepositResponseBean.value?.depositId)
                    }
                }, layout = CustomDialog.LAYOUT1)
    }

    fun appendDeposit() {
        start(DepositAppendFragment.newInstance() {
            popTo(DepositFragment::class.java, false)
        })
    }

    /**
     * 接收eventBus
     */
    private fun registerEventBus() {
        // The !! throws if the bus is null. Only REFRESH_DEPOSIT messages are acted on; every
        // other tag is ignored. The subscription is added to the view model's compositeDisposable,
        // so it lasts as long as that container.
        BusProvider
                .getBus()!!.toFlowable(EventMessage::class.java)
                .subscribe(Consumer { eventMessage: EventMessage<*> ->
                    when (eventMessage.tag) {
                        EventKey.REFRESH_DEPOSIT -> {
                            getViewModel().getDeposit()
                        }
                    }
                }).addTo(getViewModel().compositeDisposable)
    }

    fun withdraw() {
        // If the maximum withdrawable deposit has not loaded, a toast is shown and the method
        // returns; otherwise WithdrawFragment opens with 1 and that amount.
        getViewModel().maxAmountDepositEnforceWithdraw ?: kotlin.run {
            showToast("获取保证金失败，请重试")
            return
        }
        getViewModel().maxAmountDepositEnforceWithdraw?.let {
            start(WithdrawFragment.newInstance(1, it))
        }
    }

}
