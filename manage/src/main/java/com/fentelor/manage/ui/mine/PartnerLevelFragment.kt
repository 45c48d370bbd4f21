/*
 * Shows the partner's level. The layout gets the view model and this fragment as binding
 * variables. Once the partner info arrives, the observer rebuilds a linear layout by hand with an
 * image and one text row per line. The request is sent after both observers are registered.
 */
package com.fentelor.manage.ui.mine

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentPartnerLevelBinding
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.vm.mine.MineVM

/**
 * 合伙人等级: the partner's level (its big icon and name) and what the level brings, one line each.
 * Its back image calls close() through the binding.
 */
class PartnerLevelFragment : BaseVMFragment<FragmentPartnerLevelBinding>() {

    companion object {
        fun newInstance() = PartnerLevelFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_partner_level

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getViewModel(): MineVM = ViewModelProvider(this).get(MineVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        val content = view.findViewById<LinearLayout>(R.id.layout_content)
        getViewModel().mFailStringLD.observe(this, Observer { showToast(it) })
        getViewModel().mPartnerLevelInfoLD.observe(this, Observer { info ->
            content.removeAllViews()
            // The big icon is used when present, else the plain icon. Below it come the level name
            // and then each levelDesc line; a null levelDesc gives just the name.
            content.addView(ImageView(requireContext()).also { ImageUtils.loadRemoteImage(info.bigIcon ?: info.icon, it) })
            (listOf(info.levelName) + (info.levelDesc ?: emptyList())).forEach { line ->
                content.addView(TextView(requireContext()).apply { text = line })
            }
        })
        getViewModel().getPartnerInfo()
    }
}
