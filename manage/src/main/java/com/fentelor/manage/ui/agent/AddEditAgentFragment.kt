/*
 * Form fragment for creating or editing an agent, built on AbstractAddEditFragment. newInstance
 * picks the mode from whether a bean is passed, and lazyInitView sets the title for that mode.
 * findViewId binds the form fields that the shared save logic reads. save checks the name and
 * salesman and lets the base class run its own checks. It then builds one request bean and sends
 * it to the view model as an add or an edit.
 */
package com.fentelor.manage.ui.agent

import android.view.View
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddEditAgentRequestBean
import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.utils.yuanToPenny

class AddEditAgentFragment : AbstractAddEditFragment() {

    override var mType = Constants.TYPE_MCH

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_edit_agent
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Only the title differs between the two modes; the name label gets the same text in both
        // branches.
        if (mIsAdd == Constants.TYPE_CREATE){
            requireView().findViewById<TextView>(R.id.tv_agent_name).text = getString(R.string.agent_item_name)
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_add_agent_title)
        }else{
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_add_agent_edit)
            requireView().findViewById<TextView>(R.id.tv_agent_name).text = getString(R.string.agent_item_name)
        }
    }

    /**
     * Each id must exist in fragment_add_edit_agent; if an id is missing, its field stays null and
     * later ?. calls skip it.
     */
    override fun findViewId(view: View) {
        mToolBar = view.findViewById(R.id.title_agent_add)
        mEtName  = view.findViewById(R.id.edit_agent_name)
        mEtContactName = view.findViewById(R.id.edit_contact)
        mEtPhone = view.findViewById(R.id.edit_phone)
        mTvProvinceCityArea = view.findViewById(R.id.tv_agent_location_value)
        mEtDetailAddress = view.findViewById(R.id.edit_agent_address)
        mTvSalesman = view.findViewById(R.id.tv_agent_saleman_value)
        mEtDeposit = view.findViewById(R.id.edit_agent_deposit)
        mEtCredits = view.findViewById(R.id.edit_agent_credit)
        mEtFrozen = view.findViewById(R.id.edit_agent_bailment)
        mImgLocation = view.findViewById(R.id.img_location)
        mBtn = view.findViewById(R.id.btn_save)
        mGroupSalesman = view.findViewById(R.id.group_salesman)
        mGroupDeposit = view.findViewById(R.id.group_deposit)
    }

    override fun save(isAdd: Boolean):Boolean {
        // A null name field makes this check false, and a name made only of spaces is not empty,
        // so both pass here.
        if (mEtName?.text?.isEmpty() == true){
            showToast("代理商名称不能为空")
            return false
        }
        if (mSalesManChosen == null){
            showToast("业务员不能为空")
            return false
        }
        // The local checks run first, so their toasts appear before any from super.save; any
        // failed check returns false and sends nothing.
        if (!super.save(isAdd))return false
        val addEditAgentRequestBean = AddEditAgentRequestBean(
            null,
            1,
            mEtName?.text.toString(),
            mEtContactName?.text.toString(),
            mEtPhone?.text.toString(),
            mProvince?:"",
            mCity?:"",
            mCounty?:"",
            mEtDetailAddress?.text.toString(),
            NumberUtils.multiply(mEtDeposit?.text.toString(),"100").toDouble(),
            NumberUtils.multiply(mEtCredits?.text.toString(),"100").toDouble(),
            UserModel.userBean?.mchId?:"",
            null,
            mSalesManChosen?.userId.toString(),
            mSalesManChosen?.name?:"",
            "",
            "",
            yuanToPenny(mEtFrozen?.text.toString())
        )
        // An edit sends the same bean, but first sets mchId from the bean the fragment was opened
        // with, or an empty string if there is none.
        if (isAdd){
            getViewModel()?.addAgent(addEditAgentRequestBean)
        }else{
            addEditAgentRequestBean.mchId = mBean?.mchId?:""
            getViewModel()?.editAgent(addEditAgentRequestBean)
        }
        return true
    }

    companion object {
        fun newInstance(agentBean : AgentBean ?= null): AddEditAgentFragment {
            val fragment = AddEditAgentFragment()
            fragment.mBean = agentBean
            // A null bean means create mode; any bean means edit mode, and that bean is kept in
            // mBean.
            if (agentBean == null){
                fragment.mIsAdd = Constants.TYPE_CREATE
            }else{
                fragment.mIsAdd = Constants.TYPE_EDIT
            }
            return fragment
        }
    }
}
