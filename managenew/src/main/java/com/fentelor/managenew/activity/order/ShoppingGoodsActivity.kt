/*
 * Shows a product list fetched over HTTP, lets the user change item quantities, and keeps a
 * running total before moving on to an order confirmation screen. The "type" extra from the
 * launching intent chooses both the endpoint and the next screen: 0 uses ListProduct and
 * OrderComConfirmActivity, and any other value uses ListProductSale and
 * OrderComConfirmSaleActivity. getData fills ShoppingGoodsAdapter and then registers its
 * item-click listener. Each click recomputes totalCount and totalMoney from the list the adapter
 * passes back, stores that list in ShoppingTempModel and refreshes the summary views. The next
 * button reads those totals, so it cannot proceed until at least one click has produced a positive
 * count.
 */
package com.fentelor.managenew.activity.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.fentelor.managenew.R
import com.fentelor.managenew.adapter.ShoppingGoodsAdapter
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.model.SGData
import com.fentelor.managenew.model.ShoppingGoodsData
import com.fentelor.managenew.model.ShoppingTempModel
import com.fentelor.managenew.model.UserModel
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

class ShoppingGoodsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var btn_add: TextView
    private lateinit var btn_next: Button
    private lateinit var tv_title: TextView
    private lateinit var tv_use_money: TextView
    private var listNew: List<SGData>? = null
    private var list: MutableList<SGData> = ArrayList()
    private lateinit var listAdapter: ShoppingGoodsAdapter
    private lateinit var recyclerView: RecyclerView
    lateinit var tv_num: TextView
    lateinit var tv_amount: TextView
    /**
     * Written only by the item-click listener in getData, and read by onClick when forwarding to
     * the confirmation screen; zero until the first item click.
     */
    var totalCount: Int = 0
    var totalMoney: Double = 0.0
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_goods_main)
        // Must be read before initView, which uses it to pick the endpoint.
        type = intent.getIntExtra("type", 0)
        initView()
        openEventBus {
            if( it is String){
                if( it.toString() == "RELOAD") {
                }
            }
        }
    }

    fun initView() {
        tv_title= findViewById(com.fentelor.manage.R.id.tv_title)
        btn_add = findViewById(R.id.btn_add)
        btn_next= findViewById(R.id.btn_next)
        btn_add.visibility=View.GONE
        tv_num=findViewById(R.id.tv_num)
        tv_amount=findViewById(R.id.tv_amount)

        tv_use_money = findViewById(R.id.tv_use_money)
        recyclerView = findViewById(R.id.rv_recyclerview_list)

        // The adapter starts empty and is filled when getData's response arrives, so the list is
        // blank until the request succeeds.
        list = ArrayList()
        listAdapter = ShoppingGoodsAdapter(list, baseContext, 0)
        recyclerView.adapter = listAdapter
        val manager = LinearLayoutManager(baseContext)
        recyclerView.layoutManager = manager
        recyclerView.itemAnimator = DefaultItemAnimator()
        tv_title.text = "产品列表"
        // The remaining gold-coin balance is read once here and is not refreshed by anything in
        // this activity.
        tv_use_money.text="可用金币:"+UserModel.getGoldcoinRemain()
        if(type==0) {
            getData(ApiHttp.HOST + ApiHttp.ListProduct);
        }else{
            getData(ApiHttp.HOST + ApiHttp.ListProductSale);
        }
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.btn_back->{
                finish()
            }
            R.id.btn_next->{
                // Blocks the order when nothing has been chosen, including before any item click
                // has run the totalling listener.
                if( totalCount<=0){
                    SM.toast(mContext,"请选择需要采购的商品")
                    return
                }
                // The totals and type travel to the confirmation screen as intent extras, while
                // the selected items travel through ShoppingTempModel.list set by the listener.
                finish()
                if(type==0) {
                    startActivity(
                        Intent().setClass(
                            applicationContext,
                            OrderComConfirmActivity()
                            .javaClass
                        )
                            .putExtra("totalCount", totalCount)
                            .putExtra("totalMoney", totalMoney).putExtra("type", type)
                    )
                }else{
                    startActivity(
                        Intent().setClass(
                            applicationContext,
                            OrderComConfirmSaleActivity()
                            .javaClass
                        )
                            .putExtra("totalCount", totalCount)
                            .putExtra("totalMoney", totalMoney).putExtra("type", type)
                    )
                }
            }
        }
    }




    fun getData(url: String) {
        // The user name and token come from shared preferences through SM, and deviceType is
        // always sent as 2.
        QSHttp.get(url)
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType", 2)
            .param("token", SM.spLoadString(baseContext, SpAction.Token))
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val bodyJson = response.string()
                        val jsonObject = JSONObject(bodyJson)
                        // Only a body whose "success" flag is true is parsed with Gson; otherwise
                        // the server's "msg" text is shown as a toast and the list is left
                        // unchanged.
                        if ((jsonObject.optBoolean("success"))) {

                            var data = Gson().fromJson(bodyJson, ShoppingGoodsData::class.java)
                            listAdapter.set(data.data)
                            listAdapter.notifyDataSetChanged()
                            // Registered again after every successful load, replacing any earlier
                            // listener on the adapter.
                            listAdapter.setOnItemClickListener(object :
                                ShoppingGoodsAdapter.OnItemClickListener {
                                override fun onItemClick(position: Int, listNew: List<SGData>, type: Int) {
                                    // Totals are reset and summed over the whole list on every
                                    // click, so they reflect the current quantities rather than
                                    // accumulating increments.
                                    totalCount = 0;
                                    totalMoney = 0.0
                                    listNew.forEach {
                                        totalCount += (it.itemCount)
                                        // For example, items with counts 2 and 1 at prices 10.5
                                        // and 3.0 give totalCount 3 and totalMoney 24.0.
                                        totalMoney += it.itemCount * it.firstLevelPrice
                                    }
                                    ShoppingTempModel.list = listNew
                                    // Rounds to two decimals to hide floating-point noise: 3 ×
                                    // 19.99 may come out as 59.970000000000006, which becomes
                                    // Math.round(5997.0000…) = 5997, then 59.97.
                                    totalMoney = Math.round(totalMoney * 100) / 100.0
                                    tv_num.text=" 合计: "+totalCount+"件"
                                    tv_amount.text="¥"+totalMoney
                                }
                            })

                        }else{
                            SM.toast(baseContext,jsonObject.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        // A malformed body is only logged, so the screen keeps whatever it showed
                        // before.
                        Log4Trace.show(e)
                    }
                }

                override fun onFailure(e: HttpException) {
                    e.show()
                }
            })
    }
}
