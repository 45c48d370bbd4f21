/*
 * Shows one group-buy promotion, loaded by the id kept in the arguments, and lets the user invite
 * others to it or cancel it. The view model's LiveData streams drive the screen: the detail result
 * fills the coupon, store, status and progress views, then starts the paged member-avatar request.
 * A config result builds the share title and image and opens a bottom sheet that shares a WeChat
 * mini-program card. A cancel result reloads the detail and posts a list-refresh event on the bus.
 * The shared fields mGroupBuy, mPageId, mStoreName and the mini-program title and image carry
 * state between these callbacks.
 */
package com.fentelor.manage.ui.groupbuy

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.groupbuy.ProfilePhotoAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAddEditGroupBuyBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.CfgResponseBean
import com.fentelor.manage.model.bean.GroupBuyResp
import com.fentelor.manage.model.bean.GroupUserReq
import com.fentelor.manage.social.SocialHelper
import com.fentelor.manage.social.entities.ShareEntity
import com.fentelor.manage.social.entities.WXShareEntity
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.WxlUtil
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.groupbuy.GroupBuyVM

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GroupBuyDetailFragment : BaseVMFragment<FragmentAddEditGroupBuyBinding>() {

    companion object {

        fun newInstance(id: Int): GroupBuyDetailFragment {
            // The id is kept in the arguments, which a recreated screen gets back.
            return GroupBuyDetailFragment().apply {
                arguments = bundleOf("id" to id)
            }
        }
    }

    /**
     * Bundle.getInt returns 0 when the "id" key is absent, so this value is never null even though
     * the type allows it.
     */
    private val mId: Int? by lazy { requireArguments().getInt("id") }

    var mXRecyclerContentLayout: XRecyclerContentLayout? = null
    var mXRecyclerView: XRecyclerView? = null

    var mAdapter: ProfilePhotoAdapter? = null

    var mGroupBuy: GroupBuyResp? = null
    var mStoreName: String? = null
    var mMiniProgramTitle: String? = null
    var mMiniProgramImg: String? = null

    /**
     * Page of the last avatar request; the avatar observer uses it to choose between replacing and
     * appending the adapter's data.
     */
    private var mPageId: Int = Constants.START_PAGE_ID
    /**
     * Only one countdown exists at a time; it is replaced on each detail load and cancelled in
     * onDestroyView.
     */
    var mCountDownTimer: CountDownTimer? = null
    override fun getViewModel(): GroupBuyVM =
        ViewModelProvider(this).get(GroupBuyVM::class.java)

    // data binding variable ids
    override fun getBindingFragment(): Int? =
        BR.fragment

    override fun getBindingViewModel(): Int =
        BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_group_buy_detail

    /**
     * observeData runs before the detail request so the result has observers. getAvatarData at
     * this point does nothing because mGroupBuy is still null; the detail observer calls it again
     * once the group buy is known.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<TextView>(R.id.title).setText(R.string.group_buy_detail)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.tv_right_store_view_all)
            .setOnClickListener { showPreview() }
        requireView().findViewById<Button>(R.id.btn_invite).setOnClickListener {
            getViewModel().getConfig("group_promotion_share")
        }
        requireView().findViewById<ImageView>(R.id.iv_menu).setOnClickListener { toggleMenu() }
        // The helper is kept on the fragment so shareMiniProgram can use it later from the bottom
        // sheet.
        mSocialHelper = WxlUtil.getInstance().socialHelper()
        mXRecyclerContentLayout = view.findViewById(R.id.recycler_content_layout)
        mAdapter = ProfilePhotoAdapter(context!!)
        initRecyclerView()
        observeData()
        getAvatarData()
        // The detail is requested for the id newInstance kept in the arguments.
        mId?.let { getViewModel().getGroupBuyDetail(it) }
    }

    var mSocialHelper: SocialHelper? = null
    /**
     * Toggles the overflow menu. The first call inflates the stub and wires its listeners; later
     * calls flip cl_menu between VISIBLE and GONE.
     */
    fun toggleMenu() {
        val stub = requireView().findViewById<ViewStub>(R.id.vs_menu)
        // Once inflated, a ViewStub leaves the hierarchy, so findViewById then returns null or a
        // stub with no parent, and both cases fall through to the visibility toggle.
        if (stub?.parent != null) {
            requireView().findViewById<ViewStub>(R.id.vs_menu).inflate()

            // Tapping the menu's own layout calls back in here; because the stub is already
            // inflated, that hides the menu.
            requireView().findViewById<ConstraintLayout>(R.id.cl_menu).setOnClickListener {
                toggleMenu()
            }
            requireView().findViewById<TextImageView>(R.id.tv_cancel_group_buy)
                .setOnClickListener {
                    showDialog(context!!,
                        getString(R.string.cancel_group_buy),
                        getString(R.string.cancel_group_buy_content),
                        object : CustomDialog.ClickBack {
                            // The cancel request is sent only when the user confirms and a detail
                            // has been loaded; its result arrives through mCancelGroupBuyLD.
                            override fun determine() {
                                mGroupBuy?.id?.let {
                                    getViewModel().cancelGroupBuy(it)
                                }
                            }
                        }, true)
                    // Runs right after the dialog is requested, so the menu closes whether or not
                    // the cancel is confirmed.
                    toggleMenu()
                }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_menu).visibility =
                if (requireView().findViewById<ConstraintLayout>(R.id.cl_menu).visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * Plays the enter animation and shows the full list of applicable stores, built in the detail
     * observer.
     */
    private fun showPreview() {
        requireView().findViewById<ConstraintLayout>(R.id.lyt_preview).startAnimation(
            AnimationUtils.loadAnimation(context,
                R.anim.scan_info_enter
            )
        )
        requireView().findViewById<ConstraintLayout>(R.id.lyt_preview).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_use_rang_value).setText(mStoreName)
        // The confirm listener is set again on every open; each time it replaces the previous one.
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener { closePreview() }
    }

    private fun closePreview() {
        requireView().findViewById<ConstraintLayout>(R.id.lyt_preview).startAnimation(AnimationUtils.loadAnimation(
            context,
            R.anim.scan_info_exit
        ))
        requireView().findViewById<ConstraintLayout>(R.id.lyt_preview).visibility =
            View.GONE
    }

    /**
     * Pull-to-refresh is turned off, so in practice only load-more pages arrive through the
     * listener below.
     */
    private fun initRecyclerView() {
        mXRecyclerContentLayout?.refreshEnabled(false)
        mXRecyclerView = mXRecyclerContentLayout?.recyclerView
        // Five avatars per row.
        val gridLayoutManager = GridLayoutManager(context, 5)
        mXRecyclerView?.layoutManager = gridLayoutManager
        mXRecyclerView?.isNestedScrollingEnabled = true
        mXRecyclerView?.setHasFixedSize(true)
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                getAvatarData()
            }

            override fun onLoadMore(page: Int) {
                getAvatarData(page)
            }
        })
    }

    /**
     * The request is sent only once a group buy is loaded. The page is recorded first so the
     * avatar observer can tell a first page, which replaces the data, from a later one, which is
     * appended.
     */
    fun getAvatarData(pageId: Int = Constants.START_PAGE_ID) {
        mGroupBuy?.let {
            mPageId = pageId
            getViewModel().getGroupUser(GroupUserReq(it.id, pageId))
        }
    }

    private fun observeData() {
        // One observer is shared by the fail and success messages; both are shown as toasts.
        val observer: Observer<String> by lazy {
            Observer<String> {
                showToast(it)
            }
        }
        getViewModel().mFailStringLD.observe(this, observer)
        getViewModel().mSuccessStringLD.observe(this, observer)
        getViewModel().mErrorLD.observe(this, Observer {
            mXRecyclerContentLayout?.showError()
        })
        getViewModel().mGroupBuyDetailLD.observe(this, Observer {
            mGroupBuy = it
            getAvatarData()
            // Every coupon field comes from the first entry of details.
            val couponResp = it?.details?.get(0)?.couponModel
            requireView().findViewById<TextView>(R.id.tv_content).text =
                couponResp?.couponName
            requireView().findViewById<TextView>(R.id.tv_content2).text =
                couponResp?.applicability
            // Types 1, 3 and 4 show an amount: the discount is stored in pennies and converted to
            // yuan. Type 2 shows the discount number followed by the discount suffix and hides the
            // currency sign.
            when (couponResp?.couponType) {
                1, 3, 4 -> requireView().findViewById<TextView>(R.id.tv_price).text =
                    couponResp?.discount.pennyToYuanString()

                2 -> {
                    requireView().findViewById<TextView>(R.id.tv_price).text =
                        "${couponResp?.discount}折"
                    requireView().findViewById<TextView>(R.id.tv_sign).visibility = View.GONE
                }

                else-> {}
            }
            // Type 1 shows a validity period counted in days from claiming the coupon; type 2
            // shows the start and end times joined by a dash. Any other type leaves the text
            // unchanged.
            when (couponResp?.validityType) {
                1 -> requireView().findViewById<TextView>(R.id.tv_time).text =
                    "领券起${couponResp?.period}天"

                2 -> requireView().findViewById<TextView>(R.id.tv_time).text =
                    "${couponResp?.validStartTime} - ${couponResp?.validEndTime}"
            }
            // Store names are joined with commas, for example "East,West". The same string also
            // fills the preview panel.
            mStoreName = it?.details?.get(0)?.regionPos?.joinToString(",") { it.posName!! }
            requireView().findViewById<TextView>(R.id.tv_right_store_value)
                .setText(mStoreName)
            requireView().findViewById<TextView>(R.id.tv_activity_description_value).text = "${it.userName}${it.mobile}"
            val tvStatus = requireView().findViewById<TextView>(R.id.tv_activity_state)
            // A reloaded detail (after a cancel, say) stops the countdown of the one before.
            mCountDownTimer?.cancel()
            // Only state 2 (in progress) shows the remaining-time group and the bottom bar with
            // the invite button. When the countdown ends, the status text changes to expired but
            // the views stay as they are.
            when (it?.groupPromotionState) {
                2 -> {
                    tvStatus.text = getString(R.string.group_buying)
                    tvStatus.setTextColor(Color.parseColor("#FFFFCE00"))
                    val groupLeftTime = requireView().findViewById<Group>(R.id.group_left_time)
                    groupLeftTime.visibility = View.VISIBLE
                    // The seconds are converted to milliseconds with one tick per second; for
                    // example, leftSeconds 90 gives a 90000 ms countdown.
                    mCountDownTimer =
                        object : CountDownTimer(it.leftSeconds * 1000L, 1000L) {
                            override fun onTick(millisUntilFinished: Long) {
                                setLeftTimeToView(millisUntilFinished)
                            }

                            override fun onFinish() {
                                requireView().findViewById<TextView>(R.id.tv_activity_state).text =
                                    getString(R.string.expired)
                            }

                        }.apply { start() }
                    requireView().findViewById<ConstraintLayout>(R.id.view_bottom).visibility = View.VISIBLE
                }

                3 -> {
                    tvStatus.text = getString(R.string.group_buy_success)
                    tvStatus.setTextColor(Color.parseColor("#FF00B671"))
                }

                4 -> {
                    tvStatus.text = getString(R.string.expired)
                    tvStatus.setTextColor(tvStatus.resources.getColor(R.color.c7))
                }

                5 -> {
                    tvStatus.text = getString(R.string.canceled)
                    tvStatus.setTextColor(tvStatus.resources.getColor(R.color.prompt))
                }
            }

            // Fills the {a} and {b} placeholders. For example, participant 3 and threshold 5 put 3
            // in {a} and 2 in {b}, the number still needed.
            requireView().findViewById<TextView>(R.id.tv_activity_people_num).text =
                getString(R.string.left_complete_goal)
                    .replace("{a}", it.participant.toString())
                    .replace("{b}", (it.threshold - it.participant).toString())
        })

        getViewModel().mGroupUserLD.observe(this, Observer {
            // Gives the recycler the current and total page counts so load-more knows when to
            // stop.
            mXRecyclerView?.setPage(it.current, it.pages)
            val requestOptions = RequestOptions.bitmapTransform(CircleCrop())
            // Each avatar URL becomes a Glide request cropped to a circle; the adapter receives
            // requests, not URLs.
            val data = it.records.map { it.headUrl }
                .map { Glide.with(context!!).load(it).apply(requestOptions) }.toMutableList()
            // Pads each batch to ten entries with placeholder avatars; for example, 4 records get
            // 6 placeholders. The padding also applies to appended pages.
            if (data.size < 10) {
                for (index in 0 until 10 - data.size) {
                    data.add(
                        Glide.with(context!!).load(R.drawable.ic_avatar_placeholder)
                    )
                }
            }
            // A first page replaces the grid; any other page is appended.
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(data)
            } else {
                mAdapter?.addData(data)
            }
        })
        // The config result starts the invite flow. It builds a title from the first coupon's
        // type, takes the image from the first config entry and opens the share sheet.
        getViewModel().mCfgListLD.observe(this, Observer<List<CfgResponseBean>> {
            when (mGroupBuy?.details?.get(0)?.couponModel?.couponType) {
                // For example, a type 1 coupon whose discount converts to 5 yuan gives a title
                // such as "¥5 立减券 ", with a trailing space.
                1 -> mMiniProgramTitle =
                    "¥${mGroupBuy?.details?.get(0)?.couponModel?.discount.pennyToYuanString()} ${"立减券"} "

                2 -> mMiniProgramTitle =
                    mGroupBuy?.details?.get(0)?.couponModel!!.discount.toString() + "折 " + "折扣券 "

                3 -> mMiniProgramTitle =
                    "¥${mGroupBuy?.details?.get(0)?.couponModel?.discount.pennyToYuanString()} ${"特权券"} "

                4 -> mMiniProgramTitle =
                    "¥${mGroupBuy?.details?.get(0)?.couponModel?.discount.pennyToYuanString()} ${"特价券"} "

                else -> mMiniProgramTitle = " "
            }
            // Reading index 0 expects the config list to contain at least one entry.
            mMiniProgramImg = it[0].cfgValue
            mBottomSheetDialog.show()
        })

        // After a cancel, the detail is reloaded so the status shows the new state, and other
        // screens are told to refresh their group-buy list.
        getViewModel().mCancelGroupBuyLD.observe(this, Observer<String> {
            mId?.let {
                getViewModel().getGroupBuyDetail(it)
            }
            BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_GROUP_BUY_LIST, false))
        })
    }
    /**
     * The bottom sheet is built once, on its first show. Its image and title views are filled from
     * the fields as they are at that moment, while the share click reads the fields again each
     * time it runs.
     */
    private val mBottomSheetDialog: BottomSheetDialog by lazy {
        val bottomSheetDialog = BottomSheetDialog(_mActivity)
        val view: View = layoutInflater.inflate(R.layout.dialog_invite_retail_sign_up, null, false)
        bottomSheetDialog.setContentView(view)

        view.findViewById<ImageView>(R.id.share_billing_dialog).setOnClickListener { v: View? ->
            bottomSheetDialog.dismiss()
            // The path carries the inviting user id and the group id as query parameters, and the
            // card title adds a "hot group buy" suffix.
            shareMiniProgram(
                "$mMiniProgramTitle 火热团购中",
                mMiniProgramImg,
                "/pages/index/index?inviteUserId=${mGroupBuy?.userId}&groupId=${mGroupBuy?.id}"
            )
        }
        Glide.with(context!!).load(mMiniProgramImg).into(view.findViewById(R.id.img_mini_program))
        view.findViewById<TextView>(R.id.tv_mini_program_title).text = mMiniProgramTitle

        view.findViewById<ImageView>(R.id.close_invite_billing_dialog)
            .setOnClickListener { v: View? ->
                bottomSheetDialog.dismiss()
            }

        // BottomSheetDialog places the content view inside its bottom-sheet FrameLayout, and the
        // behavior is taken from that container.
        val parent = view.parent as FrameLayout
        val behavior = BottomSheetBehavior.from(parent)
        // 设置用户无法通过下滑隐藏 BottomSheetDialog 对象
        behavior.isHideable = false
        // 默认完全展开
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return@lazy bottomSheetDialog
    }

    /**
     * Builds a WeChat mini-program share. Glide loads the bitmap on the background coroutine, and
     * the share entity is built and sent on the main dispatcher.
     */
    fun shareMiniProgram(name: String?, image: String?, path: String) {

        // FutureTarget.get() blocks, so the bitmap is loaded off the main thread. Caches are
        // skipped so the image is fetched fresh each time. On failure nothing is shared and a toast
        // is shown.
        GlobalScope.launch {
            val futureTarget =
                Glide.with(context!!)
                    .asBitmap()
                    .load(image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .submit()

            try {
                val bitmap = futureTarget.get()
                launch(Dispatchers.Main) {
                    val shareEntity: ShareEntity = WXShareEntity.Builder()
                        .setContentType(WXShareEntity.SHARE_MINIPRO)
                        .setContent(path)
                        .setDevEnv(0)
                        .setUserName("gh_placeholder")
                        .setTitle(name ?: "")
                        .setBitmap(bitmap)
                        .setShareType(ShareEntity.TYPE_WX)
                        .builder()
                    mSocialHelper?.share(shareEntity)
                }
            } catch (e: Exception) {
                // The toast is skipped if the fragment was detached while the image loaded.
                launch(Dispatchers.Main) { if (isAdded) showToast("图片加载失败") }
            }
        }

    }

    /**
     * Splits the remaining time into hour, minute and second fields, for example "01:05:09" into
     * 01, 05 and 09.
     */
    fun setLeftTimeToView(leftTime: Long) {
        val sTime = TimeUtils.millisToTime(leftTime)
        val split = sTime?.split(":")
        // If the formatted time does not have exactly three parts, the three fields keep their
        // previous values.
        if (split?.size == 3) {
            requireView().findViewById<TextView>(R.id.tv_activity_left_time_hour).text = split[0]
            requireView().findViewById<TextView>(R.id.tv_activity_left_time_minute).text = split[1]
            requireView().findViewById<TextView>(R.id.tv_activity_left_time_second).text = split[2]
        }
    }

    /**
     * The timer is stopped with the view, because its callbacks call requireView, which throws
     * once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mCountDownTimer?.cancel()
    }
}
