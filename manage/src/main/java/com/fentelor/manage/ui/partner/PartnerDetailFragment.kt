/*
 * Shows one partner's record either read-only or as an editable form, depending on the type passed
 * to newInstance. initData asks PartnerVM for partner levels, the partner-type config and the
 * partner itself. The observers in observeData store each result in a field and call displayInfo,
 * which fills the screen only once the partner, levels and identity list are all present. In edit
 * mode, the pickers and ID card uploads write straight into mPartnerInfo. Save checks it and sends
 * a ModPartnerRequest; on success the fragment returns RESULT_OK and closes. In view mode, the
 * edit button opens an edit instance for request code 1, and an OK result reloads the partner.
 */
package com.fentelor.manage.ui.partner

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.net.NetError
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.elvishew.xlog.XLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentPartnerDetailBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.Address
import com.fentelor.manage.model.bean.CfgResponseBean
import com.fentelor.manage.model.bean.ModPartnerRequest
import com.fentelor.manage.model.bean.PartnerIdentityBean
import com.fentelor.manage.model.bean.PartnerInfoResponseBean
import com.fentelor.manage.model.bean.PartnerLevel
import com.fentelor.manage.ui.map.AbstractAmapFragment
import com.fentelor.manage.ui.map.MapFragment
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.utils.MapUtils
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showCity
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.utils.toEditable
import com.fentelor.manage.utils.yuanToPenny
import com.fentelor.manage.vm.partner.PartnerVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.wildma.idcardcamera.camera.IDCardCamera
import kotlinx.android.synthetic.main.fragment_partner_detail.*

class PartnerDetailFragment : AbstractAmapFragment<FragmentPartnerDetailBinding>() {
    // Selects the initData branch and the visibility rules in displayInfo; only newInstance
    // changes it from the VIEW_INFO default.
    private var mType = VIEW_INFO
    private var mIdentityList: List<PartnerIdentityBean>? = null
    // Starts as the bean given to newInstance and is replaced by every mPartnerDetailLD value;
    // pickers and the upload callback mutate it in place, and the save button reads from it.
    private var mPartnerInfo: PartnerInfoResponseBean? = null
    private var mLevelList: List<PartnerLevel>? = null
    private var mAMap: AMap? = null
    private var mUiSettings: UiSettings? = null
    // One flag routes the camera result, the gallery result and the upload-success callback to
    // either the front or the back ID card slot. uploadIdCardFront/uploadIdCardBack set it before
    // the dialog opens. The camera and gallery results read it when they arrive; the upload-success
    // callback reads the slot recorded when the upload started.
    private var mPendingChooseFrontIdCardPhoto: Boolean = false
    // Copied from mPendingChooseFrontIdCardPhoto in onActivityResult just before uploadPriFile is
    // called.
    private var mUploadingFrontIdCard: Boolean = false
    override fun getBindingFragment(): Int = BR.fragment
    override fun getViewModel(): PartnerVM = ViewModelProvider(this).get(PartnerVM::class.java)
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        toolBar.setNavigationOnClickListener { close() }
        title.text = getString(R.string.title_partner_detail)
        observeData()
    }

    private fun registerEventBus() {
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
            .subscribe { event ->
                if (event.tag == EventKey.REFRESH_PARTNER_DETAIL) {
                    viewModel.getPartnerInfo(mPartnerInfo?.id ?: 0)
                }
            }.addTo(viewModel.compositeDisposable)
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.getPartnerLevelList()
        viewModel.getConfig(Constants.CFG_PARTNER_TYPE)
        // Without a bean from newInstance this requests id 0.
        viewModel.getPartnerInfo(mPartnerInfo?.id ?: 0)
        // Called here and again from each observer, because it returns early until the partner and
        // both config lists have arrived.
        displayInfo()
        when (mType) {
            VIEW_INFO -> {
                btn.text = getString(R.string.txt_edit)
                // Request code 1 is the one onFragmentResult checks before reloading the partner.
                btn.setOnClickListener { startForResult(newInstance(EDIT_INFO, mPartnerInfo), 1) }
                // The map view is created only in view mode, so mAMap stays null in edit mode.
                map.onCreate(savedInstanceState)
                mAMap = map.map
                img_location.visibility = View.GONE
                // Makes the text fields read-only in view mode; edit mode leaves them focusable.
                this.edit_partner_name.isFocusable = false
                this.edit_partner_name.isFocusableInTouchMode = false
                this.edit_phone.isFocusable = false
                this.edit_phone.isFocusableInTouchMode = false
                this.edit_detail_address_value.isFocusable = false
                this.edit_detail_address_value.isFocusableInTouchMode = false

                this.img_id_card_front.isClickable = false
                this.img_id_card_back.isClickable = false
                this.tv_address.setDrawablesSize(true)
                this.tv_identity_value.setDrawablesSize(true)
                this.tv_salesman.setDrawablesSize(true)

                this.tv_partner_grade.setDrawablesSize(true)
                this.tv_deposit.isFocusable = false
                this.tv_deposit.isFocusableInTouchMode = false
                this.tv_credit.isFocusable = false
                this.tv_credit.isFocusableInTouchMode = false
            }
            EDIT_INFO -> {
                btn.text = getString(R.string.btn_save)
                viewModel.getAllSalesman()
                // Pushing the passed bean through the LiveData runs the same observer path as a
                // fetched result (row visibility, displayInfo) without waiting for the network.
                viewModel.mPartnerDetailLD.value = mPartnerInfo
                tv_deposit.isFocusable = true
                tv_deposit.isFocusableInTouchMode = true
                tv_credit.isFocusable = true
                tv_credit.isFocusableInTouchMode = true
                img_location.visibility = View.VISIBLE
                img_location.setOnClickListener { start(MapFragment.newInstance()) }
                tv_address.setOnClickListener {
                    // The picked region is kept in the inherited mProvince/mCity/mCounty fields,
                    // which the save button sends.
                    showCity(_mActivity) { province, city, district ->
                        mProvince = province
                        mCity = city
                        mCounty = district
                        tv_address.text = province + city + district
                    }
                }
                tv_identity_value.setOnClickListener {
                    // A refetch here only helps later clicks; this click's picker uses the current
                    // list, and a null list gives an empty picker with no refetch.
                    if (mIdentityList?.isEmpty() == true) viewModel.getConfig(Constants.CFG_PARTNER_TYPE)
                    showListToPickerView(_mActivity, (mIdentityList?.map { it.name }
                        ?: listOf())) { item: String?, i: Int ->
                        tv_identity_value.text = item
                        // The index i refers to the same list the names came from; a failed lookup
                        // stores partnerType 0.
                        mPartnerInfo?.partnerType = mIdentityList?.get(i)?.value ?: 0
                    }
                }
                tv_salesman.setOnClickListener {
                    // The salesman list lives in the view model's LiveData, so a list that arrives
                    // later is used on the next click.
                    if (viewModel.mAllSalesmanLD.value == null) viewModel.getAllSalesman()
                    showListToPickerView(_mActivity,
                        (viewModel.mAllSalesmanLD.value?.map { it.name }
                            ?: listOf())) { str: String?, i: Int ->
                        mPartnerInfo?.salesId =
                            (viewModel.mAllSalesmanLD.value?.get(i)?.userId)

                        tv_salesman.text = str
                    }
                }
                tv_partner_grade.setOnClickListener {
                    if (mLevelList?.isEmpty() == true) viewModel.getPartnerLevelList()
                    showListToPickerView(_mActivity, (mLevelList?.map { it.levelName }
                        ?: listOf())) { str: String?, i: Int ->
                        mPartnerInfo?.partnerLevel = mLevelList?.get(i)?.levelId ?: 0
                        tv_partner_grade.text = str
                    }
                }
                btn.setOnClickListener {
                    // When mPartnerInfo is null the button does nothing.
                    mPartnerInfo?.apply {
                        // A null partnerInfoList or a list with no infoType 0 entry gives "" and
                        // the toast.
                        val idCardFront =
                            partnerInfoList?.firstOrNull { it.infoType == 0 }?.fileUrl ?: ""
                        if (idCardFront.isEmpty()) {
                            showToast("请输入身份证正面照片")
                            return@setOnClickListener
                        }
                        val idCardBack =
                            partnerInfoList?.firstOrNull { it.infoType == 1 }?.fileUrl ?: ""
                        if (idCardBack.isEmpty()) {
                            showToast("请输入身份证反面照片")
                            return@setOnClickListener
                        }
                        // A null salesId and an empty one are rejected alike.
                        val salesId = salesId ?: ""
                        if (salesId.isEmpty()) {
                            showToast("请选择业务员")
                            return@setOnClickListener
                        }
                        // The edited texts are written into the bean before the request, so the
                        // bean holds them even if the request fails.
                        name = edit_partner_name.text.toString()
                        mobile = edit_phone.text.toString()
                        detailAddr = edit_detail_address_value.text.toString()
                        // Money fields typed in yuan go through yuanToPenny. The back photo URL
                        // goes to identityImg and the front one to identityFrontImg. Missing text
                        // values are sent as "".
                        viewModel.modPartnerInfo(
                            ModPartnerRequest(
                                parnterId = id,
                                name = name ?: "",
                                province = mProvince ?: "",
                                city = mCity ?: "",
                                area = mCounty ?: "",
                                creditLimit = yuanToPenny(tv_credit.text.toString()),
                                depositAmount = yuanToPenny(tv_deposit.text.toString()),
                                detailAddr = detailAddr ?: "",
                                partnerType = partnerType,
                                identityImg = idCardBack,
                                identityFrontImg = idCardFront,
                                mobile = mobile ?: "",
                                partnerLevel = partnerLevel,
                                salesId = salesId,
                                frozenMoneyLimit = yuanToPenny(edit_frozen_money.text.toString()),
                                latitude = mLatitude,
                                longitude = mLongitude
                            )
                        )
                    }
                }
            }
        }

    }

    private fun observeData() {
        // Failure and success messages share one toast observer.
        val hint = Observer<String> { str -> showToast(str) }
        viewModel.mFailStringLD.observe(this, hint)
        viewModel.mSuccessStringLD.observe(this, hint)
        viewModel.mErrorLD.observe(this, Observer<NetError> { })
        viewModel.mPartnerDetailLD.observe(this, Observer<PartnerInfoResponseBean> { partnerInfo ->
            mPartnerInfo = partnerInfo
            // inviteType 0 shows the deposit and partner grade rows; any other value hides them.
            val visibility = if (partnerInfo.inviteType == 0) View.VISIBLE else View.GONE
            tv_deposit_title.visibility = visibility
            tv_deposit.visibility = visibility
            tv_deposit_unit.visibility = visibility
            deposit_line.visibility = visibility
            tv_partner_grade_title.visibility = visibility
            tv_partner_grade.visibility = visibility
            industry_line.visibility = visibility
            displayInfo()
        })
        viewModel.mUploadFileSuccessLD.observe(this, Observer<String> { url ->
            if (mUploadingFrontIdCard) {
                // The front upload URL is written into the infoType 0 entry, which the save button
                // later reads. A missing entry or a null list is skipped.
                mPartnerInfo?.partnerInfoList?.firstOrNull { it.infoType == 0 }?.fileUrl = url
                pb_id_card_front.visibility = View.GONE
            } else {
                mPartnerInfo?.partnerInfoList?.firstOrNull { it.infoType == 1 }?.fileUrl = url
                pb_id_card_back.visibility = View.GONE
            }
        })
        viewModel.partnerLevelListLD.observe(this, Observer<List<PartnerLevel>> { levels ->
            mLevelList = levels
            displayInfo()
        })
        viewModel.mCfgListLD.observe(this, Observer<List<CfgResponseBean>> { value ->
            if (value[0].cfgKey0 == Constants.CFG_PARTNER_TYPE) {
                mIdentityList = Gson().fromJson(
                    value[0].cfgValue,
                    object : TypeToken<List<PartnerIdentityBean>>() {}.type
                )
            }
            // Runs even when the key did not match, so the other fields still refresh once
            // everything is loaded.
            displayInfo()
        })
        viewModel.mModPartnerSuccessLD.observe(this, Observer<String> {
            // The caller receives RESULT_OK and, in onFragmentResult, reloads the partner.
            setFragmentResult(Activity.RESULT_OK, null)
            close()
        })
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Reloads only for the edit screen started with request code 1 that ended with OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            viewModel.getPartnerInfo(mPartnerInfo?.id ?: 0)
        }
    }

    private fun displayInfo() {
        // run { return } leaves displayInfo right after the toast when there is no partner.
        val partnerInfo = mPartnerInfo ?: showToast("信息为空").run { return }
        // Logs and returns Unit; the fields keep their previous contents until both lists are
        // loaded.
        if (mIdentityList == null || mLevelList == null) return XLog.d("配置信息为空").let { }
        tv_partner_num.text = partnerInfo.childMchId
        edit_partner_name.setText(partnerInfo.name)
        edit_phone.setText(partnerInfo.mobile)
        tv_address.text = partnerInfo.province.plus(partnerInfo.city).plus(partnerInfo.area)
        // Resets the inherited location fields from the bean, so save sends these values unless a
        // later pick replaces them.
        mProvince = partnerInfo.province
        mCity = partnerInfo.city
        mCounty = partnerInfo.area
        edit_detail_address_value.setText(partnerInfo.detailAddr)
        // infoType 0 is the front ID card photo and infoType 1 is the back; an entry without
        // fullFileUrl leaves the image unchanged.
        partnerInfo.partnerInfoList?.firstOrNull { it.infoType == 0 }?.fullFileUrl?.let {
            context?.let { context ->
                ImageUtils.loadRemoteImage(it, img_id_card_front)
            }
        }
        partnerInfo.partnerInfoList?.firstOrNull { it.infoType == 1 }?.fullFileUrl?.let {
            context?.let { context ->
                ImageUtils.loadRemoteImage(it, img_id_card_back)
            }
        }
        // The ID card hint rows are shown only in edit mode.
        tv_id_card_claim.visibility = if (mType == VIEW_INFO) View.GONE else View.VISIBLE
        tv_id_card_claim_content.visibility = if (mType == VIEW_INFO) View.GONE else View.VISIBLE
        tv_salesman.text = partnerInfo.salesName
        // The recommender row is filled only when inviteUserName is not null; it joins the name
        // and mobile with a space.
        partnerInfo.inviteUserName?.let {
            tv_recommender_value.text = partnerInfo.inviteUserName + " " + partnerInfo.inviteUserMobile
        }
        // Both labels become null when the stored value matches no entry in the loaded list.
        tv_identity_value.text =
            mIdentityList?.firstOrNull { it.value == partnerInfo.partnerType }?.name
        tv_partner_grade.text = mLevelList?.firstOrNull { it.levelId == partnerInfo.partnerLevel }
            ?.levelName
        // Amounts are stored in pennies and shown as yuan strings.
        tv_deposit.text = pennyToYuanString(partnerInfo.depositAmount).toEditable()
        tv_credit.text = pennyToYuanString(partnerInfo.creditLimit).toEditable()
        edit_frozen_money.text =
            pennyToYuanString(partnerInfo.mchFreezeMoney ?: 0L).toEditable()
        if (mType == VIEW_INFO) {
            // Without both coordinates, the map group stays hidden and no navigation listeners are
            // set.
            if (partnerInfo.latitude == null || partnerInfo.longitude == null) return
            group_map.visibility = View.VISIBLE
            // The only place mDestinationLatlng is assigned; mapNavigation reads it and can be
            // reached only through the listeners set just below.
            mDestinationLatlng =
                LatLng(partnerInfo.latitude!!, partnerInfo.longitude!!)
            // Zoom level 16 on the partner's coordinates.
            moveMapCamera(mDestinationLatlng)
            context?.let { MapUtils.locationToAddress(it, mDestinationLatlng, tv_gps_location_value) }
            tv_navigation.setOnClickListener { mapNavigation() }
            mAMap?.setOnMapClickListener { mapNavigation() };
            // Hides the zoom, my-location and scale controls on the read-only map.
            mUiSettings = mAMap?.uiSettings
            mUiSettings?.isZoomControlsEnabled = false
            mUiSettings?.isMyLocationButtonEnabled = false
            mUiSettings?.isScaleControlsEnabled = false
        }

    }

    private lateinit var mDestinationLatlng: LatLng

    private fun mapNavigation() {
        // When no map app names come back, tapping does nothing; otherwise the chosen name is
        // passed to MapUtils.navigate.
        val mapApp = MapUtils.getMapApp(context!!)
        if (mapApp.isNotEmpty()) {
            showListToPickerView(_mActivity, mapApp) { item: String?, _ ->
                MapUtils.navigate(context!!, item ?: "", mDestinationLatlng)
            }
        }
    }

    private fun moveMapCamera(latLng: LatLng) {
        mAMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    // Built on first show and reused afterwards. Take photo opens IDCardCamera in front or back
    // mode according to mPendingChooseFrontIdCardPhoto; select photo goes to selectPic; every
    // button dismisses the sheet first.
    private val mBottomSheetDialog: BottomSheetDialog by lazy {
        val bottomSheetDialog = BottomSheetDialog(_mActivity)
        val view =
            layoutInflater.inflate(R.layout.dialog_choose_photo, null, false)
        bottomSheetDialog.setContentView(view)
        view.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            bottomSheetDialog.dismiss()
            //拍照
            if (mPendingChooseFrontIdCardPhoto) {
                IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
            } else {
                IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
            }
        }
        view.findViewById<TextView>(R.id.tv_select_photo).setOnClickListener {
            bottomSheetDialog.dismiss()
            //选择图片
            selectPic()
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog
    }

    override fun getBindingViewModel(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_partner_detail

    // Public entry point for the front slot; getBindingFragment exposes this fragment to the
    // layout binding as BR.fragment.
    fun uploadIdCardFront() {
        mPendingChooseFrontIdCardPhoto = true
        //弹出拍照选择页面
        openChoosePhotoDialog()
    }

    fun uploadIdCardBack() {
        mPendingChooseFrontIdCardPhoto = false
        openChoosePhotoDialog()
    }

    private fun openChoosePhotoDialog() {
        mBottomSheetDialog.show()
    }

    /**
     * 单选图片
     */
    fun selectPic() {
        // Request code 188 is the one onActivityResult matches. Exactly one image, no crop,
        // compression on.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())//全部PictureMimeType.ofAll()、图片PictureMimeType.ofImage()、视频PictureMimeType.ofVideo()、音频PictureMimeType.ofAudio()
            .theme(R.style.picture_default_style)//主题样式设置
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
            .previewImage(true)// 是否可预览图片
            .previewVideo(false)// 是否可预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(false)// 是否显示拍照按钮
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
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(188)
    }


    // A camera result is recognised by IDCardCamera.RESULT_CODE whatever the request code; a
    // gallery result needs RESULT_OK and request 188. Any other result, or an empty path, starts
    // no upload.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var path: String? = null
        if (resultCode == IDCardCamera.RESULT_CODE) {
            //获取图片路径，显示图片
            path = IDCardCamera.getImagePath(data)
        } else if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    if (PictureSelector.obtainMultipleResult(data).size > 0) {
                            //图片选择结果回调
                            val selectList =
                                PictureSelector.obtainMultipleResult(data)
                            // 例如 LocalMedia 里面返回三种path
                            // 1.media.getPath(); 为原图path
                            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                            val media = selectList[0]
                            // A compressed path is preferred over the original one.
                            path = if (media != null && media.isCompressed) {
                                media.getCompressPath()
                            } else if (media != null) {
                                media.path
                            } else {
                                null
                            }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(path)) {
            // From here on, the upload result goes to this slot even if the other slot is chosen
            // before the upload returns.
            mUploadingFrontIdCard = mPendingChooseFrontIdCardPhoto
            if (mPendingChooseFrontIdCardPhoto) {
                // The local file is shown at once with a progress bar, which the
                // mUploadFileSuccessLD observer hides; the tag marks the image as uploading along
                // with its path.
                img_id_card_front.setImageBitmap(BitmapFactory.decodeFile(path))
                img_id_card_front.tag = "uploading$path"
                pb_id_card_front.visibility = View.VISIBLE
                viewModel.uploadPriFile(path!!)
            } else {
                img_id_card_back.setImageBitmap(BitmapFactory.decodeFile(path))
                img_id_card_back.tag = "uploading$path"
                pb_id_card_back.visibility = View.VISIBLE
                viewModel.uploadPriFile(path!!)
            }
        }
    }

    // AbstractAmapFragment hook: fills the detail address and the province, city and area text
    // from the given Address.
    override fun updateView(address: Address) {
        super.updateView(address)
        edit_detail_address_value.setText(address.detail)
        tv_address.text = address.province + address.city + address.area
    }



    companion object {
        /**
         * Values for mType: read-only view and editable form.
         */
        const val VIEW_INFO = 1
        const val EDIT_INFO = 2
        /**
         * The bean may be null, in which case initData requests partner id 0.
         */
        fun newInstance(type: Int, bean: PartnerInfoResponseBean? = null) =
            PartnerDetailFragment().apply {
                mType = type;mPartnerInfo = bean
            }
    }
}
