/*
 * Shows a payment QR code for a retail order. newInstance passes in the selected products and
 * total, and initData asks SellVM for the code using the current point-of-sale id. The success
 * LiveData loads the returned image URL into the QR view. Until a code has arrived, tapping the QR
 * image requests it again; after that, taps do nothing. Messages from the view model's failure and
 * success LiveData are toasted. The status bar is dark while this screen is visible and light once
 * it is hidden.
 */
package com.fentelor.manage.ui.retail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentReceiptBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.OrderDetail
import com.fentelor.manage.model.bean.ReceiptQrCodeRequestBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper
import com.fentelor.manage.vm.abstract1.SellVM

class ReceiptFragment : BaseVMFragment<FragmentReceiptBinding>() {

    companion object {
        fun newInstance(data: List<OrderDetail>, totalPrice: String): ReceiptFragment {
            return ReceiptFragment().apply {
                mData = data
                mTotalPrice = totalPrice
            }
        }
    }

    var mData = listOf<OrderDetail>()
    var mTotalPrice = ""
    /**
     * Guards the tap-to-retry on the QR image and is set only by the success observer.
     */
    private var mIsGetQRcodeSuccess = false

    override fun getBindingViewModel() = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_receipt

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getViewModel(): SellVM {
        return ViewModelProvider(this).get(SellVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_receipt)
        // The total is shown exactly as the caller passed it, after a yuan sign.
        requireView().findViewById<TextView>(R.id.tv_receipt_amount_value).text = "¥" + mTotalPrice
        requireView().findViewById<ImageView>(R.id.img_qrcode).setOnClickListener {
            if (!mIsGetQRcodeSuccess) {
                getQRcode()
            }
        }
        // Observers use the fragment as lifecycle owner and are registered once the view exists.
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getQRcode()
    }

    /**
     * When there is no POS bean the request goes out with an empty posId.
     */
    fun getQRcode() {
        viewModel.getReceiptQRcode(ReceiptQrCodeRequestBean(
                productSpuIdList = mData,
                posId = UserModel.getPosBean()?.posId ?: ""
        ))
    }

    private fun observeData() {
        with(viewModel) {
            // One observer shows both failure and success texts as toasts.
            val listener = Observer<String> { showToast(it) }
            mFailStringLD.observe(this@ReceiptFragment, listener)
            mSuccessStringLD.observe(this@ReceiptFragment, listener)
            mErrorLD.observe(this@ReceiptFragment, Observer {  })

            mGetReceiptQRcodeSuccessLD.observe(this@ReceiptFragment, Observer {
                // The flag is set before the image loads, so taps stop re-requesting even if
                // loading the picture fails.
                mIsGetQRcodeSuccess = true
                ImageUtils.loadRemoteImage(
                        it.mapResult.qrcodeUrl, requireView().findViewById(R.id.img_qrcode)
                )
            })
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        QMUIStatusBarHelper.setStatusBarDarkMode(_mActivity)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        QMUIStatusBarHelper.setStatusBarLightMode(_mActivity)
    }

    fun cancel() {
        // In the Fragmentation library, popTo with false removes the screens above MainFragment
        // and keeps MainFragment itself.
        popTo(
                MainFragment::class.java,
                false
        )
    }

    fun selectProduct() {
        popTo(
                RetailSelectProductFragment::class.java,
                false
        )
    }
}
