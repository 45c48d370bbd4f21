/*
 * Shows one wholesale merchant's details on top of AbstractDetailFragment. findViewId hands the
 * base class this layout's views. lazyInitView sets the title, wires the edit button and hides the
 * bottom bar in read-only mode. requestSuccess first runs the base handling, then picks the store
 * or personal image section from the loaded retailType. newInstance must set mMchId, mSubType and
 * mIsOperate before the fragment starts, because lazyInitView reads mIsOperate and the edit button
 * reads mSubType.
 */
package com.fentelor.manage.ui.agent

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.AgentBean

class DetailWholesaleFragment : AbstractDetailFragment() {
    override var mType: Int = Constants.TYPE_WHOLESALE
    /**
     * Defaults to RADIO_STORE and is only passed on to the edit screen. The layout branch in
     * requestSuccess goes by the loaded retailType, not by this value.
     */
    var mSubType = AddEditWholesaleFragment.RADIO_STORE

    companion object {
        /**
         * A null subType falls back to RADIO_STORE. operate defaults to true, so the bottom
         * actions stay visible unless a caller passes false.
         */
        fun newInstance(mchId: String, subType: Int?, operate: Boolean = true) = DetailWholesaleFragment().apply {
            mMchId = mchId
            mSubType = subType ?: AddEditWholesaleFragment.RADIO_STORE
            mIsOperate = operate
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = getString(R.string.title_wholesale_manage)

        val edit = requireView().findViewById<Button>(R.id.btn_edit)
        // Editing needs loaded data. While mBean is null, a tap only shows a toast and does not
        // open AddEditWholesaleFragment with the bean and mSubType.
        edit.setOnClickListener {
            mBean?.let { bean ->
                start(AddEditWholesaleFragment.newInstance(bean, mSubType))
            } ?: showToast("未获取到信息")
        }
        // Read-only mode hides the whole bottom_view container and every control inside it.
        if (!mIsOperate) {
            val bottom = requireView().findViewById<ConstraintLayout>(R.id.bottom_view)
            bottom.visibility = View.GONE
        }
    }

    /**
     * Fills the view fields declared by the base class, so every id here must exist in
     * fragment_store_detail.
     */
    override fun findViewId(view: View) {
        mToolBar = view.findViewById(R.id.toolbar)
        mTvId = view.findViewById(R.id.tv_agent_num)
        mTvName = view.findViewById(R.id.tv_agent_name)
        mTvContactName = view.findViewById(R.id.tv_contact_name_value)
        mTvPhone = view.findViewById(R.id.tv_contact_phone_value)
        mTvAddress = view.findViewById(R.id.tv_address_value)
        mTvSalesman = view.findViewById(R.id.tv_store_salesman_value)
        mTvDeposit = view.findViewById(R.id.tv_store_deposit_value)
        mTvCredits = view.findViewById(R.id.tv_store_credit_value)
        mTvFrozen = view.findViewById(R.id.tv_frozen_money_value)
        mBtnDelete = view.findViewById(R.id.btn_delete)
        mGroupDeposit = view.findViewById(R.id.group_deposit)
    }

    override fun requestSuccess(bean: AgentBean) {
        super.requestSuccess(bean)
        val retail = bean.retailLicenseInfoRespVo
        // retailType decides which photo group is visible. A value that matches neither constant
        // skips both branches, leaving the groups and images as the layout defines them.
        when (retail.retailType) {
            AddEditWholesaleFragment.RADIO_STORE -> {

                // Store branch: the label shows the industry string, the ID-card group is hidden
                // and the four store photos are loaded.
                val identity2 = requireView().findViewById<TextView>(R.id.tv_industry)
                identity2.text = getString(R.string.industry)

                val id = requireView().findViewById<Group>(R.id.group_id_card)
                id.visibility = View.GONE
                val store = requireView().findViewById<Group>(R.id.group_store_photo)
                store.visibility = View.VISIBLE

                val businessLicense = requireView().findViewById<ImageView>(R.id.img_business_license)
                Glide.with(context!!)
                    .load(retail.businessLicenseUrl)
                    .into(businessLicense)

                val doorHead = requireView().findViewById<ImageView>(R.id.img_store_door_photo)
                Glide.with(context!!)
                    .load(retail.doorHeadUrl)
                    .into(doorHead)

                val doorInside = requireView().findViewById<ImageView>(R.id.img_store_photo)
                Glide.with(context!!)
                    .load(retail.doorInsideUrl)
                    .into(doorInside)

                val goodsUrl = requireView().findViewById<ImageView>(R.id.img_product_photo)
                Glide.with(context!!)
                    .load(retail.goodsPhotoUrl)
                    .into(goodsUrl)

                // The identity badge is a bundled drawable, not a URL, so it shows even when the
                // remote images fail.
                val identity = requireView().findViewById<ImageView>(R.id.img_identity)
                Glide.with(context!!)
                    .load(R.drawable.ic_wholesale_store)
                    .into(identity)
            }
            AddEditWholesaleFragment.RADIO_PERSONAL -> {

                // Personal branch: the label shows the identity string, and the ID-card front and
                // back come from headUrl and backUrl while the store photos stay hidden.
                val identity2 = requireView().findViewById<TextView>(R.id.tv_industry)
                identity2.text = getString(R.string.identity)

                val id = requireView().findViewById<Group>(R.id.group_id_card)
                id.visibility = View.VISIBLE
                val store = requireView().findViewById<Group>(R.id.group_store_photo)
                store.visibility = View.GONE

                val businessLicense = requireView().findViewById<ImageView>(R.id.img_id_card_front)
                Glide.with(context!!)
                    .load(retail.headUrl)
                    .into(businessLicense)

                val doorHead = requireView().findViewById<ImageView>(R.id.img_id_card_back)
                Glide.with(context!!)
                    .load(retail.backUrl)
                    .into(doorHead)

                val identity = requireView().findViewById<ImageView>(R.id.img_identity)
                Glide.with(context!!)
                    .load(R.drawable.ic_wholesale_personal)
                    .into(identity)
            }
        }
        // Runs after the branch for every retailType, including unmatched ones.
        val industry = requireView().findViewById<TextView>(R.id.tv_industry_value)
        industry.text = bean.industryName
    }

    /**
     * Both the store and personal sections live in this one layout and are switched by Group
     * visibility.
     */
    override fun getLayoutId(): Int = R.layout.fragment_store_detail
}
