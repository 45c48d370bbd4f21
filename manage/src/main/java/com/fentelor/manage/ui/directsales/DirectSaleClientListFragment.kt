/*
 * Lists direct-sale client merchants page by page in a recycler view, filtered by channel, open or
 * closed state, search keyword, and the inherited time range and selected subordinate. Each filter
 * change, search action or return to visibility calls getData. getData builds an AgentRequestBean
 * from the fragment's filter fields and the search box, and hands it to DirectSaleVM. Results come
 * back through mGetDataListLD in observeData: the first page replaces the adapter data and
 * recomputes the operate permission, and later pages append. Row callbacks open price or detail
 * screens, or confirm a buyout-state change whose result only redraws the adapter.
 */
package com.fentelor.manage.ui.directsales

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import com.fentelor.manage.R
import com.fentelor.manage.adapter.directsale.DirectSaleAuthorityAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentDirectSaleClientListAgentBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.model.bean.AgentRequestBean
import com.fentelor.manage.model.bean.modBuyoutStateReq
import com.fentelor.manage.ui.agent.AbstractDealerListFragment
import com.fentelor.manage.ui.agent.DetailAgentFragment
import com.fentelor.manage.ui.agent.DetailWholesaleFragment
import com.fentelor.manage.ui.agent.VerifyInviteFragment
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.direct_sale.DirectSaleVM
import me.cyvivo.treeview.TreeNode

class DirectSaleClientListFragment : AbstractDealerListFragment<FragmentDirectSaleClientListAgentBinding>() {

    companion object {
        fun newInstance(): DirectSaleClientListFragment {
            return DirectSaleClientListFragment()
        }
    }


    /**
     * Created in initRecyclerView; until then it is null, so the safe calls in the observers do
     * nothing.
     */
    private var mAdapter: DirectSaleAuthorityAdapter? = null

    /**
     * Channel filter sent with each request; it starts as null, so the first loads carry no
     * channel filter.
     */
    var mChannelType: Int? = null

    private var mType = Constants.TYPE_MCH

    /**
     * Channel names shown in the picker, left empty until the channel selector is first tapped.
     */
    var mChannelTypeList: List<String> = emptyList()

    var mChannelTypeValueList: List<Int> = emptyList()

    /**
     * Starts at 1, matching the open filter, so the first load lists open clients.
     */
    private var mFilterOpenOrNot: Int? = 1

    /**
     * ViewModelProvider scoped to this fragment returns the same DirectSaleVM on every call, so
     * observers registered once still see results of requests made through later calls.
     */
    override fun getViewModel(): DirectSaleVM {
        return ViewModelProvider(this)[DirectSaleVM::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_direct_sale_client_list_agent

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.direct_sale_client_manage)

        requireView().findViewById<TextView>(R.id.tv_select_channel).setOnClickListener {
            // Both arrays are read from resources on the first tap only, then reused on later
            // taps.
            if (mChannelTypeList.isEmpty()) {
                mChannelTypeList = resources.getStringArray(R.array.open_direct_sale_channel_type).toList()

                mChannelTypeValueList = resources.getIntArray(R.array.open_direct_sale_channel_type_value).toList()
            }

            showListToPickerView(_mActivity, mChannelTypeList) { option, pos ->
                requireView().findViewById<TextView>(R.id.tv_select_channel).text = option
                // The value array must stay index-aligned with the name array. A value of 0
                // becomes null, which sends no channel filter in the request.
                mChannelType = if (mChannelTypeValueList[pos] == 0) null else mChannelTypeValueList[pos]
                getData()
            }
        }

        requireView().findViewById<RadioGroup>(R.id.open_select_layout).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.open -> {
                    // The open/close filter is sent as 1 or 0, and every change reloads the list.
                    mFilterOpenOrNot = 1
                    getData()
                }

                R.id.close -> {
                    mFilterOpenOrNot = 0
                    getData()
                }
            }
        }

        // Registers the buyout-state observer with this fragment as lifecycle owner, after the
        // click listeners above are set.
        oberve()
        requireView().findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            showSearchBar()
        }

        requireView().findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            hideSearchBar()
        }

        requireView().findViewById<EditText>(R.id.et_search)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData()
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the search.
            false
        }
    }

    /**显示搜索bar*/
    fun showSearchBar() {
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
        requireView().findViewById<Group>(R.id.group_selected).visibility = View.GONE
        requireView().findViewById<Group>(R.id.group_search).visibility = View.VISIBLE
        // Focus and the soft keyboard go straight to the search field once it becomes visible.
        showSoftInput(requireView().findViewById<EditText>(R.id.et_search))
    }

    /**隐藏搜索bar*/
    fun hideSearchBar() {
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.group_selected).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.group_search).visibility = View.GONE
        // Clearing the field means the next request carries an empty keyword.
        requireView().findViewById<EditText>(R.id.et_search).setText(null as String?)
        hideSoftInput()

    }

    /**
     * The emitted value is never read; any emission only triggers the adapter redraw.
     */
    fun oberve() {
        getViewModel().mOpenDirectLD.observe(this) {
            // Redraws the current items without refetching the list.
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        //View加载完后显示刷新
        Looper.myQueue().addIdleHandler {
            getData()
            false
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Function references hand the adapter its three row actions: the price screen, the detail
        // screen and the open/close confirmation.
        val adapter =
            DirectSaleAuthorityAdapter(requireContext(), ::goAgentPricesale, ::goAgentDetail, ::radioOpen)
        mAdapter = adapter

        mAdapter?.setRecItemClick(object : RecyclerItemCallback<AgentBean, DirectSaleAuthorityAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: AgentBean?,
                tag: Int,
                holder: DirectSaleAuthorityAdapter.ViewHolder
            ) {
                super.onItemClick(position, model, tag, holder)
                // 判断目标商户是否是待支付状态
                if (model?.payState == 0) {
                    // Platform-type users never reach the invite verification screen, even when
                    // mIsOperate is true.
                    if (UserModel.mchBean?.mchType != Constants.TYPE_PLATFORM) {
                        // 判断自己的角色是否可以操作
                        if (mIsOperate) {
                            start(VerifyInviteFragment.newInstance(model.mchId, Constants.TYPE_WHOLESALE))
                        }
                    }
                }

            }
        })


        mXRecyclerView?.adapter = mAdapter
    }

    fun goAgentPricesale(bean: AgentBean) {
        // With a null mchType the let block yields null, and that null is what start receives.
        start(
            bean.mchType?.let {
                DirectSalePriceFragment.newInstance(bean.mchId, bean.mchName, it, Constants.TYPE_VIEW)
            }
        )
    }

    // 开通或关闭直销采购权限
    fun radioOpen(bean: AgentBean) {
        val context = requireContext()
        // A buyoutState of 0 is treated as currently open, so the dialog asks to close. Any other
        // value, including null, asks to open.
        val message = if (bean.buyoutState == 0) "确定要关闭直销采购权限吗" else "确定开通直销采购权限吗"
        val title = if (bean.buyoutState == 0) "关闭直销" else "开通直销"

        context.showDialog(title, message, object : CustomDialog.ClickBack {
            override fun determine() {
                // Sends the bean's current buyoutState together with its mchId.
                getViewModel().openModBuyoutState(modBuyoutStateReq(bean.buyoutState, bean.mchId))
            }
        }, confirmButtonText = "关闭")
    }

    /**
     * mIsOperate is passed on, so the detail screens get the permission computed on the most
     * recent first-page load.
     */
    fun goAgentDetail(bean: AgentBean) {
        // Every type other than TYPE_MCH opens the wholesale detail.
        if (bean.mchType != Constants.TYPE_MCH) {
            start(DetailWholesaleFragment.newInstance(bean.mchId, bean.retailType,mIsOperate))
        } else {
            start(DetailAgentFragment.newInstance(bean.mchId,mIsOperate))
        }
    }

    override fun getAllSubList(
        subMchId: String,
        subMchType: Int?,
        parentTreeNode: TreeNode<*>,
        isSkipLevel: Boolean?
    ) {
        // subMchType is ignored here, and 1 is always passed as the type.
        getViewModel().getAllSubList(subMchId, 1, parentTreeNode, isSkipLevel)
    }

    /**
     * With the default filters (mChannelType null, mFilterOpenOrNot 1, no subordinate selected), a
     * request asks for open clients with no channel filter, MAX_PAGE_SIZE rows per page.
     */
    override fun getData(pageId: Int) {
        super.getData(pageId)
        // The keyword is read from the search field on every request, including paged loads.
        getViewModel().getAgentList(
            AgentRequestBean(
                mChannelType, pageId, mFilterOpenOrNot, Constants.MAX_PAGE_SIZE, mStartTime, mEndTime, mSelectSub?.id,
                requireView().findViewById<EditText>(R.id.et_search).text.toString()
            )
        )
    }

    override fun observeData() {
        super.observeData()
        getViewModel().mGetDataListLD.observe(this) {
            mXRecyclerView?.setPage(it.current, it.pages)
            // The first page replaces the list and recomputes mIsOperate. Later pages only append,
            // reusing the flag set on the first page.
            if (mPageId == Constants.START_PAGE_ID) {
                // 业务员不可操作，未选下级或选中自己时可操作
                mIsOperate =
                    UserModel.roleType != Constants.ROLE_PLATFORM_SALESMAN && UserModel.roleType != Constants.ROLE_AGENT_SALESMAN && (mSelectSub?.id == null || mSelectSub?.id == UserModel.mchBean?.mchId)
                // The flag is set on the adapter before setData, so the new rows are bound with
                // the updated permission.
                mAdapter?.mIsOperate = mIsOperate
                mAdapter?.setData(it.records)

            } else {
                mAdapter?.addData(it.records)
            }
        }
    }
}
