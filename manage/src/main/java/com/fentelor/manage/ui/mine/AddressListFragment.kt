/*
 * Shows a paged list of addresses with pull-to-refresh, load-more, edit, delete after confirmation
 * and an optional pick-and-return mode. The fragment registers itself as AddressVM's callback, so
 * getData sends a page request and the reply comes back through getAddressListSuccess or
 * getAddressListFail. mPageId records the last requested page, and the success callback uses it to
 * decide whether to replace or append rows. The adapter must be created in lazyInitView before
 * initRecyclerView attaches it. A bus subscription reloads the first page when another screen
 * posts an update.
 */
package com.fentelor.manage.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.mine.AddressAdapter
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAddressListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddressBean
import com.fentelor.manage.model.bean.AddressPageRequestBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.cb.mine.AddressCB
import com.fentelor.manage.vm.mine.AddressVM

class AddressListFragment : BaseFragment<FragmentAddressListBinding, AddressVM, AddressCB>(),
    AddressCB {
    /**
     * Set through newInstance before the fragment is shown; it is passed to the adapter and
     * decides whether tapping a row returns that address.
     */
    var mIsSelect = false //是否可以选中后返回
    private var mAdapter: AddressAdapter? = null
    /**
     * Holds the page of the latest request so getAddressListSuccess knows whether the reply starts
     * a fresh list.
     */
    private var mPageId = Constants.START_PAGE_ID
    private var mXRecyclerView: XRecyclerView? = null

    companion object {
        fun newInstance(select: Boolean): AddressListFragment {
            return AddressListFragment().apply {
                mIsSelect = select
            }
        }
    }

    override fun getBindingFragment(): Int? = BR.fragment
    override fun getBindingViewModel(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_address_list
    override fun getViewModel(): AddressVM {
        return ViewModelProvider(this).get(AddressVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Must be set before any request is made, otherwise the view model's results have no
        // receiver.
        viewModel.mCallback = this
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_address_list)
        // The two lambdas send a row's edit and delete actions to editAddress and deleteAddress.
        mAdapter = AddressAdapter(context!!, mIsSelect, { addressBean ->
            editAddress(addressBean)
        }, { addressBean ->
            deleteAddress(addressBean)
        })
        requireView().findViewById<TextView>(R.id.tv_add_address).setOnClickListener {
            start(AddressManageFragment.newInstance(type = AddressManageFragment.ADD))
        }
        initRecyclerView()
        registerEventBus()
    }

    private fun editAddress(addressBean: AddressBean) {
        start(AddressManageFragment.newInstance(addressBean, AddressManageFragment.MODIFY))
    }

    private fun deleteAddress(addressBean: AddressBean) {
        // Nothing is deleted until the user confirms; delAddressSuccess then reloads the first
        // page so the removed row disappears.
        showDialog(
            context!!,
            getString(R.string.del_address),
            getString(R.string.is_del_address),
            object : CustomDialog.ClickBack {
                override fun determine() {
                    viewModel.delAddress(addressBean.id)
                }
            })

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    private fun initRecyclerView() {
        mXRecyclerView =
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
                .recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<AddressBean, AddressAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: AddressBean?,
                tag: Int,
                holder: AddressAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
                if (mIsSelect) {
                    // In select mode the tapped address is posted with the SELECT_ADDRESS tag and
                    // the fragment closes; otherwise a tap does nothing beyond the base handling.
                    BusProvider.getBus()?.post(EventMessage(EventKey.SELECT_ADDRESS, model!!))
                    close()
                }
            }
        })
        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            // The view supplies the next page number, while refresh falls back to the start page
            // and so replaces the whole list.
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData()
            }
        })
    }

    /**
     * agentId carries the POS id only for the agent-store role; every other role sends null.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        viewModel.getAddressList(
            AddressPageRequestBean(
                pageId, agentId =
                if (UserModel.roleType == Constants.ROLE_AGENT_STORE) {
                    UserModel.posBean?.posId
                } else {
                    null
                }
            )
        )
    }

    override fun getAddressListSuccess(data: PageBean<AddressBean>) {
        super.getAddressListSuccess(data)
        // Passing the current and total page counts lets the view decide whether load-more is
        // still offered.
        mXRecyclerView?.setPage(data.current, data.pages)
        // For example, a refresh requests START_PAGE_ID and setData replaces the rows, while a
        // load-more for the next page calls addData and appends its records.
        if (mPageId == Constants.START_PAGE_ID) {
            mAdapter?.setData(data.records)
        } else {
            mAdapter?.addData(data.records)
        }
    }

    override fun getAddressListFail(msg: String?) {
        showToast(msg)
    }

    override fun delAddressSuccess(msg: String?) {
        showToast(msg)
        getData()
    }

    override fun delAddressFail(msg: String?) {
        showToast(msg)
    }

    override fun handleError(t: Throwable?) {
        // Any error switches the content layout to its error state instead of showing a toast.
        requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
    }

    private fun registerEventBus() {
        // The subscription is added to the view model's compositeDisposable, so it lasts until
        // that is disposed; only UPDATE_ADDRESS_LIST messages trigger a reload and other tags are
        // ignored.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe {
            if (it.tag == EventKey.UPDATE_ADDRESS_LIST) {
                getData()
            }
        }.addTo(viewModel.compositeDisposable)
    }
}
