/*
 * Screen for creating a promotion from a template or editing an existing one; newInstance picks
 * the mode by whether it received a PromotionDetailReq. lazyInitView wires the toolbar, template
 * picker, calendar and save button, and initData fills the fields from the existing bean in edit
 * mode. Template lists and save results come back through MarketingVM LiveData observed in
 * observeData. A successful create or modify posts a marketing list refresh event on the bus and
 * closes the screen. The chosen times live in mPromotionStartTime and mPromotionEndTime, which
 * only the calendar callback sets; save() and edit() read them together with the store selection
 * held by the parent class.
 */
package com.fentelor.manage.ui.marketing

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAddEditMarketingBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.AddMarketingByTemplateReq
import com.fentelor.manage.model.bean.EditMarketingReq
import com.fentelor.manage.model.bean.PromotionDetailReq
import com.fentelor.manage.model.bean.PromotionTemplateBean
import com.fentelor.manage.model.bean.Region
import com.fentelor.manage.ui.abstract1.AbstractSelectSubFragment
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.calendar.CalendarFragment
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.marketing.MarketingVM

import me.cyvivo.treeview.TreeNode

//新建编辑活动
class AddEditMarketingFragment : AbstractSelectSubFragment<FragmentAddEditMarketingBinding>() {

    /**
     * Existing promotion being edited; stays null in create mode.
     */
    private var mBean: PromotionDetailReq? = null
    private var mType: Int? = null

    companion object {
        fun newInstance(marketingBean:PromotionDetailReq? =null): AddEditMarketingFragment {
            val fragment= AddEditMarketingFragment()
            fragment.mBean=marketingBean
            // Any non-null bean means edit mode, and later checks also treat a null mType as edit.
            fragment.mType=if(marketingBean==null) Constants.TYPE_CREATE else Constants.TYPE_EDIT
            return fragment
        }

    }

    override fun getAllSubList(subMchId: String, subMchType: Int?, parentTreeNode: TreeNode<*>, isSkipLevel: Boolean?) {
        // Always passes the fixed level 3 instead of subMchType, and isSkipLevel is not forwarded.
        viewModel.getAllSubList(subMchId, 3, parentTreeNode)
    }

    // 布局中视图模型变量的绑定 id
    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_add_edit_marketing

    // the layout names the store drawer and its opener layout_drawer, layout_select_sub and tv_select_sub
    override fun findByView(view: View) {
        mDrawerLayout = view.findViewById(R.id.layout_drawer)
        mSelectSubLayout = view.findViewById(R.id.layout_select_sub)
        mTvSubMch = view.findViewById(R.id.tv_select_sub)
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same MarketingVM for the fragment's
     * lifetime.
     */
    override fun getViewModel(): MarketingVM = ViewModelProvider(this).get(MarketingVM::class.java)

    override fun lazyInitView(view: View) {
        // Set before calling the parent, so the flag is already false while the parent's
        // lazyInitView runs.
        mIsSingleSelected = false
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        // Only starts the fetch; the picker itself opens from the mPromotionTemplateListLD
        // observer once the list arrives.
        requireView().findViewById<TextImageView>(R.id.tv_template_value).setOnClickListener {
            //选择模板
            viewModel.getAllPromotionTemplate()
        }

        requireView().findViewById<TextImageView>(R.id.tv_activity_time_value).setOnClickListener {
            showCalendar()
        }
        if (mType == null || mType != Constants.TYPE_CREATE) {
            //编辑
            requireView().findViewById<TextView>(R.id.title).setText(getString(R.string.edit_marketing))
            mTvSubMch?.setOnClickListener {
                showToast("不支持修改活动门店")
            }
            // Replaces the listener set above, so in edit mode tapping the template only shows a
            // toast and loads nothing.
            requireView().findViewById<TextImageView>(R.id.tv_template_value)?.setOnClickListener {
                showToast("不支持修改活动模板")
            }
        } else {
            //添加
            requireView().findViewById<TextView>(R.id.title).setText(getString(R.string.add_marketing))

        }
        // Chooses the request by the same mode test as the title, so a null mType goes to edit().
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener {
            if (mType == null || mType != Constants.TYPE_CREATE) {
                edit()
            } else {
                save()
            }
        }

    }

    /**
     * 展示日历
     */
    fun showCalendar() {
        // The callback receives the two picked date strings, start at index 0 and end at index 1;
        // a null entry becomes an empty string before conversion.
        start(CalendarFragment.newInstance {
            mPromotionStartTime = TimeUtils.convertToStartEnd(it[0]?: "", true)
            mPromotionEndTime = TimeUtils.convertToStartEnd(it[1]?: "", false)
            // In edit mode an end time earlier than the original start timestamp is rejected and
            // the label is left unchanged. A missing original start counts as 0.
            if (mType == null || mType != Constants.TYPE_CREATE) {
                //修改模式
                if (TimeUtils.dateToTimestamp(mPromotionEndTime!!, TimeUtils.pattern2) < (
                        mBean?.promotionModel?.startTime
                            ?: 0L)
                ) {
                    showToast("结束时间不能大于原开始时间")
                    return@newInstance
                }
                val startTimestamp = TimeUtils.dateToTimestamp(mPromotionStartTime!!, TimeUtils.pattern2)
                val originalStartTime: Number = mBean?.promotionModel?.startTime ?: 0
                // With no original start time, the fallback 0 is an Int, so the first condition
                // holds and the toast shows. Otherwise the toast shows whenever the picked start
                // differs from the stored timestamp. In both cases the flow continues and the
                // label is still updated.
                if (originalStartTime !is Long || startTimestamp != originalStartTime) {
                    showToast("开始时间不能调整")
                }
                // The label keeps the original formatted start time and shows the newly picked end
                // string after it.
                requireView().findViewById<TextImageView>(R.id.tv_activity_time_value)?.text = "${TimeUtils.formatData(mBean!!.promotionModel?.startTime)}-${it[1]}"
            } else {
                //新建模式
                requireView().findViewById<TextImageView>(R.id.tv_activity_time_value)?.text = "${it[0]}-${it[1]}"
            }

        })
    }

    /**
     * Set only by the template picker, and save() requires it.
     */
    var mSelectTemplateBean: PromotionTemplateBean? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Only edit mode has data to prefill; in create mode the fields stay empty.
        if (mBean != null) {

            requireView().findViewById<TextImageView>(R.id.tv_template_value).text = mBean?.promotionTemplateName
            requireView().findViewById<EditText>(R.id.edit_activity_name).setText(mBean?.promotionModel?.promotionName)
            requireView().findViewById<TextImageView>(R.id.tv_activity_time_value).text = "${TimeUtils.formatData(mBean!!.promotionModel?.startTime)} - ${TimeUtils.formatData(mBean!!.promotionModel?.endTime)}"
            requireView().findViewById<TextImageView>(R.id.tv_select_sub).text = mBean?.regionName.toString()
            requireView().findViewById<TextView>(R.id.tv_activity_content).text = mBean?.promotionModel?.promotionDesc
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.mFailStringLD.observe(this, Observer {
            showToast(it)
        })
        viewModel.mSuccessStringLD.observe(this, Observer {
            showToast(it)
        })
        // 网络错误不做提示
        viewModel.mErrorLD.observe(this, Observer {
        })
        //选择活动模板
        viewModel.mPromotionTemplateListLD.observe(this, Observer {

            // Inside the callback, it still refers to the observed template list, so position
            // indexes the same list whose names were shown.
            showListToPickerView(_mActivity,it.map { it.promotionTemplateName }) { name, position ->
                mSelectTemplateBean = it[position]
                requireView().findViewById<TextImageView>(R.id.tv_template_value).text = name
                requireView().findViewById<TextView>(R.id.tv_activity_content).text = mSelectTemplateBean?.promotionDesc
            }
        })
        // Create and modify successes are handled the same way: refresh event, toast, then close.
        viewModel.mCreatePromotionSuccessLD.observe(this,  Observer{
            BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_MARKETING_LIST, false))
            showToast("创建成功")
            close()
        })
        viewModel.mModifyPromotionSuccessLD.observe(this,  Observer{
            BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_MARKETING_LIST, false))
            showToast("修改成功")
            close()
        })
    }

    /**
     * Both times stay null until the calendar returns a range, which save() checks.
     */
    private var mPromotionStartTime: String? = null
    private var mPromotionEndTime: String? = null

    /**
     * Checks run in order (template, name, time, stores); the first failure shows its toast and
     * returns false without sending anything.
     */
    fun save():Boolean {
        //新建活动
        if (mSelectTemplateBean == null) {
            showToast("请选择活动模板")
            return false
        }
        if (requireView().findViewById<EditText>(R.id.edit_activity_name).text.toString().isEmpty()) {
            showToast("请输入活动名称")
            return false
        }

        if (mPromotionStartTime == null || mPromotionEndTime == null) {
            showToast("请选择活动时间")
            return false
        }
        if (null == mSelectSubList || mSelectSubList!!.isEmpty()) {

            showToast("请选择活动门店")
            return false
        }

        // Worked example: a selection of [type 1 id A, type 3 id B, type 2 id C] yields Region(A),
        // Region(null, null, B, 0), Region(C, null, null, 1), grouped by type in the order 1, 3,
        // 2. Entries of any other type are dropped.
        val regionList = mutableListOf<Region>()
        val regionBarList: List<Region> = mSelectSubList!!.filter {
            it.type == 1
        }.map {
            Region(it.id)
        }
        regionList.addAll(regionBarList)
        val regionAreaList: List<Region> = mSelectSubList!!.filter {
            it.type == 3
        }.map {
            Region(null, null, it.id, 0)
        }
        regionList.addAll(regionAreaList)
        // Type 2 entries carry their merchant id with the flag 1.
        val regionSiteList: List<Region> = mSelectSubList!!.filter {
            it.type == 2
        }.map {
            Region(it.id, null, null, 1)
        }
        regionList.addAll(regionSiteList)

        // The !! on the template id throws if the chosen template has a null id.
        val bean = AddMarketingByTemplateReq(mSelectTemplateBean?.id!!,
                                             requireView().findViewById<EditText>(R.id.edit_activity_name).text.toString(), mPromotionStartTime!!, mPromotionEndTime!!, regionList)
        viewModel.createPromotionByTemplate(bean)
        return true
    }

    fun edit() {
        //编辑活动
        val id = mBean?.promotionModel?.id

        // Sends the promotion id from mBean, the current name text and mPromotionEndTime.
        // mPromotionEndTime stays null unless the calendar was used on this screen, and the other
        // two slots are always null.
        val bean =
                EditMarketingReq(id,
                                              requireView().findViewById<EditText>(R.id.edit_activity_name).text.toString(),
                                              null, mPromotionEndTime, null)

        //修改活动
        viewModel.modifyPromotion(bean)
    }
}
