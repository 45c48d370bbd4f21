/*
 * Lets the user add a receive-money QR code record or edit the existing one by choosing a code
 * type and uploading a screenshot of the code. The record in
 * BankCardsModel.wechatReceiveQRLiveData sets the mode. newInstance copies it into mBankCardBean,
 * and observeData keeps that field and AddCardVM's edit-mode LiveData in step, which retitles the
 * screen and pre-fills the fields. A picked or captured image is shown at once and handed to the
 * view model for upload. The screenshot ImageView's tag then holds the remote URL or an empty
 * string, and checkInput tests that value and checkData sends it. The fragment registers itself as
 * the view model's AddCardCB and answers add, update and upload results with toasts, bus events
 * and navigation.
 */
package com.fentelor.manage.ui.bank

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.event.RxBusImpl

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentReceiveMoneyQrCodeBinding
import com.fentelor.manage.model.BankCardsModel
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.model.bean.BankCardBean
import com.fentelor.manage.ui.mine.UserProtocolFragment
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.vm.cb.mine.AddCardCB
import com.fentelor.manage.vm.mine.AddCardVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.wildma.idcardcamera.camera.IDCardCamera

/**
 * Serves as both the screen and the AddCardCB callback target; lazyInitView assigns it to
 * viewModel.mCallback before any request is made.
 */
class AddOrEditQRCodeFragment : BaseFragment<FragmentReceiveMoneyQrCodeBinding, AddCardVM, AddCardCB>(), AddCardCB {
    /**
     * Existing record being edited; null means the screen adds a new one, and checkData branches
     * on this.
     */
    private var mBankCardBean: BankBean? = null

    // 是否正在选择正面照(true),反面照(false)
    private var mPendingChooseFrontIdCardPhoto = false
    private var mPendingShowBankList = false
    /**
     * Sent as accountUsed with every add or update; lazyInitView overwrites the initial 1 with 3.
     */
    private var mAccountUsed: Int? = 1

    /**
     * Built on first show so that _mActivity and the layout inflater are ready; every option
     * dismisses the sheet before acting.
     */
    private val mBottomSheetDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(_mActivity).apply {
            val view = this@AddOrEditQRCodeFragment.layoutInflater.inflate(R.layout.dialog_choose_photo, null, false)
            setContentView(view)
            view.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
                dismiss()
                // The flag only chooses which argument openCamera receives, 1 or 2.
                if (mPendingChooseFrontIdCardPhoto) {
                    IDCardCamera.create(this@AddOrEditQRCodeFragment).openCamera(1)
                } else {
                    IDCardCamera.create(this@AddOrEditQRCodeFragment).openCamera(2)
                }
            }
            view.findViewById<TextView>(R.id.tv_choose_photo).setOnClickListener {
                dismiss()
                selectPic()
            }
            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Filled from R.array.receive_money_code on the first tap of the type field, then reused.
     */
    private var mReceiveCodeTypeList: List<String> = listOf()
    /**
     * Value sent as receivingCodeType; the picker or the edit-mode observer replaces this default.
     */
    private var mSelectedCodeType = "微信"

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): AddCardVM {
        return ViewModelProvider(this).get(AddCardVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        viewModel.mCallback = this
        // The toolbar is looked up in the inflated view, so this must run after the layout exists.
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            this.close()
        }

        view.findViewById<TextView>(R.id.receive_money_code_type_value).setOnClickListener {
            hideSoftInput()
            if (mReceiveCodeTypeList.isEmpty()) {
                mReceiveCodeTypeList = resources.getStringArray(R.array.receive_money_code).toList()
            }
            // The picker returns both the label and its index; the index is read back from the
            // same list, so the stored type always matches a list entry.
            showListToPickerView(_mActivity, mReceiveCodeTypeList) { codeType, index ->
                val receiveCodeTypeValue = requireView().findViewById<TextView>(R.id.receive_money_code_type_value)
                receiveCodeTypeValue.text = codeType
                mSelectedCodeType = mReceiveCodeTypeList[index]
            }
        }

        observeData()
        // Only a record captured by newInstance triggers a detail fetch; its result reaches this
        // screen through the LiveData observed in observeData.
        if (mBankCardBean != null) {
            viewModel.getBankCardDetailInfo(Constants.IMG_PAY_QRCODE, 2)
        }

        // Usage is fixed: the only_receive option is checked and locked, matching the accountUsed
        // value of 3 set just after.
        view.findViewById<RadioButton>(R.id.only_receive).isEnabled = false
        view.findViewById<RadioButton>(R.id.only_receive).isChecked = true
        mAccountUsed = 3
    }

    private fun observeData() {
        // Each emission replaces mBankCardBean, including null, so a cleared record switches the
        // screen back to add mode.
        BankCardsModel.wechatReceiveQRLiveData.observe(this) {
            mBankCardBean = it
            viewModel.isInEditModeLiveData().value = mBankCardBean != null
        }

        viewModel.isInEditModeLiveData().observe(this) {
            if (it) {
                val title = requireView().findViewById<TextView>(R.id.title)
                title.text = getString(R.string.title_update_qr_code)
                val receiveCodeType = requireView().findViewById<TextView>(R.id.receive_money_code_type_value)
                receiveCodeType.text = mBankCardBean?.receivingCodeType
                val imageScreenshot = requireView().findViewById<ImageView>(R.id.img_screenshot)
                // Stores only the file name part of the URL. For example, x/y/a.png?t=1 becomes
                // a.png. This lets checkInput pass without a new upload.
                val img_url = mBankCardBean?.receivingCodeUrl?.substringBeforeLast('?')?.substringAfterLast('/')
                imageScreenshot.tag = img_url
                mSelectedCodeType = mBankCardBean?.receivingCodeType ?: ""
                ImageUtils.loadRemoteImage(context!!, mBankCardBean?.receivingCodeUrl ?: "", requireView().findViewById<ImageView>(R.id.img_screenshot))

            } else {
                val title = requireView().findViewById<TextView>(R.id.title)
                title.text = getString(R.string.title_qr_code)
                val imageScreenshot = requireView().findViewById<ImageView>(R.id.img_screenshot)
                // An empty tag marks that no screenshot has been uploaded yet.
                imageScreenshot.tag = ""
            }
        }
    }

    /**
     * Returns true only when both the type text and the screenshot tag are non-empty. A missing
     * type toasts and stops before the tag is checked, so at most one toast appears.
     */
    private fun checkInput(): Boolean {
        val hasCodeType = requireView().findViewById<TextView>(R.id.receive_money_code_type_value).text.isNotEmpty()
        if (!hasCodeType) {
            showToast("收款类型不能为空")
        }
        if (hasCodeType) {
            val hasIdCardBackPhoto = (requireView().findViewById<ImageView>(R.id.img_screenshot).tag as String).isNotEmpty()
            if (!hasIdCardBackPhoto) {
                showToast("请上传收款码截图")
            }
            return hasIdCardBackPhoto
        }
        return false
    }

    fun openChoosePhotoDialog() {
        mBottomSheetDialog.show()
    }

    /**
     * Opens a single-image gallery with compression; its result returns to onActivityResult with
     * request code 188.
     */
    fun selectPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(856, 540)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .enableCrop(false)// 是否裁剪
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于xx kb的图片不压缩
                .forResult(188)//结果回调onActivityResult code
    }

    /**
     * Takes the image path from one of two sources. A result code of 17 is read through
     * IDCardCamera whatever the request code is. A gallery result with RESULT_OK and request code
     * 188 is the other source.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var path: String? = null
        if (resultCode == 17) {
            path = com.wildma.idcardcamera.camera.IDCardCamera.getImagePath(data)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            if (PictureSelector.obtainMultipleResult(data).size > 0) {
                val localMedia = PictureSelector.obtainMultipleResult(data)[0]
                // Prefers the compressed copy when the selector made one and falls back to the
                // original path.
                path = if (localMedia != null && localMedia.isCompressed) {
                    localMedia.compressPath
                } else if (localMedia != null) {
                    localMedia.path
                } else {
                    null
                }
            }
        }
        // An empty or null path, from a cancelled pick for example, leaves the preview and the tag
        // unchanged.
        if (!TextUtils.isEmpty(path)) {
            // The local preview and spinner appear at once, before the upload result comes back to
            // uploadFileSuccess or uploadFileFailure.
            requireView().findViewById<ImageView>(R.id.img_screenshot).setImageBitmap(BitmapFactory.decodeFile(path))
            requireView().findViewById<ProgressBar>(R.id.pb_screenshot).visibility = View.VISIBLE
            // 上传身份证图片
            viewModel.uploadIdCardPic(path, true)
        }
    }

    /**
     * Upload result callback: the tag now holds the remote URL, which checkData sends as
     * receivingCodeUrl.
     */
    override fun uploadFileSuccess(isFront: Boolean, remoteFileUrl: String) {
        requireView().findViewById<ProgressBar>(R.id.pb_screenshot).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.img_screenshot).tag = remoteFileUrl
    }

    /**
     * Clearing the tag makes checkInput reject the form until another upload succeeds.
     */
    override fun uploadFileFailure(isFront: Boolean, msg: String) {
        showToast(msg)
        requireView().findViewById<ProgressBar>(R.id.pb_screenshot).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.img_screenshot).tag = ""
    }


    /**
     * In add mode it sends a new BankBean. In update mode it also sends the existing id, or 0 when
     * that id is null. In update mode without a new upload, the URL sent is the file name the
     * observer placed in the tag.
     */
    fun checkData() {
        // Both modes run checkInput. Update mode then sends the current type and tag as they are.
        if (mBankCardBean == null) {
            if (checkInput()) {
                viewModel.addCardBank(BankBean(accountType = 2, accountUsed = mAccountUsed
                        , receivingCodeType = mSelectedCodeType, receivingCodeUrl = requireView().findViewById<ImageView>(R.id.img_screenshot).tag as String, isPublic = Constants.IMG_PAY_QRCODE, mchId = UserModel.userBean?.mchId
                        ?: ""))
            }
        } else if (checkInput()) {
            viewModel.updateBankInfo(BankBean(accountType = 2, accountUsed = mAccountUsed
                    , receivingCodeType = mSelectedCodeType, receivingCodeUrl = requireView().findViewById<ImageView>(R.id.img_screenshot).tag as String, isPublic = Constants.IMG_PAY_QRCODE
                    , mchId = UserModel.userBean?.mchId ?: "", id = mBankCardBean?.id
                    ?: 0))
        }
    }

    /**
     * Notifies listeners with ADD_BACK_CARD. If no CardListFragment is on the stack, it starts one
     * and pops back to CardTypeListFragment with the true flag. Otherwise it returns to the
     * existing list.
     */
    override fun addCardSuccess() {
        showToast(R.string.prompt_add_qr_code_success)
        val bus: RxBusImpl? = BusProvider.getBus()
        bus?.post(EventMessage(EventKey.ADD_BACK_CARD, false))
        val cardListFragment: CardListFragment<*>? = findFragment(CardListFragment::class.java)
        if (cardListFragment == null) {
            val mAddFragment = CardListFragment.newInstance(1) { }
            startWithPopTo(mAddFragment, CardTypeListFragment::class.java, true)
        } else {
            popTo(CardListFragment::class.java, false)
        }
    }

    override fun addCardFail(msg: String) {
        showToast(msg)
    }

    /**
     * Posts UPDATE_BANK_CARD before leaving, so list screens listening on the bus can refresh.
     */
    override fun updateCardSuccess() {
        showToast("修改收款码成功")
        val bus: RxBusImpl? = BusProvider.getBus()
        bus?.post(EventMessage(EventKey.UPDATE_BANK_CARD, false))
        pop()
    }

    override fun updateCardFail(msg: String) {
        showToast(msg)
    }

    override fun getBankSuccess(data: List<BankCardBean>) {
        TODO("Not yet implemented")
    }

    override fun getBankFail(msg: String) {
        TODO("Not yet implemented")
    }

    fun toUserProtocol() {
        val protocolFragment = UserProtocolFragment.newInstance()
        start(protocolFragment)
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_receive_money_qr_code
    }

    override fun handleError(t: Throwable) {

    }

    companion object {
        /**
         * Snapshots the current LiveData value at creation, so the mode is fixed at first from
         * what BankCardsModel held when the fragment was made.
         */
        fun newInstance(): AddOrEditQRCodeFragment {
            val fragment = AddOrEditQRCodeFragment()
            fragment.mBankCardBean = BankCardsModel.wechatReceiveQRLiveData.value
            return fragment
        }
    }
}
