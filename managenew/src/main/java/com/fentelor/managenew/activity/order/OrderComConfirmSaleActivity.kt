/*
 * Confirms a sale order before it is sent: it shows the goods the user picked, a customer, a
 * delivery address and the totals. On creation it reads the order type and starting totals from
 * the intent, fills the list with the cart items whose count is above zero, and for type 0 loads
 * the user's address list. The customer and address are chosen on other screens and come back
 * through onActivityResult, which stores their ids. The next button needs both ids before commit
 * posts the items. On success, commit opens the order details screen and broadcasts "RELOAD" on
 * the event bus.
 */
package com.fentelor.managenew.activity.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.fentelor.managenew.R
import com.fentelor.managenew.activity.address.AddAddressActivity
import com.fentelor.managenew.activity.address.CustomerAddressListActivity
import com.fentelor.managenew.activity.customer.CustomerListActivity
import com.fentelor.managenew.adapter.ShoppingGoodsAdapter
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.constants.IntentKey
import com.fentelor.managenew.model.AddressData
import com.fentelor.managenew.model.SGData
import com.fentelor.managenew.model.ShoppingGoodsData
import com.fentelor.managenew.model.ShoppingTempModel
import com.fentelor.managenew.model.UserModel
import com.fentelor.managenew.utils.EB
import com.fentelor.managenew.utils.Log4Trace
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction
import com.fentelor.managenew.utils.http.ApiHttp

import org.json.JSONException
import org.json.JSONObject
import org.song.http.QSHttp
import org.song.http.framework.HttpException
import org.song.http.framework.ResponseParams
import org.song.http.framework.ability.HttpCallback

/**
 * 确认销售订单：选择客户和地址后提交
 */
class OrderComConfirmSaleActivity : BaseActivity(), View.OnClickListener {
    private lateinit var tv_title:TextView
    private lateinit var btn_add:TextView
    private lateinit var btn_next : Button
    /**
     * Start from the intent extras and are later rebuilt by the adapter's count callback; tv_num
     * and tv_amount always show these two values.
     */
    var totalCount = 0
    var totalMoney = 0.0
    private lateinit var recyclerView: RecyclerView
    private lateinit var listAdapter: ShoppingGoodsAdapter
    private lateinit var list: MutableList<SGData>
    /**
     * Goods shown on screen and later sent by commit; filled once in initView with cart entries
     * whose itemCount is above zero.
     */
    private val listNew = ArrayList<SGData>()
    /**
     * Rebuilt on every commit call, so it only holds order lines while a submission is being
     * built.
     */
    private val listCommit = ArrayList<JSONObject>()
    private var listString = ""
    private lateinit var rl_address: RelativeLayout
    private lateinit var rl_address_no: RelativeLayout
    lateinit var tv_num: TextView
    lateinit var tv_amount: TextView
    private lateinit var tv_use_money: TextView
    private lateinit var tv_customer: TextView
    private lateinit var tv_name: TextView
    private lateinit var tv_phone: TextView
    private lateinit var tv_address: TextView
    /**
     * Empty means no address is chosen yet. The next button refuses to submit while it is empty,
     * and picking a different customer clears it again.
     */
    private var addressId: String = ""
    /**
     * Empty until a customer comes back from the customer list; submission is blocked while it is
     * empty.
     */
    private var customerId: String = ""
    private var customerName = ""
    private var phoneNumber = ""
    private var address = ""
    /**
     * Read from the intent extra "type" with a default of 0. Only 0 loads the address list, and
     * the value is passed on to the customer list and the order details screen.
     */
    private var type = 0
    private var isDefaultAddress=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_com_confirm_sale)

        type = intent.getIntExtra("type", 0)
        totalCount = intent.getIntExtra("totalCount", 0)
        totalMoney = intent.getDoubleExtra("totalMoney", 0.0)
        initView()

        openEventBus {
            when (it) {
                is String -> {
                    if (it.toString() == "RELOAD") {
                    }
                }
            }
        }
    }


    fun initView(){
        tv_title = findViewById(com.fentelor.manage.R.id.tv_title)
        btn_add = findViewById(R.id.btn_add)
        btn_next = findViewById(R.id.btn_next)
        // The add button is not used on this screen.
        btn_add.visibility = View.GONE
        tv_name = findViewById(R.id.tv_name) as TextView
        tv_phone = findViewById(R.id.tv_phone) as TextView
        tv_address = findViewById(R.id.tv_address) as TextView
        rl_address = findViewById(R.id.rl_address) as RelativeLayout
        rl_address_no = findViewById(R.id.rl_address_no) as RelativeLayout
        tv_num = findViewById(R.id.tv_num) as TextView
        tv_amount = findViewById(R.id.tv_amount) as TextView
        tv_use_money = findViewById(R.id.tv_use_money) as TextView
        tv_customer = findViewById(R.id.tv_customer) as TextView
        // With totalCount 3 this shows " 合计: 3件"; the callback at onItemClick writes the same
        // format.
        tv_num.text = " 合计: $totalCount" + "件"
        tv_amount.text = "¥$totalMoney"

        //商品
        recyclerView = findViewById(R.id.rv_recyclerview_list)
        list = ArrayList()
        // Built over an empty list; the real rows are supplied later by set(listNew).
        listAdapter = ShoppingGoodsAdapter(list, baseContext,1)
        recyclerView.adapter = listAdapter

        //设置RecyclerView管理器
        val manager = LinearLayoutManager(baseContext)
        recyclerView.layoutManager = manager
        recyclerView.itemAnimator = DefaultItemAnimator()

        tv_title.text = "确认订单"
        tv_use_money.text = "可用金币:" + UserModel.getGoldcoinRemain()
        //需要显示的（数量大于0的商品）
        ShoppingTempModel.list?.let {
            for ( i in it){
                if (i.itemCount>0){
                    listNew.add(i)
                }
            }
        }
        listAdapter.set(listNew)
        listAdapter.notifyDataSetChanged()


        //回调加减
        listAdapter.setOnItemClickListener(object : ShoppingGoodsAdapter.OnItemClickListener {
            // Totals are summed from scratch over the list the adapter passes, so earlier values
            // never carry over. Example: 12.5 × 2 plus 3.333 × 3 gives 34.999.
            override fun onItemClick(position: Int, list: List<SGData>, type: Int) {
                totalCount = 0
                totalMoney =0.0
                for (i in list) {
                    totalCount += i.itemCount
                    totalMoney += i.firstLevelPrice * i.itemCount
                }
                // Rounds to two decimals: 34.999 × 100 = 3499.9, Math.round gives the Long 3500,
                // and dividing by 100.0 gives the Double 35.0.
                totalMoney = Math.round(totalMoney * 100) / 100.0
                tv_num.text = " 合计: $totalCount" + "件"
                tv_amount.text = "¥$totalMoney"
            }
        })

        // The address card is loaded from the server only for type 0; other types leave it as laid
        // out.
        if (type == 0) {
            //地址
            getAddressData(ApiHttp.HOST + ApiHttp.MyAddressList)
        }
    }



    /**
     * Replaces the adapter's rows with the goods returned by the server and registers the same
     * total-recalculating callback. It does not touch listNew, so commit still sends the goods
     * taken from the cart.
     */
    fun getData(url:String) {
        QSHttp.get(url)
                .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(baseContext, SpAction.Token))
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        try {
                            val s = response.string()
                            val json = JSONObject(s)
                            // Gson parsing only runs when the response's success flag is true;
                            // otherwise the server's msg is shown as a toast.
                            if (json.optBoolean("success")) {
                                val data = Gson().fromJson(s, ShoppingGoodsData::class.java)
                                listAdapter.set(data.data)
                                listAdapter.notifyDataSetChanged()
                                //回调加减
                                listAdapter.setOnItemClickListener(object : ShoppingGoodsAdapter.OnItemClickListener {
                                    override fun onItemClick(position: Int, list: List<SGData>, type: Int) {
                                        totalCount = 0
                                        totalMoney =0.0
                                        for (i in list) {
                                            totalCount += i.itemCount
                                            totalMoney += i.firstLevelPrice * i.itemCount
                                        }
                                        totalMoney = Math.round(totalMoney * 100) / 100.0
                                        tv_num.text = " 合计: $totalCount" + "件"
                                        tv_amount.text = "¥$totalMoney"
                                    }
                                })
                            } else {
                                SM.toast(baseContext, json.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            Log4Trace.show(e)
                        }
                    }

                    override fun onFailure(e: HttpException) {
                        e.show()
                    }
                })
    }

    //地址
    fun getAddressData(url:String) {
        // Shows only the first address returned. It never sets addressId, so the user must still
        // pick an address through rl_address before the order can be submitted.
        QSHttp.get(url)
                .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(baseContext, SpAction.Token))
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        try {
                            val s = response.string()
                            val json = JSONObject(s)
                            if (json.optBoolean("success")) {
                                val data = Gson().fromJson(s, AddressData::class.java)
                                // An empty list switches to the "no address" layout instead of the
                                // filled address card.
                                if (!data.data.isEmpty()){
                                    rl_address.visibility = View.VISIBLE
                                    rl_address_no.visibility = View.GONE
                                    tv_name.text = data.data[0].nickName
                                    tv_phone.text = data.data[0].phoneNumber
                                    tv_address.text = data.data[0].address
                                }else{
                                    rl_address.visibility = View.GONE
                                    rl_address_no.visibility = View.VISIBLE
                                }
                            } else {
                                SM.toast(baseContext, json.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            Log4Trace.show(e)
                        }
                    }

                    override fun onFailure(e: HttpException) {
                        e.show()
                    }
                })
    }


    fun commit(url:String) {
        // Cleared first so a second submit does not send the earlier order lines again.
        listCommit.clear()
        for (i in listNew){
            val b = JSONObject()
            // Both the product id and the count are sent as strings, one object per listNew entry.
            b.put("productId",i.id.toString())
            b.put("itemCount",i.itemCount.toString())
            listCommit.add(b)
        }
        QSHttp.post(url)
                .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(baseContext, SpAction.Token))
                .param("orderItem",listCommit)
                .param("address",addressId)
                .param("customerId",customerId)
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        try {
                            val s = response.string()
                            val json = JSONObject(s)
                            // Success here is judged by errorCode rather than the success flag
                            // used by the GET calls; org.json's optInt returns 0 when the key is
                            // absent.
                            if (json.optInt("errorCode") == 0) {
                                SM.toast(baseContext, json.optString("msg"))
                                // This screen closes and the details screen opens with the new
                                // order id and the same type.
                                finish()
                                val data = json.optJSONObject("data")
                                startActivity(Intent().setClass(applicationContext, OrderDetailsActivity().javaClass)
                                        .putExtra("id", data.optString("id")).putExtra("type",type))
                                // Lets screens listening on the event bus refresh after the order
                                // is created.
                                EB.post("RELOAD")
                            } else {
                                SM.toast(baseContext, json.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            Log4Trace.show(e)
                        }
                    }

                    override fun onFailure(e: HttpException) {
                        e.show()
                    }
                })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.tv_add_address ->
                startActivity(Intent().setClass(applicationContext, AddAddressActivity().javaClass).putExtra("type",1))
            R.id.rl_customer ->{
                // Request code 112 must match the check in onActivityResult, and the customer list
                // has to reply with result code 112 as well.
                startActivityForResult(Intent(mContext, CustomerListActivity::class.java).putExtra("type",type), 112)
            }

            R.id.rl_address ->{
                // Lists addresses for the currently chosen customerId, which is still empty if no
                // customer has been picked.
                startActivityForResult(Intent(mContext, CustomerAddressListActivity::class.java).putExtra("id",customerId).putExtra("type",1), 111)
            }
            R.id.btn_next ->{
                // The customer is checked before the address, so only one toast appears per tap.
                if (customerId.isEmpty()){
                    SM.toast("请选择客户")
                    return
                }
                if (addressId.isEmpty()){
                    SM.toast("请选择地址")
                    return
                }
                commit(ApiHttp.HOST + ApiHttp.addOrderSale)
            }
        }
    }


    //选择客户，选择地址
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must be 112; any other result, such as a
        // cancel, is ignored.
        if (requestCode == 112 && resultCode == 112){ //选择客户返回
            data?.let {
                // !! throws if the picker returns without an "id" extra.
                val newCustomerId = data.getStringExtra("id")!!
                // Picking a different customer clears the stored address, because it was chosen
                // for the previous customer. Re-picking the same customer keeps it.
                if (newCustomerId != customerId) addressId = ""
                customerId = newCustomerId
                customerName = data.getStringExtra("customerName")!!
                tv_customer.text = customerName
                // The address section becomes visible only once a customer has been chosen.
                findViewById<RelativeLayout>(R.id.rladdress_root).visibility=View.VISIBLE

            }
        }
        // Both codes must be 111. This stores the picked address id and fills the address card
        // from the returned extras.
        if (requestCode == 111 && resultCode == 111){ //选择地址返回
            data?.let {
                addressId = data.getStringExtra("id")!!
                // customerName is overwritten with the address's nickName, while tv_customer keeps
                // showing the customer picked earlier.
                customerName = data.getStringExtra("nickName")!!
                phoneNumber = data.getStringExtra("phoneNumber")!!
                address = data.getStringExtra("address")!!
                isDefaultAddress=data.getBooleanExtra(IntentKey.KEY_IS_DEFAULT,false)
                tv_name.text = customerName
                tv_phone.text = phoneNumber
                tv_address.text = address
                // The default-address badge follows the returned flag, which is false when the
                // extra is absent.
                findViewById<TextView>(R.id.tvAddressDefault).visibility=if(isDefaultAddress)View.VISIBLE else View.GONE
            }
        }

    }


}
