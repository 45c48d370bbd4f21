/*
 * Creates or edits a specialty store: it collects the store's level, type, name, contact, address,
 * industry, area, rent, money fields and four photos, then sends one AddEditSpecialtyStoreReq
 * through SpecialtyStoreVM. newInstance picks the mode: a null detail bean means create, and any
 * other bean means edit, in which case initData fills the form from it. A picked or captured photo
 * goes through onActivityResult, which shows it and asks the view model to upload it tagged with
 * mPhotoType. observeData then stores the returned value for that slot and hides its progress bar.
 * A bus event can clear a slot, and save validates the form, converts money text and calls add or
 * edit.
 */
package com.fentelor.manage.ui.specialtystore

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddAgentRespondBean
import com.fentelor.manage.model.bean.AddEditSpecialtyStoreReq
import com.fentelor.manage.model.bean.AllStoreManagerResponseBean
import com.fentelor.manage.model.bean.Industry
import com.fentelor.manage.model.bean.PartnerIdentityBean
import com.fentelor.manage.model.bean.SalesmanRespondBean
import com.fentelor.manage.model.bean.SpecialtyStoreDetailBean
import com.fentelor.manage.ui.agent.AbstractAddEditFragment
import com.fentelor.manage.ui.agent.AddSuccessFragment
import com.fentelor.manage.ui.agent.ViewPicFragment
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.specialtystore.SpecialtyStoreVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.wildma.idcardcamera.camera.IDCardCamera

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_add_edit_specialty_store.view.*

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class AddEditSpecialtyStoreFragment : AbstractAddEditFragment() {

    /**
     * Holds SPECIALTY_STORE_AGENT_TYPE or SPECIALTY_STORE_RETAIL_TYPE once a type is chosen, or 0
     * for an unknown radio id; save refuses to submit while it is still null.
     */
    private var mStoreType: Int? = null

    /**
     * Holds the level constant chosen in rg_degree or copied from the edited bean; save refuses to
     * submit while it is still null.
     */
    private var mStoreLevel: Int? = null

    /**
     * Values returned by the upload observer for each photo slot; a DEL_IMG bus event resets them
     * to null, and save sends them as they are.
     */
    private var mBusinessLicense: String? = null

    private var mStoreDoorPhoto: String? = null

    private var mStorePhoto: String? = null

    private var mProductPhoto: String? = null

    /**
     * These fields are internal rather than private, so other classes in the same module can read
     * and set them.
     */
    internal var mIndustryId: Int? = null

    internal var mIndustryList: List<Industry> = emptyList()

    internal var mIdentityList: List<PartnerIdentityBean> = emptyList()

    override var mType: Int = Constants.TYPE_SPECIALTY_STORE

    internal var mStoreManagerList: List<AllStoreManagerResponseBean> = emptyList()

    internal var mStoreManagerId: String? = null

    var mStoreBean: SpecialtyStoreDetailBean? = null //用于编辑

    /**
     * Set to one of the four slot codes just before the bottom sheet opens; onActivityResult reads
     * it to pick the image view and tags the upload with it.
     */
    var mPhotoType: Int? = null

    /**
     * Built on first access by BottomSheetDialogFactory, which is given this fragment.
     */
    private val mBottomSheetDialog: BottomSheetDialog by lazy(BottomSheetDialogFactory(this))

    companion object {
        // Slot codes shared by mPhotoType, the upload result's first element and the DEL_IMG event
        // content; all three are matched against these same values.
        var BUSINESS_LICENSE = 3
        var STORE_DOOR_PHOTO = 4
        var STORE_PHOTO = 5
        var PRODUCT_PHOTO = 6

        // A null bean gives create mode; a non-null bean is kept for initData and for the id sent
        // on edit.
        fun newInstance(agentBean: SpecialtyStoreDetailBean? = null) =
            AddEditSpecialtyStoreFragment().apply {
                mStoreBean = agentBean
                mIsAdd = if (agentBean == null) Constants.TYPE_CREATE else Constants.TYPE_EDIT
            }
    }

    override fun getViewModel(): SpecialtyStoreVM {
        return ViewModelProvider(this).get(SpecialtyStoreVM::class.java)
    }

    /**
     * Wires every listener once the view exists. The event bus subscription is made first, so a
     * delete event can reach the photo slots from then on.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        registerEventBus()

        if (mIsAdd == Constants.TYPE_CREATE) {
            requireView().title.text = getString(R.string.add_specialty_store)
        } else {
            // In edit mode the type radio group is hidden, so the type can only come from the bean
            // in initData.
            requireView().title.text = getString(R.string.edit_specialty_store)
            requireView().rg_type.visibility = View.GONE
        }

        requireView().tv_select_store.setOnClickListener {
            openTypeDrawer()
        }
        requireView().img_business_license.setOnClickListener {
            mPhotoType = BUSINESS_LICENSE
            mBottomSheetDialog.show()
        }

        requireView().img_store_door_photo.setOnClickListener {
            mPhotoType = STORE_DOOR_PHOTO
            mBottomSheetDialog.show()
        }

        requireView().img_store_photo.setOnClickListener {
            mPhotoType = STORE_PHOTO
            mBottomSheetDialog.show()
        }

        requireView().img_product_photo.setOnClickListener {
            mPhotoType = PRODUCT_PHOTO
            mBottomSheetDialog.show()
        }

        requireView().tv_industry_value.setOnClickListener(IndustryClickListener(this))

        requireView().btn_confirm_type.setOnClickListener {
            closeTypeDrawer()
        }

        // Each level radio swaps the level icon and returns its constant. An id outside the four
        // cases stores 0, which is non-null and therefore passes save's level check.
        requireView().rg_degree.setOnCheckedChangeListener { _, checkedId ->
            mStoreLevel = when (checkedId) {
                R.id.radio_flagship_store -> {
                    Glide.with(context!!)
                        .load(R.drawable.ic_specialty_flagship)
                        .into(requireView().img_level)
                    Constants.SPECIALTY_STORE_FLAGSHIP_LEVEL
                }
                R.id.radio_standard_store -> {
                    Glide.with(context!!)
                        .load(R.drawable.ic_specialty_store_standard)
                        .into(requireView().img_level)
                    Constants.SPECIALTY_STORE_STANDARD_LEVEL
                }
                R.id.radio_shop_in_shop -> {
                    Glide.with(context!!)
                        .load(R.drawable.ic_specialty_store_in_store)
                        .into(requireView().img_level)
                    Constants.SPECIALTY_STORE_IN_STORE_LEVEL
                }
                R.id.radio_mini_store -> {
                    Glide.with(context!!)
                        .load(R.drawable.ic_specialty_store_mini)
                        .into(requireView().img_level)
                    Constants.SPECIALTY_STORE_MINI_LEVEL
                }
                else -> 0
            }
        }

        // Choosing a type toggles the money and staff groups and rebinds or nulls the money
        // EditText fields. Because save reads these fields, a nulled field sends 0 for deposit and
        // null for credits and frozen money.
        requireView().rg_type.setOnCheckedChangeListener { _, checkedId ->
            mStoreType = when (checkedId) {
                R.id.radio_agent -> {
                    Glide.with(context!!)
                        .load(R.drawable.ic_specialty_store_agent_type)
                        .into(requireView().img_type)
                    requireView().group_deposit.visibility = View.GONE
                    requireView().group_credits.visibility = View.GONE
                    requireView().group_frozen_money.visibility = View.GONE
                    requireView().tv_no_module_tip.visibility = View.VISIBLE
                    // With these references cleared, initData and save skip those inputs because
                    // of their safe calls.
                    mEtDeposit = null
                    mEtCredits = null
                    mEtFrozen = null
                    requireView().group_salesman.visibility = View.GONE
                    requireView().group_store_manager.visibility = View.VISIBLE
                    Constants.SPECIALTY_STORE_AGENT_TYPE
                }
                R.id.radio_retail -> {
                    Glide.with(context!!)
                        .load(R.drawable.ic_specialty_store_retail_type)
                        .into(requireView().img_type)
                    // The deposit group is shown and bound only when the merchant id equals
                    // "mplat"; otherwise only credits and frozen money stay visible.
                    if (UserModel.mchBean?.mchId == "mplat") {
                        requireView().group_deposit.visibility = View.VISIBLE
                        requireView().group_credits.visibility = View.VISIBLE
                        requireView().group_frozen_money.visibility = View.VISIBLE
                        requireView().tv_no_module_tip.visibility = View.GONE
                        // This uses the lazyInitView parameter view rather than requireView();
                        // both refer to the same inflated layout here.
                        mEtDeposit = view.edit_store_deposit
                    } else {
                        requireView().group_deposit.visibility = View.GONE
                        requireView().group_credits.visibility = View.VISIBLE
                        requireView().group_frozen_money.visibility = View.VISIBLE
                        requireView().tv_no_module_tip.visibility = View.GONE
                        mEtDeposit = null
                    }
                    mEtCredits = view.edit_store_credit
                    mEtFrozen = view.edit_store_frozen_money
                    requireView().group_salesman.visibility = View.VISIBLE
                    requireView().group_store_manager.visibility = View.GONE
                    Constants.SPECIALTY_STORE_RETAIL_TYPE
                }
                else -> 0
            }
        }

        // Builds a one-element filter array holding an AmountFilter, which replaces any filters
        // set on the area field.
        val average = arrayOfNulls<InputFilter>(1)
        for (i in average.indices) {
            average[i] = AmountFilter(context!!)
        }
        requireView().edit_area_value.filters = average

        val average1 = arrayOfNulls<InputFilter>(1)
        for (i in average1.indices) {
            average1[i] = AmountFilter(context!!)
        }
        requireView().edit_rent_value.filters = average1

        requireView().tv_store_manager_value.setOnClickListener(StoreManagerClickListener(this))
    }

    //打开左侧滑动框
    private fun openTypeDrawer() {
        // The animation starts before the drawer is made visible, so the drawer is shown while the
        // enter animation plays.
        requireView().layout_select_type.startAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.drawer_enter
            )
        )
        requireView().layout_select_type.visibility = View.VISIBLE
    }

    //关闭左侧滑动框
    private fun closeTypeDrawer() {
        requireView().layout_select_type.startAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.drawer_exit
            )
        )
        // The drawer is set to GONE right after the exit animation starts.
        requireView().layout_select_type.visibility = View.GONE
    }

    /**
     * Binds the base-class view fields. The deposit, credit and frozen fields start bound here,
     * and a later type choice or initData may set them to null.
     */
    override fun findViewId(view: View) {
        mToolBar = view.findViewById(R.id.toolBar)
        mEtName = view.findViewById(R.id.edit_store_name)
        mEtContactName = view.findViewById(R.id.edit_store_contact_name)
        mEtPhone = view.findViewById(R.id.edit_store_phone)
        mTvProvinceCityArea = view.findViewById(R.id.tv_res_category)
        mEtDetailAddress = view.findViewById(R.id.edit_store_address)
        mTvSalesman = view.findViewById(R.id.tv_salesman)
        mImgLocation = view.findViewById(R.id.img_location)

        mGroupSalesman = view.findViewById(R.id.group_salesman)
        mGroupDeposit = view.findViewById(R.id.group_deposit)
        mEtDeposit = view.findViewById(R.id.edit_store_deposit)
        mEtCredits = view.findViewById(R.id.edit_store_credit)
        mEtFrozen = view.findViewById(R.id.edit_store_frozen_money)

        mBtn = view.findViewById(R.id.btn)
    }

    /**
     * Runs its body only when mStoreBean is non-null, that is in edit mode, and mirrors the type
     * and level listeners without firing them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mStoreBean?.run {

            Glide.with(context!!).load(
                when (franchiseStoreLevel) {
                    Constants.SPECIALTY_STORE_FLAGSHIP_LEVEL -> {
                        R.drawable.ic_specialty_flagship
                    }
                    Constants.SPECIALTY_STORE_STANDARD_LEVEL -> {
                        R.drawable.ic_specialty_store_standard
                    }
                    Constants.SPECIALTY_STORE_MINI_LEVEL -> {
                        R.drawable.ic_specialty_store_mini
                    }
                    Constants.SPECIALTY_STORE_IN_STORE_LEVEL -> {
                        R.drawable.ic_specialty_store_in_store
                    }
                    else -> R.drawable.ic_specialty_flagship
                }
            ).into(requireView().img_level)
            mStoreLevel = franchiseStoreLevel

            // A type matching neither constant leaves every group and money field as findViewId
            // set them.
            when (franchiseStoreType) {
                Constants.SPECIALTY_STORE_AGENT_TYPE -> {
                    Glide.with(context!!)
                        .load(R.drawable.ic_specialty_store_agent_type)
                        .into(requireView().img_type)
                    requireView().group_deposit.visibility = View.GONE
                    requireView().group_credits.visibility = View.GONE
                    requireView().group_frozen_money.visibility = View.GONE
                    requireView().tv_no_module_tip.visibility = View.VISIBLE
                    mEtDeposit = null
                    mEtCredits = null
                    mEtFrozen = null
                    requireView().group_salesman.visibility = View.GONE
                    requireView().group_store_manager.visibility = View.VISIBLE
                }
                Constants.SPECIALTY_STORE_RETAIL_TYPE -> {
                    Glide.with(context!!)
                        .load(R.drawable.ic_specialty_store_retail_type)
                        .into(requireView().img_type)
                    // In this branch, when the merchant id equals "mplat", mEtDeposit keeps the
                    // field that findViewId bound.
                    if (UserModel.mchBean?.mchId == "mplat") {
                        requireView().group_deposit.visibility = View.VISIBLE
                        requireView().group_credits.visibility = View.VISIBLE
                        requireView().group_frozen_money.visibility = View.VISIBLE
                        requireView().tv_no_module_tip.visibility = View.GONE
                    } else {
                        requireView().group_deposit.visibility = View.GONE
                        requireView().group_credits.visibility = View.VISIBLE
                        requireView().group_frozen_money.visibility = View.VISIBLE
                        requireView().tv_no_module_tip.visibility = View.GONE
                        mEtDeposit = null
                    }
                }
            }
            mStoreType = franchiseStoreType

            mEtContactName?.setText(contactUser ?: "")
            mEtPhone?.setText(contactPhone ?: "")
            // Builds a salesman from the bean's name and id with an empty first argument, so
            // save's salesman or manager check always passes in edit mode.
            mSalesManChosen = SalesmanRespondBean("", salesName ?: "", salesId ?: "")
            mTvSalesman?.text = salesName ?: ""

            // The string template prints "null" for a null userName or mobile.
            requireView().findViewById<TextImageView>(R.id.tv_store_manager_value).text =
                "${userName} ${mobile}"
            mStoreManagerId = shopperUserId

            mEtName?.setText(posName ?: "")
            mProvince = province
            mCity = city
            mCounty = area
            // Missing parts are replaced by "" before joining, so province "A", city null and
            // county "C" show as "AC".
            mTvProvinceCityArea?.text = "${mProvince ?: ""}${mCity ?: ""}${mCounty ?: ""}"
            mEtDetailAddress?.setText(detailAddr ?: "")

            requireView().edit_area_value.setText(storeArea.toString())
            // The stored rental is passed through NumberUtils.div with "100" and scale 2; save
            // applies the matching NumberUtils.multiply by "100".
            requireView().edit_rent_value.setText(NumberUtils.div(storeRental.toString(), "100",2))
            requireView().findViewById<TextImageView>(R.id.tv_industry_value).text = industryName
            mIndustryId = industryCode

            // Each photo list is loaded into its slot only when it is non-empty, and the list
            // object itself is what Glide receives.
            if (businessLicenseUrlList != null && businessLicenseUrlList.isNotEmpty()) {
                Glide.with(context!!)
                    .load(businessLicenseUrlList)
                    .into(requireView().img_business_license)
            }
            if (doorHeadUrlList != null && doorHeadUrlList.isNotEmpty()) {
                Glide.with(context!!)
                    .load(this.doorHeadUrlList)
                    .into(requireView().img_store_door_photo)
            }
            if (doorInsideUrlList != null && doorInsideUrlList.isNotEmpty()) {
                Glide.with(context!!)
                    .load(this.doorInsideUrlList)
                    .into(requireView().img_store_photo)
            }
            if (goodsPhotoUrlList != null && goodsPhotoUrlList.isNotEmpty()) {
                Glide.with(context!!)
                    .load(this.goodsPhotoUrlList)
                    .into(requireView().img_product_photo)
            }

            // The safe call skips evaluating its argument when mEtDeposit is null, so
            // depositAndCreditRespVo!! is dereferenced only while that field is bound.
            mEtDeposit?.setText(NumberUtils.div(depositAndCreditRespVo!!.depositAmount.toString(), "100", 2))
            mEtCredits?.setText(NumberUtils.div(depositAndCreditRespVo!!.creditLimit.toString(), "100", 2))
            mEtFrozen?.setText(NumberUtils.div(this.mchFreezeMoney.toString(),"100",2))

        }

    }

    /**
     * Opens the gallery for exactly one image, with compression on and images under 100 excluded
     * from compression. Request code 188 is what onActivityResult uses to tell this result apart
     * from EasyImage results.
     */
    internal fun selectPic() {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .theme(R.style.picture_default_style) // 主题样式设置
            .maxSelectNum(1) // 最大图片选择数量
            .minSelectNum(1) // 最小选择数量
            .imageSpanCount(4) // 每行显示个数
            .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
            .previewImage(true) // 是否可预览图片
            .previewVideo(false) // 是否可预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(false) // 是否显示拍照按钮
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .compress(true) // 是否压缩
            .synOrAsy(true) //同步true或异步false 压缩
            .glideOverride(160, 160) // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .withAspectRatio(856, 540) // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .hideBottomControls(false) // 是否隐藏uCrop工具栏
            .isGif(false) // 是否显示gif图片
            .enableCrop(false) // 是否裁剪
            .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
            .circleDimmedLayer(false) // 是否圆形裁剪
            .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .openClickSound(false) // 是否开启点击声音
            .minimumCompressSize(100) // 小于100kb的图片不压缩
            .forResult(188) //结果回调onActivityResult code


    }

    /**
     * Built on first use from the fragment context, picking a single file without copying it to
     * the public gallery.
     */
    internal val easyImage: EasyImage by lazy {
        EasyImage.Builder(context!!)
            .setCopyImagesToPublicGalleryFolder(false)
            .allowMultiple(false)
            .build()
    }

    /**
     * Resolves a file path from three sources, then shows and uploads it. The path comes from
     * IDCardCamera for result code 17 under any request code, from EasyImage for RESULT_OK with a
     * request code other than 188, and from PictureSelector for 188.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var imagePath: String? = null
        when (resultCode) {
            17 -> {
                imagePath = IDCardCamera.getImagePath(data)
            }
            Activity.RESULT_OK -> {
                // The EasyImage callback writes imagePath, which is read just after
                // handleActivityResult returns, so only a callback that has already run by then
                // leads to an upload.
                if (requestCode != 188) {
                    easyImage.handleActivityResult(requestCode, resultCode, data, _mActivity,
                        object : DefaultCallback() {
                            override fun onMediaFilesPicked(
                                imageFiles: Array<MediaFile>, source: MediaSource
                            ) {
                                imagePath = imageFiles[0].file.absolutePath
                                val compressFile =
                                    Luban.with(_mActivity).ignoreBy(1024).get(imagePath)
                                imagePath = compressFile.path
                            }

                            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                                error.printStackTrace()
                            }

                            override fun onCanceled(source: MediaSource) {
                            }
                        })
                } else if (PictureSelector.obtainMultipleResult(data).size > 0) {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val media = selectList[0]
                    // 已压缩时取压缩后的路径，否则取原图路径
                    imagePath = when {
                        // A selected item that reports compression supplies compressPath;
                        // otherwise, including a null item, the original path is used.
                        media?.isCompressed ?: false -> {
                            media?.compressPath
                        }
                        else -> {
                            media?.path
                        }
                    }

                }
            }
        }
        // A null or empty path skips both the preview and the upload.
        if (!TextUtils.isEmpty(imagePath)) {
            // A mPhotoType outside the four slots changes no view, but the upload below is still
            // requested with that type.
            when (mPhotoType) {

                BUSINESS_LICENSE -> {
                    requireView().img_business_license.setImageBitmap(BitmapFactory.decodeFile(imagePath))
                    // The slot's progress bar stays visible until the upload observer receives a
                    // result for the same type.
                    requireView().pb_business_license.visibility = View.VISIBLE
                }
                STORE_DOOR_PHOTO -> {
                    requireView().img_store_door_photo.setImageBitmap(BitmapFactory.decodeFile(imagePath))
                    requireView().pb_store_door_photo.visibility = View.VISIBLE
                }
                STORE_PHOTO -> {
                    requireView().img_store_photo.setImageBitmap(BitmapFactory.decodeFile(imagePath))
                    requireView().pb_store_photo.visibility = View.VISIBLE
                }
                PRODUCT_PHOTO -> {
                    requireView().img_product_photo.setImageBitmap(BitmapFactory.decodeFile(imagePath))
                    requireView().pb_product_photo.visibility = View.VISIBLE
                }

            }
            // The upload is tagged with mPhotoType, so the result can find its slot even after
            // another slot has been chosen.
            getViewModel().uploadIdPic(imagePath, mPhotoType)
        }


    }

    override fun observeData() {
        super.observeData()
        // Each upload result is a list whose first element is the slot code as text and whose
        // second is the value to keep. A non-numeric first element makes parseInt throw
        // NumberFormatException.
        getViewModel().mUploadPicLD.observe(this, Observer {
            val type = Integer.parseInt(it[0])
            when (type) {
                BUSINESS_LICENSE -> {
                    requireView().pb_business_license.visibility = View.GONE
                    mBusinessLicense = it[1]
                }
                STORE_DOOR_PHOTO -> {
                    requireView().pb_store_door_photo.visibility = View.GONE
                    mStoreDoorPhoto = it[1]
                }
                STORE_PHOTO -> {
                    requireView().pb_store_photo.visibility = View.GONE
                    mStorePhoto = it[1]
                }
                PRODUCT_PHOTO -> {
                    requireView().pb_product_photo.visibility = View.GONE
                    mProductPhoto = it[1]
                }
            }
        })

        // Opens the picture viewer with the slot code parsed from the first element and the value
        // in the second.
        getViewModel().mFileUrlLD.observe(this, Observer {
            val phototype = Integer.parseInt(it[0])
            start(ViewPicFragment.newInstance(phototype, it[1]))
        })
        getViewModel().mCfgListLD.observe(this, IndustryObserver(this))
        // The list is stored even when empty, after the toast asks the user to create a store
        // manager first.
        getViewModel().mAllStoreManagerLD.observe(this, Observer {
            if (it.isEmpty()) {
                showToast("请先新建店长")
            }
            mStoreManagerList = it
        })
        getViewModel().mAddSpecialtyStoreLD.observe(this, Observer {
            // Replaces this screen with the success page, passing posId for both of the first two
            // fields along with the name, mobile and password from the response.
            startWithPop(
                AddSuccessFragment.newInstance(
                    mType, AddAgentRespondBean(
                        it.posId,
                        it.posId,
                        it.posName,
                        it.mobile,
                        it.password
                    )
                )
            )
        })
        // After an edit succeeds, a toast is shown and this fragment is popped, returning to the
        // previous screen.
        getViewModel().mEditSpecialtyStoreLD.observe(this, Observer {
            showToast(getString(R.string.txt_mod_success))
            pop()
        })
    }

    /**
     * Checks run in a fixed order, and each failure shows a toast and returns false without
     * sending anything. The base class save must also pass before the request is built; true means
     * a request was sent, not that it succeeded.
     */
    override fun save(isAdd: Boolean): Boolean {
        if (mStoreLevel == null) {
            showToast("请选择专卖店等级")
            return false
        }
        if (mStoreType == null) {
            showToast("请选择专卖店类型")
            return false
        }
        // A null EditText or null text skips this check; only an existing empty text fails it.
        if (mEtName?.text != null && mEtName!!.text.isEmpty()) {
            showToast("专卖店店名不能为空")
            return false
        }
        if (mIndustryId == null) {
            showToast("请选择行业")
            return false
        }
        if (requireView().edit_area_value?.text.isNullOrEmpty()) {
            showToast("请输入门店面积")
            return false
        }
        if (requireView().edit_rent_value?.text.isNullOrEmpty()) {
            showToast("请输入门店租金")
            return false
        }
        // Either a salesman or a store manager id is enough; only both being null fails.
        if (mSalesManChosen == null && mStoreManagerId == null) {
            showToast("业务员或店长 不能为空")
            return false
        }

        if (!super.save(isAdd)) {
            return false
        }
        val addEditSpecialtyStoreReq = AddEditSpecialtyStoreReq(
            mEtContactName?.text.toString(),
            mEtPhone?.text.toString(),
            mSalesManChosen?.userId?.toString() ?: "",
            mSalesManChosen?.name,
            mEtName?.text.toString(),
            mProvince ?: "",
            mCity ?: "",
            mCounty ?: "",
            mEtDetailAddress?.text.toString(),
            mLatitude, mLongitude,
            requireView().edit_area_value?.text.toString().toDouble(),
            NumberUtils.multiply(
                requireView().edit_rent_value?.text.toString(), "100"
            ).toDouble().toInt(),
            mIndustryId,
            mBusinessLicense,
            mStoreDoorPhoto,
            mStorePhoto,
            mProductPhoto,
            mStoreLevel,
            mStoreType,
            mEtDeposit?.run { NumberUtils.multiply(text.toString(), "100").toDouble().toInt() }?:0,
            mEtCredits?.run { NumberUtils.multiply(text.toString(), "100").toDouble().toInt() },
            mEtFrozen?.run { NumberUtils.multiply(text.toString(), "100").toDouble().toInt() },
            mStoreManagerId
        )
        // Only edit mode copies the bean id into the request, so an add request keeps whatever id
        // the request class defaults to.
        if (isAdd) {
            getViewModel().addSpecialtyStore(addEditSpecialtyStoreReq)
        } else {
            addEditSpecialtyStoreReq.id = mStoreBean?.id
            getViewModel().editSpecialtyStore(addEditSpecialtyStoreReq)
        }
        return true
    }

    //监听事件总线
    private fun registerEventBus(){
        //监听删除图片按钮
        BusProvider.getBus()!!.toFlowable(EventMessage::class.java)
            .subscribe(Consumer {
                if (it.tag == EventKey.DEL_IMG){
                    // The event content is cast to Int, so any other content type throws
                    // ClassCastException inside the consumer.
                    val intValue = it.eventContent as Int
                    when(intValue){
                        BUSINESS_LICENSE -> {
                            // Clearing the stored value and restoring the add placeholder keeps
                            // the slot's data and its image in step.
                            mBusinessLicense = null
                            requireView().img_business_license.setImageResource(R.drawable.ic_add_white)
                        }
                        STORE_DOOR_PHOTO -> {
                            mStoreDoorPhoto = null
                            requireView().img_store_door_photo.setImageResource(R.drawable.ic_add_white)
                        }
                        STORE_PHOTO -> {
                            mStorePhoto = null
                            requireView().img_store_photo.setImageResource(R.drawable.ic_add_white)
                        }
                        PRODUCT_PHOTO -> {
                            mProductPhoto = null
                            requireView().img_product_photo.setImageResource(R.drawable.ic_add_white)
                        }
                    }
                }
            }).addTo(getViewModel().compositeDisposable)

    }

    /**
     * Supplies the layout whose synthetic view properties the methods above use through
     * requireView().
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_add_edit_specialty_store
    }

}
