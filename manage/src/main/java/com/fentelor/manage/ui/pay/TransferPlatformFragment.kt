/*
 * Confirms a transfer-in payment: it shows the amount and the receiving bank account, lets the
 * user copy those details, upload a receipt image and submit it. lazyInitView fills the header,
 * registers the PayOrderVM observers, then requests the parent account, whose first entry fills
 * the bank fields and mBean. A receipt comes from the bottom sheet, via EasyImage for the camera
 * or PictureSelector for the album. onActivityResult turns either into a file path, previews it
 * and starts uploadIdPic. The upload observer stores the URL, which submit requires before handing
 * it and the remark to the caller's callback.
 */
package com.fentelor.manage.ui.pay

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentTransferPlatformBinding
import com.fentelor.manage.model.bean.CompanyBankBean
import com.fentelor.manage.ui.agent.ViewPicFragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.vm.abstract1.PayOrderVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.config.PictureMimeType
import com.wildma.idcardcamera.camera.IDCardCamera
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * 转账入款 - 确认转账
 */
class TransferPlatformFragment: BaseVMFragment<FragmentTransferPlatformBinding>() {

    companion object {
        /**
         * Both values go onto plain fields, which lazyInitView, copy and submit read later.
         */
        fun newInstance(amount: Long, toPay: ((String, String)-> Unit)): TransferPlatformFragment {
            return TransferPlatformFragment().apply {
                this.mAmount = amount
                this.mToPay = toPay
            }
        }
    }

    /**
     * Set only by the mUploadPicLD observer; while null, submit refuses with a toast.
     */
    private var mImgTransferReceiptUrl: String? = null
    /**
     * Built from the first parent account; copy interpolates its fields, so before any account
     * loads the copied text contains "null" values.
     */
    var mBean: CompanyBankBean? = null
    /**
     * Becomes true after copy has placed the transfer details on the clipboard.
     */
    var mIsCopy = false

    /**
     * ViewModelProvider scoped to this fragment returns the same PayOrderVM on every call, so
     * observers and requests made through separate calls share one instance.
     */
    override fun getViewModel(): PayOrderVM {
        return ViewModelProvider(this)[PayOrderVM::class.java]
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_transfer_platform
    }

    /**
     * Amount in penny units; pennyToYuanString(true) formats it for the header and the copied
     * text.
     */
    var mAmount: Long? = null
    var mToPay: ((String, String)-> Unit)? = null

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        val toolBar = requireView().findViewById<Toolbar>(R.id.toolBar)
        toolBar.setNavigationOnClickListener { close() }
        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = getString(R.string.title_wait_transfer)
        val tvAmountValue = requireView().findViewById<TextView>(R.id.tv_amount_value)
        tvAmountValue.text = mAmount.pennyToYuanString(true)

        // Observers are registered before the request below, so its result is handled by
        // mParentAccounts or mGetBankFailStringLD.
        observeData()

        getViewModel().getParentAccount(1)
    }

    /**
     * Built on first use, which needs an attached context; one image at a time, not copied to the
     * public gallery.
     */
    private val easyImage: EasyImage by lazy {
        EasyImage.Builder(context!!)
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(false)
            .build()
    }

    /**
     * 拍照选择
     */
    private val mBottomSheetDialog: BottomSheetDialog by lazy {
        // Created once on first show and reused; each option dismisses the sheet before acting.
        val mBottomSheetDialog = BottomSheetDialog(_mActivity)
        val bottomDialogView = layoutInflater.inflate(R.layout.dialog_choose_photo, null, false)
        mBottomSheetDialog.setContentView(bottomDialogView)
        // 拍照
        bottomDialogView.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            mBottomSheetDialog.dismiss()
            // The camera result returns through onActivityResult with a request code other than
            // 188 and is handled by the EasyImage branch.
            easyImage.openCameraForImage(this)
        }
        // 从相册选择
        bottomDialogView.findViewById<TextView>(R.id.tv_album).setOnClickListener {
            mBottomSheetDialog.dismiss()
            selectPic()
        }
        // 取消
        bottomDialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        mBottomSheetDialog
    }

    /**
     * 从相册选择图片
     */
    private fun selectPic() {
        // Opens the gallery for exactly one image with compression on; request code 188 is matched
        // in onActivityResult.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style) // 主题
            .maxSelectNum(1) // 最大图片选择数量
            .minSelectNum(1) // 最小选择数量
            .imageSpanCount(4) // 每行显示个数
            .selectionMode(1)
            .previewImage(true) // 是否可预览图片
            .previewVideo(false) // 是否可预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(false) // 是否显示拍照按钮
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .compress(true) // 是否压缩
            .synOrAsy(true) //同步true或异步false 压缩
            .glideOverride(160, 160) // glide 加载宽高
            .withAspectRatio(856, 540)
            .hideBottomControls(false) // 是否显示uCrop工具栏
            .isGif(false) // 是否显示gif图片
            .enableCrop(false) // 是否裁剪
            .freeStyleCropEnabled(false)
            .circleDimmedLayer(false) // 是否圆形裁剪
            .showCropFrame(false) // 是否显示裁剪矩形边框
            .showCropGrid(false) // 是否显示裁剪矩形网格
            .openClickSound(false) // 是否开启点击声音
            .minimumCompressSize(100)
            .forResult(188)
    }

    /**
     * Resolves a local image path from whichever picker returned, then previews and uploads it; a
     * null or empty path does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var filePath: String? = null
        // Result code 17 is taken as an IDCardCamera result, whatever the request code.
        if (resultCode == 17) { //处理身份证拍照结果
            filePath = IDCardCamera.getImagePath(data)
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                // An empty selection leaves filePath null, so nothing is uploaded.
                if (PictureSelector.obtainMultipleResult(data).size > 0) {
                    val localMedia = PictureSelector.obtainMultipleResult(data)[0]
                    // The compressed copy is preferred when PictureSelector reports one; otherwise
                    // the original path is used.
                    filePath =
                        if (localMedia?.isCompressed == true) localMedia.compressPath else localMedia?.path
                }
            } else {
                // Every other successful request goes to EasyImage, whose callback writes
                // filePath; the check below sees that path only if the callback has already run.
                easyImage.handleActivityResult(
                    requestCode, resultCode, data, _mActivity, object : DefaultCallback() {
                        override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                            // allowMultiple(false) means only the first picked file matters.
                            val originalFile = imageFiles[0].file
                            filePath = originalFile.absolutePath

                            //压缩图片
                            val file = Luban.with(_mActivity)
                                .ignoreBy(1024)
                                .get(filePath)
                            filePath = file.path
                        }

                        override fun onImagePickerError(error: Throwable, source: MediaSource) {
                            error.printStackTrace()
                            showToast("获取图片失败，请重试")
                        }

                        override fun onCanceled(source: MediaSource) {
                        }
                    })
            }
        }
        // The preview is decoded straight from the file, and the spinner stays visible until
        // mUploadPicLD fires; type 1 is passed to uploadIdPic.
        if (!TextUtils.isEmpty(filePath)) {
            val imgTransferReceipt = requireView().findViewById<ImageView>(R.id.img_transfer_receipt)
            imgTransferReceipt.setImageBitmap(BitmapFactory.decodeFile(filePath))
            val pb = requireView().findViewById<ProgressBar>(R.id.pb_transfer_receipt)
            pb.visibility = View.VISIBLE
            getViewModel().uploadIdPic(filePath.toString(), 1)
        }
    }

    fun observeData() {
        getViewModel().apply {
            // The emitted list holds the uploaded file's URL at index 1, which becomes the receipt
            // URL that submit checks.
            mUploadPicLD.observe(this@TransferPlatformFragment, Observer {
                it[0].toInt()
                val pb = requireView().findViewById<ProgressBar>(R.id.pb_transfer_receipt)
                pb.visibility = View.GONE
                mImgTransferReceiptUrl = it[1]
            })
            // Element 0 is parsed as the picture type and element 1 is the URL, both passed to
            // ViewPicFragment.
            mFileUrlLD.observe(this@TransferPlatformFragment, Observer {
                val type = it[0].toInt()
                start(ViewPicFragment.newInstance(type, it[1]))
            })

            // A failed bank lookup shows the same error layout as an empty account list.
            mGetBankFailStringLD.observe(this@TransferPlatformFragment) {
                val errorLayout = requireView().findViewById<RelativeLayout>(R.id.error_layout)
                errorLayout.visibility = View.VISIBLE
            }

            // Only the first account is used; a missing branch shows as "-" in both the view and
            // mBean.
            mParentAccounts.observe(this@TransferPlatformFragment) {
                if (it.isEmpty()) {
                    val errorLayout = requireView().findViewById<RelativeLayout>(R.id.error_layout)
                    errorLayout.visibility = View.VISIBLE
                } else {
                    mBean = CompanyBankBean(it[0]?.bankName, it[0]?.bankBranch ?: "-", it[0]?.bankId, it[0]?.accountName)
                    requireView().apply {
                        findViewById<TextView>(R.id.tv_beneficiary_value).text = it[0]?.accountName
                        findViewById<TextView>(R.id.tv_account_bank_value).text = it[0]?.bankName
                        findViewById<TextView>(R.id.tv_account_branch_bank_value).text = it[0]?.bankBranch ?: "-"
                        findViewById<TextView>(R.id.tv_card_no_value).text = it[0]?.bankId
                    }
                }
            }
        }
    }

    //上传转账凭证
    fun uploadTransferReceipt() {
        // Opens the camera/album chooser; the rest of the flow continues in onActivityResult.
        mBottomSheetDialog.show()
    }

    //复制转账信息
    fun copy() {
        // The copied text joins the formatted amount with mBean's payee, bank, branch and card
        // number.
        val cmb = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("simple text copy", "转账金额:${mAmount.pennyToYuanString(true)}  收款方:${mBean?.name}  开户行：${mBean?.bank}  支行：${mBean?.bankBranch}  卡号：${mBean?.bankId}"))
        showToast("转账信息复制成功")
        mIsCopy = true
    }

    //提交凭证
    fun submit() {
        // A receipt must finish uploading before submitting; picking an image alone is not enough.
        if (mImgTransferReceiptUrl == null) {
            showToast("请上传转账凭证")
            return
        }

        // The fragment closes, and the callback receives the receipt URL and the remark typed in
        // edit_content.
        close()
        mToPay?.invoke(mImgTransferReceiptUrl!!, requireView().findViewById<EditText>(R.id.edit_content).text.toString())
    }
}
