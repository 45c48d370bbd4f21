/*
 * Shows one notice message. The id given to newInstance is kept in a field. Once the view is
 * lazily set up, the fragment observes the view model's failure text and detail data, and only
 * then asks the view model for that message. Each delivered detail overwrites the three text
 * views, and each failure text becomes a toast.
 */
package com.fentelor.manage.ui.mine

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.vm.mine.MessageVM

/**
 * 消息详情: one notice message (title, time, content), fetched by its id.
 */
class MessageDetailFragment : BaseVMFragment<ViewDataBinding>() {

    private var mMsgId: String = ""

    companion object {
        fun newInstance(msgId: String): MessageDetailFragment = MessageDetailFragment().apply { mMsgId = msgId }
    }

    override fun getLayoutId(): Int = R.layout.fragment_message_detail

    override fun getBindingViewModel(): Int = 0

    override fun getViewModel(): MessageVM = ViewModelProvider(this).get(MessageVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        view.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        view.findViewById<TextView>(R.id.title).text = getString(R.string.title_message_detail)
        getViewModel().mFailStringLD.observe(this, Observer { showToast(it) })
        getViewModel().mMessageDetailLD.observe(this, Observer {
            view.findViewById<TextView>(R.id.tv_title).text = it.title
            // createTime goes through TimeUtils.formatDataTime, which gives yyyy-MM-dd HH:mm:ss,
            // or an empty text when there is no time.
            view.findViewById<TextView>(R.id.tv_time).text = TimeUtils.formatDataTime(it.createTime)
            view.findViewById<TextView>(R.id.tv_content).text = it.content
        })
        getViewModel().getNoticeMessageDetail(mMsgId)
    }
}
