/*
 * Scans QR codes to pick out products for conversion to gifts, and for each scan asks ScanVM
 * whether the product can be converted. A scan is either a package code, taken whole when it
 * starts with "pkg" or "packageno", or text containing "?sn=" followed by digits. scanSuccess
 * sends the query, and the getQueryToGiftState callbacks sort the returned sns into convertible
 * ones and six failure categories. The next button sends the convertible set to transferToGift,
 * and success opens GiftPayOrderFragment. An event bus message clears all the collected state.
 */
package com.fentelor.manage.ui.gift

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.model.bean.QueryToGiftStateResponseBean
import com.fentelor.manage.model.bean.ToGiftRequestBean
import com.fentelor.manage.ui.abstract1.AbstractScanQRFragment
import com.fentelor.manage.ui.result.SnResultFragment
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.home.ScanVM
import java.util.regex.Pattern

class ScanToGiftFragment : AbstractScanQRFragment<ScanVM>() {
    private var mPackageId:String? = null
    /**
     * Group 1 captures only the digits, so text ending in "?sn=12345" yields "12345".
     */
    private val pattern = Pattern.compile("\\?sn=(\\d+)")
    /**
     * Holds every sn the server returned from any category, plus package codes. It is used only to
     * reject repeat scans.
     */
    private val mScanedSnList = mutableListOf<String>()
    /**
     * The sorted set drops duplicates and orders by string comparison, so "10" comes before "9".
     */
    private val mCanToGiftSnSet = sortedSetOf<String>()//可以转为礼品的sn列表
    /**
     * Keyed by the six category constants below. Each key is created on the first successful query
     * and then only appended to until clearScanData.
     */
    private var  mDontToLiftSnList:MutableMap<String,MutableList<String>> = mutableMapOf()//不能转为礼品的sn列表
    /**
     * Kept as a string because it is passed straight to SnResultFragment and substituted into the
     * prompt text.
     */
    private var  mFailSnAmount:String = ""//不能转为礼品的sn个数

    companion object {
        fun newInstance() = ScanToGiftFragment()
        const val SALED = "已售出的商品"
        const val NOT_EXISTS = "不存在的商品"
        const val NOT_SUPPORT = "不支持的商品"
        const val GIFT = "已经是礼品"
        const val OTHER_MCH_PRODUCT = "其他代理商的商品"
        const val DELIVERED = "商品已在发货单"

    }


    /**
     * Scoped to this fragment, so the ViewModel and its compositeDisposable live as long as the
     * fragment.
     */
    override fun getViewModel() = ViewModelProvider(this).get(ScanVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.product_to_gift)
        requireView().findViewById<TextImageView>(R.id.tv_scan_tip).text =
            getString(R.string.scan_prompt_to_gift)
        //显示下一步按钮
        requireView().findViewById<TextView>(R.id.btn_next).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.btn_next).setOnClickListener {
            // Only sns the server reported as convertible are sent. Failed categories are never
            // included.
            if (mCanToGiftSnSet.size > 0) {
                viewModel.transferToGift(ToGiftRequestBean(mCanToGiftSnSet.toList()))
            } else {
                showToast(getString(R.string.no_transferable_gifts))
            }
        }
        //无法转为礼品的商品点击事件
        requireView().findViewById<TextView>(R.id.tv_fail_prompt).setOnClickListener {
            start(SnResultFragment.newInstance(mDontToLiftSnList, mFailSnAmount,2))
        }


        registerEventBus()

        // The dialog is shown only to this role. Its confirm callback does nothing, so it serves
        // as a notice.
        if(UserModel.roleType== Constants.ROLE_AGENT_ADMIN) {
            showDialog(
                this._mActivity,
                "",
                getString(R.string.prompt_dialog_to_gift),
                object : CustomDialog.ClickBack {
                    override fun determine() {

                    }
                },
                false)
        }
    }

    //转赠成功
    override fun transferToGiftSuccess(data: OrderResponseBean) {
        start(GiftPayOrderFragment.newInstance(data, mCanToGiftSnSet.toList()))
    }

    //转赠失败
    override fun transferToGiftFail(msg: String?) {
        showToast(msg)
    }

    //注册EventBus
    private fun registerEventBus() {
        // The subscription is added to the ViewModel's compositeDisposable, which ties its cleanup
        // to that container.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe {
            if (it.tag == EventKey.TO_GIFT_CLEAR_SCAN_DATA) {
                clearScanData()
            }
        }.addTo(viewModel.compositeDisposable)
    }

    /**
     *  清除所有已经扫描的数据
     */
    fun clearScanData() {
        // mAmount counts only convertible sns, so it resets to 0 together with the lists.
        mAmount.set(0)
        mScanedSnList.clear()
        mCanToGiftSnSet.clear()
        mDontToLiftSnList.clear()
        mFailSnAmount = ""
        view?.findViewById<TextView>(R.id.tv_fail_prompt)?.visibility = View.GONE
        mPackageId = null
    }


    override fun scanSuccess(result: String) {
        dialog.showWithStatus("扫码成功,正在处理...")
        var sn:String? = result
        // Package codes skip the regex and are sent to the query unchanged.
        val pkg = result.startsWith("pkg") || result.startsWith("packageno")
        if(!pkg){
            val matcher = pattern.matcher(result)
            if(matcher.find()){
                sn = matcher.group(1)
            }else {
                // Each early return re-arms the scanner itself, because no query callback will
                // follow to do it.
                startScanningAgain()
                showToast(getString(R.string.sn_qrcode_type_error))
                return
            }
        }
        sn ?: let {
            startScanningAgain()
            showToast(getString(R.string.sn_qrcode_type_error))
            return
        }

        //防止二次扫码
        val sn2 = mScanedSnList.firstOrNull {
            it == sn
        }
        // A repeat is rejected only if a previous query already returned the sn or recorded the
        // package code. For example, scanning "?sn=12345" again after it came back in any list
        // shows the scanned toast.
        if (!sn2.isNullOrBlank()) {
            startScanningAgain()
            showToast(getString(R.string.sn_qrcode_scanned))
            return
        }
        // mPackageId is read in the success callback to record the package code as scanned.
        if(pkg){//如果是包裹id识别，记录包裹id
            mPackageId = sn
        }else{
            mPackageId = null
        }
        viewModel.queryToGiftState(sn)
    }

    //扫码查询转礼品状态成功
    override fun getQueryToGiftStateSuccess(data: QueryToGiftStateResponseBean) {
        playNotiAndVibrate()
        // Re-arms scanning once results arrive, so the next code can be read.
        startScanningAgain()

        // All seven result lists are recorded, so a failed sn is also refused on a later scan.
        mScanedSnList.addAll(data.successList)
        mScanedSnList.addAll(data.giftList)
        mScanedSnList.addAll(data.notExistsList)
        mScanedSnList.addAll(data.notSupportList)
        mScanedSnList.addAll(data.saledList)
        mScanedSnList.addAll(data.otherMchGoodsList)
        mScanedSnList.addAll(data.deliveryList)
        mPackageId?.run {
            mScanedSnList.add(this)
        }

        // Only successes count. For example, 3 successes and 2 sold items add 3.
        mAmount.set(mAmount.get() + data.successList.size)


        //将当前已扫描数据加入列表中
        if(mDontToLiftSnList[NOT_EXISTS]==null)mDontToLiftSnList[NOT_EXISTS]=ArrayList()
        if(mDontToLiftSnList[NOT_SUPPORT]==null)mDontToLiftSnList[NOT_SUPPORT]=ArrayList()
        if(mDontToLiftSnList[SALED]==null)mDontToLiftSnList[SALED]=ArrayList()
        if(mDontToLiftSnList[GIFT]==null)mDontToLiftSnList[GIFT]=ArrayList()
        if(mDontToLiftSnList[OTHER_MCH_PRODUCT]==null)mDontToLiftSnList[OTHER_MCH_PRODUCT]=ArrayList()
        if(mDontToLiftSnList[DELIVERED]==null)mDontToLiftSnList[DELIVERED]=ArrayList()

        mDontToLiftSnList[NOT_EXISTS]?.addAll(data.notExistsList)
        mDontToLiftSnList[NOT_SUPPORT]?.addAll(data.notSupportList)
        mDontToLiftSnList[SALED]?.addAll(data.saledList)
        mDontToLiftSnList[GIFT]?.addAll(data.giftList)
        mDontToLiftSnList[OTHER_MCH_PRODUCT]?.addAll(data.otherMchGoodsList)
        mDontToLiftSnList[DELIVERED]?.addAll(data.deliveryList)

        // The six keys are always created just above, so the prompt shows only when at least one
        // list holds an sn.
        if(mDontToLiftSnList.values.any { it.isNotEmpty() }){
            requireView().findViewById<TextView>(R.id.tv_fail_prompt).visibility = View.VISIBLE
            // Sums all six lists, so 2 sold plus 1 already-gift gives "3" in place of "{}".
            mFailSnAmount = mDontToLiftSnList.map { it.value.size }.sum().toString()
            requireView().findViewById<TextView>(R.id.tv_fail_prompt).text = getString(R.string.recognized_fail_view).replace("{}",mFailSnAmount)
        }



        //将可以转赠的商品存储起来
        mCanToGiftSnSet.addAll(data.successList)


    }

    //扫码查询转礼品状态失败
    override fun getQueryToGiftStateFail(msg: String?) {
        // Nothing is recorded on failure, so the same code can be scanned again.
        showToast(msg)
        startScanningAgain()
    }

    override fun getLayoutId() = R.layout.fragment_scan_purchase_storage
}
