/*
 * Sends each scanned code, with this SKU's checkout, purchase and SKU IDs, to the view model as a
 * delivery detail input. The success callback then updates the shared scanned count. newInstance
 * fills the indexes and IDs, and initView uses them to seed mAmount and to wire the prompt to
 * manual input. The count lives in WaitedDeliveryProData: a success writes the server's total into
 * it and posts it, and the observer copies it into mAmount. Failed serials from responses pile up
 * in mMapResult, and their total is shown.
 */
package com.fentelor.manage.ui.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.DeliveryDetailInputRequest
import com.fentelor.manage.model.bean.DeliveryDetailInputResponse
import com.fentelor.manage.model.bean.WaitedDeliveryProData
import com.fentelor.manage.ui.abstract1.AbstractScanQR2Fragment
import com.fentelor.manage.view.TextImageView

class ScanDeliveryFragment : AbstractScanQR2Fragment() {

    /**
     * Together with mSkuIndex, it indexes spuDrafts and then skuDeliveryInfos; if either is null,
     * the count is neither read nor written.
     */
    private var mSpuIndex: Int? = null

    private var mSkuId: Int? = null
    private var mSkuIndex: Int? = null

    private var mCheckoutId: String? = null

    private var mPurchaseId: String? = null

    /**
     * Holds the skuTotalCount from the latest success and stays -1 until the first one.
     */
    private var mDraftsNotShippedNum: Int = -1

    /**
     * This is the shared instance, so count changes posted here reach its other observers as well.
     */
    var mWaitedDeliveryProData = WaitedDeliveryProData.instance
    override fun refreshData() {

    }

    companion object {
        fun newInstance(
            spuIndex: Int,
            skuIndex: Int,
            checkoutId: String,
            purchaseId: String,
            skuId: Int
        ): ScanDeliveryFragment {
            return ScanDeliveryFragment().also {
                it.mSkuId = skuId
                it.mCheckoutId = checkoutId
                it.mPurchaseId = purchaseId
                it.mSpuIndex = spuIndex
                it.mSkuIndex = skuIndex
            }
        }
    }

    /**
     * The stored IDs are passed as they are, even when null, unlike the manual input path, which
     * defaults them to 0 or empty.
     */
    override fun callInterface(scanResult: String) {
        viewModel.deliveryDetailInput(
            DeliveryDetailInputRequest(
                mCheckoutId,
                scanResult,
                mPurchaseId,
                mSkuId
            )
        )
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.scan_delivery)
        val tvScanTip = requireView().findViewById<TextImageView>(R.id.tv_scan_tip)
        tvScanTip.text = getString(R.string.scan_delivery_tips)

        val upRightTv = requireView().findViewById<TextView>(R.id.tv_up_right)
        upRightTv.text = getString(R.string.scan_delivery_end)

        val scanPromptTv = requireView().findViewById<TextView>(R.id.tv_scan_prompt)
        scanPromptTv.text = getString(R.string.scan_delivery_suc_num)

        requireView().findViewById<ImageView>(R.id.arrow_img).visibility = View.VISIBLE
        // Null IDs fall back to 0 or an empty string, so the input screen still opens with SPU and
        // SKU index 0.
        requireView().findViewById<TextView>(R.id.tv_scan_prompt).setOnClickListener {
            start(
                InputProductDetailFragment.newInstance(
                    mSpuIndex ?: 0,
                    mSkuIndex ?: 0,
                    mCheckoutId ?: "",
                    mPurchaseId ?: "",
                    mSkuId ?: 0
                )
            )
        }

        // The direct read below sets mAmount at once, and the observer keeps it in step with later
        // posts.
        observeData()
        mSpuIndex?.let { spuIndex ->
            mSkuIndex?.let { skuIndex ->
                mWaitedDeliveryProData.value?.spuDrafts?.get(spuIndex)?.skuDeliveryInfos?.get(
                    skuIndex
                )?.count?.let { count ->
                    mAmount.set(count)
                }
            }
        }
    }

    private fun observeData() {
        mWaitedDeliveryProData.observe(this) {
            mSpuIndex?.let { spuIndex ->
                mSkuIndex?.let { skuIndex ->
                    mWaitedDeliveryProData.value?.spuDrafts?.get(spuIndex)?.skuDeliveryInfos?.get(
                        skuIndex
                    )?.count?.let { count ->
                        mAmount.set(count)
                    }
                }
            }
        }
    }

    /**
     * For example, a response with skuTotalCount 5 sets this SKU's count to 5 and, through the
     * post and the observer, sets mAmount to 5.
     */
    override fun deliveryDetailInputSuccess(bean: DeliveryDetailInputResponse) {
        playNotiAndVibrate()
        mScanPackSnList.add(mSn)
        startScanningAgain()
        mDraftsNotShippedNum = bean.skuTotalCount
        mSpuIndex?.let { spuIndex ->
            mSkuIndex?.let { skuIndex ->
                mWaitedDeliveryProData.value?.spuDrafts?.get(spuIndex)?.skuDeliveryInfos?.get(
                    skuIndex
                )?.count = bean.skuTotalCount
            }
        }
        // The count was changed inside the same object, so reposting that object is what notifies
        // the observers.
        mWaitedDeliveryProData.postValue(mWaitedDeliveryProData.value)


        // Lists are merged per key, so the number replacing {} counts all failures so far, not
        // just this response's; for example, 2 earlier plus 3 new shows 5.
        if (!bean.mapResult.isNullOrEmpty()) {
            bean.mapResult?.forEach {
                if (mMapResult[it.key] == null) {
                    mMapResult[it.key] = mutableListOf()
                }
                mMapResult[it.key]?.addAll(it.value)
            }
            showToast(getString(R.string.scan_delivery_fail))
            requireView().findViewById<TextView>(R.id.tv_fail_prompt).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_fail_prompt).text =
                getString(R.string.delivery_fail_tip).replace(
                    "{}",
                    mMapResult.values.map { it.size }.sum().toString()
                )
        }
    }


    /**
     * Only the message is shown, and the count and failure lists keep their current values.
     */
    override fun deliveryDetailInputFail(msg: String?) {
        showToast(msg)
        startScanningAgain()
    }

    override fun getViewFailSnType(): Int {
        return 3
    }
}
