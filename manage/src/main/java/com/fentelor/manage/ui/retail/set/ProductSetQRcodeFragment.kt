/*
 * Shows the current product set's QR code and its recognized serial count, and offers actions to
 * create a new set code or open its detail list. The image URL and count are read from the shared
 * ProductSetCodeModel. Creating a code goes through SellVM.addProductSetCode. When
 * mAddProductSetLD emits the new id, the handling state is reset and control moves to the scan-add
 * screen. viewOrModifyCode opens ProductSetDetailFragment in non-scan mode.
 */
package com.fentelor.manage.ui.retail.set

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentReceiptBinding
import com.fentelor.manage.model.ProductSetCodeModel
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.vm.abstract1.SellVM

class ProductSetQRcodeFragment : BaseVMFragment<FragmentReceiptBinding>() {
    companion object {
        fun newInstance() = ProductSetQRcodeFragment()
    }

    override fun getViewModel(): SellVM = ViewModelProvider(this).get(SellVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener {
                close()
            }
        requireView().findViewById<TextView>(R.id.title).text =
            getString(R.string.title_product_set_qrcode)
        ProductSetCodeModel.setQrCodeUrlLiveData.value?.let {
            ImageUtils.loadRemoteImage(it, requireView().findViewById(R.id.img_qrcode))
        }

        // Tapping the image loads the same URL again, so the QR code can be reloaded by hand.
        requireView().findViewById<ImageView>(R.id.img_qrcode).setOnClickListener {
            ProductSetCodeModel.setQrCodeUrlLiveData.value?.let {
                ImageUtils.loadRemoteImage(it, requireView().findViewById(R.id.img_qrcode))
            }
        }

        observeData()
        registerEventBus()
    }


    /**
     * Refreshes the count every time the fragment becomes visible, so deletions made in the detail
     * screen show up on return. The "{}" placeholder gets the count, or "0" when none is set.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        requireView().findViewById<TextView>(R.id.tv_product_num).text =
            getString(R.string.recognized_num).replace(
                "{}", ProductSetCodeModel.successSnCountLiveData.value?.toString() ?: "0"
            )

    }

    private fun observeData() {
        getViewModel().run {
            //失败消息
            mFailStringLD.observe(this@ProductSetQRcodeFragment, Observer {
                showToast(it)
            })

            //成功消息
            mSuccessStringLD.observe(this@ProductSetQRcodeFragment, Observer {
                showToast(it)
            })


            //错误消息
            mErrorLD.observe(this@ProductSetQRcodeFragment, Observer {
            })

            this.mAddProductSetLD.observe(this@ProductSetQRcodeFragment, Observer {
                // The new code becomes the handling id, with its success count reset to 0 and the
                // failed list cleared, before scanning starts.
                ProductSetCodeModel.codeIdHandlingLiveData.value = it
                ProductSetCodeModel.successSnCountHandlingLiveData.value = 0
                ProductSetCodeModel.failedSnListLiveData.value = mutableMapOf()
                val scanAddProductSetCodeFragment =
                    findFragment(ScanAddProductSetCodeFragment::class.java)
                // With no scan-add fragment on the stack, this fragment is replaced by a new one;
                // otherwise this fragment is popped.
                if (scanAddProductSetCodeFragment == null) {
                    this@ProductSetQRcodeFragment.startWithPop(
                        ScanAddProductSetCodeFragment.newInstance()
                    )
                } else {
                    this@ProductSetQRcodeFragment.pop()
                }

            })
        }
    }

    /**
     * Returns without a request when no posId is available.
     */
    fun newProductQRCode() {
        this.getViewModel()
            .addProductSetCode(UserModel.posBean?.posId ?: return)
    }

    fun viewOrModifyCode() {
        // Does nothing until codeIdLiveData holds a value.
        if (ProductSetCodeModel.codeIdLiveData.value != null) {
            this.start(ProductSetDetailFragment.newInstance(false))
        }
    }

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_product_set_qrcode_receipt

    private fun registerEventBus() {

    }

}
