/*
 * Shows one transfer-check record, loaded by the transId passed in its arguments, and lets the
 * reviewer pass or fail it with an uploaded voucher image. initData asks OrderListVM for the
 * record, and the mTranCheckResponseBean observer stores it in bean and fills the screen through
 * initView. Tapping the screenshot opens a bottom sheet that starts the camera or the gallery.
 * onActivityResult turns the result into a file path and uploads it, and mUploadPicLD returns the
 * URL. submitOrder sends the decision, and the mCheckTrans observer reloads the record, posts a
 * refresh event and hides the review panel.
 */
package com.fentelor.manage.ui.directsales

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentReceiveMoneyReviewStatusDetailBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.TranCheckResponseBean
import com.fentelor.manage.model.bean.TransCheckSubmitReqBean
import com.fentelor.manage.ui.order.OrderBatchStateDetailFragment
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.parseReceiveMoneyBusinessWay
import com.fentelor.manage.utils.parseReceiveMoneyState
import com.fentelor.manage.utils.pennyToYuan
import com.fentelor.manage.utils.receiveReviewOrderPayType
import com.fentelor.manage.vm.order.OrderListVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.config.PictureMimeType
import com.wildma.idcardcamera.camera.IDCardCamera

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class ReceiveMoneyReviewDetailFragment : BaseVMFragment<FragmentReceiveMoneyReviewStatusDetailBinding>() {

    /**
     * Set only when mUploadPicLD reports a successful upload. A pass review is refused while it is
     * null, and it is sent as the voucher URL in the submit request.
     */
    private var mScreenshotUrl: String? = null
    /**
     * Tells onActivityResult which picture is being chosen. It is set to 1 when the screenshot
     * image is tapped, and only that value updates the local preview and progress bar before
     * upload.
     */
    private var mPhotoType: Int? = null
    /**
     * 1 means pass and 2 means fail, as set by the radio group in showReview. It starts at 1, so a
     * submit made without touching the radio group is sent as a pass.
     */
    var reviewResult = 1
    /**
     * The latest record delivered by mTranCheckResponseBean. It stays null until the first load
     * finishes, which is why every field read uses safe calls.
     */
    var bean: TranCheckResponseBean? = null
    /**
     * Read from the arguments on each access, so the fragment needs arguments (as newInstance
     * sets) or requireArguments throws. A missing key gives an empty string.
     */
    val mTransId : String get() = requireArguments().getString("transId", "")

    /**
     * ViewModelProvider scoped to this fragment returns the same OrderListVM instance for the
     * fragment's lifetime, so the observers and calls below share one instance.
     */
    override fun getViewModel():OrderListVM{
        return ViewModelProvider(this).get( OrderListVM::class.java)
    }


    override fun getLayoutId() : Int{
        return R.layout.fragment_receive_money_review_status_detail
    }

    // 数据绑定变量 id
    override fun getBindingViewModel() : Int{
        return BR.viewModel
    }

    // 数据绑定变量 id
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    /**
     * Wires the click handlers and LiveData observers that do not depend on the record. The
     * record-dependent handlers are bound later in initView, each time data arrives.
     */
    override fun lazyInitView(view: View) {
        requireView().findViewById<ImageView>(R.id.img_screenshot).setOnClickListener {
            mPhotoType = 1
            mBottomSheetDialog.show()
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            close()
        }
        setSwipeBackEnable(false)

        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.direct_sale_receive_payment_review)

        requireView().findViewById<PhotoView>(R.id.photo_view).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility = View.GONE
        }
        requireView().findViewById<FrameLayout>(R.id.photo_preview).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility = View.GONE
        }

        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener { showReview() }
        // Upload results arrive as a list of strings. The first element, parsed as an int, must be
        // 1 for success, and the second is then the uploaded URL. Any other status leaves the
        // progress bar showing and the URL unchanged.
        viewModel.mUploadPicLD.observe(this,
            Observer {
                if (it[0].toInt() == 1) {
                    requireView().findViewById<ProgressBar>(R.id.pb_screenshot).visibility =
                        View.GONE

                    mScreenshotUrl = it[1]
                }
            })

        // Once a submitted review is processed, the record is fetched again and the review panel
        // is hidden.
        viewModel.mCheckTrans.observe(this,
            Observer {
                refreshData()
                closeReview()
            })
        oberve()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Starts the load whose result reaches initView through the observer registered in oberve.
        viewModel.getTransCheckByTransId(mTransId)
    }

    fun oberve(){
        // Each emission replaces bean and rebuilds the screen, so the reload in refreshData
        // redraws the same views with the new state.
        viewModel.mTranCheckResponseBean.observe(this, Observer {
            bean = it
            initView()
        })
    }

    /**
     * Fills the detail fields from bean and picks the layout by checkState. 0 shows the review
     * button and hides the reviewer block. Any other value, or a null bean, hides the button and
     * shows the reviewer block, with the receipt voucher visible only when checkState is 1.
     */
    fun initView(){
        // Tapping either voucher thumbnail loads the full image into the shared PhotoView overlay.
        // A null URL leaves whatever image the overlay already held.
        requireView().findViewById<ImageView>(R.id.tv_pay_certificate_value).setOnClickListener {
            loadImg(bean?.transferPicUrl,requireView().findViewById<PhotoView>(R.id.photo_view))
            requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility = View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.tv_receive_money_certificate_value).setOnClickListener {
            loadImg(bean?.picUrl,requireView().findViewById<PhotoView>(R.id.photo_view))
            requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility = View.VISIBLE
        }

        if (bean != null && bean?.checkState == 0 ) {
            requireView().findViewById<Button>(R.id.btn_next).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.review_mes_group).visibility = View.GONE
        }else {
            requireView().findViewById<ConstraintLayout>(R.id.review_mes_group).visibility = View.VISIBLE
            if (bean != null && bean?.checkState == 1){
                requireView().findViewById<TextView>(R.id.tv_receive_money_certificate).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.tv_receive_money_certificate_value).visibility = View.VISIBLE
                Glide.with(this)
                    .load(bean?.picUrl)
                    .into(requireView().findViewById<ImageView>(R.id.tv_receive_money_certificate_value))
            }else{
                requireView().findViewById<TextView>(R.id.tv_receive_money_certificate).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.tv_receive_money_certificate_value).visibility = View.GONE
            }
            // The reviewer text comes from the logged-in user in UserModel, not from the record,
            // with name and mobile on separate lines.
            requireView().findViewById<TextView>(R.id.tv_reviewer_value).text = "${UserModel.userBean?.name}\n${UserModel.userBean?.mobile}"
            requireView().findViewById<Button>(R.id.btn_next).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tv_order_status_value).text = bean?.checkState?.parseReceiveMoneyState()
        requireView().findViewById<TextView>(R.id.tv_pay_type_value).text = context?.let { bean?.payType.receiveReviewOrderPayType(it) }
        requireView().findViewById<TextView>(R.id.tv_order_amount_value).text = bean?.payMoney.pennyToYuan().toString()
        requireView().findViewById<TextView>(R.id.tv_transfer_notes_value).text = bean?.remark
        // A missing reason shows a placeholder character instead of an empty field.
        requireView().findViewById<TextView>(R.id.tv_review_mark_value).text = bean?.reason?:"一"
        requireView().findViewById<TextView>(R.id.tv_associate_order_no_value).text = bean?.transOrderVo?.orderId
        requireView().findViewById<TextView>(R.id.tv_reviewer_time_value).text = TimeUtils.formatDataTime(bean?.modifyTime)
        requireView().findViewById<TextView>(R.id.tv_order_account_value).text = bean?.mchName
        Glide.with(this)
            .load(bean?.transferPicUrl)
            .into(requireView().findViewById<ImageView>(R.id.tv_pay_certificate_value))
        requireView().findViewById<TextView>(R.id.tv_business_type_value).text =bean?.let { it.serviceType.parseReceiveMoneyBusinessWay() }
        // Service types 3, 2, 6 and 7 open OrderBatchStateDetailFragment with second arguments 4,
        // 3, 10 and 8. For example, type 6 with order id A1 calls newInstance with A1 and 10. A
        // missing order id is passed as an empty string, and other types do nothing on tap.
        requireView().findViewById<TextView>(R.id.tv_associate_order_no_value).setOnClickListener {
            // 按业务类型打开对应的订单详情
            when(bean?.serviceType){
                3 -> start(OrderBatchStateDetailFragment.newInstance(bean?.transOrderVo?.orderId?:"",4))
                2 ->start(OrderBatchStateDetailFragment.newInstance(bean?.transOrderVo?.orderId?:"",3))
                6 ->start(OrderBatchStateDetailFragment.newInstance(bean?.transOrderVo?.orderId?:"",10))
                7 ->start(OrderBatchStateDetailFragment.newInstance(bean?.transOrderVo?.orderId?:"",8))
            }
        }
    }


    /**
     * Built on first show and then reused. Each option dismisses the sheet before launching the
     * camera through easyImage or the gallery through selectPic, and both return through
     * onActivityResult.
     */
    private val mBottomSheetDialog: BottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(_mActivity)
        val view = layoutInflater.inflate(R.layout.dialog_choose_photo, null, false)
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            dialog.dismiss()
            easyImage.openCameraForImage(this)
        }
        view.findViewById<TextView>(R.id.tv_select_photo).setOnClickListener {
            dialog.dismiss()
            selectPic()
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog
    }

    companion object {
        /**
         * Stores the id under the key that mTransId reads back.
         */
        fun newInstance(transId: String):ReceiveMoneyReviewDetailFragment{
           return ReceiveMoneyReviewDetailFragment().apply { arguments = bundleOf("transId" to transId) }
        }
    }

    /**
     * Reloads the record and posts REFRESH_REVIEW_LIST with the current transId on the event bus
     * for its subscribers. The post is skipped when bean or its transId is null.
     */
    fun refreshData(){
        viewModel.getTransCheckByTransId(mTransId)
        bean?.transId?.let {
            val message = EventMessage(EventKey.REFRESH_REVIEW_LIST, it)
            BusProvider.getBus()?.post(message)
        }


    }

    /**
     * A null URL returns without touching the view, so the previous image stays visible.
     */
    fun loadImg(imgUrl: String?, imageView: ImageView){
        if(imgUrl == null){
            return
        }
        Glide.with(context!!).load(imgUrl).into(imageView);
    }



    /**
     * Created lazily for a single image, without copying it into the public gallery. Its results
     * are resolved in onActivityResult.
     */
    internal val easyImage: EasyImage by lazy {
        EasyImage.Builder(context!!).setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(false)
            .build()
    }
    /**
     * Slides in the review panel and binds its close, submit and radio handlers again on each
     * open.
     */
    private fun showReview() {
        requireView().findViewById<View>(R.id.review_layout)
            ?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scan_info_enter))
        requireView().findViewById<View>(R.id.review_layout)?.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.close_btn)?.setOnClickListener {
            closeReview()
        }
        requireView().findViewById<Button>(R.id.btn_submit)?.setOnClickListener {
            submitOrder()
        }
        // Sets both radio buttons explicitly and stores reviewResult as 1 or 2, which submitOrder
        // reads. The pass option shows the voucher prompt and screenshot, and the fail option
        // hides them.
        requireView().findViewById<RadioGroup>(R.id.review_select_layout)?.setOnCheckedChangeListener { radioGroup, id ->
            when (id) {
                R.id.review_pass -> {
                    requireView().findViewById<RadioButton>(R.id.review_pass).isChecked = true
                    requireView().findViewById<RadioButton>(R.id.review_fail).isChecked = false
                    reviewResult = 1
                    requireView().findViewById<TextView>(R.id.tv_receive_money_promt).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.img_screenshot).visibility =
                        View.VISIBLE
                }
                R.id.review_fail -> {
                    requireView().findViewById<RadioButton>(R.id.review_pass).isChecked = false
                    requireView().findViewById<RadioButton>(R.id.review_fail).isChecked = true
                    reviewResult = 2
                    requireView().findViewById<TextView>(R.id.tv_receive_money_promt).visibility =
                        View.GONE
                    requireView().findViewById<ImageView>(R.id.img_screenshot).visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * A pass (1) needs an uploaded voucher URL. A fail (2) is sent even when the URL is null. The
     * request carries the result, URL, remark text and the record's transId.
     */
    fun submitOrder() {
        if (reviewResult == 1) {
            if (mScreenshotUrl == null) {
                showToast("请上传凭证")
                return
            }
        }
        viewModel.checkTrans(TransCheckSubmitReqBean(reviewResult, mScreenshotUrl, requireView().findViewById<EditText>(R.id.edit_remark_ed).text.toString(), bean?.transId))
    }

    /**
     * Plays the exit animation and hides the panel. It runs from the close button and after a
     * submit completes.
     */
    private fun closeReview() {
        requireView().findViewById<View>(R.id.review_layout)
            ?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scan_info_exit))
        requireView().findViewById<View>(R.id.review_layout)?.visibility = View.GONE
    }


    /**
     * Resolves a local file path from one of three sources. Result code 17 reads the IDCardCamera
     * path, request 188 with RESULT_OK takes the first PictureSelector item, and any other OK
     * result goes to easyImage. A non-empty path is then uploaded with the current mPhotoType.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var filePath: String? = null
        if (resultCode == 17) {// 证件相机拍照返回
            filePath = IDCardCamera.getImagePath(data)
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {// 选择图片返回
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.size > 0) {
                    // 已压缩时取压缩路径，否则取原图路径
                    val media = selectList[0]
                    filePath =
                        if (media != null && media.isCompressed()) media.getCompressPath() else media?.getPath()
                }
            } else {
                easyImage.handleActivityResult(requestCode, resultCode, data, _mActivity!!, object : DefaultCallback() {

                    // Takes the first picked file and replaces its path with Luban's output.
                    // ignoreBy(1024) sets the size below which Luban leaves a file as it is.
                    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                        filePath = imageFiles[0].file.absolutePath
                        Luban.with(_mActivity).ignoreBy(1024).get(filePath).let {
                            filePath = it.path
                        }
                    }

                    override fun onImagePickerError(error: Throwable, source: MediaSource) {
                        error.printStackTrace()
                    }

                    override fun onCanceled(source: MediaSource) {
                    }
                })
            }
        }
        // Only mPhotoType 1 shows the local bitmap and the progress bar. The mUploadPicLD observer
        // hides the bar again when the upload reports success.
        if (!TextUtils.isEmpty(filePath)) {
            if (mPhotoType != null && mPhotoType == 1) {
                requireView().findViewById<ImageView>(R.id.img_screenshot)
                    .setImageBitmap(BitmapFactory.decodeFile(filePath))
                requireView().findViewById<ProgressBar>(R.id.pb_screenshot).visibility =
                    View.VISIBLE
            }
            viewModel.uploadIdPic(filePath!!, mPhotoType)
        }
    }

    /**
     * Opens the gallery for exactly one image, with compression on and cropping off. It returns
     * through onActivityResult under request code 188, which is the branch that reads
     * PictureSelector results.
     */
    internal fun selectPic() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .theme(R.style.picture_default_style)   //主题样式设置
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(1)// 单选
            .previewImage(true)// 是否可预览图片
            .previewVideo(false)// 是否可预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(false)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .compress(true)// 是否压缩
            .synOrAsy(true)//同步true或异步false 压缩
            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .withAspectRatio(856, 540)//裁剪比例
            .hideBottomControls(false)// 是否隐藏uCrop工具栏
            .isGif(false)// 是否显示gif图片
            .enableCrop(false)// 是否裁剪
            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
            .circleDimmedLayer(false)// 是否圆形裁剪
            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .openClickSound(false)// 是否开启点击声音
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(188)//结果回调onActivityResult code
    }
}
