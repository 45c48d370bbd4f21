/*
 * Drives one step of an onboarding form: it shows a merchant's business licence, account document
 * and legal-person ID fields, captures or picks a photo for each image slot, uploads it, and
 * submits the whole record through OpenAccountVM. All state lives in one AddModOpenAccountDataResp
 * parsed from the arguments; text inputs and upload results are written into it, and save()
 * validates it before sending it. Each image tap first stores an UploadPic callback in mUploadPic
 * and then opens a shared bottom sheet, so that onActivityResult can route the chosen file to the
 * slot that asked for it. Which sections appear and which checks run depend on the record's
 * merchantType (0, 1 or 2).
 */
package com.fentelor.manage.ui.openaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentAddEditIdPhotoBinding
import com.fentelor.manage.model.bean.AddModOpenAccountDataResp
import com.fentelor.manage.utils.parsingCertificateType
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.openaccount.OpenAccountVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.wildma.idcardcamera.camera.IDCardCamera

import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.utils.JsonUtil

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class AddEditIDPhotoFragment : BaseVMFragment<FragmentAddEditIdPhotoBinding>() {
    /**
     * Parsed once from the "data" JSON argument on first access; this single instance is what the
     * upload callbacks, save() and initData read and mutate, and what is finally submitted. Every
     * use goes through ?. because the parse result is nullable.
     */
    private val mOpenAccountData: AddModOpenAccountDataResp? by lazy { JsonUtil.jsonToBean(requireArguments().getString("data"), AddModOpenAccountDataResp::class.java) }
    /**
     * Callback for the image slot that most recently opened the photo sheet; onActivityResult
     * hands it to the upload, so it must be set before the sheet is shown, and each new tap
     * replaces it.
     */
    private var mUploadPic: UploadPic? = null
    /**
     * A getter, so the argument is read again on each use rather than cached.
     */
    private val mAllowEdit get() = requireArguments().getBoolean("allowEdit")
    /**
     * Starts false and becomes true only after the first save() press switches to edit mode; from
     * then on, tapping an image that already has a server copy re-uploads it instead of previewing
     * it.
     */
    private var mClickAllowEdit = false
    /**
     * Legal-person ID type code, taken either from the picker or from the loaded record; save()
     * refuses to submit while it is null.
     */
    internal var mCertificateType: Int? = null
    /**
     * Filled on the first tap of the type selector; the list index passed back by the picker is
     * mapped through it to a code, so the order of entries matters.
     */
    internal var mPersonIdTypeMap: MutableList<Pair<Int, String>> = mutableListOf()

    override fun getBindingFragment(): Int = BR.fragment
    /**
     * ViewModelProvider scoped to this fragment returns the same OpenAccountVM on every call, so
     * the observers registered here and the calls made in save() and onActivityResult all share
     * one instance.
     */
    override fun getViewModel(): OpenAccountVM = ViewModelProvider(this).get(OpenAccountVM::class.java)
    override fun getBindingViewModel(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_add_edit_id_photo

    /**
     * Sets up the form in read-only mode, wires the type picker and image slots, and reveals the
     * sections that belong to the merchant type.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Inputs start disabled; they are enabled only by the first save() press.
        initTouch(false)
        setSwipeBackEnable(false)

        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = "上传证件照信息"

        observeData()

        // Without a merchant type only the toast is shown; setup still continues, and no
        // type-specific group is revealed.
        if (mType == null) {
            showToast("请先填写商户基本信息")
        }

        // Without edit permission the save button is hidden, so neither edit mode nor submission
        // can be reached from this screen.
        if (!mAllowEdit) {
            requireView().findViewById<Button>(R.id.btn_save).visibility = View.GONE
        }

        // Type 0 reveals the business and settlement-card groups, type 1 reveals the business and
        // opening-permit groups, and type 2 reveals neither, so save() validates only what is
        // visible for that type.
        if (mType != null && mType == 0) {
            // 个体工商户
            requireView().findViewById<Group>(R.id.group_business)
                    .visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.group_settlement_bank_card)
                    .visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_mch_type).text = "商户类型/个体工商户"
        } else if (mType != null && mType == 1) {
            // 企业
            requireView().findViewById<Group>(R.id.group_business)
                    .visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.group_opening_permit)
                    .visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_mch_type).text = "商户类型/企业"
        } else if (mType != null && mType == 2) {
            // 个人
            requireView().findViewById<TextView>(R.id.tv_mch_type).text = "商户类型/个人"
        }

        requireView().findViewById<TextImageView>(R.id.tv_legal_person_id_type_value)
                .setOnClickListener {
                    // The emptiness check keeps repeated taps from appending the six entries
                    // again.
                    if (mPersonIdTypeMap.isEmpty()) {
                        mPersonIdTypeMap.add(Pair(0, "法人身份证"))
                        mPersonIdTypeMap.add(Pair(1, "护照"))
                        mPersonIdTypeMap.add(Pair(2, "港澳台通行证"))
                        mPersonIdTypeMap.add(Pair(3, "士兵证"))
                        mPersonIdTypeMap.add(Pair(4, "军官证"))
                        mPersonIdTypeMap.add(Pair(5, "境外证件"))
                    }

                    // Picking position 2, for example, sets mCertificateType to 2 and shows that
                    // entry's label in the selector.
                    showListToPickerView(
                            _mActivity,
                            mPersonIdTypeMap.map { it.second }
                    ) { text, position ->
                        mCertificateType = mPersonIdTypeMap[position].first
                        requireView().findViewById<TextImageView>(R.id.tv_legal_person_id_type_value).text =
                                text
                    }
                }

        // 图片关闭
        requireView().findViewById<PhotoView>(R.id.photo_view).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility = View.GONE
        }
        // Tapping either the enlarged image or its backdrop hides the preview overlay;
        // onBackPressedSupport does the same.
        requireView().findViewById<FrameLayout>(R.id.photo_preview).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility = View.GONE
        }

        // Every image slot follows this rule: with no server copy (OssUrl empty or null), a tap
        // starts an upload; with one, it starts an upload in edit mode and otherwise opens it
        // full-screen. An upload writes the slot's Url field, not its OssUrl field, so a fresh
        // upload does not change which branch a later tap takes.
        requireView().findViewById<ImageView>(R.id.img_business_license).setOnClickListener {
            if (TextUtils.isEmpty(mOpenAccountData?.licenceOssUrl)) {
                imgBusinessLicenseUpload()
            } else {
                if (mClickAllowEdit) {
                    imgBusinessLicenseUpload()
                } else {
                    loadImg(mOpenAccountData?.licenceOssUrl, requireView().findViewById(R.id.photo_view))
                    requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility = View.VISIBLE
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.img_hold_business_license).setOnClickListener {
            if (TextUtils.isEmpty(mOpenAccountData?.handLicenceOssUrl)) {
                imgHoldBusinessLicenseUpload()
            } else {
                if (mClickAllowEdit) {
                    imgHoldBusinessLicenseUpload()
                } else {
                    loadImg(mOpenAccountData?.handLicenceOssUrl, requireView().findViewById(R.id.photo_view))
                    requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility = View.VISIBLE
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.img_opening_permit).setOnClickListener {
            if (TextUtils.isEmpty(mOpenAccountData?.openAccountLicenceOssUrl)) {
                imgOpeningPermitUpload()
            } else {
                if (mClickAllowEdit) {
                    imgOpeningPermitUpload()
                } else {
                    loadImg(mOpenAccountData?.openAccountLicenceOssUrl, requireView().findViewById(R.id.photo_view))
                    requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility = View.VISIBLE
                }
            }
        }

        // Reads and writes the same openAccountLicence fields as the opening-permit slot; only one
        // of the two slots is revealed for a given merchant type.
        requireView().findViewById<ImageView>(R.id.img_settlement_bank_card).setOnClickListener {
            if (TextUtils.isEmpty(mOpenAccountData?.openAccountLicenceOssUrl)) {
                imgSettlementBankUpload()
            } else {
                if (mClickAllowEdit) {
                    imgSettlementBankUpload()
                } else {
                    loadImg(mOpenAccountData?.openAccountLicenceOssUrl, requireView().findViewById(R.id.photo_view))
                    requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility = View.VISIBLE
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.img_legal_person_id_front).setOnClickListener {
            if (TextUtils.isEmpty(mOpenAccountData?.legalLicenceFrontOssUrl)) {
                imgLegalPersonIdFrontUpload()
            } else {
                if (mClickAllowEdit) {
                    imgLegalPersonIdFrontUpload()
                } else {
                    loadImg(mOpenAccountData?.legalLicenceFrontOssUrl, requireView().findViewById(R.id.photo_view))
                    requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility = View.VISIBLE
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.img_legal_person_id_back).setOnClickListener {
            if (TextUtils.isEmpty(mOpenAccountData?.legalLicenceBackOssUrl)) {
                imgLegalPersonIdBackUpload()
            } else {
                if (mClickAllowEdit) {
                    imgLegalPersonIdBackUpload()
                } else {
                    loadImg(mOpenAccountData?.legalLicenceBackOssUrl, requireView().findViewById(R.id.photo_view))
                    requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Binds the shared picker flow to the business-licence slot: uploadRequest shows its spinner,
     * and uploadResponse hides it, shows the local file in the thumbnail and keeps the returned
     * URL. The five methods below follow the same pattern for their own views and fields.
     */
    private fun imgBusinessLicenseUpload() {
        mUploadPic = object : UploadPic {
            override fun uploadRequest() {
                requireView().findViewById<ProgressBar>(R.id.pb_business_license).visibility =
                        View.VISIBLE
            }

            override fun uploadResponse(imgPath: String?, imgUrl: String?) {
                requireView().findViewById<ProgressBar>(R.id.pb_business_license).visibility =
                        View.GONE
                loadImg(imgPath, requireView().findViewById(R.id.img_business_license))
                // save() tests this field for null to decide whether the licence photo has been
                // provided.
                mOpenAccountData?.licenceUrl = imgUrl
            }
        }
        mBottomSheetDialog.show()
    }

    private fun imgHoldBusinessLicenseUpload() {
        mUploadPic = object : UploadPic {
            override fun uploadRequest() {
                requireView().findViewById<ProgressBar>(R.id.pb_hold_business_license).visibility =
                        View.VISIBLE
            }

            override fun uploadResponse(imgPath: String?, imgUrl: String?) {
                requireView().findViewById<ProgressBar>(R.id.pb_hold_business_license).visibility =
                        View.GONE
                loadImg(imgPath, requireView().findViewById(R.id.img_hold_business_license))
                mOpenAccountData?.handLicenceUrl = imgUrl
            }
        }
        mBottomSheetDialog.show()
    }

    private fun imgOpeningPermitUpload() {
        mUploadPic = object : UploadPic {
            override fun uploadRequest() {
                requireView().findViewById<ProgressBar>(R.id.pb_opening_permit).visibility =
                        View.VISIBLE
            }

            override fun uploadResponse(imgPath: String?, imgUrl: String?) {
                requireView().findViewById<ProgressBar>(R.id.pb_opening_permit).visibility =
                        View.GONE
                loadImg(imgPath, requireView().findViewById(R.id.img_opening_permit))
                mOpenAccountData?.openAccountLicenceUrl = imgUrl
            }
        }
        mBottomSheetDialog.show()
    }

    private fun imgSettlementBankUpload() {
        mUploadPic = object : UploadPic {
            override fun uploadRequest() {
                // 加载转圈
                requireView().findViewById<ProgressBar>(R.id.pb_settlement_bank_card).visibility =
                        View.VISIBLE
            }

            override fun uploadResponse(imgPath: String?, imgUrl: String?) {
                // 结束转圈
                requireView().findViewById<ProgressBar>(R.id.pb_settlement_bank_card).visibility =
                        View.GONE
                loadImg(imgPath, requireView().findViewById(R.id.img_settlement_bank_card))
                // Fills the same field that the opening-permit slot fills, which save() then
                // checks for merchant type 0.
                mOpenAccountData?.openAccountLicenceUrl = imgUrl
            }
        }
        mBottomSheetDialog.show()
    }

    private fun imgLegalPersonIdFrontUpload() {
        mUploadPic = object : UploadPic {
            override fun uploadRequest() {
                // 加载转圈
                requireView().findViewById<ProgressBar>(R.id.pb_legal_person_id_front).visibility =
                        View.VISIBLE
            }

            override fun uploadResponse(imgPath: String?, imgUrl: String?) {
                // 结束转圈
                requireView().findViewById<ProgressBar>(R.id.pb_legal_person_id_front).visibility =
                        View.GONE
                loadImg(imgPath, requireView().findViewById(R.id.img_legal_person_id_front))
                mOpenAccountData?.legalLicenceFrontUrl = imgUrl
            }
        }
        mBottomSheetDialog.show()
    }

    private fun imgLegalPersonIdBackUpload() {
        mUploadPic = object : UploadPic {
            override fun uploadRequest() {
                // 加载转圈
                requireView().findViewById<ProgressBar>(R.id.pb_legal_person_id_back).visibility =
                        View.VISIBLE
            }

            override fun uploadResponse(imgPath: String?, imgUrl: String?) {
                // 结束转圈
                requireView().findViewById<ProgressBar>(R.id.pb_legal_person_id_back).visibility =
                        View.GONE
                loadImg(imgPath, requireView().findViewById(R.id.img_legal_person_id_back))
                mOpenAccountData?.legalLicenceBackUrl = imgUrl
            }
        }
        mBottomSheetDialog.show()
    }

    /**
     * Enables or disables the four text and type inputs together; the image slots are not touched
     * here, and their behaviour is governed by mClickAllowEdit instead.
     */
    fun initTouch(canTouch: Boolean) {
        requireView().findViewById<EditText>(R.id.edit_id_num_value).isEnabled = canTouch
        requireView().findViewById<TextImageView>(R.id.tv_legal_person_id_type_value).isEnabled =
                canTouch
        requireView().findViewById<EditText>(R.id.edit_legal_person_id_num_value).isEnabled =
                canTouch
        requireView().findViewById<EditText>(R.id.edit_settlement_bank_card_no_value).isEnabled =
                canTouch
    }

    /**
     * Pre-fills the form only for a record that already has an id, showing server image copies and
     * stored values; a new record keeps the empty layout.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // 数据填充
        if (mOpenAccountData?.id != null) {
            // 营业信息
            requireView().findViewById<EditText>(R.id.edit_id_num_value).setText(mOpenAccountData?.licenceNo)
            loadImg(mOpenAccountData?.licenceOssUrl, requireView().findViewById(R.id.img_business_license))
            loadImg(mOpenAccountData?.handLicenceOssUrl, requireView().findViewById(R.id.img_hold_business_license))

            // 开户信息
            if (mType != null && mType == 0) {
                // 个体工商户
                requireView().findViewById<EditText>(R.id.edit_settlement_bank_card_no_value)
                        .setText(mOpenAccountData?.openAccountLicenceNo)
                // For type 0 the account number and image go to the settlement-card views; for
                // type 1 the same two fields fill the opening-permit views instead.
                loadImg(mOpenAccountData?.openAccountLicenceOssUrl, requireView().findViewById(R.id.img_settlement_bank_card))
            } else if (mType != null && mType == 1) {
                // 企业
                requireView().findViewById<EditText>(R.id.edit_opening_permit_id_value)
                        .setText(mOpenAccountData?.openAccountLicenceNo)
                loadImg(mOpenAccountData?.openAccountLicenceOssUrl, requireView().findViewById(R.id.img_opening_permit))
            } else if (mType != null && mType == 2) {
                // 个人
            }

            // 法人信息
            requireView().findViewById<TextImageView>(R.id.tv_legal_person_id_type_value).text =
                    parsingCertificateType(mOpenAccountData?.legalLicenceType)
            // Copied so that save() accepts the loaded type even if the picker is never opened.
            mCertificateType = mOpenAccountData?.legalLicenceType
            requireView().findViewById<EditText>(R.id.edit_legal_person_id_num_value)
                    .setText(mOpenAccountData?.legalLicenceNo)
            loadImg(mOpenAccountData?.legalLicenceFrontOssUrl, requireView().findViewById(R.id.img_legal_person_id_front))
            loadImg(mOpenAccountData?.legalLicenceBackOssUrl, requireView().findViewById(R.id.img_legal_person_id_back))
        }
    }

    /**
     * While the image preview is open, back closes only the preview and reports the event as
     * handled.
     */
    override fun onBackPressedSupport(): Boolean {
        if (requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility == View.VISIBLE) {
            requireView().findViewById<FrameLayout>(R.id.photo_preview).visibility = View.GONE
            return true
        }
        return super.onBackPressedSupport()
    }

    /**
     * Acts in two phases: while the button reads "编辑" a press only switches to edit mode, and
     * later presses validate and submit. Validation stops at the first missing item with a toast,
     * in the order business licence, account document, then legal-person details.
     */
    fun save() {
        // The mode is detected from the button's current text, so changing the label strings would
        // change which phase runs.
        val canTouch = requireView().findViewById<Button>(R.id.btn_save).text == "编辑"
        if (canTouch) {
            requireView().findViewById<Button>(R.id.btn_save).text = "保存"
            mClickAllowEdit = true
            initTouch(true)
            return
        }

        // 检测图片是否都选择了
        if (mType == 0 || mType == 1) {
            // 个体工商户、企业
            // 营业信息
            if (requireView().findViewById<EditText>(R.id.edit_id_num_value).text.isEmpty()) {
                showToast("请填写营业执照证件编号")
                return
            }
            // Typed values are written into the record as soon as they pass their check, so a
            // later failure still leaves the earlier values stored.
            mOpenAccountData?.licenceNo =
                    requireView().findViewById<EditText>(R.id.edit_id_num_value).text.toString()
            // Only a null URL counts as missing here; the value comes from an upload callback or
            // from the parsed JSON.
            if (mOpenAccountData?.licenceUrl == null) {
                // 上传营业执照
                showToast("请上传营业执照")
                return
            }
            if (mOpenAccountData?.handLicenceUrl == null) {
                // 上传手持营业执照
                showToast("请上传手持营业执照")
                return
            }
        }

        // Type 2 matches neither branch, so personal merchants skip straight to the legal-person
        // checks.
        if (mType == 0) {
            // 个体工商户
            if (requireView().findViewById<EditText>(R.id.edit_settlement_bank_card_no_value).text.isEmpty()) {
                showToast("请填写结算银行卡号")
                return
            }
            mOpenAccountData?.openAccountLicenceNo =
                    requireView().findViewById<EditText>(R.id.edit_settlement_bank_card_no_value).text.toString()

            if (mOpenAccountData?.openAccountLicenceUrl == null) {
                showToast("请上传结算银行卡照")
                return
            }
        } else if (mType == 1) {
            // 企业
            if (requireView().findViewById<EditText>(R.id.edit_opening_permit_id_value).text.isEmpty()) {
                showToast("请填写开户许可证编号")
                return
            }
            mOpenAccountData?.openAccountLicenceNo =
                    requireView().findViewById<EditText>(R.id.edit_opening_permit_id_value).text.toString()

            if (mOpenAccountData?.openAccountLicenceUrl == null) {
                showToast("请上传开户许可证照")
                return
            }
        }

        // 法人信息
        if (mCertificateType == null) {
            showToast("请选择法人证件类型")
            return
        }
        // The null check just above makes this !! succeed.
        mOpenAccountData?.legalLicenceType = mCertificateType!!
        if (requireView().findViewById<EditText>(R.id.edit_legal_person_id_num_value).text.isEmpty()) {
            showToast("请填写证件号码")
            return
        }
        mOpenAccountData?.legalLicenceNo =
                requireView().findViewById<EditText>(R.id.edit_legal_person_id_num_value).text.toString()
        // With no parsed record, every ?. read yields null and this check returns first, so the
        // final !! is reached only when the record exists.
        if (mOpenAccountData?.legalLicenceFrontUrl == null) {
            showToast("请上传法人证件正面照")
            return
        }

        if (mOpenAccountData?.legalLicenceBackUrl == null) {
            showToast("请上传法人证件反面照")
            return
        }

        // Set on every successful pass, just before the record is handed to the view model.
        mOpenAccountData?.infoType = 2

        // Success arrives through mAddModOpenAccountLD, which shows a toast and closes the screen.
        getViewModel().addModOpenAccountData(mOpenAccountData!!)
    }

    // 加载图片
    fun loadImg(imgUrl: String?, imageView: ImageView) {
        // A null address leaves the view unchanged; any other string, empty included, is handed to
        // Glide.
        if (imgUrl == null) return
        Glide.with(context!!).load(imgUrl).into(imageView)
    }

    /**
     * 数据订阅
     */
    private fun observeData() {
        // One observer serves both the failure and success message streams, showing either one as
        // a toast.
        val observeString = Observer<String> {
            showToast(it)
        }
        getViewModel().mFailStringLD.observe(this, observeString)
        getViewModel().mSuccessStringLD.observe(this, observeString)
        // 网络错误
        getViewModel().mErrorLD.observe(this, Observer<NetError> {
        })
        // 图片上传成功
        getViewModel().mUploadPicLD.observe(this, Observer<List<String>> {
        })
        // Fires when the submission completes and ends this step by closing the fragment.
        getViewModel().mAddModOpenAccountLD.observe(this, Observer<String> {
            showToast("资料提交成功")
            close()
        })
    }

    /**
     * Built on first use and then reused by all six image slots; which slot receives the photo is
     * decided by mUploadPic, not by the dialog.
     */
    private val mBottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(_mActivity)
        val view = layoutInflater.inflate(R.layout.dialog_choose_photo, null, false)
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            dialog.dismiss()
            // Camera captures come back through onActivityResult with a request code other than
            // 188 and are handled by easyImage.
            easyImage.openCameraForImage(this)
        }
        view.findViewById<TextView>(R.id.tv_choose_photo).setOnClickListener {
            dialog.dismiss()
            // Gallery picks come back with request code 188.
            selectPic()
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog
    }

    /**
     * Opens the gallery for a single image with compression on; the request code 188 set at the
     * end is what onActivityResult uses to tell this result apart from a camera result.
     */
    internal fun selectPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置 具体参考 values/styles  用法：R.style.picture.white.style
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// 长宽
                .withAspectRatio(856, 540)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188) //结果回调onActivityResult code
    }

    /**
     * Single-image picker that does not copy captures into the public gallery; it is built lazily
     * because it needs the fragment's context.
     */
    internal val easyImage by lazy {
        EasyImage.Builder(context!!)
                .setCopyImagesToPublicGalleryFolder(false)
                .allowMultiple(false)
                .build()
    }

    /**
     * Works out a local image path from one of three sources, then starts the upload for the slot
     * held in mUploadPic. A cancelled or failed result leaves the path null, so no spinner is
     * shown and nothing is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var imagePath: String? = null
        // Result code 17 is treated as an ID-card camera result, whatever the request code was.
        if (resultCode == 17) {
            // 证件拍照完成后回调
            imagePath = IDCardCamera.getImagePath(data)
        } else if (resultCode == Activity.RESULT_OK) {
            // Any OK result that is not the gallery's 188 goes to easyImage.
            if (requestCode != 188) {
                easyImage.handleActivityResult(requestCode, resultCode, data, _mActivity, object : DefaultCallback() {
                    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                        // imagePath is captured by this callback; the upload check below sees the
                        // new value only if the callback has already run by the time
                        // handleActivityResult returns.
                        imagePath = imageFiles[0].file.absolutePath
                        // Only the first file is used; the Luban output path then replaces the
                        // original path.
                        val mCompressedPicPaths = Luban.with(_mActivity).ignoreBy(1024).get(imagePath)
                        imagePath = mCompressedPicPaths.path
                    }

                    override fun onImagePickerError(error: Throwable, source: MediaSource) {
                        error.printStackTrace()
                    }

                    override fun onCanceled(source: MediaSource) {
                    }
                })
            } else if (PictureSelector.obtainMultipleResult(data).size > 0) {
                // 图片选择结果回调
                val localMedia: LocalMedia? = PictureSelector.obtainMultipleResult(data)[0]
                // The compressed copy is preferred when the selector made one; otherwise the
                // original path is used.
                if (localMedia != null && localMedia.isCompressed) {
                    imagePath = localMedia.compressPath
                } else {
                    imagePath = localMedia?.path
                }
            }
        }

        // uploadRequest shows the slot's spinner before the upload begins, and the same callback
        // is passed along so the result can reach that slot.
        if (!TextUtils.isEmpty(imagePath)) {
            mUploadPic?.uploadRequest()
            getViewModel().uploadIdPic1(imagePath!!, mUploadPic)
        }
    }

    /**
     * Reads the merchant type from the record on every access: 0, 1 or 2 per the comment below, or
     * null when the record or field is missing.
     */
    private val mType get() = mOpenAccountData?.merchantType

    companion object {
        // 账户类型(0：个体工商户，1：企业，2：个人)
        // The data (as its JSON) and edit flag go in the arguments, which a recreated screen gets back.
        fun newInstance(data: AddModOpenAccountDataResp, allowEdit: Boolean = true): AddEditIDPhotoFragment {
            val addFragment = AddEditIDPhotoFragment()
            addFragment.arguments = Bundle().apply {
                // The record is stored as JSON and parsed again lazily by mOpenAccountData, so the
                // fragment works on its own copy rather than on the caller's object.
                putString("data", JsonUtil.objectToJson(data))
                putBoolean("allowEdit", allowEdit)
            }
            return addFragment
        }
    }
}
