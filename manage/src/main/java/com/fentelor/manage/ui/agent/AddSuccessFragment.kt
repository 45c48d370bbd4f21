/*
 * Shows the result screen after an agent, wholesale account, direct store or specialty store has
 * been created. The data comes from two fragment arguments that newInstance packs: a type code and
 * the AddAgentRespondBean as JSON. lazyInitView uses the type to choose titles, labels and visible
 * rows, then fills them from the bean. The same type decides where the set-price button leads and
 * what copy() puts on the clipboard. copy() runs from the copy link and also from close(), so
 * leaving through the toolbar's navigation icon copies the details, while the close button just
 * pops.
 */
package com.fentelor.manage.ui.agent

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cn.cyvivo.mvvm.utils.JsonUtil
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentAddSuccessBinding
import com.fentelor.manage.model.bean.AddAgentRespondBean
import com.fentelor.manage.ui.directstore.RetailPriceFragment

class AddSuccessFragment : BaseVMFragment<FragmentAddSuccessBinding>() {
    /**
     * Parsed lazily, once, from the "bean" JSON argument. It can be null: copy() returns early in
     * that case, and the text setters below then receive null values.
     */
    private val mBean: AddAgentRespondBean? by lazy { JsonUtil.jsonToBean(requireArguments().getString("bean"), AddAgentRespondBean::class.java) }
    /**
     * Re-read from the arguments on every access rather than cached. A code that matches none of
     * the Constants branches leaves the layout's default texts, and the set-price button then does
     * nothing.
     */
    private val mType get() = requireArguments().getInt("type")
    /**
     * Set to true at the end of copy(), and nothing here resets it.
     */
    var mIsCopy = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_success
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        // Each branch rewrites the same shared views (title, success message, account label) with
        // type-specific strings before filling values from the bean.
        if (mType == Constants.TYPE_MCH) {

            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_add_agent_title)
            requireView().findViewById<TextView>(R.id.tv_create_success).text = getString(R.string.agent_create_success)
            requireView().findViewById<TextView>(R.id.tv_account_title).text = getString(R.string.agent_created_account)
            requireView().findViewById<TextView>(R.id.tv_account).text = mBean?.userId
            requireView().findViewById<TextView>(R.id.tv_psw).text = mBean?.password
        } else if (mType == Constants.TYPE_WHOLESALE) {
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.wholesale_add_title)
            requireView().findViewById<TextView>(R.id.tv_create_success).text = getString(R.string.wholesale_create_success)
            requireView().findViewById<TextView>(R.id.tv_account_title).text = getString(R.string.wholesale_created_account)
            requireView().findViewById<Button>(R.id.btn_setprice).text = getString(R.string.set_profit_sharing)
            requireView().findViewById<TextView>(R.id.tv_account).text = mBean?.userId
            requireView().findViewById<TextView>(R.id.tv_psw).text = mBean?.password
            requireView().findViewById<TextView>(R.id.tv_mobile).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_mobile_value).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_mobile_value).text = mBean?.mobile

        } else if (mType == Constants.TYPE_DIRECT_STORE) {
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.add_direct_store)
            requireView().findViewById<TextView>(R.id.tv_create_success).text = getString(R.string.direct_store_create_success)
            requireView().findViewById<TextView>(R.id.tv_account_title).text = getString(R.string.direct_store_created_account)
            requireView().findViewById<Button>(R.id.btn_setprice).text = getString(R.string.set_retail_price)
            requireView().findViewById<TextView>(R.id.tv_account).text = mBean?.posId
            requireView().findViewById<TextView>(R.id.tv_psw).text = mBean?.name
            requireView().findViewById<TextView>(R.id.tv_psw_title).text = getString(R.string.store_manager)
            requireView().findViewById<TextView>(R.id.tv_copy).visibility = View.GONE
        } else if (mType == Constants.TYPE_SPECIALTY_STORE) {
            //专卖
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.add_specialty_store)
            requireView().findViewById<TextView>(R.id.tv_create_success).text = getString(R.string.add_specialty_store_success)
            requireView().findViewById<TextView>(R.id.tv_account_title).text = getString(R.string.specialty_store_account)
            // Specialty stores get no price step: the button is hidden, and its click listener
            // below has no branch for this type.
            requireView().findViewById<Button>(R.id.btn_setprice).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.tv_account).text = mBean?.userId
            requireView().findViewById<TextView>(R.id.tv_psw).text = mBean?.password
            requireView().findViewById<TextView>(R.id.tv_mobile).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_mobile_value).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_mobile_value).text = mBean?.mobile
        }

        requireView().findViewById<Button>(R.id.btn_close).setOnClickListener {
            pop()
        }

        requireView().findViewById<Button>(R.id.btn_setprice).setOnClickListener {
            // MCH and wholesale open AgentPriceFragment in view mode with the user id, passing an
            // empty name when the bean or its name is null. Direct stores open RetailPriceFragment
            // with the POS id.
            if (mType == Constants.TYPE_MCH || mType == Constants.TYPE_WHOLESALE) {
                startWithPop(
                    AgentPriceFragment.newInstance(
                        mBean?.userId,
                        mBean?.name ?: "", mType, Constants.TYPE_VIEW
                    )
                )
            } else if (mType == Constants.TYPE_DIRECT_STORE) {
                startWithPop(RetailPriceFragment.newInstance(mBean?.posId, true))
            }


        }
        requireView().findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            copy()
        }
    }

    /**
     * Bound to the toolbar's navigation icon, so that exit copies the details before popping,
     * unlike btn_close.
     */
    override fun close() {
        copy()
        pop()
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun getBindingViewModel(): Int {
        return 0
    }

     fun copy() {
         if (mBean == null) return
         // For wholesale and specialty stores the mobile number is included. For example, userId
         // "u1", mobile "m1" and password "p1" give 账号:u1  手机:m1 密码:p1. Every other type copies
         // userId and password only. For a direct store, those differ from the POS id and name
         // shown on screen.
         if (mType == Constants.TYPE_WHOLESALE || mType == Constants.TYPE_SPECIALTY_STORE) {
             val cmb =
                 getActivity()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
             cmb.setPrimaryClip(
                 mBean?.let {
                     ClipData.newPlainText(
                         "simple text copy",
                         "账号:" + it.userId + "  手机:" + it.mobile + " 密码:" + it.password
                     )
                 }
             )
         }else{
             val cmb =
                 getActivity()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
             cmb.setPrimaryClip(
                 mBean?.let {
                     ClipData.newPlainText(
                         "simple text copy",
                         "账号:" + it.userId + "  密码:" + it.password
                     )
                 }
             )
         }
        // The toast and the flag follow for any non-null bean, whichever branch ran.
        showToast("复制成功")
        mIsCopy = true
    }

    companion object {
        /**
         * type should be one of the Constants codes that lazyInitView handles; bean defaults to
         * null.
         */
        fun newInstance(type: Int, bean: AddAgentRespondBean? = null): AddSuccessFragment {
            val fragment = AddSuccessFragment()
            // The bean (as its JSON) and type go in the arguments, which a recreated screen gets back.
            fragment.arguments = Bundle().apply {
                putString("bean", JsonUtil.objectToJson(bean))
                putInt("type", type)
            }
            return fragment
        }
    }
}
