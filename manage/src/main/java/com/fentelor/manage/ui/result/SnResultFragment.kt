/*
 * Lists failed serial numbers grouped by reason, under a title and summary chosen by an operation
 * type. newInstance sets the map, the amount text and the type directly as fields, so they must be
 * in place before the view is built. lazyInitView picks the title and summary strings from mType
 * and puts mAmount into the summary. initData adds a bold reason heading for each reason with at
 * least one serial number, followed by one line per serial number, all inside layout_reason.
 */
package com.fentelor.manage.ui.result

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.databinding.FragmentStockResultBinding

class SnResultFragment : BaseVMFragment<FragmentStockResultBinding>() {

    /**
     * Maps each reason to its serial numbers; groups appear in the map's own iteration order.
     */
    var mErrorSnList: Map<String, List<String>> = mapOf()
    /**
     * Replaces every "{}" in the summary template.
     */
    var mAmount: String = ""
    /**
     * Holds one of the companion constants and selects the title and summary in lazyInitView.
     */
    var mType = 0

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }
        // A type matching no branch leaves the title and tv_fail_info untouched. For a template
        // "{} failed" and mAmount "3", the summary reads "3 failed".
        when (mType) {
            // PURCHASE_STORAGE and EXPRESS_NO_STORAGE share one title and summary.
            PURCHASE_STORAGE, EXPRESS_NO_STORAGE -> {
                requireView().findViewById<TextView>(R.id.title).text =
                    getString(R.string.purchase_storage_fail)

                requireView().findViewById<TextView>(R.id.tv_fail_info).text =
                    getString(R.string.storage_fail_info).replace("{}", mAmount)
            }
            TO_GIFT -> {
                requireView().findViewById<TextView>(R.id.title).text = getString(R.string.view_details)

                requireView().findViewById<TextView>(R.id.tv_fail_info).text =
                    getString(R.string.prompt_to_gift_fail).replace("{}", mAmount)
            }
            PARTIAL_DELIVERY -> {
                requireView().findViewById<TextView>(R.id.title).text =
                    getString(R.string.delivery_fail_title)

                requireView().findViewById<TextView>(R.id.tv_fail_info).text =
                    getString(R.string.delivery_fail_title2).replace("{}", mAmount)
            }
            RECYCLE_STORAGE -> {
                requireView().findViewById<TextView>(R.id.title).text =
                    getString(R.string.recycle_fail_title)

                requireView().findViewById<TextView>(R.id.tv_fail_info).text =
                    getString(R.string.recycle_fail_title2).replace("{}", mAmount)
            }
            PRODUCT_SET_QRCODE -> {
                requireView().findViewById<TextView>(R.id.title).text =
                    getString(R.string.recognized_fail)
                requireView().findViewById<TextView>(R.id.tv_fail_info).text =
                    getString(R.string.prompt_product_set_fail).replace("{}", mAmount)
            }
            // Uses the same strings as PRODUCT_SET_QRCODE.
            WRITEOFF_STOCK_QRCODE -> {
                requireView().findViewById<TextView>(R.id.title).text =
                    getString(R.string.recognized_fail)
                requireView().findViewById<TextView>(R.id.tv_fail_info).text =
                    getString(R.string.prompt_product_set_fail).replace("{}", mAmount)
            }
        }
    }

    companion object {
        var i = 1
        const val PURCHASE_STORAGE = 1
        const val TO_GIFT = 2
        const val PARTIAL_DELIVERY = 3
        const val RECYCLE_STORAGE = 4
        const val EXPRESS_NO_STORAGE = 5
        const val PRODUCT_SET_QRCODE = 6
        const val WRITEOFF_STOCK_QRCODE = 7

        /**
         * The values are stored in instance fields, not in the fragment arguments.
         */
        fun newInstance(errorSn: Map<String, List<String>>, amount: String, type: Int): SnResultFragment {
            val fragment = SnResultFragment()
            fragment.mErrorSnList = errorSn
            fragment.mAmount = amount
            fragment.mType = type
            return fragment
        }
    }


    /**
     * Does not call super. A reason whose list is empty gets no heading at all.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mErrorSnList.forEach { (reason, listSn) ->
            if (listSn.isNotEmpty()) {
                addViewReason(reason, listSn)
            }
        }
    }

    /**
     * Appends to layout_reason, so calling it once per reason stacks the groups in call order,
     * each heading directly above its own serial numbers.
     */
    private fun addViewReason(reason: String, listSn: List<String>) {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Converts 15 dp to pixels for the screen density and truncates the result; for
            // example, density 2.625 gives 39.375, stored as 39 px.
            topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.toFloat(), resources.displayMetrics).toInt()
        }.let { layoutParams ->
            val tv = TextView(requireContext())
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)//设置字体为粗体
            tv.layoutParams = layoutParams
            tv.text = reason
            tv.setTextColor(resources.getColor(R.color.tv_color))
            tv.textSize = 15f
            requireView().findViewById<LinearLayout>(R.id.layout_reason).addView(tv)
        }

        // The heading spans the full width, while serial-number lines wrap their content.
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // One params object with a 10 dp top margin is shared by every serial-number line of
            // this reason.
            topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.toFloat(), resources.displayMetrics).toInt()
        }.let { layoutParams ->

            listSn.forEach {
                val tv = TextView(requireContext())
                tv.layoutParams = layoutParams
                tv.text = it
                tv.setTextColor(resources.getColor(R.color.tv_secondary))
                tv.textSize = 14f
                requireView().findViewById<LinearLayout>(R.id.layout_reason).addView(tv)
            }
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun getBindingViewModel(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_result
    }
}
