/*
 * A screen for creating a salesperson or viewing, editing and deleting an existing one, together
 * with the stores linked to that person. The "add" and "bean" arguments from newInstance pick the
 * mode once in lazyInitView, which wires the buttons and the role picker and then calls
 * initRecyclerView, observeData and getData in that order. Every server call goes through
 * SalesmanNewVM, and the answers come back only through the LiveData observers. Those observers
 * update the form and the adapter, post refresh events on the bus and leave the screen after an
 * add or a delete. posIds is shared between the store list taps and save(); each full store answer
 * rebuilds it.
 */
package com.fentelor.manage.ui.salesman

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.utils.JsonUtil
import cn.cyvivo.mvvm.utils.ToastUtil
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.salesman.SalesmanManageDetailAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentManageMemberDetailBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.IdRequestBean
import com.fentelor.manage.model.bean.ModSalesmanRequestBean
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.model.bean.SalesManStoreReq
import com.fentelor.manage.model.bean.SalesmanListResponseBean
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.view.FormTitle
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.salesman.SalesmanNewVM

//新增编辑销售人员
class AddEditSalesmanManageFragment : BaseVMFragment<FragmentManageMemberDetailBinding>() {
    /**
     * Read again from the arguments on every access; Bundle.getBoolean gives false when the key
     * holds null or is absent.
     */
    private val isAdd: Boolean? get() = requireArguments().getBoolean("add")
    /**
     * Parsed from the JSON argument on first use only, so later reads share one instance.
     */
    private val mBean: SalesmanListResponseBean? by lazy { JsonUtil.jsonToBean(requireArguments().getString("bean"), SalesmanListResponseBean::class.java) }

    companion object {
        // true 新增状态
        fun newInstance(
            resId: ResIdStrategy,
            bean: SalesmanListResponseBean? = null,
            add: Boolean? = null
        ): AddEditSalesmanManageFragment {
            // The record (as its JSON), mode and resource strategy go in the arguments, which a
            // recreated screen gets back.
            val frag = AddEditSalesmanManageFragment()
            frag.arguments = bundleOf("bean" to JsonUtil.objectToJson(bean), "add" to add, "resId" to resId)
            return frag
        }
    }

    override fun getBindingFragment() = BR.fragment

    override fun getLayoutId() = R.layout.fragment_manage_member_detail

    override fun getBindingViewModel() = BR.viewModel

    override fun getViewModel(): SalesmanNewVM =
        ViewModelProvider(this).get(SalesmanNewVM::class.java)

    /**
     * Kept in the arguments by newInstance; lazyInitView reads the page titles from it.
     */
    val mResId get() = requireArguments().getSerializable("resId") as ResIdStrategy
    /**
     * Role names shown in the picker; the entry at the same index of mRoleTypeValueList holds that
     * role's id.
     */
    private var mRoleTypeList: List<String> = emptyList()

    //角色Id集合和角色Id类型统一Int类型
    private var mRoleTypeValueList: List<Int> = emptyList()

    //角色id
    var mRoleId: Int? = null
    /**
     * One adapter is built in either branch of lazyInitView and then used by the role picker, the
     * observers and initRecyclerView.
     */
    private var mAdapter: SalesmanManageDetailAdapter? = null

    // xRecyclerview控件
    var mXRecyclerView: XRecyclerView? = null

    //所选门店Id的集合
    var posIds: MutableList<String> =
        ArrayList()

    /**
     * 己经分配数据集合
     */
    var mSelfBelongStoreList: ArrayList<PosBean> = ArrayList()

    /**
     * 全部数据集合
     */
    var mAllStoreList: ArrayList<PosBean> = ArrayList()

    /**
     *  分页初始页
     */
    var mPageId: Int = Constants.START_PAGE_ID

    /**
     * The mode branch must run before initRecyclerView, because that method attaches whichever
     * adapter the branch built.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener { close() }
        // In add mode the store section stays hidden until a role is picked and a store answer
        // arrives.
        if (isAdd == true) {//新增
            requireView().findViewById<FormTitle>(R.id.posnum_title).visibility = View.GONE
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).visibility = View.GONE
            // The role list fills mRoleTypeList through the mRoleTypeListRespLD observer; until it
            // answers, the picker has no entries.
            getViewModel().getMchRoleList()
            mAdapter = SalesmanManageDetailAdapter(requireContext(), rightIconClick = { this@AddEditSalesmanManageFragment.selectItem(it) })
            requireView().findViewById<ImageView>(R.id.arrow_img).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.tv_phone).isEnabled = true
            requireView().findViewById<EditText>(R.id.tv_name).isEnabled = true
            requireView().findViewById<LinearLayout>(R.id.select_role_layout).isEnabled = true
            requireView().findViewById<TextView>(R.id.tv_role).text = "请选择人员角色"
            requireView().findViewById<TextView>(R.id.tv_role).setTextColor(resources.getColor(R.color.prompt)) //给输入框单独设置颜色 ，不使用全局默认颜色
            requireView().findViewById<TextView>(R.id.pageTitle).text = getString(mResId.getAddTitle())
            requireView().findViewById<Button>(R.id.btn_delete).visibility = View.GONE
            requireView().findViewById<Button>(R.id.btn_edit).text = "保存"
            // The adapter starts in edit mode so store taps reach selectItem straight away.
            mAdapter!!.setEdit(true)
        } else {// 非新增 为编辑状态
            mAdapter = SalesmanManageDetailAdapter(requireContext()) {
                this@AddEditSalesmanManageFragment.selectItem(it)
            }
            requireView().findViewById<EditText>(R.id.tv_phone).isEnabled = false
            requireView().findViewById<EditText>(R.id.tv_name).isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.select_role_layout).isEnabled = false
            requireView().findViewById<TextView>(R.id.pageTitle).text = getString(mResId.getEditTitle())
            setData()
        }
        //选择角色
        requireView().findViewById<LinearLayout>(R.id.select_role_layout).setOnClickListener {
            // The picker only has entries after the role list has loaded; in edit mode the layout
            // is disabled, so this listener does not fire.
            showListToPickerView(_mActivity as Activity, mRoleTypeList) { roleName, pos ->
                requireView().findViewById<TextView>(R.id.tv_role)
                    .setTextColor(resources.getColor(R.color.c2)) //给输入框单独设置颜色 ，不使用全局默认颜色
                //设置角色Id
                mAdapter!!.setMRoleId(mRoleTypeValueList[pos])
                // pos indexes both parallel lists; for roles [A id 3, B id 5], picking index 1
                // sets mRoleId to 5.
                mRoleId = mRoleTypeValueList[pos]
                // Asks for the stores that fit the chosen role; the answer replaces the store list
                // and posIds.
                getViewModel().getStoresPosAssistantAmount(
                    SalesManStoreReq(
                        roleId = mRoleId,
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_role).text = roleName
            }
        }
        // 删除
        requireView().findViewById<Button>(R.id.btn_delete).setOnClickListener {
            // The title template's {name} becomes, for example, "Li(店员)"; with no bean both parts
            // print as "null".
            showDialog(
                requireContext(),
                getString(R.string.del_member_title).replace("{name}", "${mBean?.name}(${mBean?.roleName})"),
                getString(R.string.del_member_remind),
                object : CustomDialog.ClickBack {
                    override fun determine() {
                        mBean?.let {
                            // The delete request sends only the record id; a success reaches the
                            // mDelRoleRespLD observer, which closes the screen.
                            getViewModel().delSalesman(
                                IdRequestBean(
                                    it.id,
                                )
                            )
                        }
                    }
                },
                layout = CustomDialog.LAYOUT2
            )
        }
        // 编辑
        requireView().findViewById<Button>(R.id.btn_edit).setOnClickListener {
            // The button label doubles as the mode flag: any label other than "保存" means the
            // record is only being viewed, so a tap switches to editing.
            if (requireView().findViewById<Button>(R.id.btn_edit).text != "保存") {
                requireView().findViewById<TextImageView>(R.id.tv_phone_prompt).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btn_delete).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btn_edit).text = "保存"
                mAdapter?.setEdit(true)
                requireView().findViewById<EditText>(R.id.tv_phone).isEnabled = true
                requireView().findViewById<EditText>(R.id.tv_name).isEnabled = true
                // While editing, the role picker stays disabled, so the role cannot change during
                // an edit.
                requireView().findViewById<LinearLayout>(R.id.select_role_layout).isEnabled  = false
                requireView().findViewById<ImageView>(R.id.arrow_img).visibility = View.GONE
                //销售人员关联门店
                getViewModel().getStoresPosAssistantAmount(
                    SalesManStoreReq(
                        roleId = mBean?.roleId,
                        userId = mBean?.userId
                    )
                )
            } else {
                // Checks run in the order name, phone, role, and only the first failure is shown
                // as a toast.
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.tv_name).text)) {
                    ToastUtil.showShort(requireContext(), "姓名不能为空")
                } else if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.tv_phone).text)) {
                    ToastUtil.showShort(requireContext(), "手机号码不能为空")
                } else {
                    // The role check compares against the placeholder set in add mode; in edit
                    // mode setData has already put a role name there.
                    if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.tv_role).text) || requireView()
                            .findViewById<TextView>(R.id.tv_role).text.toString() == "请选择人员角色"
                    ) {
                        ToastUtil.showShort(requireContext(), "请选择人员角色")
                    } else {
                        save()
                    }
                }
            }
        }
        initRecyclerView()
        observeData()
        getData()
    }

    /**
     * Toggles one store in posIds: a tapped store already in the list is removed, otherwise it is
     * added. A store without a posId is never added.
     */
    private fun selectItem(bean: PosBean) {
        if (this@AddEditSalesmanManageFragment.posIds.contains(bean.posId)) {
            this@AddEditSalesmanManageFragment.posIds.remove(bean.posId)
        } else {
            bean.posId?.let { this@AddEditSalesmanManageFragment.posIds.add(it) }
        }
    }

    /**
     * Fills the read-only form from the record and passes its role to the adapter.
     */
    private fun setData() {
        requireView().findViewById<EditText>(R.id.tv_name).setText(mBean?.name)
        requireView().findViewById<EditText>(R.id.tv_phone).setText(mBean?.mobile)
        // Role id 5 shows as "店长" and any other id, null included, shows as "店员".
        requireView().findViewById<TextView>(R.id.tv_role).text = if (mBean?.roleId == 5) "店长" else "店员"
        mAdapter!!.setMRoleId(mBean?.roleId)
    }

    private fun getData() {
        // isAdd is false when newInstance gets no add, so this takes the edit path, as
        // lazyInitView does.
        if (!isAdd!!) {
            //销售人员关联门店
            getViewModel().getStores(
                SalesManStoreReq(
                    roleId = mBean?.roleId,
                    userId = mBean?.userId
                )
            )
        }
    }

    // 初始化列表view，设置列表
    private fun initRecyclerView() {
        // Both the view lookup and its recyclerView are reached through safe calls, so every step
        // below is skipped when they are missing.
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.recyclerView
        mXRecyclerView?.useDefLoadMoreView() //使用默认的上拉加载更多视图
        mXRecyclerView?.verticalLayoutManager(getContext())
        //刷新与加载更多监听
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            // Pull to refresh reloads only the assigned stores; in add mode getData does nothing.
            override fun onRefresh() {
                getData()
            }

            // Loading more is left empty, so the list is never paged.
            override fun onLoadMore(page: Int) {
            }
        })
        //条目点击监听
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<PosBean, SalesmanManageDetailAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int, model: PosBean, tag: Int,
                holder: SalesmanManageDetailAdapter.ViewHolder
            ) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        // The adapter is attached here, after the click callback is set on it.
        mXRecyclerView?.adapter = mAdapter
    }

    /**
     * 新增编辑销售人员提交信息
     */
    fun save() {
        // In add mode no id or userId is sent; the chosen mRoleId and the current posIds go with
        // the name and phone.
        if (isAdd!!) {//新增
            getViewModel().addSalesman(
                ModSalesmanRequestBean(
                    mobile = requireView().findViewById<EditText>(R.id.tv_phone).text.toString(),
                    name = requireView().findViewById<EditText>(R.id.tv_name).text.toString(),
                    posAssistantIds = posIds,
                    roleId = mRoleId
                )
            )
        } else { //编辑
            // The id is sent as text, so a missing bean would send the string "null".
            getViewModel().modeSalesMan(
                ModSalesmanRequestBean(
                    id = mBean?.id.toString(),
                    mobile = requireView().findViewById<EditText>(R.id.tv_phone).text.toString(),
                    name = requireView().findViewById<EditText>(R.id.tv_name).text.toString(),
                    posAssistantIds = posIds,
                    roleId = mRoleId,
                    userId = mBean?.userId
                )
            )
        }
    }

    //监听viewmodel数据变化
    fun observeData() {
        // Observers are bound to the fragment itself, so they stay attached until the fragment is
        // destroyed.
        getViewModel().mFailStringLD.observe(this) {
            showToast(it)
        }
        getViewModel().mErrorLD.observe(this) {
            showToast(it.message)
        }
        // Both lists are built from the same answer in the same order, which keeps the index
        // pairing that the picker relies on.
        getViewModel().mRoleTypeListRespLD.observe(this) {//角色类型列表
            mRoleTypeList = it.map { it.roleName }
            mRoleTypeValueList = it.map { it.id }
        }

        // A successful add tells listeners of RERESH_ROLE_MANAGE_LIST to reload, then opens
        // SalesmanAddSuccessFragment with the same mResId and the response.
        getViewModel().mAddRoleRespLD.observe(this) {
            BusProvider.getBus()?.post(EventMessage(EventKey.RERESH_ROLE_MANAGE_LIST, false))
            startWithPop(
                SalesmanAddSuccessFragment.newInstance(
                    mResId,
                    it
                )
            )
        }
        // After a delete the list screens are told to reload before this screen closes.
        getViewModel().mDelRoleRespLD.observe(this) {//删除
            BusProvider.getBus()?.post(EventMessage(EventKey.RERESH_ROLE_MANAGE_LIST, ""))
            close()
        }
        // A successful edit returns the form to view mode, reversing the steps the edit button
        // took.
        getViewModel().mModRoleRespLD.observe(this) {//编辑
            requireView().findViewById<Button>(R.id.btn_delete).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btn_edit).text = getString(R.string.agent_detail_edit)
            requireView().findViewById<EditText>(R.id.tv_phone).isEnabled = false
            requireView().findViewById<EditText>(R.id.tv_name).isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.select_role_layout).isEnabled  = false
            requireView().findViewById<ImageView>(R.id.arrow_img).visibility = View.GONE
            mAdapter?.setEdit(false)
            requireView().findViewById<TextImageView>(R.id.tv_phone_prompt).visibility = View.GONE
            // 刷新门店数据
            getViewModel().getStores(
                SalesManStoreReq(
                    roleId = mBean?.roleId,
                    userId = mBean?.userId
                )
            )
            // The refresh event is posted after the store reload has been requested, not after it
            // answers.
            BusProvider.getBus()?.post(EventMessage(EventKey.RERESH_ROLE_MANAGE_LIST, ""))
        }
        //销售人员已分配门店列表请求返回
        getViewModel().mSalesManBelongStoresRespLD.observe(this){
            // A null answer is shown as zero assigned stores and an empty list.
            if(it == null) {
                requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView.hideLoadMoreView();//隐藏上拉加载可视化条目。
                requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).showEmpty();
                requireView().findViewById<FormTitle>(R.id.posnum_title).titleTextView?.text= "已关联门店(0)家"
            }else{
                // The count goes into the header, for example three stores give "已关联门店(3)家".
                requireView().findViewById<FormTitle>(R.id.posnum_title).titleTextView?.text= "已关联门店(${it.size})家"
                // For role id 5, the same id that setData labels "店长", the first store's
                // shopperUserId is passed to the adapter.
                if (null != mBean && mBean!!.roleId == 5 && it.isNotEmpty()) {
                    // 店长
                    mAdapter?.setMShopperUserId(it[0].shopperUserId)
                }
                // The list is cleared and filled again in place, so the adapter gets the same
                // ArrayList object each time.
                mSelfBelongStoreList.clear()
                mSelfBelongStoreList.addAll(it)
                mAdapter?.setData(mSelfBelongStoreList)
            }
        }
        //销售人员全部门店
        getViewModel().mSalesManAttachShopperInfoRespLD.observe(this){
            // This answer also reveals the store section, which add mode hid at start.
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).visibility = View.VISIBLE
            requireView().findViewById<FormTitle>(R.id.posnum_title).titleTextView?.text= "关联门店"
            requireView().findViewById<FormTitle>(R.id.posnum_title).visibility = View.VISIBLE

            // A null answer shows the empty view but leaves posIds and the adapter's earlier data
            // unchanged.
            if(it == null) {
                requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).showEmpty();
            }else{
                //关联销售人员将已关联的门店Id放入pos集合中
                posIds.clear()
                // posIds is rebuilt from the server flags, so taps made before this answer are
                // lost. For stores P1 in, P2 out and P3 in, the result is [P1, P3], and a later
                // tap on P2 adds it.
                it.forEach {
                    if (it.userInPos!!) {
                        it.posId?.let { posId -> posIds.add(posId) }
                    }
                }
                // The full store list replaces the assigned-only list in the adapter;
                // mSelfBelongStoreList is not touched.
                mAdapter?.clearData()
                mAllStoreList.clear()
                mAllStoreList.addAll(it)
                mAdapter?.setData(mAllStoreList)
            }
        }
    }
}
