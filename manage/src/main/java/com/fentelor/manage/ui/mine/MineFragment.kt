/*
 * The account ("mine") tab screen: it shows the user's name and an account identifier, and shows
 * or hides menu rows by role. Each row opens its screen as a sibling through the parent
 * MainFragment. initData subscribes to bus events that reload the bank card list, then requests
 * the cards and, for every role but the sales assistant, the merchant or POS type. lazyInitView
 * sets up observers, click handlers and role visibility once. onSupportVisible refreshes the
 * status bar, the red dot and the address hint on every return to view, and the mUserType observer
 * picks the header background.
 */
package com.fentelor.manage.ui.mine

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.bumptech.glide.Glide
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentMineNewBinding
import com.fentelor.manage.model.BankCardsModel
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.bank.CardListFragment
import com.fentelor.manage.ui.bank.CardTypeListFragment
import com.fentelor.manage.ui.funds.deposit.DepositFragment
import com.fentelor.manage.ui.home.ReceivePaymentAccountSelected
import com.fentelor.manage.ui.material.MaterialFragment
import com.fentelor.manage.ui.mine.notice.NoticeListFragment
import com.fentelor.manage.ui.mine.tool.SearchToolsFragment
import com.fentelor.manage.ui.salesman.SalesmanWithdrawAccountFragment
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper
import com.fentelor.manage.vm.mine.MineVM

import kotlinx.android.synthetic.main.fragment_mine_new.*

class MineFragment : BaseVMFragment<FragmentMineNewBinding>() {

	// ViewModelProvider keeps one MineVM per fragment, so the repeated getViewModel() calls below
	// share the same LiveData and compositeDisposable.
	override fun getViewModel() = ViewModelProvider(this).get(MineVM::class.java)
	override fun getBindingViewModel(): Int {
		return BR.viewModel
	}

	override fun getBindingFragment(): Int? {
		return BR.fragment
	}

	override fun getMHasToolbar() = false
	override fun getLayoutId(): Int {
		return R.layout.fragment_mine_new
	}

	companion object {
		fun newInstance(): MineFragment {
			return MineFragment()
		}
	}

	override fun initData(savedInstanceState: Bundle?) {
		super.initData(savedInstanceState)
		// The bus must exist here, because !! throws if getBus() returns null. The subscription is
		// added to the view model's compositeDisposable, so it is disposed along with the other
		// work held there.
		BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe {
			when (it.tag) {
				// Only adding or updating a bank card triggers a reload. All other event tags are
				// ignored.
				EventKey.ADD_BACK_CARD, EventKey.UPDATE_BANK_CARD -> {
					getViewModel().getBankCardList()
				}
			}
		}.addTo(getViewModel().compositeDisposable)
		getViewModel().getBankCardList()
		// Sales assistants skip the type request, so for that role this call gives the mUserType
		// observer no value.
		if (UserModel.roleType != Constants.ROLE_SALES_ASSISTANT) {
			getViewModel().getMchOrPosType()
		}
	}

	override fun lazyInitView(view: View) {
		super.lazyInitView(view)
		setSwipeBackEnable(false)
		observeData()
		mine_name.text = UserModel.userBean?.name
		layout_info.setBackgroundResource(R.drawable.shape_mine_account)
		// Each row handler casts parentFragment to MainFragment, so this fragment must be hosted
		// inside a MainFragment or the click throws ClassCastException.
		layout_account.setOnClickListener {
			(parentFragment as MainFragment).startBrotherFragment(AccountFragment.newInstance())
		}
		layout_bank_card.setOnClickListener {
			when (UserModel.roleType) {
				Constants.ROLE_SALES_ASSISTANT -> {
					(parentFragment as MainFragment).startBrotherFragment(SalesmanWithdrawAccountFragment.newInstance())
				}
				else -> {
					// NOT_SET on both card LiveData values means the cards have not loaded yet, so
					// the click only shows a toast and opens nothing.
					if (BankCardsModel.personalBankCardLiveData.value == BankCardsModel.NOT_SET &&
						BankCardsModel.publicBankCardLiveData.value == BankCardsModel.NOT_SET
					) {
						showToast(getString(R.string.getting_bank_card_info))
						return@setOnClickListener
					}
					// If the personal card, public card and WeChat QR values are all null, there
					// is no account to list, so the card type chooser opens. If any of them is
					// set, the card list opens with 1 and ReceivePaymentAccountSelected.
					if (BankCardsModel.personalBankCardLiveData.value == null &&
						BankCardsModel.publicBankCardLiveData.value == null &&
						BankCardsModel.wechatReceiveQRLiveData.value == null
					) {
						(parentFragment as MainFragment).startBrotherFragment(
							CardTypeListFragment.newInstance()
						)
					} else {
						(parentFragment as MainFragment).startBrotherFragment(
							CardListFragment.newInstance(
								1,
								ReceivePaymentAccountSelected
							)
						)
					}
				}
			}
		}
		layout_address.setOnClickListener {
			(parentFragment as MainFragment).startBrotherFragment(AddressListFragment.newInstance(false))
		}
		layout_deposit.setOnClickListener {
			(parentFragment as MainFragment).startBrotherFragment(DepositFragment.newInstance())
		}
		layout_materials.setOnClickListener {
			(parentFragment as MainFragment).startBrotherFragment(MaterialFragment.newInstance())
		}
		layout_tools.setOnClickListener {
			(parentFragment as MainFragment).startBrotherFragment(SearchToolsFragment.newInstance())
		}
		layout_setting.setOnClickListener {
			(parentFragment as MainFragment).startBrotherFragment(SettingFragment.newInstance())
		}
		layout_message_center.setOnClickListener {
			(parentFragment as MainFragment).startBrotherFragment(
				MessageListFragment.newInstance()
			)
		}
		layout_store_address.setOnClickListener {
			(parentFragment as MainFragment).startBrotherFragment(
				StoreAddressFragment.newInstance()
			)
		}
		// Salesmen, warehouse admins and agent stores see their mobile number in mine_count. Every
		// other role sees its userId.
		when (UserModel.roleType) {
			Constants.ROLE_AGENT_SALESMAN, Constants.ROLE_PLATFORM_SALESMAN, Constants.ROLE_AGENT_WAREHOUSE_ADMIN, Constants.ROLE_AGENT_STORE -> {
				mine_count.text = UserModel.userBean?.mobile
			}
			else -> {
				mine_count.text = UserModel.userBean?.userId
			}
		}
		// Visibility is changed only for the roles listed. Any other role keeps the layout's
		// defaults for these rows.
		when (UserModel.roleType) {
			Constants.ROLE_PLATFORM_ADMIN, Constants.ROLE_AGENT_ADMIN -> {
				layout_bank_card.visibility = View.VISIBLE
			}
			Constants.ROLE_RETAILER_ADMIN -> {//门店
				layout_deposit.visibility = View.GONE
				layout_bank_card.visibility = View.VISIBLE
			}
			Constants.ROLE_AGENT_STORE -> {
				layout_bank_card.visibility = View.GONE
			}
			Constants.ROLE_CLEk -> {//店员
				mine_count.visibility = View.GONE
				mine_phone.visibility = View.VISIBLE
				mine_phone.text = "${resources.getText(R.string.phone1)}：" + UserModel.userBean?.mobile
			}
			Constants.ROLE_PLATFORM_SALESMAN, Constants.ROLE_AGENT_SALESMAN -> {
				layout_deposit.visibility = View.GONE
				layout_address.visibility = View.GONE
				layout_bank_card.visibility = View.GONE
			}
			Constants.ROLE_AGENT_WAREHOUSE_ADMIN -> {//仓管
				layout_deposit.visibility = View.GONE
				layout_bank_card.visibility = View.GONE
				layout_materials.visibility = View.GONE
				layout_message_center.visibility = View.GONE
				layout_notification_settings.visibility = View.GONE
			}
			// This role gets the most reduced menu. Its bank card row is relabelled and opens the
			// withdraw account screen, and the phone line replaces mine_count.
			Constants.ROLE_SALES_ASSISTANT -> {//业务助理
				layout_account.visibility = View.GONE
				layout_bank_card.visibility = View.VISIBLE
				tv_bank_card.text = "提现账户"
				layout_deposit.visibility = View.GONE
				layout_address.visibility = View.GONE
				layout_store_address.visibility = View.GONE
				layout_message_center.visibility = View.GONE
				layout_notification_settings.visibility = View.GONE
				layout_materials.visibility = View.GONE
				layout_tools.visibility = View.GONE
				mine_phone.visibility = View.VISIBLE
				mine_count.visibility = View.GONE
				mine_phone.text = "${resources.getText(R.string.phone1)}：" + UserModel.userBean?.mobile

			}
		}
		// This runs after the role switch, so for these three roles the notification settings and
		// store address rows end up visible whatever the switch set. The notification row's click
		// handler is attached only here.
		if (UserModel.roleType == Constants.ROLE_RETAILER_ADMIN || UserModel.roleType == Constants.ROLE_CLEk || UserModel.roleType == Constants.ROLE_AGENT_STORE) {
			layout_notification_settings.visibility = View.VISIBLE
			layout_notification_settings.setOnClickListener {
				(parentFragment as MainFragment).startBrotherFragment(
					NoticeListFragment.newInstance()
				)
			}
			layout_store_address.visibility = View.VISIBLE
		}
	}

	// The dot is checked again on every onSupportVisible, not only once, so it follows changes
	// made while other screens were open.
	private fun displayRedIcon() {
		if (getViewModel().getHasNewMessage()) {
			img_red_icon.visibility = View.VISIBLE
		} else {
			img_red_icon.visibility = View.GONE
		}
	}

	// This runs each time the fragment becomes visible again, so the status bar mode, red dot and
	// address hint pick up changes made elsewhere.
	override fun onSupportVisible() {
		super.onSupportVisible()
		QMUIStatusBarHelper.setStatusBarLightMode(mBaseActivity as Activity)
		displayRedIcon()
		// The hint is hidden only when addrComplete is exactly true. A null posBean or a false
		// value shows it.
		tv_address_complete.visibility =
			if (UserModel.posBean?.addrComplete == true) View.GONE else View.VISIBLE
	}

	private fun observeData() {
		// One observer serves both failure and success messages, so either kind appears as the
		// same toast.
		val toastObserver = Observer<String> { showToast(it) }
		getViewModel().mFailStringLD.observe(this, toastObserver)
		getViewModel().mSuccessStringLD.observe(this, toastObserver)
		// The empty body means errors posted here cause no UI reaction on this screen.
		getViewModel().mErrorLD.observe(this, Observer {
		})
		getViewModel().mUserType.observe(this, Observer {
			// Branches are tried in order and the first substring match wins. For example, text
			// containing both "代理商" and "店" gets the agent background. Text matching none leaves
			// mch_type unchanged.
			when {
				it.contains("平台") -> {
					Glide.with(this).load(R.drawable.mine_center_bg_platform).into(mch_type)
				}
				it.contains("代理商") -> {
					Glide.with(this).load(R.drawable.mine_center_bg_agent).into(mch_type)
				}
				it.contains("直营") -> {
					Glide.with(this).load(R.drawable.mine_center_bg_direct_operated_store)
						.into(mch_type)
				}
				it.contains("零售") -> {
					Glide.with(this).load(R.drawable.mine_center_bg_retailer).into(mch_type)
				}
				it.contains("专卖") || it.contains("店") -> {
					Glide.with(this).load(R.drawable.mine_center_bg_flagship_store).into(mch_type)
				}
			}
		})
	}
}
