/*
 * Builds the screen for creating a group-buy activity from a chosen coupon. The coupon picker,
 * AssociatedCouponListFragment, sends its choice back over the event bus as a SEND_COUPON_ITEM
 * message. The bus subscriber stores it in mCouponBean, fills in the coupon card and pre-fills the
 * activity name. save() reads mCouponBean and the form fields, validates them in a fixed order and
 * sends an AddModGroupBuyReq through GroupBuyVM. When mAddModGroupBuyLD emits, the fragment posts
 * a list-refresh event and closes itself.
 */
package com.fentelor.manage.ui.groupbuy

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAddEditGroupBuyBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.AddGroupBuyCouponDetail
import com.fentelor.manage.model.bean.AddModGroupBuyReq
import com.fentelor.manage.model.bean.CouponResp
import com.fentelor.manage.model.bean.GroupBuyResp
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.vm.groupbuy.GroupBuyVM

import kotlinx.android.synthetic.main.fragment_add_edit_group_buy.*

class AddModGroupBuyFragment  : BaseVMFragment<FragmentAddEditGroupBuyBinding>(){

    companion object {
        /**
         * The bean defaults to null and is assigned to mBean inside apply, before the caller
         * starts the fragment.
         */
        fun newInstance(bean: GroupBuyResp? = null): AddModGroupBuyFragment {
            return AddModGroupBuyFragment().apply {
                this.mBean = bean
            }
        }
    }

    private var mBean: GroupBuyResp? = null
    // Written only by the event-bus subscriber when a coupon is chosen; save() stops with a toast
    // while it is still null.
    private var mCouponBean: CouponResp? = null
    override fun getBindingFragment(): Int? = BR.fragment

    // ViewModelProvider(this) scopes GroupBuyVM to this fragment, so its LiveData and
    // compositeDisposable belong to this fragment instance.
    override fun getViewModel(): GroupBuyVM = ViewModelProvider(this)[GroupBuyVM::class.java]

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        title.setText(R.string.add_group_buy)
        toolBar.setNavigationOnClickListener {
            close()
        }
        // Both the add text and the edit icon open the same picker; its result comes back through
        // the event bus, not as a return value.
        tv_add_coupon.setOnClickListener {
            start(AssociatedCouponListFragment.newInstance<CouponResp>())
        }
        img_edit_coupon.setOnClickListener {
            start(AssociatedCouponListFragment.newInstance<CouponResp>())
        }
        edit_group_buy_num_people.filters = arrayOf(AmountFilter(context!!, 1000.0,0))
        edit_group_buy_time.filters = arrayOf(AmountFilter(context!!, 168.0,0))
        btn_save.setOnClickListener {
            save()
        }
        setSwipeBackEnable(false)
        // These run after the listeners are attached because the bus subscriber writes directly to
        // views found through synthetic view access.
        observeData()
        registerEventBus()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    private fun observeData() {
        viewModel.apply {
            mFailStringLD.observe(this@AddModGroupBuyFragment, Observer {
                showToast(it)
            })
            mErrorLD.observe(this@AddModGroupBuyFragment, Observer {

            })
            mSuccessStringLD.observe(this@AddModGroupBuyFragment, Observer {
                showToast(it)
            })
            // A completed add or edit posts REFRESH_GROUP_BUY_LIST with the payload false so a
            // list screen can reload, then closes this page.
            mAddModGroupBuyLD.observe(this@AddModGroupBuyFragment, Observer {
                // 发送消息刷新列表
                BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_GROUP_BUY_LIST, false))
                close()
            })

        }
    }

    // The checks run in order and the first failure shows a toast and returns. For example, 8
    // people is rejected with the minimum-10 message. Input of 20 people, 48 hours and a non-empty
    // name passes on to the request.
    fun save(){

        if (mCouponBean == null){
            showToast("请选择优惠券")
            return
        }
        val groupBuyPerson = edit_group_buy_num_people.text.toString()
        if (groupBuyPerson.isEmpty()){
            showToast("请设置成团人数")
            return
        }
        if (groupBuyPerson.toInt() < 10){
            showToast("不能少于10人")
            return
        }
        val groupBuyTime = edit_group_buy_time.text.toString()
        if (groupBuyTime.isEmpty()){
            showToast("请设置成团时间")
            return
        }
        if (groupBuyTime.toInt() < 24){
            showToast("不能少于24小时")
            return
        }
        if (edit_store_name.text.isEmpty()){
            showToast("请输入活动名称")
            return
        }
        // An empty description is replaced by the field's hint text, so the request carries the
        // hint in that case.
        var  activityDescription = ""
        if (edit_activity_description_content.text.isEmpty()){
            activityDescription = edit_activity_description_content.hint.toString()
        }else{
            activityDescription = edit_activity_description_content.text.toString()
        }
        // The selected coupon id is wrapped in a one-element list. The people and hour counts are
        // parsed again from the fields. The trailing true is passed through to addModGroupBuy.
        viewModel.addModGroupBuy(AddModGroupBuyReq(arrayListOf(AddGroupBuyCouponDetail(mCouponBean?.id)),
            edit_group_buy_num_people.text.toString().toInt(),
            edit_group_buy_time.text.toString().toInt(),
            edit_store_name.text.toString(),
            activityDescription
        ),true)
    }

    override fun getBindingViewModel(): Int  = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_add_edit_group_buy

    private fun registerEventBus(){
        // Receives every EventMessage on the bus and acts only on those tagged SEND_COUPON_ITEM.
        val disposable = BusProvider.getBus()!!
            .toFlowable(EventMessage::class.java)
            .subscribe {
                // 选择优惠券后回填券信息和活动名称
                if (it.tag == EventKey.SEND_COUPON_ITEM){
                    // An event with null content is ignored. The cast assumes any other
                    // SEND_COUPON_ITEM content is a CouponResp, and anything else throws here.
                    mCouponBean = (it.eventContent ?: return@subscribe) as CouponResp
                    // Choosing a coupon swaps the add prompt for the filled coupon card.
                    group_coupon.visibility = View.VISIBLE
                    group_add.visibility = View.GONE
                    tv_content.text = mCouponBean?.couponName
                    tv_content2.text = mCouponBean?.remark
                    tv_sign.visibility = View.VISIBLE
                    // Types 1, 3 and 4 show a yuan amount with tv_sign visible. Type 2 shows the
                    // raw discount followed by 折 and hides tv_sign. Each known type overwrites
                    // edit_store_name, including any name the user already typed. Other types
                    // leave the price and name unchanged.
                    when(mCouponBean?.couponType){
                        1->{
                            tv_price.text = "${pennyToYuanString(mCouponBean?.discount )}"
                            edit_store_name.setText("${pennyToYuanString(mCouponBean?.discount, true )} 立减券 团购")
                        }
                        2->{
                            edit_store_name.setText("${mCouponBean?.discount}折 折扣券 ")
                            tv_price.text = "${mCouponBean?.discount}折"
                            tv_sign.visibility = View.GONE
                        }
                        3->{
                            tv_price.text = "${pennyToYuanString(mCouponBean?.discount )}"
                            edit_store_name.setText("${pennyToYuanString(mCouponBean?.discount, true )} 特权券  团购")
                        }
                        4->{
                            tv_price.text = "${pennyToYuanString(mCouponBean?.discount )}"
                            edit_store_name.setText("${pennyToYuanString(mCouponBean?.discount, true )} 特价券  团购")
                        }
                    }
                    // Validity type 1 shows a period in days counted from claiming. Type 2 shows
                    // the start–end range. Any other value leaves tv_time as it was.
                    when(mCouponBean?.validityType){
                        1->{
                            tv_time.text = "领券起${mCouponBean?.period}天"
                        }
                        2->{
                            tv_time.text = "${mCouponBean?.validStartTime} - ${mCouponBean?.validEndTime}"
                        }
                    }
                }

            }
        // The subscription is added to the view model's composite disposable, so it lives as long
        // as that disposable does.
        disposable.addTo(viewModel.compositeDisposable)
    }

}
