/*
 * Shows a list of records for the signed-in user, fetched from one of two endpoints. initView
 * builds the RecyclerView and an adapter tied to the fragment's list. initData picks the endpoint
 * from the type argument and calls getData. getData sends a GET request with credentials read from
 * SM, and its success handler fills the adapter and refreshes the view. The handler uses
 * listAdapter with !!, so initView must have set the adapter before a response arrives.
 */
package com.fentelor.managenew.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.fentelor.managenew.R
import com.fentelor.managenew.adapter.DepositRecordListAdapter
import com.fentelor.managenew.base.BaseFragment
import com.fentelor.managenew.model.DRData
import com.fentelor.managenew.model.DepositRecordData
import com.fentelor.managenew.model.IconItemData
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
 * Lists records for one type: type 1 uses the deposit endpoint and adapter mode 1, and any other
 * value uses the gold coin endpoint and mode 2. The type is kept in the arguments, which a recreated
 * screen gets back.
 */
class DepositListFragment : BaseFragment(), View.OnClickListener {
    private var recyclerView: RecyclerView? = null
    private var list: MutableList<DRData> = ArrayList()
    private var listAdapter: DepositRecordListAdapter? = null
    private var position: Int = 0
    /**
     * Read from the arguments on each access. requireArguments throws if the fragment was made
     * without newInstance. getInt returns 0 for a missing key, which takes the non-1 (gold coin)
     * branch, so the nullable type is never null here.
     */
    private val type:Int? get() = requireArguments().getInt("type")
    private var arrayList:ArrayList<IconItemData> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        recyclerView = view.findViewById<View>(R.id.rv_recyclerview_list) as RecyclerView
        // A fresh list is made before the adapter is built, so the adapter receives this instance.
        list = ArrayList<DRData>()
        // type 1 shows deposit records, any other type gold coin records
        if (type!=1){
            listAdapter = DepositRecordListAdapter(list, requireContext(),2)
        }else{
            listAdapter = DepositRecordListAdapter(list, requireContext(),1)
        }

        recyclerView!!.setAdapter(listAdapter)
        val manager = LinearLayoutManager(context)
        recyclerView!!.setLayoutManager(manager)
        recyclerView!!.setItemAnimator(DefaultItemAnimator())
    }

    override fun initData() {
        super.initData()
        if (type!=1){
            getData(ApiHttp.HOST + ApiHttp.GoldcoinRecordlist)
        }else{
            getData(ApiHttp.HOST + ApiHttp.DepositRecordlist)
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    override fun onClick(v: View?) {}
    override fun getLayoutId(): Int {
        return R.layout.fragment_deposit_list
    }

    /**
     * Sends userName and token from SM storage and deviceType 2 as query parameters. The callback
     * updates listAdapter, so initView must run first.
     */
    fun getData(url: String) {
        QSHttp.get(url)
            .param("userName",
                SM.spLoadString(
                    context,
                    SpAction.UserName
                )
            )
            .param(
                "deviceType",
                2
            )
            .param(
                "token",
                SM.spLoadString(
                    context,
                    SpAction.Token
                )
            )
            .buildAndExecute(object : HttpCallback {

                override fun onSuccess(response: ResponseParams) {
                    try {
                        // The body is parsed twice: first as a JSONObject to check the success
                        // flag, then with Gson into the typed model.
                        val td = response.string()
                        val `object` = JSONObject(td)
                        // optBoolean yields false when "success" is absent, so a reply without the
                        // flag goes to the toast branch.
                        if (`object`.optBoolean("success")) {
                            val depositRecordData: DepositRecordData = Gson().fromJson(td, DepositRecordData::class.java)
                            // The adapter gets the parsed data, and notifyDataSetChanged redraws
                            // every row instead of animating individual changes.
                            listAdapter!!.set(depositRecordData.data)
                            listAdapter!!.notifyDataSetChanged()
                            listAdapter!!.setOnItemClickListener(object :
                                DepositRecordListAdapter.OnItemClickListener {
                                override fun onItemClick(position: Int, sn: String?) {
                                }

                            })
                        } else {
                            SM.toast(
                                context,
                                `object`.optString("msg")
                            )
                        }
                    } catch (e: JSONException) {
                        // Only org.json parse errors are caught here; they are logged and the list
                        // stays as it was.
                        Log4Trace.show(e)
                    }
                }

                override fun onFailure(e: HttpException) {
                    // Network or HTTP failures are reported through the exception's own show
                    // method.
                    e.show()
                }
            })
    }

    companion object {
        /**
         * Stores the type in the arguments bundle, where the type getter reads it back, including
         * after the fragment is recreated.
         */
        fun newInstance(type: Int) = DepositListFragment().apply { arguments = bundleOf("type" to type) }
    }
}
