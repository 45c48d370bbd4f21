/*
 * Handles QR scans for direct-sale write-off. scanSuccess turns a scan into a number: a package
 * code starting with "pkg" or "packageno" is used whole, and an item code gives the digits after
 * "?sn=". It then drops duplicates and asks ScanVM to query the number. observeData takes the
 * answer: failures are merged into mMapResult and counted on the fail prompt, while successes join
 * mScanedSnList and raise mAmount. A REFRESH_WRITEOFF bus event can replace that list and count,
 * and the next button passes mScanedSnList to the submit screen.
 */
package com.fentelor.manage.ui.directsales

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.fentelor.manage.R
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.model.bean.QueryWriteOffSnlistReq
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.ui.abstract1.AbstractScanQRFragment
import com.fentelor.manage.ui.gift.GiftPayOrderFragment
import com.fentelor.manage.ui.result.ScanSnResultFragment
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.home.ScanVM

import java.util.ArrayList
import java.util.TreeSet
import java.util.regex.Pattern

/**
 *@说明 直销专区扫码核销
 */
class ScanToWriteOffFragment() : AbstractScanQRFragment<ScanVM>() {

    override fun getViewModel(): ScanVM =
        ViewModelProvider(this).get(ScanVM::class.java)

    companion object {
        fun newInstance(): ScanToWriteOffFragment = ScanToWriteOffFragment()
    }

    private var mPackageId: String? = null
    /**
     * Captures the digits after "?sn=", e.g. "abc?sn=12345&t=1" yields "12345"; a code without
     * digits there does not match.
     */
    private val pattern = Pattern.compile("\\?sn=(\\d+)")
    private var mScanedSnList: MutableList<String> = mutableListOf()
    /**
     * Maps a scanned package code to the numbers returned for it, so a repeat scan of that package
     * counts as a duplicate while all of those numbers are still in mScanedSnList.
     */
    private val mScanedPackageMap: MutableMap<String, List<String>> = mutableMapOf()
    /**
     * Sorted set that transferToGiftSuccess hands, as a list, to the gift payment screen.
     */
    private val mCanToGiftSnSet: TreeSet<String> = sortedSetOf()
    private var mDontToLiftSnList: MutableMap<String, MutableList<String>> = mutableMapOf()
    private var mFailSnAmount: String = ""
    var mSn: String = ""
    private var mSelectSkuList: MutableList<SkuVo> = mutableListOf()

    /**
     * Failed numbers grouped by the key in the query result, merged across scans without repeats
     * and shown by ScanSnResultFragment.
     */
    protected var mMapResult: MutableMap<String, MutableList<String>> = mutableMapOf()




    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        view.findViewById<TextView>(R.id.tv_title).text = "扫码核销"
        view.findViewById<TextImageView>(R.id.tv_scan_tip).text = "请扫描商品或外包装箱上的二维码，确定核销商品"
        view!!.findViewById<Button>(R.id.btn_next).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_up_right).text = "按数量核销"
        view.findViewById<Button>(R.id.btn_next).setOnClickListener {
            // Submitting needs at least one scanned number; the submit screen gets an empty list,
            // 0 and the scanned numbers wrapped in QueryWriteOffSnlistReq.
            if (mScanedSnList.size > 0) {
                start(DirectWriteOffSubmitOrderFragment.newInstance(ArrayList(), 0, QueryWriteOffSnlistReq(mScanedSnList)))
            } else {
                showToast(getString(R.string.no_write_off))
            }
        }
        view.findViewById<TextView>(R.id.tv_scan_prompt).setOnClickListener {
            // The scanned-number list opens only once mAmount is above zero.
            if (mAmount.get() > 0)
            start(DirectWriteOffStockSNListFragment.newInstance(QueryWriteOffSnlistReq(mScanedSnList)))
        }

        view.findViewById<TextView>(R.id.tv_up_right).setOnClickListener {
            start(DirectSaleWirteOffSelectProductFragment.newInstance())
        }
        view.findViewById<TextView>(R.id.tv_fail_prompt).setOnClickListener {
            start(ScanSnResultFragment.newInstance(mMapResult))
        }
        // The bus subscription is tied to viewModel.compositeDisposable, and the LiveData observer
        // is bound to this fragment.
        registerEventBus()
        observeData()
    }

    override fun transferToGiftSuccess(data: OrderResponseBean) {
        start(GiftPayOrderFragment.newInstance(data!!, mCanToGiftSnSet.toList()))
    }

    override fun transferToGiftFail(msg: String?) {
        showToast(msg)
    }

    override fun getLayoutId(): Int = R.layout.fragment_direct_sales_scan_write_off

    private fun registerEventBus() {
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe {
            when (it.getTag()) {
                EventKey.REFRESH_WRITEOFF -> {
                    // Count and list are both replaced by the event's list, so they stay equal in
                    // size; mScanedPackageMap is untouched, so a package whose numbers were
                    // removed here can be scanned again.
                    mAmount.set((it.getEventContent() as QueryWriteOffSnlistReq).snList.size)
                    mScanedSnList =
                        (it.getEventContent() as QueryWriteOffSnlistReq).snList as MutableList<String>
                }
            }
        }.addTo(viewModel.compositeDisposable)
    }

    /**
     * 这里处理了扫二维码的所有逻辑
     * 包含sn的二维码，取 ?sn= 后面的数字作为sn
     * 另外一种二维码pkg09283873-01 通过 pkg 或 packageno 校验
     */
    override fun scanSuccess(result: String) {
        dialog.showWithStatus("扫码成功,正在处理...")
        // A package code keeps the whole scanned string as its number.
        var snNumber: String? = result
        val isPackageType =
            result.startsWith("pkg") || result.startsWith("packageno") //这个是包装上的二维码
        if (!isPackageType) {
            val matcher = pattern.matcher(result)
            // Without "?sn=" digits the code is rejected: scanning restarts and an error toast
            // shows.
            if (!matcher.find()) {
                startScanningAgain()
                showToast(getString(R.string.sn_qrcode_type_error))
                return
            }

            snNumber = matcher.group(1)

        }

        if (snNumber == null) {
            startScanningAgain()
            showToast(getString(R.string.sn_qrcode_type_error))
            return
        }
        // Numbers already in mScanedSnList, and package codes whose numbers are all still in it,
        // count as duplicates. Numbers that failed are kept in mMapResult instead, so they can be
        // scanned again.
        if (mScanedSnList.firstOrNull { snNumber == it }.isNullOrBlank() &&
            mScanedPackageMap[snNumber]?.let { mScanedSnList.containsAll(it) } != true) {


            // Remembers the package code, or null for an item code, so that observeData can file
            // the returned numbers under it.
            mPackageId = if (isPackageType) snNumber else null
            mSn = snNumber
            // The answer arrives through mQueryGoodsDestructionByInfoLD in observeData.
            viewModel.queryToWriteState(mSn)

        } else {
            startScanningAgain()
            showToast(getString(R.string.sn_qrcode_scanned))
            return
        }
    }


    /**
     * 失败的sn按key合并到 mMapResult 并显示失败数量，
     * 否则把成功的sn加入已扫列表并累加数量
     */
    private fun observeData() {
        viewModel.mQueryGoodsDestructionByInfoLD.observe(this, Observer {
            playNotiAndVibrate()
            // Scanning resumes after every answer, success or failure.
            startScanningAgain()
            if (!it.mapResult.isNullOrEmpty()) {

                for (i in it.mapResult.entries) {
                    if (mMapResult.get(i.key) == null) {
                        mMapResult.put(i.key, mutableListOf())
                    }
                    // Adds only numbers not already under that key, e.g. existing [A] plus
                    // incoming [A, B] gives [A, B].
                    mMapResult.get(i.key)?.let { list -> list.addAll(i.value.filterNot { sn -> sn in list }) }
                }
                view!!.findViewById<TextView>(R.id.tv_fail_prompt).visibility = View.VISIBLE
                // Shows the total across all keys in place of "{}", e.g. {k1: [A, B], k2: [C]}
                // shows 3.
                view!!.findViewById<TextView>(R.id.tv_fail_prompt).text=getString(R.string.writeoff_fail_tip).replace("{}", "${mMapResult.values.map { it.size }.sum()}")


            } else {

                // A result with any failure adds nothing here, so none of its numbers count as
                // scanned.
                mScanedSnList.addAll(it.snList)
                mPackageId?.let { pkg -> mScanedPackageMap[pkg] = it.snList.toList() }
                // The count grows by okCount, not by the size of snList.
                mAmount.set(mAmount.get() + it.okCount)

            }

        })

    }

    override fun getQueryToGiftStateFail(msg: String?) {
        // Restarts scanning after a failed query so the user can scan again.
        showToast(msg)
        startScanningAgain()
    }


}
