/*
 * Runs a screen for paying by bank transfer to a platform account. It loads the receiving
 * account's QR code image, lets the user share that image to WeChat, and lets them photograph or
 * pick a transfer receipt, which is then uploaded. Account data flows from
 * viewModel.getParentAccount through the account observer into mImgQRReceiptUrl and a background
 * Glide load. A picked image flows from onActivityResult through uploadIdPic and the upload
 * observer into mImgTransferReceiptUrl. submit closes the screen and passes the uploaded URL and
 * note text to the mToPay callback, so instances should come from newInstance.
 */
package com.fentelor.manage.ui.directsales

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentQrTransferPlatformBinding
import com.fentelor.manage.model.bean.CompanyBankBean
import com.fentelor.manage.social.SocialHelper
import com.fentelor.manage.social.entities.ShareEntity
import com.fentelor.manage.social.entities.WXShareEntity
import com.fentelor.manage.ui.agent.ViewPicFragment
import com.fentelor.manage.utils.WxlUtil
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.abstract1.PayOrderVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.config.PictureMimeType
import com.wildma.idcardcamera.camera.IDCardCamera

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class QRTransferPlatformFragment : BaseVMFragment<FragmentQrTransferPlatformBinding>() {

    /**
     * Stays null until the upload observer stores the server URL; submit refuses to continue while
     * it is null.
     */
    private var mImgTransferReceiptUrl: String? = null
    private lateinit var mShareBottomSheetDialog: BottomSheetDialog
    private lateinit var mSharedView: View
    var mBean: CompanyBankBean? = null
    internal var mSocialHelper: SocialHelper? = null
    /**
     * Receives the uploaded receipt URL and the note text from submit, after the screen has been
     * closed.
     */
    var mToPay: ((imgUrl: String, content: String) -> Unit)? = null
    var mAmount: Long? = null

    companion object {
        /**
         * Builds the fragment and assigns the amount and the callback straight to its fields
         * rather than through an arguments bundle.
         */
        fun newInstance(
            amount: Long,
            toPay: (imgUrl: String, content: String) -> Unit
        ): QRTransferPlatformFragment {

            val fragment = QRTransferPlatformFragment()
            fragment.run {
                mAmount = amount
                mToPay = toPay
            }
            return fragment
        }
    }

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getViewModel(): PayOrderVM {
        return ViewModelProvider(this).get(PayOrderVM::class.java)
    }

    override fun getBindingFragment(): Int = BR.fragment

    override fun getLayoutId(): Int = R.layout.fragment_qr_transfer_platform

    var mIsCopy = false

    /**
     * Sets up the share sheet and the toolbar, registers the LiveData observers, and then requests
     * the receiving accounts.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        mSharedView =
            LayoutInflater.from(context).inflate(R.layout.dialog_material_share, null)
        mShareBottomSheetDialog = BottomSheetDialog(context!!)
        mShareBottomSheetDialog.setContentView(mSharedView)
        mSocialHelper = WxlUtil.getInstance().socialHelper()
        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).apply {
            text = getString(R.string.title_wait_transfer)
        }

        observeData()

        viewModel.getParentAccount(2)
        // Tapping the error overlay only hides it; it does not retry the account request.
        requireView().findViewById<RelativeLayout>(R.id.error_layout).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.error_layout).visibility = View.GONE
        }

        // Download and Moments are hidden, so sharing to WeChat friends is the only action wired
        // in the share sheet.
        mSharedView.findViewById<TextImageView>(R.id.tv_download).visibility = View.GONE
        mSharedView.findViewById<TextImageView>(R.id.tv_wechat_moments).visibility =
            View.GONE
        mSharedView.findViewById<TextImageView>(R.id.tv_wechat_friends).setOnClickListener {
            val context = requireContext()
            // Glide's submit().get() blocks, so the load runs in a coroutine. Both caches are
            // skipped, so the QR image is fetched again each time, and the share call is posted
            // back to the main thread. A failed load is caught and nothing is shared.
            GlobalScope.launch {
                val futureTarget: FutureTarget<Bitmap> =
                    Glide.with(context).asBitmap()
                        .load(mImgQRReceiptUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .submit()
                try {

                    val bitmap = futureTarget.get()
                    launch(Dispatchers.Main) {

                        val shareEntity: ShareEntity = WXShareEntity.Builder()
                            .setContentType(WXShareEntity.SHARE_IMAGE)
                            .setBitmap(bitmap)
                            .setShareType(ShareEntity.TYPE_WX)
                            .builder()
                        mSocialHelper?.share(shareEntity)
                    }

                } catch (e: Exception) {
                }
            }

        }
    }


    /**
     * Built on the first uploadTransferReceipt call. Take photo goes to EasyImage and choose album
     * goes to PictureSelector, and both results come back through onActivityResult.
     */
    private val mBottomSheetDialog: BottomSheetDialog by lazy {
        val mBottomSheetDialog = BottomSheetDialog(_mActivity)
        val mView =
            layoutInflater.inflate(R.layout.dialog_choose_photo, null, false)
        mBottomSheetDialog.setContentView(mView)
        mView.findViewById<TextView>(R.id.tv_take_photo).apply {
            setOnClickListener {
                mBottomSheetDialog.dismiss()
                easyImage.openCameraForImage(this@QRTransferPlatformFragment);
            }
        }
        mView.findViewById<TextView>(R.id.tv_choose_album).setOnClickListener {
            mBottomSheetDialog.dismiss()
            selectPic()
        }
        mView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { mBottomSheetDialog.dismiss() }
        mBottomSheetDialog
    }

    /**
     * Opens a single-image gallery with compression on. The request code 188 is how
     * onActivityResult tells this result apart from EasyImage's.
     */
    internal fun selectPic() {
        PictureSelector.create(this@QRTransferPlatformFragment)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(1)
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
            .forResult(188)     //结果回调onActivityResult code
    }


    /**
     * Created lazily so the context is read only once the fragment is attached; one image at a
     * time, not copied to the public gallery.
     */
    internal val easyImage: EasyImage by lazy {
        EasyImage.Builder(context!!)
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(false).build()
    }

    /**
     * Resolves a local image path from one of three sources. Result code 17 reads the path from
     * IDCardCamera. RESULT_OK with request 188 reads PictureSelector's first item. Any other
     * RESULT_OK goes to EasyImage. A non-empty path is previewed and uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var path: String? = null
        if (resultCode == 17) {
            path = IDCardCamera.getImagePath(data)
        } else if (resultCode == RESULT_OK) {
            if (requestCode != 188) {
                easyImage.handleActivityResult(
                    requestCode,
                    resultCode,
                    data,
                    _mActivity,
                    object : DefaultCallback() {
                        override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                            // Only the first file is used, since multiple selection is off; Luban
                            // then replaces the path with its output, using ignoreBy(1024) as the
                            // size threshold.
                            path = imageFiles[0].file.absolutePath
                            path = Luban
                                .with(_mActivity)
                                .ignoreBy(1024)
                                .get(path)
                                .path
                        }

                        override fun onImagePickerError(e: Throwable, source: MediaSource) {
                            e.printStackTrace()
                        }

                        override fun onCanceled(source: MediaSource) {}
                    })
            } else {
                // The compressed path is preferred when PictureSelector marks the item compressed;
                // otherwise the original path is used.
                if (PictureSelector.obtainMultipleResult(data).size > 0) {
                    val localMedia = PictureSelector.obtainMultipleResult(data)[0]
                    path = if (localMedia != null && localMedia.isCompressed) {
                        localMedia.compressPath
                    } else if (localMedia != null) {
                        localMedia.path
                    } else null
                }
            }
        }
        // Cancel, picker errors and any other result codes leave path null, so nothing is shown or
        // uploaded. Otherwise the progress bar stays visible until the upload observer hides it.
        if (!TextUtils.isEmpty(path)) {
            requireView().findViewById<ImageView>(R.id.img_transfer_receipt)
                .setImageBitmap(BitmapFactory.decodeFile(path))
            requireView().findViewById<ProgressBar>(R.id.pb_transfer_receipt).visibility =
                View.VISIBLE
            viewModel.uploadIdPic(path!!, photoType = 1)
        }
    }


    fun observeData() {
        // The upload result is a list whose second entry is the stored file URL. Keeping it here
        // is what lets submit proceed.
        viewModel.getMUploadPicLD()?.observe(this, Observer {
            val type =
                it[0].toInt()
            requireView().findViewById<ProgressBar>(R.id.pb_transfer_receipt).visibility =
                View.GONE
            mImgTransferReceiptUrl = it[1]
        })
        // A failed account lookup shows the same error overlay as an empty account list.
        viewModel.getMGetBankFailStringLD()?.observe(this, Observer {
            requireView().findViewById<RelativeLayout>(R.id.error_layout).visibility =
                View.VISIBLE
        })
        // Opens a picture viewer using the first entry of the list as an integer type and the
        // second as the URL.
        viewModel.getMFileUrlLD()?.observe(this, Observer {
            val varType =
                it[0].toInt()
            start(
                ViewPicFragment.newInstance(
                    varType,
                    it[1]
                )
            )
        })


        // An empty list shows the error overlay. Otherwise only the first account is used, and its
        // receivingCodeUrl must be non-null or the !! throws.
        viewModel.getMParentAccounts().observe(this, Observer { list ->
            if (list.isEmpty()) {
                requireView().findViewById<RelativeLayout>(R.id.error_layout).visibility =
                    View.VISIBLE
            } else {
                mImgQRReceiptUrl = list[0].receivingCodeUrl!!
                // The context is taken here, on the main thread, and the image is set only if
                // the screen still has its view when the load ends.
                val context = requireContext()
                // Runs on Dispatchers.Default because futureTarget.get() blocks until the bitmap
                // is ready. A failed load is swallowed and the QR view stays empty.
                GlobalScope.launch(Dispatchers.Default) {

                    val futureTarget: FutureTarget<Bitmap> =
                        Glide.with(context).asBitmap()
                            .load(mImgQRReceiptUrl)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .submit()
                    try {
                        val bitmap = futureTarget.get()
                        launch(Dispatchers.Main) {
                            view?.findViewById<ImageView>(R.id.qr_img)
                                ?.setImageBitmap(bitmap)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    /**
     * Shared by the QR display and the WeChat share. It stays empty until the account observer
     * fills it, so sharing before then loads from an empty URL.
     */
    internal var mImgQRReceiptUrl: String = ""


    /**
     * Opens the photo source sheet; creating it here triggers the lazy setup above.
     */
    fun uploadTransferReceipt() {
        mBottomSheetDialog.show()
    }

    fun share() {
        mShareBottomSheetDialog.show()
    }


    /**
     * Checks only that a receipt URL exists, not the note text. It closes the screen and then
     * calls mToPay with that URL and the text of edit_content.
     */
    fun submit() {
        if (null == mImgTransferReceiptUrl) {
            showToast("请上传转账凭证")
            return
        }
        close()
        mToPay?.invoke(
            mImgTransferReceiptUrl!!,
            requireView().findViewById<EditText>(R.id.edit_content).text.toString()
        )
    }
}
