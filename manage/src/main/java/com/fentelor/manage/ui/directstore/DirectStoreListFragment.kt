/*
 * Shows a paged list of direct stores on top of the shared dealer list fragment, loading it
 * through DirectStoreVM and rendering it with DirectStoreListAdapter. getData sends the page
 * number, time range and selected subordinate to the view model. observeData receives the
 * resulting PageBean, replacing the list on the start page and appending it on later pages. The
 * start page also recomputes mIsOperate, which the adapter and the click handlers read to decide
 * which screens open. An event bus subscription reloads the list on REFRESH_DIRECT_STORE, and its
 * disposable is added to the view model's compositeDisposable.
 */
package com.fentelor.manage.ui.directstore

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.fentelor.manage.R
import com.fentelor.manage.adapter.directstore.DirectStoreListAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentDirectStoreListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.DirectStoreListResponseBean
import com.fentelor.manage.model.bean.DirectStroreReq
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.ui.agent.AbstractDealerListFragment
import com.fentelor.manage.ui.agent.VerifyInviteFragment
import com.fentelor.manage.vm.directstore.DirectStoreVM

import io.reactivex.functions.Consumer

import me.cyvivo.treeview.TreeNode

/**
 * <pre>
 *     desc   : 直营店列表
 * </pre>
 */
class DirectStoreListFragment :
    AbstractDealerListFragment<FragmentDirectStoreListBinding>() {

    /**
     * 直营店列表适配器
     */
    private var mAdapter: DirectStoreListAdapter? = null

    /**
     * 初始化 viewModel
     * @return DirectStoreVM
     */
    override fun getViewModel(): DirectStoreVM {
        // ViewModelProvider scoped to this fragment returns the same DirectStoreVM on every call,
        // so the LiveData observed and the disposables collected here all belong to one instance.
        return ViewModelProvider(this).get(DirectStoreVM::class.java)
    }

    /**
     * 初始化 view
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // requireView throws if no view exists yet, so this relies on being called after the
        // layout has been inflated.
        requireView().findViewById<TextView>(R.id.title).text =
            getString(R.string.title_direct_store_manage)
        // 订阅EventBus
        registerEventBus()
    }

    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    /**
     * 获取所有下级数据
     * @param subMchId String
     * @param subMchType Int?
     * @param parentTreeNode TreeNode<*>
     * @param isSkipLevel Boolean?
     */
    override fun getAllSubList(
        subMchId: String,
        subMchType: Int?,
        parentTreeNode: TreeNode<*>,
        isSkipLevel: Boolean?,
    ) {
        // The subMchType argument is not forwarded; the view model always receives type 1 from
        // this screen.
        getViewModel().getAllSubList(
            subMchId,
            1,
            parentTreeNode,
            isSkipLevel
        )
    }

    /**
     * 初始化RecyclerView
     * 需要初始化的RecyclerView都可以放在这儿
     */
    override fun initRecyclerView() {
        super.initRecyclerView()
        // The first callback opens the detail screen with the current mIsOperate value, and the
        // second opens the retail price screen with false.
        mAdapter = DirectStoreListAdapter(context!!,
            {
                // 查看直营店详情
                start(DirectStoreDetailFragment.newInstance(it.posId, mIsOperate))
            },
            {
                // 跳转设置零售价
                start(RetailPriceFragment.newInstance(it.posId, false))
            })
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<DirectStoreListResponseBean, DirectStoreListAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: DirectStoreListResponseBean?,
                tag: Int,
                holder: DirectStoreListAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
                // A tap only navigates when the record's lockState is 1 and the user may operate;
                // any other state or a null model does nothing beyond the base handling.
                if (model?.lockState == 1) {
                    if (mIsOperate) {
                        start(
                            VerifyInviteFragment.newInstance(
                                model.posId,
                                Constants.TYPE_DIRECT_STORE
                            )
                        )
                    }
                }
            }
        })
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
    }

    /**
     * EventBus
     */
    private fun registerEventBus() {
        // The !! throws if BusProvider returns no bus; otherwise each matching event triggers a
        // fresh load through getData.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
            .subscribe(object : Consumer<EventMessage<*>> {
                override fun accept(it: EventMessage<*>?) {
                    when (it?.tag) {
                        // 刷新列表
                        EventKey.REFRESH_DIRECT_STORE -> {
                            getData()
                        }
                    }
                }
            })
            .addTo(getViewModel().compositeDisposable)
    }

    /**
     * 获取数据
     * @param pageId Int
     */
    override fun getData(pageId: Int) {
        super.getData(pageId)
        // maxPageSize is fixed at Constants.MAX_PAGE_SIZE, and mSelectSub?.id is null when no
        // subordinate is selected, which the request carries as is.
        getViewModel().getDirectStoreList(
            DirectStroreReq(
                pageId,
                maxPageSize = Constants.MAX_PAGE_SIZE,
                mStartTime, mEndTime,
                mSelectSub?.id
            )
        )
    }

    override fun observeData() {
        super.observeData()
        // 获取列表
        getViewModel().mGetStoreListLD.observe(this,
            Observer<PageBean<DirectStoreListResponseBean>> {
                // The recycler view is given the current page number and total page count from the
                // response before the records are bound.
                mXRecyclerView?.setPage(it.current, it.pages)
                // Only the start page recomputes permission and replaces the data; later pages
                // append. Example: a role other than the two salesman roles gets true when
                // mSelectSub is null or its id equals the user's mchId, false for another
                // merchant's id, and either salesman role always gets false.
                if (mPageId == Constants.START_PAGE_ID) {
                    // 操作权限
                    mIsOperate =
                        (UserModel.getRoleType() != Constants.ROLE_PLATFORM_SALESMAN && UserModel.getRoleType() != Constants.ROLE_AGENT_SALESMAN && ((mSelectSub?.id != null && mSelectSub?.id == UserModel.getMchBean()?.mchId) || mSelectSub?.id == null))
                    mAdapter?.mIsOperate = mIsOperate
                    mAdapter?.setData(it.records)
                } else {
                    mAdapter?.addData(it.records)
                }
            })
    }

    /**
     * 切换菜单显示
     */
    override fun toggleMenu() {
        // The popup comes from the base class: here the profit entry and its line1 divider are
        // hidden, and the add entry is relabeled and redirected to AddEditDirectStoreFragment with
        // argument 1 after dismissing the popup.
        super.toggleMenu()
        mTvAddAgent?.text = getString(R.string.add_direct_store) // 添加直营店

        val contentView = mPopupWindow?.contentView
        val line = contentView?.findViewById<View>(R.id.line1)

        mTvSetProfit?.visibility = View.GONE
        line?.visibility = View.GONE

        // 添加直营店
        mTvAddAgent?.setOnClickListener {
            mPopupWindow?.dismiss()
            start(AddEditDirectStoreFragment.newInstance(1))
        }
    }

    companion object {
        fun newInstance(): DirectStoreListFragment {
            return DirectStoreListFragment()
        }
    }


    /**
     * @return Int
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_direct_store_list
    }

}
