/*
 * Lets the user choose which kind of receiving account to add: personal bank card, public account
 * or WeChat receive QR code. Each entry stays visible only while its BankCardsModel LiveData holds
 * null, so a kind that already exists is hidden. For sales assistants, the public entry is hidden
 * outright. The click methods each open the matching add-or-edit screen.
 */
package com.fentelor.manage.ui.bank

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentCardTypeListBinding
import com.fentelor.manage.model.BankCardsModel
import com.fentelor.manage.model.UserModel

//add or edit card type list
class CardTypeListFragment : BaseVMFragment<FragmentCardTypeListBinding>() {
    override fun getLayoutId() = R.layout.fragment_card_type_list
    override fun getBindingFragment() = BR.fragment
    override fun getBindingViewModel() = BR.viewModel
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = "添加银行卡"
        // The fragment is the lifecycle owner, so visibility follows each emission while the
        // fragment is active.
        BankCardsModel.getPersonalBankCardLiveData().observe(this, Observer {
            requireView().findViewById<CardView>(R.id.cv_personal_bank_account).visibility =
                if (it == null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        })
        // 如果是销售人员出现的界面，就不要添加对公账户了
        if (UserModel.roleType == Constants.ROLE_SALES_ASSISTANT)
            // Sales assistants never see this entry, and its LiveData is not observed in that
            // case.
            requireView().findViewById<CardView>(R.id.cv_public_bank_account).visibility = View.GONE
        else
            BankCardsModel.getPublicBankCardLiveData().observe(this, Observer {
                requireView().findViewById<CardView>(R.id.cv_public_bank_account).visibility =
                    if (it == null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            })
        // Same rule: a non-null QR value hides the entry.
        BankCardsModel.getWechatReceiveQRLiveData().observe(this, Observer {
            requireView().findViewById<CardView>(R.id.cv_wechat_receive_qr).visibility =
                if (it == null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        })

    }

    // 添加 or 修改个人账户
    fun onPersonalBankAccountClick() {
        start(AddOrEditCardFragment.newInstance())
    }

    // 添加 or 修改公司账户
    fun onPublicBankAccountClick() {
        // Passes true here, while CardListFragment's company-row tap passes false to the same
        // screen.
        start(AddOrEditPublicBankCardFragment.newInstance(true))
    }

    //微信收款码
    fun onWechatReceiveQRClick() {
        start(AddOrEditQRCodeFragment.newInstance())
    }

    companion object {
        fun newInstance() = CardTypeListFragment()
    }
}
