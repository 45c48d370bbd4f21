/*
 * Shows one promotion's details and lets the user switch it on or off or open it for editing. The
 * id comes from the arguments set by newInstance. Each time the fragment becomes visible it asks
 * MarketingVM for the detail, and the detail observer caches it in mMarketingBean and fills the
 * labels. The toggle button confirms first, then sends an EditMarketingReq carrying only the id
 * and target state. A modify-success event fetches the detail again, so the labels and button text
 * follow the new state.
 */
package com.fentelor.manage.ui.marketing

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentDetailMarketingBinding
import com.fentelor.manage.model.bean.EditMarketingReq
import com.fentelor.manage.model.bean.PromotionDetailReq
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.marketing.MarketingVM

class DetailMarketingFragment : BaseVMFragment<FragmentDetailMarketingBinding>() {

    /**
     * This is read from the arguments on every access. It is null only when there are no
     * arguments; a missing key gives 0 from getLong.
     */
    private val mMarketingId: Long? get() = arguments?.getLong("marketingId")
    /**
     * Stays null until the first detail response, and both buttons do nothing until then.
     */
    internal var mMarketingBean: PromotionDetailReq? = null

    // 1 是打开, 2 是关闭
    var mToState: Int = MARKETING_OPEN


    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): MarketingVM {
        return ViewModelProvider(this).get(MarketingVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_marketing
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.detail_marketing)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        requireView().findViewById<Button>(R.id.btn_change).setOnClickListener {
            if (mMarketingBean == null) {
                return@setOnClickListener
            }
            // State 1 targets 2 with a stop prompt and state 2 targets 1 with an enable prompt.
            // Any other state keeps target 1 and shows an empty message.
            var hintStr = ""
            mToState = MARKETING_OPEN
            if (mMarketingBean!!.promotionModel.promotionState == MARKETING_OPEN) {
                hintStr = "确定要停止活动【 ${mMarketingBean!!.promotionModel.promotionName} 】吗？"
                mToState = MARKETING_CLOSE
            } else if (mMarketingBean!!.promotionModel.promotionState == MARKETING_CLOSE) {
                hintStr = "确定要启用活动【 ${mMarketingBean!!.promotionModel.promotionName} 】吗？"
                mToState = MARKETING_OPEN
            }
            // The state change is sent only when the user confirms the dialog.
            showDialog(context!!, "", hintStr, object : CustomDialog.ClickBack {
                override fun determine() {
                    changePromotionState(mToState)
                }
            })
        }
        requireView().findViewById<Button>(R.id.btn_edit).setOnClickListener {
            if (mMarketingBean == null)return@setOnClickListener
            start(AddEditMarketingFragment.newInstance(mMarketingBean))
        }
        observeData()
    }

    /**
     * Because this runs on every visibility, coming back from the edit screen reloads the detail.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mMarketingId?.let {
            viewModel?.getPromotionDetail(it)
        }
    }

    fun observeData() {
        // These observers use the fragment as lifecycle owner and are registered once, from
        // lazyInitView.
        viewModel?.mFailStringLD?.observe(this, Observer<String> { t ->
            showToast(t)
        })
        viewModel?.mSuccessStringLD?.observe(this, Observer<String> { result ->
            showToast(result)
        })
        viewModel?.mErrorLD?.observe(this, Observer { t -> t?.let {} })
        // Fetching the detail again refreshes mMarketingBean and the toggle button label.
        viewModel?.mModifyPromotionSuccessLD?.observe(this, Observer<String> {
            mMarketingId?.let { viewModel?.getPromotionDetail(it) }
            showToast("修改成功")
        })
        viewModel?.mPromotionDetailLD?.observe(this, Observer<PromotionDetailReq> { t ->
            mMarketingBean = t
            // A null template name is shown as 无关联.
            requireView().findViewById<TextView>(R.id.tv_Template_value).text = t.promotionTemplateName ?: "无关联"
            requireView().findViewById<TextView>(R.id.tv_activity_name_value).text = mMarketingBean?.promotionModel?.promotionName
            requireView().findViewById<TextView>(R.id.tv_activity_time_value).text = "${TimeUtils.formatData(mMarketingBean?.promotionModel?.startTime)} - ${TimeUtils.formatData(mMarketingBean?.promotionModel?.endTime)}"
            requireView().findViewById<TextView>(R.id.tv_activity_pos_value).text = mMarketingBean?.regionName.toString()
            // The label names the action: 关闭 when the state is 1, 打开 for any other value.
            requireView().findViewById<Button>(R.id.btn_change).text = if (mMarketingBean!!.promotionModel.promotionState == MARKETING_OPEN) "关闭" else "打开"
            requireView().findViewById<TextView>(R.id.tv_activity_content).text = mMarketingBean?.promotionModel?.promotionDesc
        })
    }

    fun changePromotionState(state: Int): Boolean {
        // Every field except the id and target state is null. The method always returns true.
        val req = EditMarketingReq(mMarketingId!!, null, null, null, state)
        viewModel?.modifyPromotion(req)
        return true
    }

    companion object {
        /**
         * These state codes are compared with promotionModel.promotionState and also sent as the
         * target state.
         */
        val MARKETING_OPEN = 1
        val MARKETING_CLOSE = 2
        fun newInstance(marketingId: Long): DetailMarketingFragment {
            val detailMarketingFragment = DetailMarketingFragment()
            // This stores the id under the same key that mMarketingId reads.
            detailMarketingFragment.arguments = bundleOf("marketingId" to marketingId)
            return detailMarketingFragment
        }
    }
}
