/*
 * Shows the details of one order loaded from the server and lets an unpaid order be paid. onCreate
 * reads the order id and a type flag from the launching intent, then initView binds the views and
 * picks the details endpoint from that type. getData fills the labels, status badge and goods
 * list, and stores the order number. pay sends that stored order number to the pay endpoint and
 * hands off to PayResultActivity. onClick routes taps by view id to back, the cancel dialog or
 * pay.
 */
package com.fentelor.managenew.activity.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.fentelor.managenew.R
import com.fentelor.managenew.adapter.OrderDetailsGoodsAdapter
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.model.OrderDetailsData
import com.fentelor.managenew.model.OrderItem
import com.fentelor.managenew.model.SGData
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

class OrderDetailsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var list: MutableList<OrderItem>
    /**
     * Order kind from the "type" extra: 0 uses the purchase endpoint and hides the customer-name
     * row, and any other value uses the sale endpoint and shows it. It is also forwarded to
     * PayResultActivity.
     */
    private var type = 0
    private lateinit var listAdapter: OrderDetailsGoodsAdapter
    private lateinit var tv_name: TextView
    private lateinit var tv_phone:TextView
    private lateinit var tv_address:TextView
    private lateinit var tv_text1:TextView
    private lateinit var tv_text2:TextView
    private lateinit var tv_text3:TextView
    private lateinit var tv_text4:TextView
    private lateinit var tv_text5:TextView
    private lateinit var tv_text6:TextView
    private lateinit var tv_text7:TextView
    private lateinit var tv_status:TextView
    private lateinit var ll_button:LinearLayout
    private lateinit var btn_cancel:Button
    private lateinit var btn_agree:Button
    private lateinit var btn_add: TextView
    private lateinit var tv_title: TextView
    /**
     * Order id from the "id" extra, sent as "orderId" by both getData and pay.
     */
    private var id_ = ""
    /**
     * Starts empty and is set only after a successful getData, so pay sends the server's order
     * number only once the details have loaded.
     */
    private var orderNo = ""
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        // The caller must supply a String "id" extra, because !! throws NullPointerException when
        // it is absent.
        id_ = intent.getStringExtra("id")!!
        Log4Trace.e("菜菜"+id_)
        // A missing "type" extra defaults to 0, which means the purchase-order view.
        type = intent.getIntExtra("type",0)
        initView()
    }

    fun initView() {
        tv_title = findViewById(com.fentelor.manage.R.id.tv_title);
        btn_add = findViewById(R.id.btn_add)
        btn_add.visibility = View.GONE
        tv_name = findViewById(R.id.tv_name)
        tv_phone = findViewById(R.id.tv_phone)
        tv_address = findViewById(R.id.tv_address)
        tv_text1 = findViewById(R.id.tv_text1)
        tv_text2 = findViewById(R.id.tv_text2)
        tv_text3 = findViewById(R.id.tv_text3)
        tv_text4 = findViewById(R.id.tv_text4)
        tv_text5 = findViewById(R.id.tv_text5)
        tv_text6 = findViewById(R.id.tv_text6)
        tv_text7 = findViewById(R.id.tv_text7)
        tv_status = findViewById(R.id.tv_status)
        ll_button = findViewById(R.id.ll_button)
        recyclerView = findViewById(R.id.rv_recyclerview_list);
        // The list starts empty and is shared with the adapter, and getData later supplies the
        // real items through listAdapter.set.
        list = ArrayList()


        listAdapter = OrderDetailsGoodsAdapter(list, baseContext, 0)

        recyclerView.setAdapter(listAdapter)
        // The list is laid out inside the page and does not scroll on its own
        var layoutManager2: LinearLayoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.setLayoutManager(layoutManager2)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The endpoint and the customer-name row both follow type, so a purchase order (0) never
        // requests or shows a customer.
        if (type == 0){
            tv_title.text = "采购订单详情"
            tv_text2.visibility = View.GONE
            findViewById<TextView>(R.id.tv_text2_label).visibility =View.GONE
            getData(id_,ApiHttp.HOST + ApiHttp.OrderViewDetails)
        }else{
            tv_title.text = "销售订单详情"
            getData(id_,ApiHttp.HOST + ApiHttp.OrderViewDetailsSale)
            tv_text2.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_text2_label).visibility =View.VISIBLE
        }
    }

     /**
      * Issues a GET with the stored user name and token, deviceType 2 and the order id. In the
      * callback the body is parsed once as JSONObject to check "success", then parsed again with
      * Gson into OrderDetailsData to fill the views. When "success" is not true, the server's
      * "msg" is shown as a toast.
      */
     fun getData(id: String, url: String){
        val http = QSHttp.get(url)
                .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(baseContext, SpAction.Token))
                .param("orderId",id);

        http.buildAndExecute(object: HttpCallback {
            override fun onSuccess(response: ResponseParams) {
                try {

                    var strInfo = response.string()
                    var json: JSONObject = JSONObject(strInfo);
                    // optBoolean returns false when "success" is missing or not a boolean, so such
                    // replies take the toast branch.
                    if(json.optBoolean("success")){
                        var json: OrderDetailsData = Gson().fromJson(strInfo, OrderDetailsData::class.java)

                        tv_name.text = json.data.receiverName
                        tv_phone.text =  json.data.receiverPhoneNum
                        tv_address.text = json.data.addressText
                        tv_text1.text =  json.data.orderNo
                        // customerName is written only for sale orders, matching the row that
                        // initView shows for them.
                        if (type != 0){
                            tv_text2.text =  json.data.customerName
                        }
                        tv_text3.text =  json.data.orderTime
                        // The numeric totals are converted with toString before they are shown.
                        tv_text4.text =  json.data.totalItemCount.toString()
                        tv_text5.text =  json.data.totalPrice.toString()
                        tv_text6.text =  json.data.merchantName
                        tv_text7.text =  json.data.orderTime
                        // Saved for pay, which sends it as "orderNo" and passes it on to
                        // PayResultActivity.
                        orderNo =  json.data.orderNo
                        // orderState: 0 未支付; 1 已支付; 2 已审核; 3 发货中; 4 已发货; 5 已收货

                        when(json.data.orderState){
                            0 ->{ tv_status.background = mContext!!.resources.getDrawable(R.drawable.shape_order_status2)
                                tv_status.text = "未支付"
                            }
                            1 ->{
                                tv_status.background = mContext!!.resources.getDrawable(R.drawable.shape_order_status1)
                                tv_status.text = "已支付"
                            }
                            2 ->{
                                tv_status.background = mContext!!.resources.getDrawable(R.drawable.shape_order_status3)
                                tv_status.text = "已审核"
                            }
                            3 ->{
                                tv_status.background = mContext!!.resources.getDrawable(R.drawable.shape_order_status4)
                                tv_status.text = "发货中"
                            }
                            4 ->{
                                tv_status.background = mContext!!.resources.getDrawable(R.drawable.shape_order_status4)
                                tv_status.text = "已发货"
                            }
                            5 ->{
                                tv_status.background = mContext!!.resources.getDrawable(R.drawable.shape_order_status4)
                                tv_status.text = "已收货"
                            }
                        }
                        // The cancel and pay buttons appear only while the order is unpaid (state
                        // 0).
                        if (json.data.orderState == 0 ) ll_button.visibility=View.VISIBLE else ll_button.visibility=View.GONE

                        // Items go to the adapter and notifyDataSetChanged makes the non-scrolling
                        // RecyclerView redraw every row.
                        listAdapter.set(json.data.orderItem)
                        listAdapter.notifyDataSetChanged()

                        // The listener is set again on each successful load, and a click only
                        // writes a trace log.
                        listAdapter.setOnItemClickListener(object : OrderDetailsGoodsAdapter.OnItemClickListener{
                            override fun onItemClick(position: Int, list: List<SGData>, type: Int) {

                                Log4Trace.e("11")

                            }

                        })



                    }else{
                        SM.toast(baseContext,json.optString("msg"))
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

     /**
      * Sends the same credentials as getData plus the order id and the stored orderNo. On
      * "success" it shows the server message and opens PayResultActivity with id, type and
      * orderNo. On failure it only shows the message, so the user stays here and can retry.
      */
     fun pay(id: String, url: String){
        val http = QSHttp.get(url)
                .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(baseContext, SpAction.Token))
                .param("orderId",id)
                 .param("orderNo",orderNo);

        http.buildAndExecute(object: HttpCallback {
            override fun onSuccess(response: ResponseParams) {
                try {

                    var strInfo = response.string()
                    var json: JSONObject = JSONObject(strInfo);
                    if(json.optBoolean("success")){
                        SM.toast(baseContext,json.optString("msg"))
                        startActivity(Intent().setClass(applicationContext,PayResultActivity().javaClass).putExtra("id",id).putExtra("type",type)
                                .putExtra("orderNo",orderNo));
                        // Closing this screen after starting the result screen means Back from the
                        // result screen does not return to the unpaid details.
                        finish()

                    }else{
                        SM.toast(baseContext,json.optString("msg"))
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

    /**
     * v may be null, in which case v?.id is null and no branch runs.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_back -> finish()
            // The lambda passed to the confirm dialog only calls finish(), so cancelling closes
            // the screen without sending any request.
            R.id.btn_cancel -> SM.showDialogWithAsk(mContext,"这个商品好评如潮，确定要取消吗？? ","我再想想","取消支付",{ finish() },true)

            // Pays with the id from the intent and the current orderNo, which is set only after
            // getData has succeeded.
            R.id.btn_agree -> pay(id_,ApiHttp.HOST + ApiHttp.OrderPay)

        }
    }

}
