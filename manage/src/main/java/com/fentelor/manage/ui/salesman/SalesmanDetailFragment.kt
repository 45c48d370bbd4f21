/*
 * Shows the details of one person and lets the user delete or edit them, with the screen's labels
 * taken from a ResIdStrategy passed in the arguments. In lazyInitView the fragment registers
 * itself as the SalesmanVM callback, and SalesmanVM reports results back through the callback
 * methods below. Each time the fragment becomes visible it queries the detail by userId, and
 * getDetailSuccess caches the result for the delete and edit buttons. A StoreManagerResId strategy
 * also shows a phone line and a list of direct stores. A successful delete shows a toast and
 * closes the screen.
 */
package com.fentelor.manage.ui.salesman

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.storemanager.StoreManagerAdapter
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.databinding.FragmentSalesmanDetailBinding
import com.fentelor.manage.model.bean.DirectStore
import com.fentelor.manage.model.bean.IdRequestBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.SalesmanListResponseBean
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.utils.showToast
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.cb.salesman.SalesmanCB
import com.fentelor.manage.vm.salesman.SalesmanVM

class SalesmanDetailFragment :
    BaseFragment<FragmentSalesmanDetailBinding, SalesmanVM, SalesmanCB>(), SalesmanCB {
    private var mAdapter: StoreManagerAdapter? = null
    /**
     * Read from the arguments on every access; if the key is absent, the value is an empty string.
     */
    private val mUserId get() = requireArguments().getString("userId", "")
    /**
     * If the argument is missing or is not a ResIdStrategy, this cast throws.
     */
    val mResId get() = requireArguments().getSerializable("resId") as ResIdStrategy
    /**
     * Stays null until getDetailSuccess runs, so a delete confirmed before the detail arrives
     * sends no request.
     */
    private var mBean: SalesmanListResponseBean? = null

    /**
     * These three overrides only forward to SalesmanCB's default implementations.
     */
    override fun getDataFail(msg: String) {
        super<SalesmanCB>.getDataFail(msg)
    }

    override fun getDataSuccess(data: PageBean<SalesmanListResponseBean>) {
        super<SalesmanCB>.getDataSuccess(data)
    }

    override fun getDirectStoreListFail(msg: String) {
        super<SalesmanCB>.getDirectStoreListFail(msg)
    }

    // data-binding variable id of the fragment
    override fun getBindingFragment(): Int? = BR.fragment

    override fun getViewModel(): SalesmanVM =
        ViewModelProvider(this).get(SalesmanVM::class.java)

    // data-binding variable id of the view model
    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_salesman_detail


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // This must run before any query below, or the view model's results would not reach this
        // fragment.
        viewModel.setMCallback(this)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = getString(mResId.detailTitle)
        requireView().findViewById<Button>(R.id.btn_delete).setOnClickListener {
            val roleName = getString(mResId.roleName);
            requireContext().showDialog(
                "删除$roleName",
                "确认删除此$roleName?",
                object : CustomDialog.ClickBack {
                    override fun cancel() {
                        super.cancel()
                    }

                    override fun determine(content: String) {
                        super.determine(content)

                    }

                    override fun otherClick() {
                        super.otherClick()
                    }

                    // The no-argument determine is the confirm path that deletes; a null id is
                    // sent as 0.
                    override fun determine() {
                        mBean?.let { bean ->
                            viewModel.deleteSalesman(IdRequestBean(bean.id?:0))
                        }
                    }
                })
        }
        // Opens AddEditSalesmanFragment with the same strategy and the cached bean.
        requireView().findViewById<Button>(R.id.btn_edit).setOnClickListener{
            start(
                mBean?.let { bean ->
                    AddEditSalesmanFragment.newInstance(
                        mResId,
                        bean,
                        false
                    )
                }
            )
        }
        requireView().findViewById<TextView>(R.id.tv_salesman_num_title).text = getString(mResId.no);
        requireView().findViewById<TextView>(R.id.tv_salesman_name_title).text = getString(mResId.itemName);
        // The strategy's runtime type decides whether the store-manager-only views and the store
        // list are used.
        if (mResId is StoreManagerResId) {
            requireView().findViewById<View>(R.id.salesman_phone_line).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_association_direct_store).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recycler_content_layout).visibility =
                View.VISIBLE
            // The adapter is created before initRecyclerView attaches it; for other strategies it
            // stays null, so getDirectStoreListSuccess updates nothing.
            mAdapter = StoreManagerAdapter(requireContext())
            initRecyclerView()
            viewModel.queryDirectStoreList(mUserId)
        }
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_content_layout).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_content_layout).adapter =
            mAdapter
    }

    /**
     * Errors passed here are ignored without any message.
     */
    override fun handleError(throwable: Throwable?) {

    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The detail is fetched again each time the screen becomes visible, so the fields refresh
        // after returning from the edit screen.
        viewModel.querySalesmanDetail(mUserId)
    }

    override fun getDirectStoreListSuccess(bean: List<DirectStore>) {
        super.getDirectStoreListSuccess(bean)
        mAdapter?.setData(bean)
    }

    override fun getDetailSuccess(bean: SalesmanListResponseBean) {
        // This cached bean is what the delete and edit buttons use.
        this.mBean = bean
        requireView().findViewById<TextView>(R.id.tv_salesman_num).text = mBean?.userId
        requireView().findViewById<TextView>(R.id.tv_salesman_name).text= mBean?.name
        requireView().findViewById<TextView>(R.id.tv_salesman_phone).text = mBean?.mobile;
    }

    override fun getDetailFail(msg: String) {
        msg.showToast()
    }

    override fun delDetailSuccess(msg: String) {
        getString(R.string.txt_delete_success).showToast()
        // The screen leaves only after a successful delete; on failure it stays open and shows the
        // server message.
        pop()
    }

    override fun delDetailFail(msg: String) {
        msg.showToast()
    }

    companion object {
        /**
         * Both values go in the arguments, so a recreated screen shows the same user with the same
         * labels.
         */
        fun newInstance(resId: ResIdStrategy, userId: String): SalesmanDetailFragment {
            val fragment = SalesmanDetailFragment()
            fragment.arguments = bundleOf("resId" to resId, "userId" to userId)
            return fragment
        }

    }

}
