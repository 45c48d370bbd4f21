/*
 * Shows one shared list screen for bank cards, withdrawal choices or settlement card info, chosen
 * by mType, which newInstance sets together with mItemCallback. lazyInitView builds the adapter,
 * sets the title and add button for the mode, wires the recycler view and subscribes to MineVM
 * LiveData. Whenever the fragment becomes visible, and on refresh or load-more, getData asks the
 * view model for either settlement info or the card list. The observers then replace or append
 * adapter rows depending on mPageId, and a tapped row goes to mItemCallback.
 */
package com.fentelor.manage.ui.bank

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.bank.BankCardListAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants.CARD_COMPANY
import com.fentelor.manage.constants.Constants.CARD_PERSONAL
import com.fentelor.manage.constants.Constants.IMG_PAY_QRCODE
import com.fentelor.manage.constants.Constants.ROLE_SALES_ASSISTANT
import com.fentelor.manage.constants.Constants.START_PAGE_ID
import com.fentelor.manage.databinding.FragmentCardDetailBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.vm.mine.MineVM

//银行卡信息页
//他俩共用一个ui
class CardListFragment<T> : BaseVMFragment<FragmentCardDetailBinding>() {
    private var mAdapter: BankCardListAdapter<T>? = null
    /**
     * Page of the last card-list request. The list observer replaces rows when this equals
     * START_PAGE_ID and appends them otherwise.
     */
    private var mPageId = START_PAGE_ID
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Screen mode, matched against the TYPE_ constants in the companion. Any other value keeps the
     * default title and loads the card list.
     */
    var mType: Int = 0
    /**
     * Read on every row tap, so it must be set first, as newInstance does, or the lateinit access
     * throws.
     */
    lateinit var mItemCallback: (T) -> Unit
    override fun getLayoutId() = R.layout.fragment_card_detail
    override fun getBindingFragment() = BR.fragment
    override fun getBindingViewModel() = BR.viewModel

    /**
     * ViewModelProvider scoped to this fragment returns the same MineVM on each call, so requests
     * and observers share one instance.
     */
    override fun getViewModel(): MineVM {
        return ViewModelProvider(this)[MineVM::class.java]
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = getString(R.string.agent_item_bank)
        //TODO 这里把adapter的意义重整一下。
        mAdapter = BankCardListAdapter(context!!, mType) {
            when (it) {
                is BankBean -> {
                    when (it.isPublic) {
                        CARD_PERSONAL -> {
                            start(IdentityCheckFragment.newInstance())
                        }
                        CARD_COMPANY -> {
                            start(AddOrEditPublicBankCardFragment.newInstance(false))
                        }
                        IMG_PAY_QRCODE -> {
                            start(IdentityCheck2Fragment.newInstance())
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
        }
        // Each listed mode overwrites the title set just above.
        when (mType) {
            TYPE_VIEW_CARD_LIST -> {
                val title = requireView().findViewById<TextView>(R.id.title)
                title.text = "银行卡信息"
                val btnAdd = requireView().findViewById<Button>(R.id.btn_add_bank_card)
                btnAdd.visibility = View.VISIBLE
            }
            TYPE_WITHDRAW_SELECT_CARD -> {
                val title = requireView().findViewById<TextView>(R.id.title)
                title.text = "选择提现方式"
                val btnAdd = requireView().findViewById<Button>(R.id.btn_add_bank_card)
                btnAdd.visibility = View.GONE
            }
            TYPE_SETTLEMENT_CARD -> {
                val btnAdd = requireView().findViewById<Button>(R.id.btn_add_bank_card)
                btnAdd.visibility = View.GONE
                val title = requireView().findViewById<TextView>(R.id.title)
                title.text = "易宝结算银行卡管理"
            }
        }
        // Must run after mAdapter is built, because it attaches the row callback to that adapter
        // and installs it.
        initRecyclerView()
        observeData()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Fetches from the start page each time the fragment comes into view.
        getData()
    }

    private fun initRecyclerView() {
        mXRecyclerView =
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
                .recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<T, BankCardListAdapter<T>.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: T,
                tag: Int,
                holder: BankCardListAdapter<T>.ViewHolder
            ) {
                super.onItemClick(position, model, tag, holder)
                // Hands the tapped row, typed as T, to the caller's callback.
                mItemCallback.invoke(model)
            }
        })
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        // Refresh reloads the start page. Load-more passes the library's page number, which
        // getData stores so the observer appends instead of replacing.
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                getData()
            }

            override fun onLoadMore(loadMoreStartPage: Int) {
                getData(loadMoreStartPage)
            }

        })
    }

    //这里分成了两类，一类就是易宝那边的银行信息，不属于本系统
    private fun getData(pageId: Int = START_PAGE_ID) {
        // Settlement mode takes no page and leaves mPageId alone, so its observer replaces rows
        // while mPageId stays at START_PAGE_ID.
        if(mType == TYPE_SETTLEMENT_CARD)
            getViewModel().getSettlementinfoByChannel()
        else{
            // Set before the request so the observer can read it when mBankListLD emits. The page
            // itself is not passed to getBankCardList.
            mPageId = pageId
            getViewModel().getBankCardList()
        }
    }

    private fun observeData() {
        // One toast observer serves both failure and success messages.
        val observer = Observer<String> {
            showToast(it)
        }
        getViewModel().mFailStringLD.observe(this, observer)
        getViewModel().mSuccessStringLD.observe(this, observer)
        getViewModel().mErrorLD.observe(this, Observer {
            // Any error value switches the content layout to its error state; the value itself is
            // not read.
            val recyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
            recyclerView?.showError()
        })
        getViewModel().mBankListLD.observe(this, Observer {
            mXRecyclerView?.setPage(0, 0)
            if (mPageId == START_PAGE_ID) {
                // The cast is unchecked because T is erased, so rows pass on as whatever T the
                // caller chose.
                mAdapter?.setData(it as List<T>)
            } else {
                mAdapter?.addData(it as List<T>)
            }
            // Only view-list mode adjusts the add button, and only from this emission's rows.
            // Example: isPublic values personal, company and QR code hide it. Personal alone, for
            // a sales assistant, also hides it. An empty list falls through to visible.
            if (mType == TYPE_VIEW_CARD_LIST) {
                when {
                    it.map { bean -> bean.isPublic }.containsAll(
                        listOf(
                            CARD_PERSONAL,
                            CARD_COMPANY,
                            IMG_PAY_QRCODE
                        )
                    ) -> {
                        val btnAdd = requireView().findViewById<Button>(R.id.btn_add_bank_card)
                        btnAdd.visibility = View.GONE
                    }
                    // Sales assistants may hold just a personal card, so once one exists nothing
                    // is left for them to add.
                    it.map { bean -> bean.isPublic }.contains(CARD_PERSONAL)
                            && UserModel.roleType == ROLE_SALES_ASSISTANT ->
                    {
                        val btnAdd = requireView().findViewById<Button>(R.id.btn_add_bank_card)
                        btnAdd.visibility = View.GONE
                    }
                    else -> {
                        val btnAdd = requireView().findViewById<Button>(R.id.btn_add_bank_card)
                        btnAdd.visibility = View.VISIBLE
                    }
                }


            }
        })
        // Settlement info arrives as one object, wrapped into a single-row list.
        getViewModel().mSettlementInfoLD.observe(this, Observer {
            mXRecyclerView?.setPage(0, 0)
            if (mPageId == START_PAGE_ID) {
                mAdapter?.setData(arrayListOf(it) as List<T>)
            } else {
                mAdapter?.addData(arrayListOf(it) as List<T>)
            }
        })
    }

    fun addBankCard() {
        // Opens the chooser for which kind of account to add.
        start(CardTypeListFragment.newInstance())
    }
    companion object{
        const val TYPE_VIEW_CARD_LIST = 1
        const val TYPE_WITHDRAW_SELECT_CARD = 2
        const val TYPE_SETTLEMENT_CARD = 3
        /**
         * Sets both fields on a new instance before it is shown, since lazyInitView reads mType
         * and row taps call mItemCallback.
         */
        fun <T> newInstance(type: Int, itemCallback: (T)->Unit): CardListFragment<T>{
            return CardListFragment<T>().apply {
                mType = type
                mItemCallback = itemCallback
            }
        }

        /** The same, for callers whose callback does not use the picked row. */
        @JvmName("newInstanceAnyRow")
        fun newInstance(type: Int, itemCallback: (Any?) -> Unit): CardListFragment<Any?> =
            newInstance<Any?>(type, itemCallback)
    }
}
