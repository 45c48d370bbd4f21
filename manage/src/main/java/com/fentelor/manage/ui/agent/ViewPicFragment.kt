/*
 * Shows one image from the URL given to newInstance and offers to delete it. Deleting does not
 * remove anything here: it posts an EventMessage with EventKey.DEL_IMG carrying the image type
 * passed in, then closes, so whatever listens on the bus does the removal.
 */
package com.fentelor.manage.ui.agent

import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider

import com.bumptech.glide.Glide
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentMaterialDetailBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.vm.material.MaterialDetailVM

import kotlinx.android.synthetic.main.fragment_view_pic.*

class ViewPicFragment : BaseVMFragment<FragmentMaterialDetailBinding>() {

    // Identifies which image this is, and it is sent back unchanged in the DEL_IMG event.
    private var mImgType: Int? = null
    private var mImgUrl: String? = null

    companion object {
        fun newInstance(type: Int, url: String) = ViewPicFragment().also {
            it.mImgType = type
            it.mImgUrl = url
        }
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): MaterialDetailVM = ViewModelProvider(this).get(MaterialDetailVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        toolBar.setNavigationOnClickListener {
            close()
        }
        title.text = "图片"
        // Glide loads mImgUrl into photo_view under this fragment's context.
        Glide.with(context!!).load(mImgUrl)
                .into(photo_view)
        tv_del.setOnClickListener {
            BusProvider.getBus()?.post(EventMessage(EventKey.DEL_IMG, mImgType))
            close()
        }
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_view_pic
    }
}
