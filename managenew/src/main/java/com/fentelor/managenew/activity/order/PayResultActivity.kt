/*
 * Confirms a finished payment by showing the order number, whether it was a purchase (type 0) or
 * sales order, and the time, then announces that order data changed. It needs "id" and "orderNo"
 * string extras, or onCreate throws.
 */
package com.fentelor.managenew.activity.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.fentelor.managenew.R
import com.fentelor.managenew.activity.event.UserDetailEvent
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.utils.EB
import com.fentelor.managenew.utils.SM

import org.greenrobot.eventbus.EventBus

class PayResultActivity : BaseActivity(), View.OnClickListener {

    private var type = 0

    private lateinit var tv_title: TextView
    private var id: String = ""
    private var orderNo: String = ""

    private lateinit var tv_time1: TextView
    private lateinit var tv_text1: TextView
    private lateinit var tv_text2: TextView
    private lateinit var tv_text3: TextView
    private lateinit var btn_add: TextView
    private lateinit var btn_agree: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_result)
        id = intent.getStringExtra("id")!!
        type = intent.getIntExtra("type", 0)
        orderNo = intent.getStringExtra("orderNo")!!
        initView()
    }

    fun initView() {

        tv_title = findViewById(com.fentelor.manage.R.id.tv_title)
        btn_agree = findViewById(R.id.btn_agree)
        btn_add = findViewById(R.id.btn_add)
        btn_add.visibility = View.GONE

        tv_time1 = findViewById(R.id.tv_time1)
        tv_text1 = findViewById(R.id.tv_text1)
        tv_text2 = findViewById(R.id.tv_text2)
        tv_text3 = findViewById(R.id.tv_text3)

        // Both time fields are filled from the same SM.getTimeStr() call made when the screen is
        // built.
        tv_time1.text = SM.getTimeStr()
        tv_text1.text = orderNo
        if (type == 0) {
            tv_text2.text = "采购订单"
        } else {
            tv_text2.text = "销售订单"
        }
        tv_text3.text = SM.getTimeStr()

        // Posted from initView, so it fires once per creation: "RELOAD" makes OrderListActivity
        // refetch its unfiltered list, and UserDetailEvent goes out on the default EventBus.
        EB.post("RELOAD")
        EventBus.getDefault().post(UserDetailEvent())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.btn_agree -> {
                // finish() only marks this screen for closing, so the details screen still starts
                // and this screen is gone from the back stack.
                finish()
                startActivity(Intent().setClass(applicationContext, OrderDetailsActivity().javaClass)
                        .putExtra("id", id)
                        .putExtra("type", type)
                )
            }
        }
    }

}
