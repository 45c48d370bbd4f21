/*
 * Shows one merchant's direct-sale price per product and lets the user switch between viewing and
 * editing those prices. The merchant id, name, entry type and starting mode come from the fragment
 * arguments. The price config for that id is requested each time the screen becomes visible and on
 * every pull-to-refresh. The config observer keeps the result in mData, fills the adapter and adds
 * a header showing the merchant. The button first turns view mode into edit mode; in edit mode it
 * sends the rows of mData as a save request, and the save-success observer puts the screen back
 * into view mode.
 */
package com.fentelor.manage.ui.directsales

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.utils.ToastUtil

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.directsale.DirectSaleChangePriceAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentDirectSalePriceBinding
import com.fentelor.manage.model.bean.DirectSaleSpuPriceRequestBean
import com.fentelor.manage.model.bean.MchtBuyOutSupPricre
import com.fentelor.manage.model.bean.SpuDirectPrice
import com.fentelor.manage.view.RecyclerViewSpacesItemDecoration
import com.fentelor.manage.vm.agent.AgentPriceVM
import com.luck.picture.lib.tools.ScreenUtils

class DirectSalePriceFragment: BaseVMFragment<FragmentDirectSalePriceBinding>() {

    private var mIsFirstRoot: Boolean = false

    /**
     * Read from the arguments on every access; when no id was passed it is null, and loading is
     * then skipped.
     */
    private val mMchId: String? get() = requireArguments().getString("mchId")

    private val mMchName: String get() = requireArguments().getString("mchName") ?: ""

    private var mAdapter: DirectSaleChangePriceAdapter? = null

    private val decorationSpaces = HashMap<String, Int>()

    private var mXRecyclerView: XRecyclerView? = null

    /**
     * Last non-null config received; saving needs it, so edit mode without a config only shows a
     * toast.
     */
    private var mData: MchtBuyOutSupPricre? = null

    // 入口类型 商户 or 批发
    private val mBusinessType: Int get() = requireArguments().getInt("businessType", Constants.TYPE_MCH)

    // 操作类型 查看 or 编辑
    private var mOperationType = Constants.TYPE_VIEW

    /**
     * While this equals START_PAGE_ID, a config result replaces the list and header; any other
     * value appends its rows instead.
     */
    var mPageId = Constants.START_PAGE_ID

    companion object {
        /**
         * The values are kept in the arguments, which a recreated screen gets back; the screen
         * starts again in the mode given here.
         */
        fun newInstance(mchId: String?, mchName: String, businessType: Int, operationType: Int): DirectSalePriceFragment {
            val fragment = DirectSalePriceFragment()
            fragment.arguments = bundleOf("mchId" to mchId, "mchName" to mchName, "businessType" to businessType, "operationType" to operationType)
            return fragment
        }
    }

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getViewModel(): AgentPriceVM = ViewModelProvider(this).get(AgentPriceVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Only TYPE_VIEW and TYPE_EDIT set a button label here; any other value keeps the layout's
        // label, and clicks then match no branch.
        mOperationType = requireArguments().getInt("operationType", Constants.TYPE_VIEW)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.delivery_settings_title)
        if(mOperationType == Constants.TYPE_VIEW){
            requireView().findViewById<Button>(R.id.btn_save).text = getString(R.string.txt_edit)
        }else if(mOperationType == Constants.TYPE_EDIT){
            requireView().findViewById<Button>(R.id.btn_save).text = getString(R.string.btn_save)
            requireView().findViewById<TextView>(R.id.tv_paste_price_template).visibility = View.VISIBLE
        }

        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener {
            when (mOperationType) {
                Constants.TYPE_VIEW -> {
                    // 编辑
                    mOperationType = Constants.TYPE_EDIT
                    requireView().findViewById<Button>(R.id.btn_save).text = getString(R.string.btn_save)
                    // The adapter is switched to editable, and the changed flag routes the next
                    // click to saving.
                    mAdapter?.setEnable(true)
                }
                Constants.TYPE_EDIT -> {
                    // 保存
                    if(mData != null){
                        setPrice()
                    }else{
                        // 未配置
                        context?.let {it1->
                            ToastUtil.showLong(it1,"未配置渠道价格，请联系相关代理商!")
                        }
                    }
                }
            }
        }
        initRecyclerView()
        observeData()
    }

    fun initRecyclerView(){
        // Throws if the fragment is not attached; it is reached from lazyInitView, while the view
        // exists.
        val context = context!!
        mAdapter = DirectSaleChangePriceAdapter(context)
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        // 15 dp is converted to pixels and stored under the key the item decoration reads for
        // bottom spacing.
        decorationSpaces["bottom_decoration"] = ScreenUtils.dip2px(context, 15f)
        mXRecyclerView?.let {
            it.addItemDecoration(RecyclerViewSpacesItemDecoration(decorationSpaces))
        }
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                // A refresh reloads the whole config for the merchant; onLoadMore has an empty
                // body, so paging adds nothing.
                mMchId?.let {mchId->
                    viewModel.getPriceConfig1(mchId)
                }
            }
            override fun onLoadMore(page: Int) {

            }
        })
    }

    /**
     * Reloads on each return to the screen, so prices changed elsewhere show up again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mMchId?.let {mchId->
            viewModel.getPriceConfig1(mchId)
        }
    }

    /**
     * Builds the save request from mData's rows, including the isRemove and openFlag of each row.
     */
    private fun setPrice() {
        val list = ArrayList<SpuDirectPrice>()
        mData?.dtoList!!.forEach {dto->
            if (dto.openFlag == 1 && dto.price == null) {
                showToast("请设置商品${dto.spuName}的利润 ")
                return
            }
            list.add(SpuDirectPrice(isRemove = dto.isRemove, openFlag = dto.openFlag, price = dto.price, spuId = dto.spuId))
        }
        // A missing merchant id is sent as an empty string.
        viewModel.setSpuPriceConfig(DirectSaleSpuPriceRequestBean(mMchId ?: "", list))
    }

    private fun observeData(){
        // Failure and success messages become toasts; an error only clears the loading flag.
        viewModel.mFailStringLD.observe(this, Observer {
            showToast(it)
        })
        viewModel.mSuccessStringLD.observe(this, {
            showToast(it)
        })
        viewModel.mErrorLD.observe(this, {
            viewModel.isLoading().set(false)
        })

        viewModel.mGetPriceConfigSuccessLD1.observe(this, androidx.lifecycle.Observer {
            if(mPageId == Constants.START_PAGE_ID){
                if(it != null){
                    mData = it
                    mAdapter?.setData(it.dtoList)
                    // The header is inflated against the list for its layout params but not
                    // attached; the adapter places it.
                    val view = LayoutInflater.from(context).inflate(
                        R.layout.head_direct_sale_item,
                        mXRecyclerView, false)
                    // The icon depends on the entry type; other types keep the layout's own image.
                    when(mBusinessType){
                        Constants.TYPE_MCH->{
                            view.findViewById<ImageView>(R.id.img_type).setImageResource(R.drawable.agent_img)
                        }
                        Constants.TYPE_WHOLESALE->{
                            view.findViewById<ImageView>(R.id.img_type).setImageResource(R.drawable.whole_sale_img)
                        }
                    }
                    view.findViewById<TextView>(R.id.tv_agent_name).text = mMchName
                    view.findViewById<TextView>(R.id.tv_agent_num).text = mMchId
                    mAdapter?.setHeaderView(view)
                }else{
                    // A null result makes the list read-only and leaves mData as it was.
                    mAdapter?.setEnable(false)
                }
            }else{
                mAdapter?.addData(it.dtoList)
            }
        })
        // After a successful save the adapter is made read-only and the button and mode return to
        // view.
        viewModel.mSetSpuPriceConfigSuccessLD.observe(this,androidx.lifecycle.Observer {
            showToast(getString(R.string.txt_mod_success))
            mAdapter?.setEnable(false)
            requireView().findViewById<Button>(R.id.btn_save).text = getString(R.string.txt_edit)
            mOperationType = Constants.TYPE_VIEW
        })
    }

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_direct_sale_price
}
