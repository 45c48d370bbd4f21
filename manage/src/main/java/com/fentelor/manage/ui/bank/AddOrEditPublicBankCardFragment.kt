/*
 * Screen for adding or editing a company bank account. In edit mode it loads the stored card and
 * fills the form from BankCardsModel.publicBankCardLiveData. The user picks a bank from a list
 * that is fetched once and cached, picks an account-use option, and attaches a business-licence
 * image from the camera (EasyImage) or the gallery (PictureSelector); the image is uploaded
 * straight away. save() then sends an add or update request through the view model. Its result
 * observers write the card back into the shared model and leave the screen. Several fields carry
 * state between these steps, and the steps must run in that order.
 */
package com.fentelor.manage.ui.bank

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentAddOrEditPublicBankCardBinding
import com.fentelor.manage.model.BankCardsModel
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.model.bean.BankCardBean
import com.fentelor.manage.model.bean.BankItemBean
import com.fentelor.manage.ui.mine.UserProtocolFragment
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.vm.bank.AddOrEditPublicBankCardVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import cn.cyvivo.mvvm.net.NetError

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class AddOrEditPublicBankCardFragment: BaseVMFragment<FragmentAddOrEditPublicBankCardBinding>() {
    /**
     * Bank chosen in the picker, or rebuilt from the loaded card. save() refuses to run while it
     * is null, and the add and update result observers dereference it with !!, so they rely on
     * that check.
     */
    private var mBankBean: BankItemBean? = null

    companion object {
        /**
         * Lives in the companion object, so it outlives this fragment and is shared by every
         * instance. Once it is non-empty, chooseBank() opens the picker without fetching the list
         * again.
         */
        var sBankList: List<BankCardBean> = mutableListOf()
        fun newInstance(
            addMode: Boolean
        ): AddOrEditPublicBankCardFragment {
            // The mode is kept in the arguments, which a recreated screen gets back.
            return AddOrEditPublicBankCardFragment().apply {
                arguments = bundleOf("addMode" to addMode)
            }
        }
    }

    /**
     * 账户用途, 1：可收款可提现；2：可提现；3：仅收款
     */
    private var mAccountUsed = MutableLiveData<Int?>()
    /**
     * True while a bank-list fetch started by chooseBank() is in flight. It blocks duplicate
     * fetches, and it tells the list observer to open the picker when the list arrives.
     */
    private var mPendingShowBankList = false

    /**
     * Set by the bottom-sheet buttons before either picker is launched. onActivityResult uses it
     * to decide which library parses the result, whatever the requestCode is.
     */
    private var mTakeImageFromCamera = false
    /**
     * Lazy and built with context!!, so the first access must happen while the fragment is
     * attached.
     */
    private val easyImage by lazy {
        EasyImage.Builder(context!!).setCopyImagesToPublicGalleryFolder(false).allowMultiple(false)
            .build()
    }

    /**
     * Built once on first show and reused afterwards. Each button dismisses the sheet before it
     * starts its action.
     */
    private val mBottomSheetDialog: BottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(_mActivity)
        val view = layoutInflater.inflate(R.layout.dialog_choose_photo, null, false)
        dialog.setContentView(view)
        val tvTakePhoto = view.findViewById<TextView>(R.id.tv_take_photo)
        tvTakePhoto.setOnClickListener {
            dialog.dismiss()
            mTakeImageFromCamera = true
            // Passing this makes the camera result arrive in this fragment's onActivityResult.
            easyImage.openCameraForImage(this)
        }
        val tvChoosePhoto = view.findViewById<TextView>(R.id.tv_choose_photo)
        tvChoosePhoto.setOnClickListener {
            dialog.dismiss()
            mTakeImageFromCamera = false
            selectPic()
        }

        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog
    }
    /**
     * requireArguments() throws if the fragment was created without newInstance(), so the mode is
     * always read from the bundle.
     */
    private val mAddMode get() = requireArguments().getBoolean("addMode")

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_or_edit_public_bank_card
    }

    override fun getViewModel(): AddOrEditPublicBankCardVM =
        ViewModelProvider(this).get(AddOrEditPublicBankCardVM::class.java)

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }


    fun toUserProtocol() {
            start(UserProtocolFragment.newInstance())
    }

    override fun initView(view: View) {
        super.initView(view)

        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        if (mAddMode) {
            requireView().findViewById<TextView>(R.id.title).text = "添加对公账户"
        } else {
            requireView().findViewById<TextView>(R.id.title).text = "修改对公账户"
        }


        // The radio buttons are disabled, so they only display mAccountUsed. The surrounding rows
        // set the value, and the observer redraws the checks.
        val bothCan = requireView().findViewById<RadioButton>(R.id.both_can)
        bothCan.isEnabled = false
        val canNotWithdraw = requireView().findViewById<RadioButton>(R.id.only_can_withdraw)
        canNotWithdraw.isEnabled = false
        val onlyReceive = requireView().findViewById<RadioButton>(R.id.only_receive)
        onlyReceive.isEnabled = false

        requireView().findViewById<RelativeLayout>(R.id.item1).setOnClickListener {
            mAccountUsed.value = 1
        }
        requireView().findViewById<RelativeLayout>(R.id.item2).setOnClickListener {
            mAccountUsed.value = 2
        }
        requireView().findViewById<RelativeLayout>(R.id.item3).setOnClickListener {
            mAccountUsed.value = 3
        }

        observeData()
    }

    /**
     * Only edit mode fetches the existing company card; in add mode the form starts empty.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (!mAddMode) {
            getViewModel().getBankCardDetailInfo(Constants.CARD_COMPANY);
        }
    }

    private fun observeData() {
        val showTips = Observer<String> {
            showToast(it)
        }
        // Failure and success messages share one observer and are shown the same way.
        getViewModel().mFailStringLD.observe(this, showTips)
        getViewModel().mSuccessStringLD.observe(this, showTips)

        // Network errors are observed, but nothing is done with them.
        getViewModel().mErrorLD.observe(this, Observer<NetError> {
        })

        mAccountUsed.observe(this, Observer<Int?> {
            // The else branch covers 3, and also null or any other value. For example, a loaded
            // card with accountUsed = null shows the "only receive" option as checked. No option
            // is checked until the value is first set.
            when(it) {
                1-> {
                    requireView().findViewById<RadioButton>(R.id.both_can).isChecked = true
                    requireView().findViewById<RadioButton>(R.id.only_can_withdraw).isChecked = false
                    requireView().findViewById<RadioButton>(R.id.only_receive).isChecked = false
                }
                2-> {
                    requireView().findViewById<RadioButton>(R.id.both_can).isChecked = false
                    requireView().findViewById<RadioButton>(R.id.only_can_withdraw).isChecked = true
                    requireView().findViewById<RadioButton>(R.id.only_receive).isChecked = false
                }
                else-> {
                    requireView().findViewById<RadioButton>(R.id.both_can).isChecked = false
                    requireView().findViewById<RadioButton>(R.id.only_can_withdraw).isChecked = false
                    requireView().findViewById<RadioButton>(R.id.only_receive).isChecked = true
                }
            }
        })

        // LiveData hands its latest value to a new observer, so a card loaded earlier also fills
        // the form. A null value leaves the form unchanged.
        BankCardsModel.publicBankCardLiveData.observe(this, Observer<BankBean?> {it2->
            if (it2 == null) return@Observer
            mAccountUsed.value = it2.accountUsed

            // mBankBean stays null when the loaded card has no bankCode; save() then asks for a
            // bank until one is picked.
            mBankBean = it2.bankCode?.let {
                BankItemBean("", it2.bankName, it)
            }
            getViewModel().accountNameLiveData.value = it2.accountName
            getViewModel().bankNoLiveData.value = it2.bankId
            getViewModel().bankLiveData.value = it2.bankName
            getViewModel().subBankNameLiveData.value = it2.bankBranch
            // Keeps only the file name. A headUrl ending in /img/lic.jpg?x=1 yields lic.jpg, and a
            // null headUrl yields null.
            val picName = it2.headUrl?.substringBeforeLast('?')?.substringAfterLast('/')
            // The image view is reloaded only when the file name differs from the current licence
            // value. A value equal to it leaves the shown image, and any local preview, in place.
            if (getViewModel().businessLicenseUrlLiveData.value != picName) {
                getViewModel().businessLicenseUrlLiveData.value = picName
                ImageUtils.loadRemoteImage(it2.headUrl, requireView().findViewById(R.id.img_business_license), R.drawable.business_license)
                requireView().findViewById<ProgressBar>(R.id.pb_img_business_license).visibility = View.GONE
            }
        })

        // Caches the list for later taps and opens the picker only if chooseBank() asked for it.
        // The pending flag is cleared either way.
        getViewModel().bankListLiveData.observe(this, {list->
            sBankList = list
            if (mPendingShowBankList) {
                showBank()
            }
            mPendingShowBankList = false
        })

        // Clearing the flag lets the next chooseBank() tap try the fetch again.
        getViewModel().getBankListFailedLiveData.observe(this, {
            showToast("获取银行列表失败")
            mPendingShowBankList = false
        })

        // Any new licence value, after an upload or after loading a card, hides the upload
        // spinner.
        getViewModel().businessLicenseUrlLiveData.observe(this, {list->
            requireView().findViewById<ProgressBar>(R.id.pb_img_business_license).visibility = View.GONE
        })
        getViewModel().uploadBusinessLicenseFailedLiveData.observe(this, {
            showToast(it)
            requireView().findViewById<ProgressBar>(R.id.pb_img_business_license).visibility = View.GONE
        })

        getViewModel().addBankCardResultLiveData.observe(this, {resultStr->
            if (resultStr.isBlank()) {
                showToast(R.string.prompt_add_card_success)
                BankCardsModel.publicBankCardLiveData.setValue(BankBean(
                    accountName = getViewModel().accountNameLiveData.value ?: "",
                    accountType = 1,
                    accountUsed = mAccountUsed.value,
                    bankCode = mBankBean!!.bank_code,
                    bankBranch = getViewModel().subBankNameLiveData.value ?: "",
                    bankName = mBankBean!!.bank_name,
                    bankId = getViewModel().bankNoLiveData.value ?: "",
                    headUrl = getViewModel().businessLicenseUrlLiveData.value ?: "",
                ))

                // If no CardListFragment is on the back stack, a new one is started with the third
                // argument true, popping to CardTypeListFragment. Otherwise the existing list is
                // brought back.
                if (findFragment(CardListFragment::class.java) == null) {
                    startWithPopTo(
                        CardListFragment.newInstance(1){
                        }, CardTypeListFragment::class.java, true)
                } else {
                    popTo(CardListFragment::class.java, false)
                }
            } else {
                showToast(resultStr)
            }
        })

        getViewModel().updateBankCardResultLiveData.observe(this, {resultStr->
            if (resultStr.isBlank()) {
                showToast("修改银行账户成功")
                // Changes the shared card object in place without calling setValue, so its
                // observers are not notified. Nothing is written when the model holds no card.
                BankCardsModel.publicBankCardLiveData.value?.apply {
                    accountType = 1
                    accountUsed = mAccountUsed.value
                    bankCode = mBankBean!!.bank_code
                    bankName = mBankBean!!.bank_name
                    bankId = getViewModel().bankNoLiveData.value ?: ""
                    accountName = getViewModel().accountNameLiveData.value ?: ""
                    bankBranch = getViewModel().subBankNameLiveData.value ?: ""
                    headUrl = getViewModel().businessLicenseUrlLiveData.value ?: ""
                }
                pop()
            } else {
                showToast(resultStr)
            }
        })
    }

    /**
     * Hides the keyboard first. When the cache is empty it starts one fetch; a second tap before
     * the fetch finishes does nothing.
     */
    fun chooseBank() {
        hideSoftInput()
        if (sBankList.isNotEmpty()) {
            showBank()
        } else {
            if (mPendingShowBankList) return
            getViewModel().getBank()
            mPendingShowBankList = true
        }
    }

    /**
     * The chosen bank replaces mBankBean, and its name is shown through bankLiveData.
     */
    private fun showBank() {
        showBankCard(sBankList, _mActivity) {
            mBankBean = it
            getViewModel().bankLiveData.value = mBankBean?.bank_name
        }
    }

    /**
     * Fills a single-column picker with the bank names, using "" for a null name. The chosen row
     * index is used to look up the same position in data, so items and data must stay in the same
     * order.
     */
    private fun showBankCard(
        data: List<BankCardBean>,
        activity: Activity,
        cb: (BankItemBean) -> Unit
    ) {
        val items: MutableList<String> = ArrayList()
        for (item in data) {
            items.add(item.node.bank_name ?: "")
        }
        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, _, _, _ ->
                cb(data[options1].node)
            }).setOutSideCancelable(false)
                .setLineSpacingMultiplier(2F)
                .isCenterLabel(false) //是否只显示中间的label文字，false则每项item全部都带有label。
                .setTextColorCenter(activity.resources
                    .getColor(R.color.btn))
                .setCancelColor(activity.resources
                    .getColor(R.color.tv_color))
                .setSubmitColor(activity.resources
                    .getColor(R.color.tv_color))
                .setContentTextSize(18)
                .setSubCalSize(16)
                .build()
        pvOptions.setNPicker(items, null, null)
        pvOptions.show()
    }

    fun chooseBusinessLicense() {
        mBottomSheetDialog.show()
    }

    /**
     * Request code 188 must match the branch in onActivityResult that reads the gallery result. A
     * single image is allowed, with compression on and cropping off.
     */
    fun selectPic() {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style) // 主题样式(不设置为默认样式)
                .maxSelectNum(1) // 最大图片选择数量 int
                .minSelectNum(1) // 最小选择数量 int
                .imageSpanCount(4) // 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true) // 是否可预览图片 true or false
                .previewVideo(false) // 是否可预览视频 true or false
                .enablePreviewAudio(false)
                .isCamera(false) // 是否显示拍照按钮 true or false
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                    .compress(true) // 是否压缩 true or false
                    .synOrAsy(true) //同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160) // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(856, 540) // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(false) // 是否显示uCrop工具栏，默认不显示 true or false
                    .isGif(false) // 是否显示gif图片 true or false
                    .enableCrop(false) // 是否裁剪 true or false
                    .freeStyleCropEnabled(false) // 裁剪框是否可拖拽 true or false
                    .circleDimmedLayer(false) // 是否圆形裁剪 true or false
                    .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                    .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                    .openClickSound(false) // 是否开启点击声音 true or false
                    .minimumCompressSize(100) // 小于100kb的图片不压缩
                    .forResult(188) //结果回调onActivityResult code
    }

    /**
     * Sets filePath from the camera or the gallery. If it ends up non-empty, the image is shown
     * locally and uploaded. filePath is checked only after handleActivityResult returns, so a
     * camera image is uploaded only if the callback has set it by then.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var filePath: String? = null
        if (mTakeImageFromCamera) {
            easyImage.handleActivityResult(
                requestCode,
                resultCode,
                data,
                _mActivity,
                object : DefaultCallback() {
                    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                        // Only the first file is used, which matches allowMultiple(false).
                        imageFiles[0].let {
                            filePath = it.file.absolutePath
                            // The camera image is passed through Luban with an ignoreBy threshold
                            // of 1024, and the path Luban returns replaces the original path.
                            val file =
                                Luban.with(_mActivity).ignoreBy(1024).get(filePath)
                            filePath = file.path
                        }
                    }

                    override fun onImagePickerError(error: Throwable, source: MediaSource) {
                        error.printStackTrace()
                    }

                    override fun onCanceled(source: MediaSource) {
                    }
                })
        } else if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // 图片选择结果回调
                    if (PictureSelector.obtainMultipleResult(data).size > 0) {
                        val media = PictureSelector.obtainMultipleResult(data)[0]
                        // 压缩过的取压缩路径，否则取原图路径
                        filePath = if (media != null && media.isCompressed) {
                            media.compressPath
                        } else if (media != null) {
                            media.path
                        } else {
                            null
                        }
                    }
                }
            }
        }

        // The local bitmap is shown at once, and the spinner stays visible until the licence value
        // or the upload-failure observer hides it.
        if (!TextUtils.isEmpty(filePath)) {
            requireView().findViewById<ImageView>(R.id.img_business_license).setImageBitmap(BitmapFactory.decodeFile(filePath));
            requireView().findViewById<ProgressBar>(R.id.pb_img_business_license).visibility = View.VISIBLE
            getViewModel().uploadIdCardPic(filePath!!)
        }

    }

    /**
     * The only check is that a bank was chosen. Other empty text fields are sent as "".
     * accountUsed and headUrl may be sent as null, while the result observers store headUrl as "".
     */
    fun save() {
        if (mBankBean == null) {
            showToast("请选择开户银行")
            return
        }
        // Add and update send the same fields. Their results come back through
        // addBankCardResultLiveData and updateBankCardResultLiveData, which were observed in
        // observeData().
        if (mAddMode) {
            getViewModel().addCardBank(
                BankBean(
                    accountName = getViewModel().accountNameLiveData.value ?: "",
                    accountType = 1,
                    accountUsed = mAccountUsed.value,
                    bankCode = mBankBean!!.bank_code,
                    bankBranch = getViewModel().subBankNameLiveData.value ?: "",
                    bankName = mBankBean!!.bank_name,
                    bankId = getViewModel().bankNoLiveData.value ?: "",
                    headUrl = getViewModel().businessLicenseUrlLiveData.value,
                    mchId = UserModel.userBean?.mchId ?: "",
                    isPublic = Constants.CARD_COMPANY

                )
            )
        } else {
            getViewModel().updateCardBank(
                BankBean(
                    accountName = getViewModel().accountNameLiveData.value ?: "",
                    accountType = 1,
                    accountUsed = mAccountUsed.value,
                    bankCode = mBankBean!!.bank_code,
                    bankBranch = getViewModel().subBankNameLiveData.value ?: "",
                    bankName = mBankBean!!.bank_name,
                    bankId = getViewModel().bankNoLiveData.value ?: "",
                    headUrl = getViewModel().businessLicenseUrlLiveData.value,
                    mchId = UserModel.userBean?.mchId ?: "",
                    isPublic = Constants.CARD_COMPANY
                )
            )
        }
    }
}
