/*
 * Shows the order-confirmation screen: the launching intent supplies the page type and starting
 * totals, and the shared ShoppingTempModel.list supplies the goods. Items with a positive
 * itemCount are copied into listNew and shown by ShoppingGoodsAdapter, whose callback recomputes
 * the count and amount labels. The delivery address comes from the server (first entry of the
 * list) when type is 0 or when a "RELOAD" string arrives on the event bus, or from
 * AddressListActivity through onActivityResult; either path sets id. Submitting needs a non-empty
 * id: commit posts the chosen products with that id, then closes this screen, opens
 * OrderDetailsActivity with the returned order id and posts "RELOAD".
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
import com.fentelor.managenew.activity.address.AddressListActivity
import com.fentelor.managenew.adapter.ShoppingGoodsAdapter
import com.fentelor.managenew.base.BaseActivity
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
 *  确认订单
 */
class OrderComConfirmActivity : BaseActivity(), View.OnClickListener {

    private lateinit var tv_title:TextView//标题
    private lateinit var btn_add:TextView//添加
    private lateinit var btn_next:Button//下一步

    private lateinit var rl_address:RelativeLayout//有地址布局
    private lateinit var rl_address_no:RelativeLayout//无地址布局
    private lateinit var tv_name:TextView//名字
    private lateinit var tv_phone:TextView//电话
    private lateinit var tv_moren:TextView//默认
    private lateinit var tv_address:TextView//地址

    internal lateinit var tv_num:TextView//数量
    internal lateinit var tv_amount:TextView//金额
    private lateinit var tv_use_money:TextView//可用金币

    private lateinit var recyclerView : RecyclerView
    private lateinit var listAdapter: ShoppingGoodsAdapter
    /**
     * Only handed to the adapter constructor; the rows actually shown are replaced by listNew
     * through listAdapter.set.
     */
    private var list: MutableList<SGData> = ArrayList()//商品列表

    /**
     * Seeded from the intent extras and overwritten by the adapter callback; commit does not send
     * either total.
     */
    internal var totalCount = 0//总计
    internal var totalMoney = 0.0//总金额
    /**
     * commit builds the request from this list as it stands at submit time.
     */
    private var listNew= ArrayList<SGData>()//提交的列表
    private var listCommit= ArrayList<JSONObject>()//提交的列表
    private var listString=""
    /**
     * Empty until an address is loaded or picked; btn_next refuses to submit while it is empty,
     * and commit sends it as the address parameter.
     */
    private var id="" //地址id
    private var nickName=""
    private var phoneNumber=""
    private var address=""
    /**
     * 0 makes initView fetch the address list; the value is also passed on to
     * OrderDetailsActivity.
     */
    private var type = 0//从哪个页面跳转而来

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_com_confirm)
        // The extras must be read before initView, which prints the totals and checks type;
        // missing extras default to 0 and 0.0.
        type  = intent.getIntExtra("type",0)//从哪个页面跳转而来
        totalCount  = intent.getIntExtra("totalCount",0)//总计
        totalMoney  = intent.getDoubleExtra("totalMoney",0.0)//总金额
        initView()

        // Only the exact String "RELOAD" refetches the address list; other posted objects are
        // ignored. commit posts the same string after a successful order.
        openEventBus {
            if (it is String){
                if (it.toString()=="RELOAD"){
                    getAddressData(ApiHttp.HOST + ApiHttp.MyAddressList)
                }
            }
        }
    }

    fun initView(){
        tv_title = findViewById(R.id.tv_title) as TextView
        btn_add = findViewById(R.id.btn_add) as TextView
        btn_next = findViewById(R.id.btn_next) as Button
        // The header's add button is not used on this screen.
        btn_add.visibility = View.GONE

        tv_name= findViewById(R.id.tv_name) as TextView//名字
        tv_phone= findViewById(R.id.tv_phone) as TextView//电话
        tv_moren= findViewById(R.id.tv_moren) as TextView//默认
        tv_address= findViewById(R.id.tv_address) as TextView//地址

        rl_address = findViewById(R.id.rl_address) as RelativeLayout
        rl_address_no = findViewById(R.id.rl_address_no) as RelativeLayout

        tv_num= findViewById(R.id.tv_num) as TextView//数量
        tv_amount= findViewById(R.id.tv_amount) as TextView//金额
        tv_use_money= findViewById(R.id.tv_use_money) as TextView//可用金币
        // E.g. totalCount 3 prints " 合计: 3件"; totalMoney is printed by Double.toString, so 12.5
        // shows "¥12.5".
        tv_num.text = " 合计: "+totalCount+"件"
        tv_amount.text ="¥"+ totalMoney

        recyclerView= findViewById(R.id.rv_recyclerview_list) as RecyclerView

        // The adapter starts empty; its rows are replaced below by listNew.
        list = ArrayList<SGData>()
        listAdapter = ShoppingGoodsAdapter(list, baseContext,1)
        recyclerView.setAdapter(listAdapter)
        val manager = LinearLayoutManager(baseContext)
        recyclerView.setLayoutManager(manager)
        recyclerView.setItemAnimator(DefaultItemAnimator())

        tv_title.text = "确认订单"//标题
        tv_use_money.text = "可用金币:"+ UserModel.getGoldcoinRemain()//可用金币

        // ShoppingTempModel.list must already be filled before this screen opens; a null list
        // throws NullPointerException here.
        for (l in ShoppingTempModel.list!!) {
            if (l.itemCount > 0) {//只有选择购买的个数大于0的才会添加进这个集合
                listNew.add(l)//添加到提交列表listNew中
            }
        }
        listAdapter.set(listNew)
        listAdapter.notifyDataSetChanged()

        /**
         * 商品数量变化后重新计算合计
         */
        listAdapter.setOnItemClickListener(object: ShoppingGoodsAdapter.OnItemClickListener {
            // Recomputes both totals from the list the adapter passes, ignoring position and type:
            // 2 items at 9.99 plus 1 at 5.0 give count 3 and money 24.98.
            override fun onItemClick(position: Int, list: List<SGData>, type: Int) {
                var count  = 0
                var money = 0.0
                for (l in list){
                    count += l.itemCount
                    money += l.itemCount*l.firstLevelPrice
                }
                // Rounds to two decimals: 0.1 + 0.2 sums to 0.30000000000000004, times 100 rounds
                // to 30, divided by 100 gives 0.3, so the label does not show a long fraction.
                money = Math.round(money * 100) / 100.0
                // The fields are updated along with the labels so later reads match what is
                // displayed.
                totalCount = count
                totalMoney = money
                tv_num.text = " 合计: "+count+"件"
                tv_amount.text = "¥"+money
            }
        })

        //第一次进来重新获取一下默认地址
        if (type == 0){
            // For any other type the address views stay unfilled until a RELOAD event or a picked
            // address fills them.
            getAddressData(ApiHttp.HOST + ApiHttp.MyAddressList)
        }
    }

    /**
     * 获取商品列表数据
     */
    fun getData(url:String) {
        QSHttp
            .get(url)
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType",2)
            .param("token",SM.spLoadString(baseContext, SpAction.Token))
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val jsonStr: String = response.string()
                        val json = JSONObject(jsonStr)
                        if (json.optBoolean("success")){
                            val data = Gson().fromJson(jsonStr, ShoppingGoodsData::class.java)
                            listAdapter.set(data.data)
                            listAdapter.notifyDataSetChanged()

                            listAdapter.setOnItemClickListener(object: ShoppingGoodsAdapter.OnItemClickListener {
                                override fun onItemClick(position: Int, list: List<SGData>,type:Int) {
                                    var count  = 0
                                    var money = 0.0
                                    for (l in list){
                                        count += l.itemCount
                                        money += l.itemCount*l.firstLevelPrice
                                    }
                                    money = Math.round(money * 100) / 100.0
                                    totalCount = count
                                    totalMoney = money
                                    tv_num.text = " 合计: "+count+"件"
                                    tv_amount.text = "¥"+money
                                }
                            })
                        }else{
                            SM.toast(baseContext, json.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        Log4Trace.show(e)
                    }
                }
                override fun onFailure(e: HttpException) {
                    e.show();
                }
            })
    }

    /**
     * 获得地址数据
     */
    fun getAddressData(url:String) {
        // Sends the user name and token stored through SM with deviceType 2; the result only
        // changes the address views and id.
        QSHttp
            .get(url)
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType",2)
            .param("token",SM.spLoadString(baseContext, SpAction.Token))
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val jsonStr: String = response.string()
                        val json = JSONObject(jsonStr)
                        // A response whose success flag is false shows its msg as a toast and
                        // leaves the address views and id unchanged.
                        if (json.optBoolean("success")){

                            val data = Gson().fromJson(jsonStr, AddressData::class.java)
                            // Only the first address is used; an empty list switches to the
                            // no-address layout but does not clear id, so an id set earlier still
                            // passes the btn_next check.
                            if(data.data.isNotEmpty()){//有地址，显示第一个
                                rl_address.visibility  = View.VISIBLE
                                rl_address_no.visibility  = View.GONE

                                tv_name.text  = data.data[0].nickName//名字
                                tv_phone.text  = data.data[0].phoneNumber//电话
                                tv_address.text  = data.data[0].address//地址
                                // id is what commit sends; the nickName, phoneNumber and address
                                // fields are not updated here, only the views.
                                id  = data.data[0].id.toString()//地址id
                            }else{//没有地址
                                rl_address.visibility  = View.GONE
                                rl_address_no.visibility  = View.VISIBLE
                            }

                        }else{
                            SM.toast(baseContext, json.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        // Malformed JSON is only logged, and the screen keeps its previous state.
                        Log4Trace.show(e)
                    }
                }
                override fun onFailure(e: HttpException) {
                    e.show();
                }
            })
    }

    /**
     * 提交数据
     */
    fun commit(url:String) {
        // Rebuilt on every call so a repeated submit does not send items twice.
        listCommit.clear()
        for (l in listNew) {
            var obj = JSONObject()
            // Both values go in as strings, e.g. {"productId":"15","itemCount":"2"}.
            obj.put("productId", l.id.toString())
            obj.put("itemCount", l.itemCount.toString())
            listCommit.add(obj)
        }
        // orderItem carries the list of JSONObjects, and address carries the id from
        // getAddressData or onActivityResult.
        QSHttp
            .post(url)
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType",2)
            .param("token",SM.spLoadString(baseContext, SpAction.Token))
            .param("orderItem",listCommit)
            .param("address",id)
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val jsonStr: String = response.string()
                        val json = JSONObject(jsonStr)
                        // Success is judged by errorCode 0 rather than the success flag used in
                        // getAddressData; optInt also yields 0 when errorCode is absent.
                        if (json.optInt("errorCode") == 0) {
                            SM.toast(baseContext, json.optString("msg"))
                            // finish only marks the activity to close, so the lines below still
                            // run from this callback.
                            finish()
                            var dataJson = json.optJSONObject("data")
                            // The detail screen receives the new order's id from data and this
                            // screen's original type.
                            startActivity(
                                Intent().setClass(
                                    this@OrderComConfirmActivity.applicationContext,
                                    OrderDetailsActivity().javaClass
                                )
                                    .putExtra("id", dataJson.optString("id"))
                                    .putExtra("type", type)
                            )
                            //通知其他页面刷新
                            EB.post("RELOAD")
                        } else {
                            SM.toast(baseContext, json.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        Log4Trace.show(e)
                    }
                }
                override fun onFailure(e: HttpException) {
                    e.show();
                }
            })
    }

    override fun onClick(p0: View?) {
        // Dispatches by view id; a null view matches no branch.
        when (p0?.id) {
            R.id.btn_back -> {//返回
                finish()
            }
            R.id.tv_add_address -> {//添加地址
                // Opens the add-address screen with type 1 without requesting a result.
                startActivity(Intent().setClass(this@OrderComConfirmActivity.applicationContext, AddAddressActivity().javaClass).putExtra("type",1))
            }
            R.id.rl_address -> {//选择地址
                // Request code 111 is the one onActivityResult checks.
                startActivityForResult(Intent(mContext, AddressListActivity::class.java).putExtra("type",1), 111)
            }
            R.id.btn_next -> {//下一步
                // Blocks submission until an address id is known from the server list or a picked
                // address.
                if (id.isEmpty()){
                    SM.toast(mContext, "请选择地址")
                    return
                }

                commit(ApiHttp.HOST + ApiHttp.addOrder)
            }
        }
    }

    /**
     * 获得地址页面传回的选中地址
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only a result whose request code and result code are both 111 and that carries
        // data.
        if (requestCode == 111 && resultCode == 111 && data != null) {
            // Each of the four extras must be present, because !! throws on a missing one. The
            // picked address then replaces the one loaded from the server, and commit sends this
            // id.
            id = data.getStringExtra("id")!!
            nickName = data.getStringExtra("nickName")!!
            phoneNumber = data.getStringExtra("phoneNumber")!!
            address = data.getStringExtra("address")!!
            tv_name.text = nickName
            tv_phone.text = phoneNumber
            tv_address.text = address
        }
    }
}
