/*
 * Shows the invite reward rules as a vertical series of zoomable remote images. lazyInitView sets
 * up the toolbar, registers the observers and then calls getInviteRules, so the observers are in
 * place before the request is made. Each string in the resulting list goes to addView. addView
 * creates a PhotoView, appends it to layout_content and loads the image with that string as its
 * source.
 */
package com.fentelor.manage.ui.partner

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elvishew.xlog.XLog
import com.github.chrisbanes.photoview.PhotoView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentInviteRulesBinding
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.vm.partner.PartnerVM
import cn.cyvivo.mvvm.net.NetError

/**
 *<p>邀请奖励规则</p>
 **/
class InviteRulesFragment : BaseVMFragment<FragmentInviteRulesBinding>() {

    companion object {

        fun newInstance(): InviteRulesFragment {
            return InviteRulesFragment()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_rules
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): PartnerVM {
        return ViewModelProvider(this).get(PartnerVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                close()
            }
        })
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.view_invite_rules)
        observeData()
        getViewModel().getInviteRules()
    }


    private fun observeData() {
        // One observer serves both failure and success messages, and both only show a toast.
        val mFailObserver = Observer<String?> {
            showToast(it)
        }
        getViewModel().mFailStringLD.observe(this, mFailObserver)
        getViewModel().mSuccessStringLD.observe(this, mFailObserver)
        // Network errors are observed with an empty body, so nothing is shown for them.
        getViewModel().mErrorLD.observe(this, Observer<NetError?> {

        })
        // Each string becomes one image, in list order; a null list adds nothing.
        getViewModel().mInviteRulesLD.observe(this, Observer<List<String>?> {
            // An exception in any addView stops the remaining items, and the images already added
            // stay on screen.
            try {
                it?.forEach {
                    addView(it)
                }
            } catch (e: Exception) {
                // Logs a fixed message at info level; the exception itself is not logged.
                XLog.i("解析消息内容出错")
            }
        })
    }

    private fun addView(content: String) {
        val itemImgView = PhotoView(context)
        // Together with WRAP_CONTENT height, this lets the image's height follow its aspect ratio
        // at full width.
        itemImgView.setAdjustViewBounds(true)
        val contentLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Converts 10dp to pixels; at a density of 3.0 this gives 30px, and toInt truncates any
        // fraction.
        contentLayoutParams.topMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
        itemImgView.layoutParams = contentLayoutParams
        // Views are appended without clearing, so a second emission of the rules list would add
        // duplicate images.
        requireView().findViewById<LinearLayout>(R.id.layout_content).addView(itemImgView)
        // The image load starts after the view is added to the layout.
        ImageUtils.loadRemoteImage(content, itemImgView)
    }
}
