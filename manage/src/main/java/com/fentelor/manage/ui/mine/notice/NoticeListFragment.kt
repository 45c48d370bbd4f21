/*
 * Shows the notice settings for the current pos: its SMS contact phones and a voice switch for
 * received payments. initData asks the view model for the pos phones, and observeData puts the
 * returned list into mPhoneList and the label. Tapping the label opens SMSNoticeSettingFragment
 * with that list under SMS_NOTICE_PHONE, and onFragmentResult takes the saved list back. The
 * switch state is kept both in the view model and in Constants.RECEIVE_MONEY_SWITCH.
 */
package com.fentelor.manage.ui.mine.notice

import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentNoticeListBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.notice.NoticeListVM

import cn.cyvivo.mvvm.net.NetError

class NoticeListFragment: BaseVMFragment<FragmentNoticeListBinding>() {

    companion object {
        fun newInstance() = NoticeListFragment()
        /**
         * This request code is shared with SMSNoticeSettingFragment, which returns its result
         * under the same value.
         */
        const val SMS_NOTICE_PHONE = 1
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notice_list
    }

    override fun getViewModel(): NoticeListVM {
        // A ViewModelProvider scoped to this fragment gives back the same NoticeListVM on every
        // call, so the observers and the requests share one instance.
        return ViewModelProvider(this).get(NoticeListVM::class.java)
    }

    /**
     * This exact list instance is handed to SMSNoticeSettingFragment, which clears and refills it
     * when a save passes its checks.
     */
    private var mPhoneList = arrayListOf<String>()

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }

        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_notation_setting)
        requireView().findViewById<TextImageView>(R.id.tv_sms_notation_value)
            .setOnClickListener { startForResult(SMSNoticeSettingFragment.newInstance(mPhoneList), SMS_NOTICE_PHONE) }
        requireView().findViewById<Switch>(R.id.switch_voice_notation)
            .setOnCheckedChangeListener { _, isChecked ->
                getViewModel().setReceiveMoneySwitch(isChecked)
                Constants.RECEIVE_MONEY_SWITCH  = isChecked
            }
        
        observeData()

    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        data ?: return

        if (requestCode == SMS_NOTICE_PHONE) {
            mPhoneList = data.getStringArrayList("phone") as ArrayList<String>
            // joinToString uses its default ", " separator, so ["a", "b"] shows as "a, b".
            requireView().findViewById<TextImageView>(R.id.tv_sms_notation_value).text = mPhoneList.joinToString { "$it" }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // With no pos bean, the request is sent with an empty posId. The result comes back through
        // mGetPhonesSuccessLD.
        getViewModel().getPosPhones(UserModel.posBean?.posId?:"")
        Constants.RECEIVE_MONEY_SWITCH = getViewModel().getReceiveMoneySwitch()
        requireView().findViewById<Switch>(R.id.switch_voice_notation).isChecked = Constants.RECEIVE_MONEY_SWITCH
    }

    private fun observeData() {
        val showMessage = Observer<String> { msg ->
            showToast(msg)
        }
        getViewModel().mFailStringLD.observe(this, showMessage)
        getViewModel().mSuccessStringLD.observe(this, showMessage)

        // Network errors are observed by an empty observer, so they show nothing on this screen.
        getViewModel().mErrorLD.observe(this, Observer<NetError> {})

        getViewModel().mGetPhonesSuccessLD.observe(this, Observer {
            // The emitted list is copied, so mPhoneList does not share the instance that the view
            // model posted.
            mPhoneList = ArrayList(it)
            requireView().findViewById<TextImageView>(R.id.tv_sms_notation_value).text = it.joinToString { "$it" }
        })
    }


}
