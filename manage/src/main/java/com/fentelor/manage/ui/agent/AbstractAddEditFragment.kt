/*
 * Runs the shared screen for adding or editing an agent, while subclasses supply the views and the
 * type value. lazyInitView first calls findViewId so the nullable view fields are set, then
 * attaches click handlers and LiveData observers, and adjusts the salesman and deposit groups by
 * role and merchant. initData fills the form from mBean when it is present. The picker reads two
 * parallel lists: mSalesMans holds the beans and mSalesManNames holds their labels at the same
 * indexes. save only validates the form; the add and edit results come back through observeData.
 */
package com.fentelor.manage.ui.agent

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.elvishew.xlog.XLog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentAddEditAgentBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddAgentRespondBean
import com.fentelor.manage.model.bean.Address
import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.SalesmanRespondBean
import com.fentelor.manage.ui.map.AbstractAmapFragment
import com.fentelor.manage.ui.map.MapFragment
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.utils.showCity
import com.fentelor.manage.vm.agent.AgentVM

abstract class AbstractAddEditFragment : AbstractAmapFragment<FragmentAddEditAgentBinding>() {
    /**
     * Display labels for the picker; index i must match mSalesMans[i], because the chosen picker
     * index is used to look up the bean.
     */
    private var mSalesManNames = ArrayList<String>()
    private var mSalesMans = ArrayList<SalesmanRespondBean>()
    /**
     * Agent being edited; when it is null, initData leaves the form empty.
     */
    open var mBean: AgentBean? = null
    open var mGroupDeposit: Group? = null
    open var mImgLocation: ImageView? = null
    open var mBtn: Button? = null
    /**
     * Compared with Constants.TYPE_CREATE in lazyInitView to decide whether the button calls
     * save(true) or save(false).
     */
    open var mIsAdd: Int = Constants.TYPE_CREATE
    open var mEtName: EditText? = null
    open var mToolBar: Toolbar? = null
    open var mEtContactName: EditText? = null
    open var mEtPhone: EditText? = null
    open var mEtDetailAddress: EditText? = null
    open var mEtDeposit: EditText? = null
    open var mEtCredits: EditText? = null
    open var mEtFrozen: EditText? = null
    open var mTvProvinceCityArea: TextView? = null
    open var mTvSalesman: TextView? = null
    /**
     * Salesman sent with the form, set from the picker, from the logged-in user for other roles,
     * or from mBean in initData.
     */
    open var mSalesManChosen: SalesmanRespondBean? = null
    open var mGroupSalesman: Group? = null
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): AgentVM {
        return ViewModelProvider(this).get(AgentVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Must run before the lines below, since every view field stays null until a subclass
        // assigns it here.
        findViewId(view)
        mToolBar?.setNavigationOnClickListener { close() }
        observeData()
        mImgLocation?.setOnClickListener { view: View? -> start(MapFragment.newInstance()) }
        mTvProvinceCityArea?.setOnClickListener { view: View? ->
            hideSoftInput()
            // Stores the pick in the inherited province, city and county fields and shows the
            // three parts joined with no separator.
            showCity(_mActivity) { province: String, city: String, county: String ->
                mProvince = province
                mCity = city
                mCounty = county
                mTvProvinceCityArea?.text = "$province$city$county"
            }
        }
        mTvSalesman?.setOnClickListener { view: View? ->
            hideSoftInput()
            showSalesman { saleman: SalesmanRespondBean ->
                mSalesManChosen = saleman
                mTvSalesman?.text = saleman.name
            }
        }

        if(mIsAdd == Constants.TYPE_CREATE){
            mBtn?.setOnClickListener { v: View? -> save(true) }
        }else{
            mBtn?.setOnClickListener { v: View? -> save(false) }
        }

        //平台管理员和代理商管理者可以选择业务员，其他角色不显示业务员下拉，业务员默认为登录者
        val userBean = UserModel.userBean!!
        val roleType =  UserModel.roleType
        if(roleType == Constants.ROLE_PLATFORM_ADMIN || roleType == Constants.ROLE_AGENT_ADMIN){
            //登录者是平台管理员或代理商管理者,那么显示业务员，并查询业务员列表
            val bean = SalesmanRespondBean("",userBean.name, userBean.userId)
            // The logged-in user goes in at index 0, before any query results, so the picker can
            // offer them even before querySalesman answers.
            mSalesMans.add(bean)
            mSalesManNames.add(bean.name)
            viewModel.querySalesman()
        } else{
            //登录者是 不是 平台管理员和代理商管理者
            mSalesManChosen = SalesmanRespondBean("", userBean.name, userBean.userId)
            mGroupSalesman?.visibility = View.GONE
        }

        val mchBean = UserModel.mchBean
        if(mchBean != null){
            //如果是商户 则不显示保证金
            if(mchBean.mchId == "mplat"){
                //平台
                mGroupDeposit?.visibility = View.VISIBLE
            }else{
                //其他商户
                mEtDeposit?.setText("0")
                mGroupDeposit?.visibility = View.GONE
            }
        }

        // AmountFilter limits what can be typed into the three money fields; the !! throws if the
        // fragment is detached.
        mEtCredits?.filters = arrayOf<InputFilter>(AmountFilter(context!!))
        mEtFrozen?.filters = arrayOf<InputFilter>(AmountFilter(context!!))
        mEtDeposit?.filters = arrayOf<InputFilter>(AmountFilter(context!!))
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBean?.apply {
            mProvince = province
            mCity = city
            mCounty = area
            val name = salesName?:""
            val id = salesId ?:""
            mSalesManChosen = SalesmanRespondBean("", name,id)

            mEtName?.setText(mchName ?: "")
            mEtContactName?.setText(contactUser ?: "")
            mEtPhone?.setText(contactPhone ?: "")
            mTvProvinceCityArea?.setText((mProvince ?:"") +(mCity ?: "")+(mCounty ?: ""))
            mEtDetailAddress?.setText(detailAddr ?:"")
            mTvSalesman?.setText(salesName ?:"")
            // Stored amounts are shown as the result of NumberUtils.div with divisor "100" and 2
            // as its last argument; depositAndCreditRespVo!! throws when the bean lacks that
            // object.
            mEtDeposit?.setText(NumberUtils.div(depositAndCreditRespVo!!.depositAmount.toString(),"100",2))
            mEtCredits?.setText(NumberUtils.div(depositAndCreditRespVo!!.creditLimit.toString(),"100",2))
            mEtFrozen?.setText(NumberUtils.div(mchFreezeMoney.toString(),"100",2))
        }


    }
    open fun observeData() {
        val observer0 = Observer { s: String ->
            showToast(
                s
            )
        }
        // Failure and success strings share one observer, so either one just shows a toast.
        viewModel.mFailStringLD.observe(this, observer0)
        viewModel.mSuccessStringLD.observe(this, observer0)

        viewModel.mErrorLD.observe(this, Observer { })

        viewModel.mAddAgentLD.observe(this, Observer { data: AddAgentRespondBean ->
            val type = mType
            // The typed name overwrites the name in the response before it goes to the success
            // page together with mType.
            data.name = mEtName?.text.toString()
            //添加成功，跳转到成功页面
            startWithPop(AddSuccessFragment.newInstance(type,data))
        })

        // An edit result returns to the previous screen after the success toast; the string itself
        // is not used.
        viewModel.mEditAgentLD.observe(this, Observer { s: String? ->
            showToast(getString(R.string.txt_mod_success))
            pop()
        })

        // Records are appended on each emission with no de-duplication, after the logged-in user
        // entry added in lazyInitView.
        viewModel.mQuerySalesmanLD.observe(this, Observer { data: PageBean<SalesmanRespondBean> ->
            for (bean in data.records) {
                mSalesMans.add(bean)
                mSalesManNames.add(bean.name)
            }
        })
    }

    /**
     * Builds a new picker on each call from the current name list; a choice outside mSalesMans is
     * logged and cb is not called.
     */
    protected fun showSalesman(cb: (saleman:SalesmanRespondBean)->Unit) {
        //条件选择器
        val pvOptions : OptionsPickerView<Any> =  OptionsPickerBuilder(_mActivity,
            OnOptionsSelectListener { options1, options2, options3, v ->
            if(options1<mSalesMans.size){
                cb(mSalesMans[options1])
            } else{
                XLog.e("showSalesman: the index you choose is out of bounds,index:$options1, size:${mSalesMans.size}", null as Throwable?)
            }
        }).setOutSideCancelable(false)
            .setLineSpacingMultiplier(2f)
            .isCenterLabel(false)
            .setTextColorCenter(_mActivity!!.resources.getColor(R.color.btn))
            .setCancelColor(_mActivity!!.resources.getColor(R.color.tv_color))
            .setSubmitColor(_mActivity!!.resources.getColor(R.color.tv_color))
            .setContentTextSize(18)
            .setSubCalSize(16)
            .build<Any>()

        pvOptions.setPicker(mSalesManNames as MutableList<Any>?)

        pvOptions.show()
    }

    /**
     * Returns false at the first failed check after showing its toast, and returns true when all
     * checks pass. A null field skips its empty check, but the phone check needs exactly 11
     * characters.
     */
    open fun save(isAdd : Boolean): Boolean {
        if(mEtContactName != null && mEtContactName?.text?.length == 0 ){
            showToast("联系人姓名不能为空")
            return  false
        }
        if(mEtPhone != null && mEtPhone?.text?.length == 0 ){
            showToast("手机号码不能为空")
            return  false
        }
        if(mEtPhone?.text?.length != 11){
            showToast("手机号码长度不对")
            return  false
        }
        if(mTvProvinceCityArea != null && mTvProvinceCityArea?.text?.length == 0 ){
            showToast("省市区不能为空")
            return  false
        }
        if(mEtDetailAddress != null && mEtDetailAddress?.text?.length == 0 ){
            showToast("详细地址不能为空")
            return  false
        }
        if(mEtDeposit != null && mEtDeposit?.text?.length == 0 ){
            showToast("保证金不能为空")
            return  false
        }
        if(mEtCredits != null && mEtCredits?.text?.length == 0 ){
            showToast("信用额度不能为空")
            return  false
        }

        return true
    }

    /**
     * Passed to AddSuccessFragment after an add succeeds.
     */
    abstract var mType: Int


    /**
     * Fills the detail and area text from an Address given to updateView, after the superclass
     * handles it.
     */
    override fun updateView(address: Address) {
        super.updateView(address)
        mEtDetailAddress?.setText(address.detail)
        mTvProvinceCityArea?.setText("${address.province}${address.city}${address.area}")
    }

    /**
     * Must assign the nullable view fields that lazyInitView and initData use; fields left null
     * are skipped through safe calls.
     */
    abstract fun findViewId(view: View)
}
