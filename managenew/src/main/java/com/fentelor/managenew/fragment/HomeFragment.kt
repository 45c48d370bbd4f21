/*
 * Builds the home menu. initView fills a list with IconItemData entries that have fixed names,
 * gives it to MyUrlAdapter for the GridView, and maps a tapped grid position to the screen it
 * opens. The taps lead to the order list and the deposit list (each with a type extra), the money
 * flow, customers, addresses and account details, or to a scan screen whose result goes to the
 * hosting activity under REQUEST_CODE_SCAN. Every entry shares id "1" and has an empty url and
 * tips, so only their order and names tell them apart.
 */
package com.fentelor.managenew.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import com.fentelor.managenew.R
import com.fentelor.managenew.activity.AccountActivity
import com.fentelor.managenew.activity.address.AddressListActivity
import com.fentelor.managenew.activity.customer.CustomerListActivity
import com.fentelor.managenew.activity.deposit.CapitalFlowActivity
import com.fentelor.managenew.activity.deposit.DepositListActivity
import com.fentelor.managenew.activity.order.OrderListActivity
import com.fentelor.managenew.adapter.MyUrlAdapter
import com.fentelor.managenew.base.BaseFragment
import com.fentelor.managenew.model.IconItemData
import com.yzq.zxinglibrary.android.ScanOriginActivity

/**
 * Home screen showing a grid of fixed menu entries.
 */
class HomeFragment : BaseFragment(), View.OnClickListener {
    private var position: Int = 0
    /**
     * initView clears this list and refills it, so each call leaves nine entries.
     */
    private var arrayList:ArrayList<IconItemData> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // gv_select has to exist in fragment_home; otherwise the non-null GridView type makes this
        // line throw.
        val gv: GridView = view.findViewById(R.id.gv_select)
        arrayList.clear()
        // builds the menu entries of the grid; slot 8 stays empty
        for (i in 0 until 10) {
            when(i){
                0->{
                    // Each branch creates a new object, so no two grid cells share one entry.
                    val dataBean = IconItemData()
                    dataBean.id = "1"
                    dataBean.name = "采购订单"
                    dataBean.url = ""
                    dataBean.is_open = 1
                    dataBean.tips= ""
                    arrayList.add(dataBean)
                }
                1->{
                    val dataBean = IconItemData()
                    dataBean.id = "1"
                    dataBean.name = "销售订单"
                    dataBean.url = ""
                    dataBean.is_open = 1
                    dataBean.tips= ""
                    arrayList.add(dataBean)
                }
                2->{
                    val dataBean = IconItemData()
                    dataBean.id = "1"
                    dataBean.name = "保证金转账"
                    dataBean.url = ""
                    dataBean.is_open = 1
                    dataBean.tips= ""
                    arrayList.add(dataBean)
                }
                3->{
                    val dataBean = IconItemData()
                    dataBean.id = "1"
                    dataBean.name = "金币充值"
                    dataBean.url = ""
                    dataBean.is_open = 1
                    dataBean.tips= ""
                    arrayList.add(dataBean)
                }
                4->{
                    val dataBean = IconItemData()
                    dataBean.id = "1"
                    dataBean.name = "资金流水"
                    dataBean.url = ""
                    dataBean.is_open = 1
                    dataBean.tips= ""
                    arrayList.add(dataBean)
                }
                5->{
                    val dataBean = IconItemData()
                    dataBean.id = "1"
                    dataBean.name = "客户管理"
                    dataBean.url = ""
                    dataBean.is_open = 1
                    dataBean.tips= ""
                    arrayList.add(dataBean)
                }
                6->{
                    val dataBean = IconItemData()
                    dataBean.id = "1"
                    dataBean.name = "扫码溯源"
                    dataBean.url = ""
                    dataBean.is_open = 1
                    dataBean.tips= ""
                    arrayList.add(dataBean)
                }
                7->{
                    val dataBean = IconItemData()
                    dataBean.id = "1"
                    dataBean.name = "收货地址"
                    dataBean.url = ""
                    dataBean.is_open = 1
                    dataBean.tips= ""
                    arrayList.add(dataBean)
                }
                // Adding nothing here, instead of a blank entry, is what keeps the grid at nine
                // cells with no gap.
                8->{
                }
                9->{
                    val dataBean = IconItemData()
                    dataBean.id = "1"
                    dataBean.name = "账号详情"
                    dataBean.url = ""
                    dataBean.is_open = 1
                    dataBean.tips= ""
                    arrayList.add(dataBean)
                }
            }

        }
        // The adapter gets the list only after the loop, once all entries are in it.
        val adapter1 = MyUrlAdapter(activity,arrayList, R.layout.gridview_item_2,2)
        gv.setAdapter(adapter1)
        // position here is an index into arrayList (0 to 8), not the loop index, so index 8 is the
        // entry from i = 9.
        gv.setOnItemClickListener { parent: AdapterView<*>?, itemView: View?, position: Int, id: Long ->
            when (position) {
                // Both order entries open the same list; the type extra (0 for 采购订单, 1 for 销售订单)
                // is the only difference between them.
                0 -> startActivity(Intent(activity, OrderListActivity::class.java).putExtra("type", 0))
                1 -> startActivity(Intent(activity, OrderListActivity::class.java).putExtra("type", 1))
                // 保证金转账 and 金币充值 share DepositListActivity; position 2 passes type 1 and position
                // 3 passes type 2.
                2 -> startActivity(Intent(activity, DepositListActivity::class.java).putExtra("type", 1))
                3 -> startActivity(Intent(activity, DepositListActivity::class.java).putExtra("type", 2))
                4 -> startActivity(Intent(activity, CapitalFlowActivity::class.java))
                5 -> startActivity(Intent(activity, CustomerListActivity::class.java))
                // The scan screen is started through the activity, not the fragment, so the result
                // arrives in the hosting activity's onActivityResult under REQUEST_CODE_SCAN. The
                // framework does not send it to this fragment. With no activity attached, nothing
                // starts.
                6 -> activity?.startActivityForResult(Intent(activity, ScanOriginActivity::class.java), REQUEST_CODE_SCAN)
                7 -> startActivity(Intent(activity, AddressListActivity::class.java))
                // The when has no else, so a position outside 0 to 8 does nothing.
                8 -> startActivity(Intent(activity, AccountActivity::class.java))
            }
        }
    }

    /**
     * There is no data to load, because the menu is fixed and built entirely in initView.
     */
    override fun initData() {
        super.initData()

    }

    /**
     * Showing or hiding the fragment does not rebuild the grid; only a new view, through initView,
     * does that.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    override fun onClick(v: View?) {}
    /**
     * BaseFragment inflates this layout in onCreateView before initView looks up gv_select in it.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }
    /**
     * Kept in the companion so that code outside the fragment can read the code without an
     * instance.
     */
    companion object {
        /**
         * Any result handler for this request must compare against this same field.
         */
        var REQUEST_CODE_SCAN:Int = 10001
    }
}
