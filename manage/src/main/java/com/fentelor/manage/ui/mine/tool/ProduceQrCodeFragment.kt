/*
 * Generates and saves a product QR image. The layout gets the view model and this fragment as
 * binding variables. When the view model publishes an image URL, the observer makes the result
 * area visible and loads the URL into img_sn with Glide. Saving reads the bitmap back from that
 * ImageView, so it depends on Glide having drawn it there.
 */
package com.fentelor.manage.ui.mine.tool

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentProduceQrCodeBinding
import com.fentelor.manage.utils.StorageUtils
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.mine.tool.ProduceQrCodeVM

/**
 * 生成二维码: a product's QR image made by the server from its 15-character SN; the image can be
 * saved to the gallery.
 */
class ProduceQrCodeFragment : BaseVMFragment<FragmentProduceQrCodeBinding>() {

    companion object {
        fun newInstance(): ProduceQrCodeFragment = ProduceQrCodeFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_produce_qr_code

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getViewModel(): ProduceQrCodeVM = ViewModelProvider(this).get(ProduceQrCodeVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        view.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        view.findViewById<TextView>(R.id.title).text = getString(R.string.title_produce_qr_code)
        getViewModel().mFailStringLD.observe(this, Observer { showToast(it) })
        getViewModel().imgUrl.observe(this, Observer { url ->
            getViewModel().visibleSnResult.value = View.VISIBLE
            Glide.with(this).load(url).into(view.findViewById<ImageView>(R.id.img_sn))
        })
    }

    /** Empties the SN and hides the last image. */
    fun clearContent() {
        // These three view model fields are reset together: the SN text, the result area's
        // visibility and the enable flag for saving all return to their first state.
        getViewModel().sn.value = ""
        getViewModel().visibleSnResult.value = View.GONE
        getViewModel().enableSaveBtn.value = false
    }

    /** Offers to save the shown QR image to the gallery. */
    fun showShareDialog() {
        showDialog(requireContext(), getString(R.string.save_qr_code), getString(R.string.save_qr_code_tip), object : CustomDialog.ClickBack {
            override fun determine() {
                // The image is taken from whatever the ImageView currently shows. The as? cast
                // gives null while nothing bitmap-backed is shown, and then only a toast appears
                // and nothing is written.
                val drawable = requireView().findViewById<ImageView>(R.id.img_sn).drawable as? BitmapDrawable
                if (drawable == null) {
                    showToast(getString(R.string.locating_image))
                    return
                }
                // The file is named after the current SN; e.g. SN 123456789012345 gives
                // qrcode_123456789012345.jpg in the cache image folder, and saving the same SN
                // again writes over that file.
                StorageUtils.cacheBitmapAndNotifyGallery(requireContext(), drawable.bitmap, Constants.CACHE_IMAGE_DIR_PATH,
                    "qrcode_${getViewModel().sn.value}.jpg")
                showToast(getString(R.string.saved_to_gallery))
            }
        })
    }
}
