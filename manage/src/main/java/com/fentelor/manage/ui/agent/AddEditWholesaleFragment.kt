/*
 * Provides the form for adding or editing an agent record of subtype store or individual, built on
 * AbstractAddEditFragment's shared fields and save flow. The radio group drives setSubTypeView.
 * That method switches the visible photo groups and asks the view model for an industry or
 * identity config list, which the mCfgListLD observer parses into mIndustryList or mIdentityList.
 * Each photo slot sets mPhotoType and opens a camera or gallery chooser. onActivityResult then
 * shows and uploads the chosen file, and the mUploadPicLD observer stores the returned key. Later
 * taps use that key for a preview, save sends it in the request, and bus DEL_IMG events clear a
 * slot again.
 */
package com.fentelor.manage.ui.agent

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddEditAgentRequestBean
import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.model.bean.Industry
import com.fentelor.manage.model.bean.PartnerIdentityBean
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.utils.yuanToPenny
import com.fentelor.manage.view.TextImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.config.PictureMimeType
import com.wildma.idcardcamera.camera.IDCardCamera

import java.io.IOException

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * 添加/编辑零售店
 */
@Suppress("SENSELESS_COMPARISON")
class AddEditWholesaleFragment : AbstractAddEditFragment() {

    override var mType = Constants.TYPE_WHOLESALE
    /**
     * Current subtype, RADIO_STORE or RADIO_PERSONAL. newInstance sets the first value and
     * setSubTypeView updates it. It decides which config list is filled, which picker is shown and
     * which validation toast appears, and it is sent as-is in the save request.
     */
    var mSubType = RADIO_STORE // 0 零售店 1 个体户

    /**
     * Which photo slot the current pick or preview is for, as one of the companion's slot
     * constants. Each image's click listener sets it before the chooser opens, and
     * onActivityResult reads it to pick the view to update and the type to upload. Being one
     * field, it tracks only one pending pick at a time.
     */
    var mPhotoType: Int? = null

    /**
     * Industries parsed from the config response, keeping only those with delState == 1; the
     * store-mode picker shows them. An empty list makes the next tap on the industry field request
     * the config again.
     */
    internal var mIndustryList: List<Industry> = emptyList()
    /**
     * Selected id sent with the save request: an Industry.industryCode in store mode or a
     * PartnerIdentityBean.value in personal mode. setSubTypeView resets it to null, and save
     * refuses to go on while it is null.
     */
    internal var mIndustryId: Int? = null
    /**
     * Identity options parsed without filtering from the config response, used in personal mode.
     */
    internal var mIdentityList: List<PartnerIdentityBean> = emptyList()

    /**
     * Keys stored by the upload observer, one per photo slot. A non-null key makes the slot's tap
     * open a preview instead of the chooser. A DEL_IMG bus event sets it back to null, and save
     * sends all six as they stand.
     */
    private var mIdCardFront: String? = null
    private var mIdCardBack: String? = null
    private var mBusinessLicense: String? = null
    private var mStoreDoorPhoto: String? = null
    private var mStorePhoto: String? = null
    private var mProductPhoto: String? = null

    /**
     * Config keys for the current subtype, set by setSubTypeView. They are passed to
     * viewModel.getConfig there and again when the industry field is tapped while its list is
     * empty.
     */
    var mConfigKey1: String? = null
    var mConfigKey2: String? = null

    /**
     * 选择图片
     */
    val easyImage: EasyImage by lazy {
        // Built lazily on first use, where context!! requires the fragment to be attached; it
        // picks single images without copying them to the public gallery.
        EasyImage.Builder(context!!)
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(false)
            .build()
    }

    /**
     * Photo source chooser shared by all six slots. It is built once and reads mPhotoType only
     * when an option is clicked, so the slot tapped most recently decides which camera is opened.
     */
    private val mBottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(_mActivity)
        val view = layoutInflater.inflate(R.layout.dialog_choose_photo, null, false)
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            dialog.dismiss()
            // ID card sides use the IDCardCamera screen, with a different argument for each side;
            // its result is recognised in onActivityResult by result code 17. Other slots use
            // EasyImage's camera, whose result goes to the EasyImage branch there.
            if (mPhotoType == ID_CARD_FRONT) {
                IDCardCamera.create(this).openCamera(1)
            } else if (mPhotoType == ID_CARD_BACK) {
                IDCardCamera.create(this).openCamera(2)
            } else {
                easyImage.openCameraForImage(this)
            }
        }
        view.findViewById<TextView>(R.id.tv_album).setOnClickListener {
            dialog.dismiss()
            // Album picking goes through PictureSelector with request code 188.
            selectPic()
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog
    }


    /**
     * Binds the view fields declared in AbstractAddEditFragment to the ids of
     * fragment_add_edit_store.
     */
    override fun findViewId(view: View) {
        mToolBar = view.findViewById(R.id.tool_bar)
        mEtName = view.findViewById(R.id.et_store_name)
        mEtContactName = view.findViewById(R.id.et_contact_name)
        mEtPhone = view.findViewById(R.id.et_phone)
        mTvProvinceCityArea = view.findViewById(R.id.tv_province_city_area)
        mEtDetailAddress = view.findViewById(R.id.edit_store_address)
        mTvSalesman = view.findViewById(R.id.tv_salesman)
        mEtDeposit = view.findViewById(R.id.edit_store_deposit)
        mEtCredits = view.findViewById(R.id.edit_store_credit)
        mEtFrozen = view.findViewById(R.id.et_store_frozen)
        mImgLocation = view.findViewById(R.id.img_location)
        mBtn = view.findViewById(R.id.btn)
        mGroupSalesman = view.findViewById(R.id.group_salesman)
        mGroupDeposit = view.findViewById(R.id.group_deposit)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs only in edit mode, when mBean is set. super.initData is called inside the let, so a
        // new record also skips the base class initialization.
        mBean?.let {
            super.initData(savedInstanceState)

            requireView().findViewById<TextImageView>(R.id.tv_industry_value).text = it.industryName
            mIndustryId = it.industryCode
            // Only the remote images are shown from the licence info. Key fields such as
            // mBusinessLicense are not filled from it, so in edit mode tapping these slots opens
            // the chooser, and save sends whatever each key field holds.
            val info = it.retailLicenseInfoRespVo
            if (info != null && !info.businessLicenseUrl.isNullOrEmpty()) {
                // 营业执照
                Glide.with(context!!)
                    .load(info.businessLicenseUrl)
                    .into(requireView().findViewById(R.id.img_business_license))
            }
            if (info != null && !info.doorHeadUrl.isNullOrEmpty()) {
                // 门头照
                Glide.with(context!!)
                    .load(info.doorHeadUrl)
                    .into(requireView().findViewById(R.id.img_store_door_photo))
            }
            if (info != null && !info.doorInsideUrl.isNullOrEmpty()) {
                // 门内照
                Glide.with(context!!)
                    .load(info.doorInsideUrl)
                    .into(requireView().findViewById(R.id.img_store_photo))
            }
            if (info != null && !info.goodsPhotoUrl.isNullOrEmpty()) {
                // 商品照
                Glide.with(context!!)
                    .load(info.goodsPhotoUrl)
                    .into(requireView().findViewById(R.id.img_product_photo))
            }
            if (info != null && !info.headUrl.isNullOrEmpty()) {
                // 法人身份证
                Glide.with(context!!)
                    .load(info.headUrl)
                    .into(requireView().findViewById(R.id.img_id_card_front))
            }
            if (info != null && !info.backUrl.isNullOrEmpty()) {
                // 法人身份证国徽
                Glide.with(context!!)
                    .load(info.backUrl)
                    .into(requireView().findViewById(R.id.img_id_card_back))
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_add_edit_store

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Each call adds a new bus subscription, added to viewModel.compositeDisposable.
        registerEventBus()

        // The title depends on the mode that newInstance chose from whether an agent bean was
        // given.
        if (mIsAdd == Constants.TYPE_CREATE) {
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.wholesale_add_title)
        } else {
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.wholesale_edit_title)
        }
        // 新增默认选择零售店
        requireView().findViewById<RadioGroup>(R.id.rg_type).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_personal ->
                    setSubTypeView(RADIO_PERSONAL)
                R.id.radio_store ->
                    setSubTypeView(RADIO_STORE)
            }
        }
        // The listener is registered before check(), so a selection change made here runs
        // setSubTypeView, which sets the config keys and requests the list. A mSubType matching
        // neither value leaves the group untouched.
        if (mSubType == RADIO_STORE) {
            requireView().findViewById<RadioGroup>(R.id.rg_type).check(R.id.radio_store)
        } else if (mSubType == RADIO_PERSONAL) {
            requireView().findViewById<RadioGroup>(R.id.rg_type).check(R.id.radio_personal)
        }
        // 身份证正面
        requireView().findViewById<ImageView>(R.id.img_id_card_front).setOnClickListener {
            // All six slots follow the same pattern. The slot is recorded first so the chooser and
            // the result handling know the target. With no stored key the chooser opens; otherwise
            // the view model is asked for a viewable URL for the stored key, and mFileUrlLD turns
            // that into a ViewPicFragment.
            mPhotoType = ID_CARD_FRONT

            if (mIdCardFront == null)
                mBottomSheetDialog.show()
            else
                viewModel.getPriOssUrl(mPhotoType!!, mIdCardFront!!)
        }
        // 身份证背面
        requireView().findViewById<ImageView>(R.id.img_id_card_back).setOnClickListener {
            mPhotoType = ID_CARD_BACK

            if (mIdCardBack == null)
                mBottomSheetDialog.show()
            else
                viewModel.getPriOssUrl(mPhotoType!!, mIdCardBack!!)
        }
        // 营业执照
        requireView().findViewById<ImageView>(R.id.img_business_license).setOnClickListener {
            mPhotoType = BUSINESS_LICENSE

            if (mBusinessLicense == null)
                mBottomSheetDialog.show()
            else
                viewModel.getPriOssUrl(mPhotoType!!, mBusinessLicense!!)
        }
        // 门头照
        requireView().findViewById<ImageView>(R.id.img_store_door_photo).setOnClickListener {
            mPhotoType = STORE_DOOR_PHOTO

            if (mStoreDoorPhoto == null)
                mBottomSheetDialog.show()
            else
                viewModel.getPriOssUrl(mPhotoType!!, mStoreDoorPhoto!!)
        }
        // 门内照
        requireView().findViewById<ImageView>(R.id.img_store_photo).setOnClickListener {
            mPhotoType = STORE_PHOTO

            if (mStorePhoto == null)
                mBottomSheetDialog.show()
            else
                viewModel.getPriOssUrl(mPhotoType!!, mStorePhoto!!)
        }
        // 商品照
        requireView().findViewById<ImageView>(R.id.img_product_photo).setOnClickListener {
            mPhotoType = PRODUCT_PHOTO

            if (mProductPhoto == null)
                mBottomSheetDialog.show()
            else
                viewModel.getPriOssUrl(mPhotoType!!, mProductPhoto!!)
        }
        // 行业
        requireView().findViewById<TextImageView>(R.id.tv_industry_value).setOnClickListener {
            // The config is fetched again when the list for the current subtype is empty.
            // Otherwise that list is shown as it is.
            if (if (mSubType == RADIO_PERSONAL) mIdentityList.isEmpty() else mIndustryList.isEmpty()) {
                // 行业/身份数据为空时重新获取
                viewModel.getConfig(mConfigKey1, mConfigKey2)
            } else {
                // Reached only with a non-empty list. When the list was empty, the refetch above
                // fills it through mCfgListLD and a second tap opens the picker. The picker index
                // i refers to the same list that was mapped for the labels.
                when (mSubType) {
                    RADIO_STORE -> showListToPickerView(_mActivity, mIndustryList.map { industry -> industry.industryName }) { s, i ->
                        mIndustryId = mIndustryList[i].industryCode
                        requireView().findViewById<TextImageView>(R.id.tv_industry_value).text = s
                    }

                    RADIO_PERSONAL -> showListToPickerView(_mActivity, mIdentityList.map { bean -> bean.name }) { s, i ->
                        mIndustryId = mIdentityList[i].value
                        requireView().findViewById<TextImageView>(R.id.tv_industry_value).text = s
                    }
                }
            }
        }
    }

    /**
     * Switches the form between the two subtypes: it toggles the ID card and store photo groups,
     * relabels the field, clears the chosen industry or identity and its text, sets the config
     * keys, then requests the config. Calling it again with the same subtype still clears the
     * choice. For any other value only the request is sent, with whatever keys were set before.
     */
    fun setSubTypeView(subType: Int) {
        if (subType == RADIO_STORE) {
            requireView().findViewById<Group>(R.id.group_id_card).visibility = View.GONE
            requireView().findViewById<Group>(R.id.group_store_photo).visibility = View.VISIBLE
            mSubType = RADIO_STORE
            requireView().findViewById<TextView>(R.id.tv_industry).text = getString(R.string.industry)
            requireView().findViewById<TextImageView>(R.id.tv_industry_value).text = ""
            // Store mode requests key industry_list with second key "0"; personal mode requests
            // partner_type with no second key.
            mConfigKey1 = "industry_list"
            mConfigKey2 = "0"
            mIndustryId = null
        } else if (subType == RADIO_PERSONAL) {
            requireView().findViewById<Group>(R.id.group_id_card).visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.group_store_photo).visibility = View.GONE
            mSubType = RADIO_PERSONAL
            requireView().findViewById<TextView>(R.id.tv_industry).text = getString(R.string.identity)
            requireView().findViewById<TextImageView>(R.id.tv_industry_value).text = ""
            mConfigKey1 = "partner_type"
            mConfigKey2 = null
            mIndustryId = null
        }
        viewModel.getConfig(mConfigKey1, mConfigKey2)
    }

    /**
     * Opens the gallery for exactly one image, with compression on and cropping off.
     * onActivityResult matches request code 188 to read this result through PictureSelector.
     */
    fun selectPic() {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .theme(R.style.picture_default_style)// 主题样式设置 R.style.picture.white.style
            .maxSelectNum(1)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .imageSpanCount(4)// 每行显示个数 int
            .selectionMode(1)// 单选
            .previewImage(true)// 是否可预览图片 true or false
            .previewVideo(false)// 是否可预览视频 true or false
            .enablePreviewAudio(false) // 是否可播放音频 true or false
            .isCamera(false)// 是否显示拍照按钮 true or false
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .compress(true)// 是否压缩 true or false
            .synOrAsy(true)//同步true或异步false 压缩 默认同步
            .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .withAspectRatio(856, 540)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
            .isGif(false)// 是否显示gif图片 true or false
            .enableCrop(false)// 是否裁剪 true or false
            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
            .openClickSound(false)// 是否开启点击声音 true or false
            .minimumCompressSize(100)// 小于多少kb的图片不压缩
            .forResult(188)
    }


    /**
     * Turns the result of any of the three pickers into one file path, then shows it in the slot
     * named by mPhotoType and uploads it. When a picker was cancelled, failed or returned nothing,
     * filePath stays null, and nothing is shown or uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var filePath: String? = null

        // Result code 17 is checked before RESULT_OK and without looking at the request code; this
        // branch takes the IDCardCamera image path.
        if (resultCode == 17) {
            filePath = IDCardCamera.getImagePath(data)
        } else {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 188) {
                    // 结果回调
                    if (PictureSelector.obtainMultipleResult(data).size > 0) {
                        val localMedia = PictureSelector.obtainMultipleResult(data)[0]
                        filePath = if (localMedia != null && localMedia.isCompressed) {
                            localMedia.compressPath
                        } else {
                            localMedia?.path
                        }
                    }
                } else {
                    // Any other request code with RESULT_OK goes to EasyImage. filePath is read
                    // after handleActivityResult returns, so only a callback made during that call
                    // reaches the upload below.
                    easyImage.handleActivityResult(requestCode, resultCode, data, _mActivity, object : DefaultCallback() {
                        @Throws(IOException::class)
                        override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                            // Only the first picked file is used. Luban then compresses it, with
                            // ignoreBy(1024) as the size threshold below which the file is left as
                            // it is, and the output path replaces the original.
                            filePath = imageFiles[0].file.absolutePath

                            filePath = Luban.with(_mActivity)
                                .ignoreBy(1024)
                                .get(filePath!!).path
                        }

                        // Errors are only printed. filePath stays null, so no upload happens.
                        override fun onImagePickerError(error: Throwable, source: MediaSource) {
                            error.printStackTrace()
                        }

                        override fun onCanceled(source: MediaSource) {}
                    })
                }
            }
        }

        // A locally decoded bitmap is shown at once. The slot's progress bar stays visible until
        // mUploadPicLD reports this slot's key.
        if (!TextUtils.isEmpty(filePath)) {
            if (mPhotoType == ID_CARD_FRONT) {
                requireView().findViewById<ImageView>(R.id.img_id_card_front).setImageBitmap(BitmapFactory.decodeFile(filePath))
                requireView().findViewById<ProgressBar>(R.id.pb_id_card_front).visibility = View.VISIBLE
            } else if (mPhotoType == ID_CARD_BACK) {
                requireView().findViewById<ImageView>(R.id.img_id_card_back).setImageBitmap(BitmapFactory.decodeFile(filePath))
                requireView().findViewById<ProgressBar>(R.id.pb_id_card_back).visibility = View.VISIBLE
            } else if (mPhotoType == BUSINESS_LICENSE) {
                requireView().findViewById<ImageView>(R.id.img_business_license).setImageBitmap(BitmapFactory.decodeFile(filePath))
                requireView().findViewById<ProgressBar>(R.id.pb_business_license).visibility = View.VISIBLE
            } else if (mPhotoType == STORE_DOOR_PHOTO) {
                requireView().findViewById<ImageView>(R.id.img_store_door_photo).setImageBitmap(BitmapFactory.decodeFile(filePath))
                requireView().findViewById<ProgressBar>(R.id.pb_store_door_photo).visibility = View.VISIBLE
            } else if (mPhotoType == STORE_PHOTO) {
                requireView().findViewById<ImageView>(R.id.img_store_photo).setImageBitmap(BitmapFactory.decodeFile(filePath))
                requireView().findViewById<ProgressBar>(R.id.pb_store_photo).visibility = View.VISIBLE
            } else if (mPhotoType == PRODUCT_PHOTO) {
                requireView().findViewById<ImageView>(R.id.img_product_photo).setImageBitmap(BitmapFactory.decodeFile(filePath))
                requireView().findViewById<ProgressBar>(R.id.pb_product_photo).visibility = View.VISIBLE
            }

            // Uploads with the slot type so the result can be routed back. Until that result
            // arrives, the key field keeps its old value.
            viewModel.uploadIdPic(filePath!!, mPhotoType)
        }
    }

    override fun observeData() {
        super.observeData()

        // Each upload result is a list whose first item is the slot type as text and whose second
        // is the stored key. The type is parsed with toInt to choose the slot, whose progress bar
        // is hidden and whose key field is set. A type matching no slot is ignored.
        viewModel.mUploadPicLD.observe(this, Observer {// type url
            val type = it[0].toInt()
            when {
                type == ID_CARD_FRONT -> {// 身份证正面
                    requireView().findViewById<ProgressBar>(R.id.pb_id_card_front).visibility = View.GONE
                    mIdCardFront = it[1]
                }
                type == ID_CARD_BACK -> {// 身份证反面
                    requireView().findViewById<ProgressBar>(R.id.pb_id_card_back).visibility = View.GONE
                    mIdCardBack = it[1]
                }
                type == BUSINESS_LICENSE -> {// 营业执照
                    requireView().findViewById<ProgressBar>(R.id.pb_business_license).visibility = View.GONE
                    mBusinessLicense = it[1]
                }
                type == STORE_DOOR_PHOTO -> {// 门头照
                    requireView().findViewById<ProgressBar>(R.id.pb_store_door_photo).visibility = View.GONE
                    mStoreDoorPhoto = it[1]
                }
                type == STORE_PHOTO -> {// 门内照
                    requireView().findViewById<ProgressBar>(R.id.pb_store_photo).visibility = View.GONE
                    mStorePhoto = it[1]
                }
                type == PRODUCT_PHOTO -> {// 商品照
                    requireView().findViewById<ProgressBar>(R.id.pb_product_photo).visibility = View.GONE
                    mProductPhoto = it[1]
                }
            }
        })

        // Preview URL results have the same type-then-url shape and open ViewPicFragment on top of
        // this fragment.
        viewModel.mFileUrlLD.observe(this, Observer {
            val type = it[0].toInt()
            start(ViewPicFragment.newInstance(type, it[1]))// 查看大图
        })

        // 行业/身份配置
        viewModel.mCfgListLD.observe(this, Observer {
            // Only the first config entry's cfgValue is parsed as JSON. The target list is chosen
            // by mSubType when the response arrives, so a response that arrives after the subtype
            // changed fills the other list.
            if (mSubType == RADIO_STORE) {
                mIndustryList = Gson().fromJson<List<Industry>>(it[0].cfgValue, object : TypeToken<List<Industry>>() {}.type)
                    .filter { industry -> industry.delState == 1 }
                    .toList()
            } else if (mSubType == RADIO_PERSONAL) {
                mIdentityList = Gson().fromJson<List<PartnerIdentityBean>>(it[0].cfgValue, object : TypeToken<List<PartnerIdentityBean>>() {}.type)
            }
        })

    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: name, then industry
     * or identity, then salesman, then the base class checks. On success it builds the request and
     * starts an add or edit call. A return of true only means the request was sent, not that it
     * succeeded.
     */
    public override fun save(isAdd: Boolean): Boolean {
        // The name check fires only when the text is non-null and empty.
        if (mEtName?.text != null && mEtName?.text!!.isEmpty()) {
            showToast("零售店店名不能为空")

            return false
        }

        // The toast wording follows the subtype, since mIndustryId holds an industry in store mode
        // and an identity in personal mode.
        if (mIndustryId == null) {

            when (mSubType) {
                RADIO_STORE -> showToast("请选择行业")

                RADIO_PERSONAL -> showToast("请选择身份")
            }

            return false
        }

        if (mSalesManChosen == null) {
            showToast("业务员不能为空")

            return false
        }

        // The base class checks run only after the local checks pass, and a false result there
        // stops the save before any request is built.
        if (!super.save(isAdd)) return false

        // The argument order must match AddEditAgentRequestBean's constructor. Deposit and credit
        // texts are passed with "100" to NumberUtils.multiply and converted to Double, and the
        // frozen amount goes through yuanToPenny. mchId falls back to an empty string when there
        // is no user. The six photo keys are sent as they stand, so slots never uploaded go as
        // null.
        val bodyBean = AddEditAgentRequestBean(
            null,
            2,
            mEtName?.text.toString(),
            mEtContactName?.text.toString(),
            mEtPhone?.text.toString(),
            mProvince ?: "",
            mCity ?: "",
            mCounty ?: "",
            mEtDetailAddress?.text.toString(),
            NumberUtils.multiply(mEtDeposit?.text.toString(), "100").toDouble(),
            NumberUtils.multiply(mEtCredits?.text.toString(), "100").toDouble(),
            UserModel.getUserBean()?.mchId ?: "",
            mIndustryId,
            mSalesManChosen?.userId.toString(),
            mSalesManChosen?.name ?: "",
            "",
            "",
            yuanToPenny(mEtFrozen?.text.toString()),
            mLatitude, mLongitude,
            mSubType, mBusinessLicense, mStoreDoorPhoto,
            mStorePhoto, mProductPhoto,
            mIdCardFront, mIdCardBack
        )

        if (isAdd)
            viewModel.addAgent(bodyBean)
        else {
            // Editing targets the existing record by replacing mchId with the edited bean's id;
            // adding keeps the current user's mchId set above.
            bodyBean.mchId = mBean?.mchId ?: ""
            viewModel.editAgent(bodyBean)
        }

        return true
    }

    /**
     * Listens on the shared bus for DEL_IMG events whose content is the slot type as an Int.
     * Clearing the key makes the next tap on that slot open the chooser again. ID card slots also
     * restore their card background, while the others only swap in the add icon. The subscription
     * is added to viewModel.compositeDisposable.
     */
    private fun registerEventBus() {
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
            .subscribe {
                if (it.tag == EventKey.DEL_IMG) {
                    val type = it.eventContent as Int
                    if (type == ID_CARD_FRONT) {
                        mIdCardFront = null
                        requireView().findViewById<ImageView>(R.id.img_id_card_front).setBackgroundResource(R.drawable.id_card_front)
                        requireView().findViewById<ImageView>(R.id.img_id_card_front).setImageResource(R.drawable.ic_camera)
                    } else if (type == ID_CARD_BACK) {
                        mIdCardBack = null
                        requireView().findViewById<ImageView>(R.id.img_id_card_back).setBackgroundResource(R.drawable.id_card_back)
                        requireView().findViewById<ImageView>(R.id.img_id_card_back).setImageResource(R.drawable.ic_camera)
                    } else if (type == BUSINESS_LICENSE) {
                        mBusinessLicense = null
                        requireView().findViewById<ImageView>(R.id.img_business_license).setImageResource(R.drawable.ic_add_white)
                    } else if (type == STORE_DOOR_PHOTO) {
                        mStoreDoorPhoto = null
                        requireView().findViewById<ImageView>(R.id.img_store_door_photo).setImageResource(R.drawable.ic_add_white)
                    } else if (type == STORE_PHOTO) {
                        mStorePhoto = null
                        requireView().findViewById<ImageView>(R.id.img_store_photo).setImageResource(R.drawable.ic_add_white)
                    } else if (type == PRODUCT_PHOTO) {
                        mProductPhoto = null
                        requireView().findViewById<ImageView>(R.id.img_product_photo).setImageResource(R.drawable.ic_add_white)
                    }
                }
            }
            .addTo(viewModel.compositeDisposable)
    }


    /**
     * The slot constants 1 to 6 serve as mPhotoType, as the type passed to uploads and previews,
     * and as the Int expected in DEL_IMG events, so they must stay distinct. RADIO_STORE and
     * RADIO_PERSONAL are the values that mSubType takes.
     */
    companion object {
        var ID_CARD_FRONT = 1 // 身份证正面
        var ID_CARD_BACK = 2 // 身份证反面
        var BUSINESS_LICENSE = 3 // 营业执照
        var STORE_DOOR_PHOTO = 4 // 门头照
        var STORE_PHOTO = 5 // 门内照
        var PRODUCT_PHOTO = 6 // 商品照
        var RADIO_STORE = 0
        var RADIO_PERSONAL = 1

        /**
         * 新增或修改代理
         *
         * @param agentBean 有值为编辑，为null则为新增
         */
        fun newInstance(
            agentBean: AgentBean? = null,
            subType: Int? = null,
        ): AddEditWholesaleFragment {
            // A null agentBean means create mode, otherwise edit mode. subType defaults to
            // RADIO_STORE, which lazyInitView then selects in the radio group.
            val fragment = AddEditWholesaleFragment()
            fragment.mBean = agentBean
            fragment.mSubType = subType ?: RADIO_STORE

            if (agentBean == null)
                fragment.mIsAdd = Constants.TYPE_CREATE
            else
                fragment.mIsAdd = Constants.TYPE_EDIT

            return fragment
        }

    }
}
