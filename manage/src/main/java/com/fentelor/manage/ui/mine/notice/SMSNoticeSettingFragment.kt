/*
 * Edits the SMS contact phones for the current pos. initData fills the text box from mPhoneList,
 * which newInstance sets to the caller's list. The save button runs savePhone, which reads up to
 * three numbers from the text and, if each has 11 digits, sends them with addContactPhone. When
 * mAddContactPhoneSuccessLD fires, a toast is shown, the list goes back to NoticeListFragment as
 * the "phone" string list under SMS_NOTICE_PHONE, and the screen closes.
 */
package com.fentelor.manage.ui.mine.notice

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentSmsNoticeSettingBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.PosAddContactPhoneRequest
import com.fentelor.manage.vm.notice.NoticeListVM

import cn.cyvivo.mvvm.net.NetError

import java.util.regex.Pattern

class SMSNoticeSettingFragment: BaseVMFragment<FragmentSmsNoticeSettingBinding>() {

    companion object {
        fun newInstance(phoneList: ArrayList<String>) = SMSNoticeSettingFragment().apply {
            this.mPhoneList = phoneList
        }
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sms_notice_setting
    }

    override fun getViewModel(): NoticeListVM {
        return ViewModelProvider(this).get(NoticeListVM::class.java)
    }

    /**
     * Matches up to three optional runs of 1 to 11 digits, separated by spaces, ASCII commas or
     * full-width commas. find() reads only the first match, so a fourth number is not picked up.
     */
    private val mPattern = Pattern.compile("(\\d{1,11})?\\s*,*，*\\s*(\\d{1,11})?\\s*,*，*\\s*(\\d{1,11})?")

    var mPhoneList = arrayListOf<String>()

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_sms_notation_setting)

        observeData()
        requireView().findViewById<TextView>(R.id.tv_save).setOnClickListener {
            savePhone()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The numbers are joined with a bare comma, which the pattern accepts as a separator when
        // the text is read back.
        requireView().findViewById<EditText>(R.id.edit_phone).setText(mPhoneList.joinToString(",") { "$it" })
    }

    private fun savePhone() {
        val text = requireView().findViewById<EditText>(R.id.edit_phone).text.toString()
        val matcher = mPattern.matcher(text)
        // The numbers are read into a list of their own, so a refused edit leaves the list that
        // NoticeListFragment shows as it was.
        val phones = arrayListOf<String>()
        // Every group is optional, so find() can match an empty run at the start. Text that
        // doesn't begin with digits then leaves all three groups null.
        if (matcher.find()) {
            if (matcher.group(1) != null) {
                phones.add(matcher.group(1)!!)
            }
            if (matcher.group(2) != null) {
                phones.add(matcher.group(2)!!)
            }
            if (matcher.group(3) != null) {
                phones.add(matcher.group(3)!!)
            }
            // Non-blank text that yields no number, such as "abc", is refused here. Blank text
            // passes and saves an empty list.
            if (phones.size == 0 && text.isNotBlank()) {
                showToast("请检查手机号是否输入正确")
                return
            }
            if (phones.size != 0) {
                for (i in phones) {
                    // A group stops at 11 digits, so the 12-digit entry "123456789012" splits into
                    // "12345678901" and "2", and the short second part is refused here.
                    if (i.length != 11) {
                        showToast("请检查手机号是否输入正确")
                        return
                    }
                }
            }
            // Also replaces the list held by NoticeListFragment. With no pos bean, an empty posId is sent.
            mPhoneList.clear()
            mPhoneList.addAll(phones)
            getViewModel().addContactPhone(PosAddContactPhoneRequest(mPhoneList, UserModel.posBean?.posId?:""))
        } else {
            showToast("请检查手机号是否输入正确")
        }
    }

    private fun observeData() {
        val showMessage = Observer<String> { msg ->
            showToast(msg)
        }
        getViewModel().mFailStringLD.observe(this, showMessage)
        getViewModel().mSuccessStringLD.observe(this, showMessage)

        getViewModel().mErrorLD.observe(this, Observer<NetError> {})

        // Only a successful save closes the screen. Failure messages from the other observers
        // appear as toasts and the screen stays open.
        getViewModel().mAddContactPhoneSuccessLD.observe(this, Observer {
            showToast("保存成功")

            setFragmentResult(NoticeListFragment.SMS_NOTICE_PHONE, Bundle().apply {
                putStringArrayList("phone", mPhoneList)
            })

            close()
        })


    }

}
