/*
 * Shows a confirmation screen for a replenishment order built from a list of SKUs passed in as
 * JSON, lets the user pick a delivery address and upload one voucher image, and submits the order
 * through SellVM. lazyInitView wires the views, the list adapter, the address event-bus
 * subscription and the LiveData observers, and initData fills the list and the totals. An image
 * comes in through a bottom sheet (camera via EasyImage or gallery via PictureSelector), returns
 * in onActivityResult and is uploaded with uploadIdPic; its URL then arrives through mUploadPicLD.
 * submitOrder needs both the address and that URL before it builds the request, and the
 * ViewModel's result LiveData moves on to a result or detail screen.
 */
package com.fentelor.manage.ui.replenishment

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.utils.JsonUtil

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.replenishment.CommitOrderSku2Adapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentReplenishmentSubmitOrderBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.AddReplenishmentReq
import com.fentelor.manage.model.bean.AddressBean
import com.fentelor.manage.model.bean.OrderDetail
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.ui.mine.AddressListFragment
import com.fentelor.manage.ui.order.OrderBatchStateDetailFragment
import com.fentelor.manage.ui.result.PayOrderSuccessFragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.vm.abstract1.SellVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.wildma.idcardcamera.camera.IDCardCamera

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class ReplenishSubmitOrderFragment :
    BaseVMFragment<FragmentReplenishmentSubmitOrderBinding>() {
    protected var mToolbar: Toolbar? = null
    protected var mTvPrice: TextView? = null
    protected var mRvProductInfo: RecyclerView? = null
    protected var mAdapter: CommitOrderSku2Adapter? = null
    /**
     * Filled from the default-address reply or from a SELECT_ADDRESS bus message; submitOrder
     * refuses to run while it is null.
     */
    private var mAddress: AddressBean? = null
    /**
     * Set before the picker opens so that onActivityResult and the upload reply know which image
     * slot the picture belongs to.
     */
    private var mPhotoType: Int? = null
    /**
     * Built on first show; the camera item returns through onActivityResult's EasyImage branch,
     * and the gallery item returns there with request code 188.
     */
    private val mBottomSheetDialog:BottomSheetDialog by lazy { BottomSheetDialog(_mActivity).apply {
        val layout = this@ReplenishSubmitOrderFragment.layoutInflater.inflate(R.layout.dialog_choose_photo, null, false)
        setContentView(layout)
        layout.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            dismiss()
            easyImage.openCameraForImage(this@ReplenishSubmitOrderFragment)
        }
        layout.findViewById<TextView>(R.id.tv_select_photo).setOnClickListener {
            dismiss()
            selectPic()
        }
        layout.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    } }
    private val easyImage: EasyImage by lazy {
        EasyImage.Builder(requireContext())
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(false).build()
    }
    /**
     * Parsed lazily from the "bean" argument that newInstance writes; requireArguments throws if
     * the fragment was created without arguments.
     */
    val mBean :List<SkuVo> by lazy { JsonUtil.jsonToBean(requireArguments().getString("bean"), Array<SkuVo>::class.java).toList() }
    /**
     * Set only when mUploadPicLD reports a finished upload for IMG_SCREENSHOT, so a picked but
     * still uploading image does not yet allow submitting.
     */
    private var mScreenshotUrl: String? = null
    private var mDisposable: Disposable? = null

    override fun getBindingFragment(): Int = BR.fragment

    /**
     * ViewModelProvider scoped to this fragment hands back the same SellVM on every call, so the
     * observers, requests and uploads below all share one instance.
     */
    override fun getViewModel(): SellVM = ViewModelProvider(this).get(SellVM::class.java)

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_replenishment_submit_order

    /**
     * The views are looked up first because initRecyclerView reads mRvProductInfo; initView then
     * starts the default-address request and the bus subscription, and observeData follows.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        mToolbar = view.findViewById(R.id.toolBar)
        mTvPrice = view.findViewById(R.id.tv_price_value)
        mRvProductInfo = view.findViewById(R.id.recycler_view_product_info)
        mToolbar?.setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<ImageView>(R.id.img_screenshot).setOnClickListener {
            mPhotoType = IMG_SCREENSHOT
            mBottomSheetDialog.show()
        }

        requireView().findViewById<CollapsingToolbarLayout>(R.id.ctl)
            .setExpandedTitleColor(resources.getColor(R.color.white))
        requireView().findViewById<CollapsingToolbarLayout>(R.id.ctl)
            .setCollapsedTitleTextColor(resources.getColor(R.color.tv_color))
        requireView().findViewById<CollapsingToolbarLayout>(R.id.ctl)
            .setCollapsedTitleGravity(Gravity.CENTER)
        requireView().findViewById<CollapsingToolbarLayout>(R.id.ctl)
            .setTitle("货补订单确认")
        // A vertical offset of 0 means the app bar is fully expanded, so the white arrow shows
        // over the expanded header; any scroll switches to the black arrow.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (verticalOffset == 0) {
                    requireView().findViewById<Toolbar>(R.id.toolBar).navigationIcon =
                        resources.getDrawable(R.drawable.ic_arrow_left_white)
                } else {
                    requireView().findViewById<Toolbar>(R.id.toolBar).navigationIcon =
                        resources.getDrawable(R.drawable.ic_arrow_left_black)
                }

            })
        initRecyclerView()
        initView()
        observeData()
    }
    fun initView() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_address).setOnClickListener {
            start(AddressListFragment.newInstance(true))
        }
        // The reply arrives in mGetDefaultAddrSuccessLD, which observeData attaches right after
        // this method returns.
        getViewModel().getDefaultAddress()
        registerEventBus()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen recreated while the camera or gallery is open gets back the slot its result is for.
        if (savedInstanceState?.containsKey("photoType") == true) mPhotoType = savedInstanceState.getInt("photoType")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mPhotoType?.let { outState.putInt("photoType", it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //商品信息
        mAdapter?.setData(mBean)
        // For example, two SKUs with amounts 3 and 2 and purchase prices 1000 and 500 give
        // totalNum 5 and totalAmount 3*1000 + 2*500 = 4000, which pennyToYuanString formats for
        // display.
        val totalNum = mBean.sumOf { it.amount }
        val totalAmount = mBean.sumOf { it.amount*it.purchasePrice }
        requireView().findViewById<TextView>(R.id.tv_total_num).text  ="合计：" + totalNum.toString()
        requireView().findViewById<TextView>(R.id.tv_total_amount).text = "金额：￥" + totalAmount.pennyToYuanString()
        // Posted so the list has laid out its first row and childView.height holds a real value.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).post{
            // Lists of one or two SKUs show in full, and the expand bar is hidden.
            if(mBean.size > 2 ){
                requireView().findViewById<ConstraintLayout>(R.id.expand_rv).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.show_tx).text = "展开 （共"+totalNum+"件）"
                val layoutParams = requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).layoutParams
                // Collapsed height is two item rows; expanded height is the original layout height
                var fixHeight: Int = 0
                // Kept so that expanding restores whatever height the layout declared, such as
                // WRAP_CONTENT.
                val wrapHeight : Int = layoutParams.height
                val childView: View? = requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).getChildAt(0)
                if(childView != null){
                    // For example, a row 120 px tall gives a collapsed height of 240 px, which is
                    // two rows. If no child exists yet, the list keeps its original height.
                    fixHeight =  childView.height*2
                    layoutParams.height = fixHeight
                    (requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)).layoutParams = layoutParams
                }

                // A local captured by the click listener, so each click flips between the
                // collapsed and the declared height and swaps the label and the arrow icon.
                var expand = false
                requireView().findViewById<ConstraintLayout>(R.id.expand_rv).setOnClickListener {
                    if(!expand){
                        expand = true
                        layoutParams.height = wrapHeight
                        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).layoutParams = layoutParams
                        requireView().findViewById<TextView>(R.id.show_tx).text = "收起 （共"+totalNum+"件）"
                        requireView().findViewById<ImageView>(R.id.show_img).setImageResource(R.drawable.ic_arrow_up_gray)
                    }else{
                        expand = false
                        layoutParams.height = fixHeight
                        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).layoutParams = layoutParams
                        requireView().findViewById<TextView>(R.id.show_tx).text = "展开 （共"+totalNum+"件）"
                        requireView().findViewById<ImageView>(R.id.show_img).setImageResource(R.drawable.ic_arrow_down_gray)
                    }
                }
            }else{
                requireView().findViewById<ConstraintLayout>(R.id.expand_rv).visibility =
                    View.GONE
            }
        }
    }

    fun initRecyclerView() {
        mAdapter = CommitOrderSku2Adapter(requireContext(), 4) {
        }
        mRvProductInfo?.layoutManager = LinearLayoutManager(context)
        mRvProductInfo?.adapter = mAdapter
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<SkuVo, CommitOrderSku2Adapter.SkuHolder>() {
            override fun onItemClick(position: Int,
                                     model: SkuVo,
                                     tag: Int,
                                     holder: CommitOrderSku2Adapter.SkuHolder) {
                super.onItemClick(position, model, tag, holder)
            }
        })
    }

     /**
      * getBindingFragment hands this fragment to the layout binding under BR.fragment. The address
      * check comes before the voucher check, so a user missing both is asked for the address
      * first.
      */
     fun submitOrder() {
        if (null == mAddress) {
            showToast("请选择收货地址")
            return
        }
        if(mScreenshotUrl == null){
            showToast("请上传凭证")
            return
        }
        // Each SKU becomes one OrderDetail carrying only its amount, skuId and spuId.
        val skuList = mBean.map {
            OrderDetail(
                it.amount,
                null,
                null,
                it.skuId,  null,
                it.spuId

            )
        }
         // The arguments are positional; only the address id, the SKU list, the uploaded voucher
         // URL and the remark text from edit_remark are filled.
         getViewModel().addReplenishment(
             AddReplenishmentReq(
                 null,
                 mAddress?.id,
                 null,
                 null,
                 skuList,
                 null,
                 null,
                 null,
                 null,
                 null,
                 null,
                 mScreenshotUrl!!,
                 null,
                 null,
                 null,
                 null,
                 null,
                 null,
                 null,
                 null,
                 null,
                 null,
                 null,
                 null,
                 null,
                 null,
                 null,
                requireView().findViewById<EditText>(R.id.edit_remark).text.toString(),
                 null,
                 null,
                 null,
                 null
             )
         )
    }

    /**
     * The subscription ends with this screen (onDestroy): the ViewModel outlives it when the
     * activity is recreated. Only SELECT_ADDRESS messages are handled.
     */
    private fun registerEventBus() {
        // The !! throws if the bus provider returns null, and the cast below fails for a
        // SELECT_ADDRESS message whose content is not an AddressBean.
        mDisposable = BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
            .subscribe(Consumer { message ->
                when (message.tag) {
                    EventKey.SELECT_ADDRESS -> {
                        //接收从地址列表传递过来的地址信息
                        setAddress(message.eventContent as AddressBean)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    private fun setAddress(address: AddressBean) {
        mAddress=address
        // The address line joins province, city, area and the detail with no separator.
        requireView().findViewById<TextView>(R.id.tv_name_value).text = address.contactUser
        requireView().findViewById<TextView>(R.id.tv_phone_value).text = address.contactPhone
        requireView().findViewById<TextView>(R.id.tv_address_value).text =
            address.province + address.city + address.area + address.detailAddr
    }

    private fun observeData() {
        getViewModel().run {
            //监听失败信息
            mFailStringLD.observe(this@ReplenishSubmitOrderFragment, { showToast(it) })
            //监听成功信息
            mSuccessStringLD.observe(this@ReplenishSubmitOrderFragment, { showToast(it) })
            mErrorLD.observe(this@ReplenishSubmitOrderFragment, {})
            // The purchase id from the reply goes to PayOrderSuccessFragment, while this screen
            // stays on the back stack.
            mAppReplenishLD.observe(this@ReplenishSubmitOrderFragment, {
                start(PayOrderSuccessFragment.newInstance(4,
                    0L,
                    null, null, null, it.purchaseId))
            })
            // startWithPop replaces this screen with the order detail, so Back does not return to
            // a form that was already submitted. A null purchase id becomes an empty string.
            mPurchaseSuperiorSuccessLD.observe(this@ReplenishSubmitOrderFragment, {
                startWithPop(
                    OrderBatchStateDetailFragment.newInstance(
                        it.purchaseId.orEmpty(),
                        0
                    )
                )

            })
            // A null reply means there is no default address, so the user is prompted to pick one,
            // and mAddress stays null until they do.
            mGetDefaultAddrSuccessLD.observe(this@ReplenishSubmitOrderFragment, {
                if (it == null) {
                    showToast("请选择收货地址")
                } else {
                    setAddress(it)
                }
            })
            mUploadPicLD.observe(this@ReplenishSubmitOrderFragment, {
                // The reply is a list of strings: index 0 is the photo type that was passed to
                // uploadIdPic, and index 1 is the uploaded file's URL. Matching the type hides the
                // progress bar that onActivityResult showed.
                if((it[0]).toInt() == IMG_SCREENSHOT){
                    requireView().findViewById<ProgressBar>(R.id.pb_screenshot).visibility = View.GONE
                    mScreenshotUrl = it[1]
                }
            })
            mFileUrlLD.observe(this@ReplenishSubmitOrderFragment, { list->
                when(list[0].toInt()) {
                    IMG_SCREENSHOT -> run {

                    }
                }

            })

        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var picPath: String? = null
        // Checked before RESULT_OK, so a result with this code is read as an IDCardCamera image
        // path whatever the request code was.
        if (resultCode == 17) {
            //获取图片路径，显示图片
            picPath = IDCardCamera.getImagePath(data)
        } else if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The request code matches forResult(188) in selectPic. Because selectPic turns on
                // compression, the compressed path is used when the library reports one.
                188 -> {
                    if (PictureSelector.obtainMultipleResult(data).size > 0) {
                        val localMedia = PictureSelector.obtainMultipleResult(data)[0]
                        val path =
                            if (localMedia?.isCompressed == true) localMedia.compressPath else localMedia?.path
                        picPath = path
                    }
                }
                else -> easyImage.handleActivityResult(requestCode,
                    resultCode,
                    data,
                    _mActivity,
                    object : DefaultCallback() {
                        override fun onMediaFilesPicked(imageFiles: Array<MediaFile>,
                                                        source: MediaSource) {
                            val media = imageFiles[0]
                            // Only the first file is used, because easyImage is built with
                            // allowMultiple(false).
                            picPath = media.file.absolutePath

                            var sourcePath = picPath
                            // Luban's get compresses the file in place of the caller, and the
                            // resulting file's path replaces the picked one. The 1024 passed to
                            // ignoreBy is its size threshold.
                            sourcePath = Luban.with(_mActivity).ignoreBy(1024).get(sourcePath).path
                            picPath = sourcePath
                        }

                        override fun onImagePickerError(error: Throwable, source: MediaSource) {
                            //Some error handling
                            error.printStackTrace()
                            showToast("图片选择失败，请重试")
                        }

                        override fun onCanceled(source: MediaSource) {
                        }
                    })
            }

        }
        // Cancelled or empty results leave picPath empty, and then nothing is shown or uploaded.
        if (!TextUtils.isEmpty(picPath)) {

            // The local preview and the progress bar appear right away. The progress bar stays
            // visible until mUploadPicLD returns with the same type.
            when (mPhotoType) {
                IMG_SCREENSHOT -> {
                    val bitmap = BitmapFactory.decodeFile(picPath)
                    requireView().findViewById<ImageView>(R.id.img_screenshot).setImageBitmap(bitmap)
                    requireView().findViewById<ProgressBar>(R.id.pb_screenshot).visibility = View.VISIBLE
                }
            }
            // The photo type travels with the upload, so the reply can be matched back to its
            // slot.
            getViewModel().uploadIdPic(picPath, mPhotoType)
        }
    }

    fun selectPic() {
        // Opens a single-select image gallery with compression on. The result comes back to
        // onActivityResult under request code 188.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .previewVideo(false)
            .enablePreviewAudio(false)
            .isCamera(false)
            .isZoomAnim(true)
            .compress(true)
            .synOrAsy(true)
            .glideOverride(160, 160)
            .withAspectRatio(856, 540)
            .hideBottomControls(false)
            .isGif(false)
            .enableCrop(false)
            .freeStyleCropEnabled(false)
            .circleDimmedLayer(false)
            .showCropFrame(false)
            .showCropGrid(false)
            .openClickSound(false)
            .minimumCompressSize(100)
            .forResult(188)
    }



    companion object {
        /**
         * The only image slot on this screen. It tags picker results, uploads and their replies.
         */
        const val IMG_SCREENSHOT = 1
        /**
         * The SKU list (as its JSON) is kept in the arguments, which a recreated screen gets back.
         * initData reads it to fill the adapter and compute totals.
         */
        fun newInstance(bean: List<SkuVo>) = ReplenishSubmitOrderFragment().apply {
            arguments = Bundle().apply { putString("bean", JsonUtil.objectToJson(bean)) }
        }
    }
}
