/*
 * Displays the account and password of a newly created salesman, taken from the
 * AddSalesmanRespondBean JSON in the arguments, with the title and labels from the ResIdStrategy.
 * Leaving through the toolbar runs the overridden close, which copies the credentials to the
 * clipboard once before popping, while the close button pops without copying.
 */
package com.fentelor.manage.ui.salesman

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import cn.cyvivo.mvvm.utils.JsonUtil

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.databinding.FragmentSalesmanAddSuccessBinding
import com.fentelor.manage.model.bean.AddSalesmanRespondBean

class SalesmanAddSuccessFragment : BaseVMFragment<FragmentSalesmanAddSuccessBinding>() {

    companion object {
        fun newInstance(
            resId: ResIdStrategy,
            bean: AddSalesmanRespondBean
        ): SalesmanAddSuccessFragment{
            val fragment = SalesmanAddSuccessFragment()
            // The bean (as its JSON) and labels go in the arguments, which a recreated screen gets back.
            fragment.arguments = bundleOf("bean" to JsonUtil.objectToJson(bean), "resId" to resId)
            return fragment
        }

    }

    val mResId get() = requireArguments().getSerializable("resId") as ResIdStrategy

    /**
     * Set by copy, so close copies at most once per instance, even after an earlier direct copy
     * call.
     */
    var mIsCopy = false
    /**
     * Parsed once from the JSON that newInstance stored, on first use in lazyInitView.
     */
    private val mBean: AddSalesmanRespondBean by lazy { JsonUtil.jsonToBean(requireArguments().getString("bean"), AddSalesmanRespondBean::class.java) }
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title)
            .setText(getString(mResId.addTitle))
        requireView().findViewById<TextView>(R.id.tv_create_success)
            .setText(getString(mResId.addSuccessPrompt))

        requireView().findViewById<TextView>(R.id.tv_account_title).setText(getString(mResId.itemAccount))
        requireView().findViewById<TextView>(R.id.tv_account).setText(mBean.mobile)
        requireView().findViewById<TextView>(R.id.tv_psw).setText(mBean.password)
        // This button calls pop directly and skips the clipboard copy that close performs.
        requireView().findViewById<TextView>(R.id.btn_close).setOnClickListener { pop() }
    }

    override fun close() {
        if (!mIsCopy) {
            copy()
        }
        pop()
    }

    fun copy() {
        // The clipboard text labels the mobile as account and adds the password, so the pasted
        // line carries both. The flag then stops close from copying again.
        val cmb = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("simple text copy", "账号:${mBean.mobile} 密码:${mBean.password}"))
        showToast("复制成功")
        mIsCopy = true
    }

    override fun getViewModel(): BaseViewModel? = null


    override fun getBindingFragment(): Int {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        // No view model backs this screen, matching getViewModel returning null, so the binding id
        // for it is 0.
        return 0
    }

    override fun getLayoutId() = R.layout.fragment_salesman_add_success
}
