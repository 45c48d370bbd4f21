/*
 * Shows and edits the WeChat wallet (零钱) withdrawal account. initData asks the view model for the
 * account, and the observer on BankCardsModel.wechatChangeAccountLiveData switches the card
 * between its bound and unbound looks. Changing an existing account takes two steps: an SMS code
 * dialog, where the secondary action sends the code and confirming validates it, then a real-name
 * dialog opened by mValidSucLD. Adding an account skips the SMS step and goes straight to the same
 * real-name request. Failure and success messages from the view model are shown as toasts.
 */
package com.fentelor.manage.ui.salesman

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.cyvivo.mvvm.net.NetError
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentWechatWithdrawAccountBinding
import com.fentelor.manage.model.BankCardsModel
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.UpdateRealNameReq
import com.fentelor.manage.model.bean.ValidVerificationCodeReq
import com.fentelor.manage.model.bean.WechatChangeAccount
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.salesman.SalesmanNewVM

/**
 * Description：微信提现账户
 */
class SalesmanWithdrawAccountFragment : BaseVMFragment<FragmentWechatWithdrawAccountBinding>() {
    companion object {
        fun newInstance(): SalesmanWithdrawAccountFragment {
            return SalesmanWithdrawAccountFragment()
        }
    }

    /**
     * ViewModelProvider(this) scopes SalesmanNewVM to this fragment's ViewModelStore, so its
     * LiveData is not shared with the host activity or with sibling fragments.
     */
    override fun getViewModel(): SalesmanNewVM {
        return ViewModelProvider(this).get(SalesmanNewVM::class.java)
    }

    override fun getBindingFragment(): Int = BR.fragment

    override fun getBindingViewModel(): Int {
        return 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_wechat_withdraw_account

    /**
     * observeData runs before the click listeners are set, so results from the dialogs below
     * always have an observer to reach.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        view.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        view.findViewById<TextView>(R.id.title).text = "提现账户"
        observeData()
        view.findViewById<ImageView>(R.id.tv_modify_public).setOnClickListener {
            showDialog(context!!, "修改微信零钱账户", "请先验证您的手机号码" + BankCardsModel.wechatChangeAccountLiveData.value?.mobile,
                object : CustomDialog.ClickBack {
                    override fun determine(content: String) {
                        // An empty code only shows a toast. Otherwise the code is checked against
                        // the logged-in user's mobile from UserModel, not the account mobile shown
                        // in the dialog text.
                        if (content.isEmpty()) showToast("请先输入验证码") else
                            viewModel.validVerificationCode(ValidVerificationCodeReq(content, UserModel.getUserBean()?.mobile))
                    }

                    // The dialog's secondary action asks for an SMS code. The "sent" toast comes
                    // from the mSendSucLD observer, not from here.
                    override fun otherClick() {
                        super.otherClick()
                        viewModel.sendVerifyCode()
                    }
                }, layout = CustomDialog.LAYOUT5)
        }
        view.findViewById<TextView>(R.id.goBind).setOnClickListener {
            showDialog(context!!, "添加微信零钱账户", "请输入您注册时使用的微信账号的真实姓\n名，用于提现时验证身份。",
                object : CustomDialog.ClickBack {
                    override fun determine(content: String) {
                        // The request carries the user bean's mchId and mobile, both nullable,
                        // plus the typed name. This is the same request that the post-validation
                        // dialog in observeData sends.
                        if (content.isEmpty()) showToast("请先输入您的真实姓名") else
                            viewModel.updateRealName(
                                UpdateRealNameReq(
                                    UserModel.getUserBean()?.mchId,
                                    UserModel.getUserBean()?.mobile,
                                    content
                                )
                            )
                    }
                }, layout = CustomDialog.LAYOUT6)
        }
    }

    private fun observeData() {
        // One observer serves both the failure and the success string streams, so either message
        // appears as a plain toast.
        val msgObs = Observer<String> { showToast(it) }
        viewModel.mFailStringLD.observe(this, msgObs)

        viewModel.mSuccessStringLD.observe(this, msgObs)

        viewModel.mErrorLD.observe(this, Observer<NetError> {
        })
        //微信零钱账户改变
        BankCardsModel.wechatChangeAccountLiveData.observe(this, Observer<WechatChangeAccount> {
            // A non-null account gives the bound look and a null one gives the unbound look. Both
            // branches set the same four views, so the screen switches cleanly each time the value
            // changes.
            if (it != null) {
                view?.findViewById<ConstraintLayout>(R.id.cl_bottom)?.setBackgroundResource(R.drawable.solid_green_radius_4dp)
                view?.findViewById<ImageView>(R.id.img_back_card_public)?.setImageResource(R.drawable.wechat_bind)
                // The name and mobile are joined by a single space; for example, realName "张三" and
                // mobile "138…" display as "张三 138…".
                view?.findViewById<TextView>(R.id.tv_bank_card_no_public)?.text = "${it.realName} ${it.mobile}"
                view?.findViewById<TextView>(R.id.wechat_bind_remind)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_bank_card_no_public)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.goBind)?.visibility = View.GONE
                view?.findViewById<ImageView>(R.id.tv_modify_public)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<ConstraintLayout>(R.id.cl_bottom)
                    ?.setBackgroundResource(R.drawable.solid_prompt_radius_4dp)
                view?.findViewById<ImageView>(R.id.img_back_card_public)
                    ?.setImageResource(R.drawable.wechat_unbind)
                view?.findViewById<TextView>(R.id.tv_bank_card_no_public)?.visibility = View.GONE
                view?.findViewById<ImageView>(R.id.tv_modify_public)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.wechat_bind_remind)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.goBind)?.visibility = View.VISIBLE
            }
        })
        //验证码发送成功
        viewModel.mSendSucLD.observe(this, Observer {
            showToast("短信验证码已发送")
        })
        //验证码校验成功
        viewModel.mValidSucLD.observe(this, Observer {
            // This runs only after the code entered in the modify dialog passes validation, and
            // then asks for the real name straight away.
            showDialog(context!!,
                "请立即修改微信零钱账户的\n真实姓名",
                "请输入您注册时使用的微信账号的真\n实姓名，用于提现时验证身份。",
                object : CustomDialog.ClickBack {
                    override fun determine(content: String) {
                        if (content.isEmpty()) showToast("请先输入您的真实姓名") else
                            viewModel.updateRealName(
                                UpdateRealNameReq(
                                    UserModel.getUserBean()?.mchId,
                                    UserModel.getUserBean()?.mobile,
                                    content
                                )
                            )
                    }
                }, layout = CustomDialog.LAYOUT6)
        })
    }

    /**
     * Fetches the current account when the fragment initialises its data; the display updates
     * through the LiveData observer, not through a return value.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.getChangeAccount()
    }

}
