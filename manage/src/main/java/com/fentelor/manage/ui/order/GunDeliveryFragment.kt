/*
 * Ships one SKU of a purchase order by scan gun. Each scanned code goes to the view model with the
 * checkout, purchase and SKU ids. A success plays a cue, records the serial, resumes scanning and
 * writes the returned SKU total into the shared WaitedDeliveryProData at the spu/sku indexes.
 * Posting that data fires the observer, which copies the count into the base class amount, so the
 * shown number follows the shared data. Failed serials from responses collect in the base map, and
 * their total is shown in a fail prompt.
 */
package com.fentelor.manage.ui.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.CreateGoodsDeliveryResponse
import com.fentelor.manage.model.bean.DeliveryDetailInputRequest
import com.fentelor.manage.model.bean.DeliveryDetailInputResponse
import com.fentelor.manage.model.bean.WaitedDeliveryProData
import com.fentelor.manage.ui.abstract1.AbstractScanQR2Fragment
import com.fentelor.manage.utils.FragmentKeyeventListener
import com.fentelor.manage.view.TextImageView
import me.yokeyword.fragmentation.ISupportFragment

/**
 * 扫码枪 出货
 */
class GunDeliveryFragment : AbstractScanQR2Fragment(), FragmentKeyeventListener {
    //出货需要
    private var mSkuId: Int? = null
    //当前采购单id
    private var mCheckoutId: String? = null
    //采购单id
    private var mPurchaseId: String? = null
    //下标
    private var mSpuIndex: Int? = null
    private var mSkuIndex: Int? = null
    //扫码后返回的 sku 总数
    private var mDraftsNotShippedNum: Int = -1

    companion object {
        /**
         * The values go straight into fields, and both indexes must be non-null for the count
         * lookups below to run.
         */
        fun newInstance(spuIndex: Int, skuIndex: Int, checkoutId: String, purchaseId: String, skuId: Int) =
            GunDeliveryFragment().apply {
                mSkuId = skuId
                mCheckoutId = checkoutId
                mPurchaseId = purchaseId
                mSpuIndex = spuIndex
                mSkuIndex = skuIndex
            }
    }

    /**
     * The base class calls this with the scanned text, and the outcome arrives in
     * deliveryDetailInputSuccess or deliveryDetailInputFail.
     */
    override fun callInterface(scanResult: String) {
        viewModel.deliveryDetailInput(
            DeliveryDetailInputRequest(mCheckoutId, scanResult, mPurchaseId,mSkuId)
        )
    }

     /**
      * This one holder is both observed and posted to in this class, so a count written here
      * reaches every observer of it.
      */
     var mWaitedDeliveryProData: WaitedDeliveryProData = WaitedDeliveryProData.getInstance()


    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.scan_delivery)
        requireView().findViewById<TextImageView>(R.id.tv_scan_tip).text =
            getString(R.string.scan_delivery_tips)
        requireView().findViewById<TextView>(R.id.tv_up_right).text = getString(R.string.scan_delivery_end)
        requireView().findViewById<TextView>(R.id.tv_scan_prompt).text = getString(R.string.scan_delivery_suc_num)
        requireView().findViewById<ImageView>(R.id.arrow_img).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_scan_prompt).setOnClickListener {
            // Opens manual entry with the same ids, passing 0 or an empty string for any null
            // field.
            start(
                InputProductDetailFragment.newInstance(
                    mSpuIndex ?: 0, mSkuIndex ?: 0,  mCheckoutId ?: "",mPurchaseId ?: "",mSkuId?:0
                ) as ISupportFragment
            )
        }
        observeData()

        // Sets the amount at once from the shared data. A null anywhere on the chain skips it, but
        // a null count throws because of !!.
        mSpuIndex?.let {
            if (mSkuIndex != null) {
                mWaitedDeliveryProData.value?.spuDrafts?.get(it)?.skuDeliveryInfos?.get(mSkuIndex!!)
                    ?.let {
                        it.count.let {
                            getMAmount().set(it!!)
                        }
                    }
            }
        }
        // Paired with setOpen(false) in onDestroy.
        setOpen(true)
    }

    override fun refreshData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        setOpen(false)
    }

    private fun observeData() {
        // The emitted value is ignored, and the count is read again from
        // mWaitedDeliveryProData.value at the same indexes.
        mWaitedDeliveryProData.observe(this, Observer<CreateGoodsDeliveryResponse> {
            mSpuIndex?.let {
                if (mSkuIndex != null) {
                    mWaitedDeliveryProData.value?.spuDrafts?.get(it)?.skuDeliveryInfos?.get(mSkuIndex!!)
                        ?.let {
                            it.count.let {
                                getMAmount().set(it!!)
                            }
                        }
                }
            }
        })
    }

    override fun deliveryDetailInputSuccess(bean: DeliveryDetailInputResponse) {
        playNotiAndVibrate()
        // The current serial is recorded only on success.
        getMScanPackSnList().add(getMSn())
        startScanningAgain()

        // A null skuTotalCount throws here, before the shared data is updated.
        mDraftsNotShippedNum = bean.skuTotalCount!!

        mSpuIndex?.let {
            if (mSkuIndex != null) {
                mWaitedDeliveryProData.value?.spuDrafts?.get(it)?.skuDeliveryInfos?.get(mSkuIndex!!)
                    ?.let {
                        it.count = bean.skuTotalCount
                    }
            }
        }
        // Posts the same object again to notify observers, including observeData, which then
        // refreshes the amount on the main thread.
        mWaitedDeliveryProData.postValue(mWaitedDeliveryProData.value)


        // A non-empty mapResult means some serials failed. Lists are appended, never replaced, so
        // the prompt counts failures from all scans so far: keys with 2 and 1 entries now, after 1
        // earlier, show 4.
        if (!bean.mapResult.isNullOrEmpty()) {
            for (key in bean.mapResult!!.keys) {
                if (getMMapResult()[key] == null) {
                    getMMapResult().put(key, ArrayList())
                }
                (getMMapResult()[key] as MutableList<String?>?)
                    ?.addAll(bean.mapResult!![key]!!)
            }
            showToast(getString(R.string.scan_delivery_fail))
            requireView().findViewById<TextView>(R.id.tv_fail_prompt).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_fail_prompt).text =
                getString(R.string.delivery_fail_tip).replace("{}",   getMMapResult().values.map { it.size
                }.sum().toString()
                )
        }
    }

    /**
     * 获取出货明细失败
     */
    override fun deliveryDetailInputFail(msg: String?) {
        // Nothing is recorded, and scanning resumes so the scan can be retried.
        showToast(msg)
        startScanningAgain()
    }


    override fun getViewFailSnType() = 3
}
