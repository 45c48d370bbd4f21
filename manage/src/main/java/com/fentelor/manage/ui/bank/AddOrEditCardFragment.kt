/*
 * A screen that adds a personal bank account or edits the stored one. Edit mode follows whether a
 * stored card is present: the form is filled from it and the identity fields are locked, while add
 * mode unlocks them. ID card photos come from an IDCardCamera shot or a PictureSelector pick and
 * arrive in onActivityResult. There they are shown locally and uploaded through AddCardVM, and the
 * returned remote URL is kept in each image view's tag for checkInput and checkData to read.
 * Results come back through the AddCardCB callbacks, which toast, post a bus event and navigate.
 */
package com.fentelor.manage.ui.bank

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAddCardBinding
import com.fentelor.manage.model.BankCardsModel
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.model.bean.BankCardBean
import com.fentelor.manage.model.bean.BankItemBean
import com.fentelor.manage.model.bean.SimpleBank
import com.fentelor.manage.ui.mine.UserProtocolFragment
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.utils.toEditable
import com.fentelor.manage.vm.cb.mine.AddCardCB
import com.fentelor.manage.vm.mine.AddCardVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.wildma.idcardcamera.camera.IDCardCamera

import kotlinx.android.synthetic.main.fragment_add_card.*

/**
 * 添加银行账户/编辑银行账户
 */
class AddOrEditCardFragment : BaseFragment<FragmentAddCardBinding, AddCardVM, AddCardCB>(), AddCardCB {
    // The bank chosen in the picker, or in edit mode one rebuilt from the stored card's name and
    // code; checkData takes bank_name and bank_code from it and does nothing at all while it is
    // null.
    private var mBankBean: BankItemBean? = null
    // The stored personal card; non-null means edit mode. It is set by newInstance and replaced by
    // the personalBankCardLiveData observer.
    private var mBankCardBean: BankBean? = null

    // Set before the photo dialog opens and read twice later: when the camera is opened and again
    // in onActivityResult. It therefore has to stay unchanged until the photo result arrives.
    internal var mPendingChooseFrontIdCardPhoto: Boolean =
        false          //是否正在选择身份证正面照片，false表示选择的是身份证反面照片
    // True only between a tap that started a bank request and that request's success or failure
    // callback; while it is true, further taps are ignored, so the request is not repeated.
    private var mPendingShowBankList: Boolean = false                                  //是否缓存显示银行列表

    //银行账户的用途：1 收付款，2 仅提现，3 仅收款
    private var mAccountUsed = MutableLiveData<Int>()

    // Binding variable ids the base class uses to put the view model and this fragment into the
    // layout.
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    // ViewModelProvider(this) scopes AddCardVM to this fragment, so repeated calls return the same
    // instance.
    override fun getViewModel(): AddCardVM {
        return ViewModelProvider(this).get(AddCardVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_card
    }

    // Errors handed here by the base class are dropped; failures the user sees come through the
    // AddCardCB fail callbacks.
    override fun handleError(throwable: Throwable) {

    }

    companion object {
        /**
         * Kept in the companion, so a loaded list is shared by every instance of this screen until
         * getBankSuccess replaces it.
         */
        var sBankList: List<BankCardBean> = arrayListOf()

        /**
         * Takes a snapshot of the current personal card: if it is non-null, the new fragment opens
         * in edit mode, otherwise in add mode.
         */
        fun newInstance(): AddOrEditCardFragment {
            val longClickId = AddOrEditCardFragment()
            longClickId.mBankCardBean = BankCardsModel.personalBankCardLiveData.value
            return longClickId
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        viewModel.setMCallback(this)
        val toolbar: Toolbar = requireView().findViewById(R.id.toolBar)
        toolbar.setNavigationOnClickListener { close() }
        // Three cases: a cached list opens the picker at once, a request already in flight ignores
        // the tap, and otherwise a request starts and is marked pending so getBankSuccess opens
        // the picker when it lands.
        tv_bank_value.setOnClickListener {
            hideSoftInput()
            when {
                sBankList.isNotEmpty() -> showBank()
                mPendingShowBankList -> {
                }
                else -> {
                    viewModel.getBank()
                    mPendingShowBankList = true
                }
            }
        }
        //初始化控件状态
        observeData()
        // Seeds the edit flag from the newInstance snapshot; the observer registered in
        // observeData then fills and locks the form or unlocks it.
        viewModel.isInEditModeLiveData().value = mBankCardBean != null
        //加载银行列表
        viewModel.getBank()
        //修改账户时获取银行账户详情
        if (mBankCardBean != null)
            // Details are fetched only in edit mode, passing the personal-card constant.
            viewModel.getBankCardDetailInfo(Constants.CARD_PERSONAL)
        // 设为单选框
        both_can.isEnabled = false
        only_can_withdraw.isEnabled = false
        only_receive.isEnabled = false
        item_both_can.setOnClickListener {
            both_can.isChecked = true
            only_can_withdraw.isChecked = false
            only_receive.isChecked = false
            mAccountUsed.value = 1
        }
        item_only_can_withdraw.setOnClickListener {
            both_can.isChecked = false
            only_can_withdraw.isChecked = true
            only_receive.isChecked = false
            mAccountUsed.value = 2
        }
        item_only_receive.setOnClickListener {
            both_can.isChecked = false
            only_can_withdraw.isChecked = false
            only_receive.isChecked = true
            mAccountUsed.value = 3
        }
    }

    private fun observeData() {
        //编辑模式下加载银行账户信息
        BankCardsModel.personalBankCardLiveData.observe(this, {
            // Each change to the shared card replaces the snapshot and recomputes the edit flag,
            // so the form switches mode if a card appears or is removed.
            mBankCardBean = it
            viewModel.isInEditModeLiveData().value = mBankCardBean != null
        })
        //银行账户的用途
        mAccountUsed.observe(this, {
            // Mirrors the row listeners, so a value set from code also updates the boxes; any
            // value other than 1 or 2, null included, checks the third box.
            when (it) {
                1 -> {
                    both_can.isChecked = true
                    only_can_withdraw.isChecked = false
                    only_receive.isChecked = false
                }
                2 -> {
                    both_can.isChecked = false
                    only_can_withdraw.isChecked = true
                    only_receive.isChecked = false
                }
                else -> {
                    both_can.isChecked = false
                    only_can_withdraw.isChecked = false
                    only_receive.isChecked = true
                }
            }
        })

        // In edit mode the fields are filled from the stored card, and the name, ID number and
        // photos are locked. mBankBean is rebuilt from the stored bank name and code, so checkData
        // can proceed without the picker being opened again.
        viewModel.isInEditModeLiveData().observe(this, {
            if (it == true) {
                title.text = getString(R.string.title_update_bank_account)
                tv_bank_value.text = mBankCardBean?.bankName
                edit_card_no_value.text = mBankCardBean?.bankId?.toEditable()
                edit_card_person_name_value.isFocusable = false
                edit_card_person_name_value.isFocusableInTouchMode = false
                edit_card_person_name_value.text = mBankCardBean?.accountName?.toEditable()
                edit_id_card_no_value.isFocusable = false
                edit_id_card_no_value.isFocusableInTouchMode = false
                edit_id_card_no_value.text = mBankCardBean?.creid?.toEditable()
                img_id_card_front.isClickable = false
                img_id_card_back.isClickable = false
                ImageUtils.loadRemoteImage(
                    requireContext(),
                    mBankCardBean?.headUrl ?: "",
                    requireView().findViewById(R.id.img_id_card_front)
                )
                ImageUtils.loadRemoteImage(
                    requireContext(),
                    mBankCardBean?.backUrl ?: "",
                    requireView().findViewById(R.id.img_id_card_back)
                )
                mBankBean = BankItemBean("", mBankCardBean?.bankName ?: "", mBankCardBean?.bankCode ?: "")
            } else {
                title.text = getString(R.string.title_add_card)
                edit_card_person_name_value.isFocusable = true
                edit_card_person_name_value.isFocusableInTouchMode = true
                edit_id_card_no_value.isFocusable = true
                edit_id_card_no_value.isFocusableInTouchMode = true
                img_id_card_front.isClickable = true
                img_id_card_back.isClickable = true
                // Empty tags mark both photos as not yet uploaded; checkInput reads an empty tag
                // as a missing photo.
                img_id_card_front.tag = ""
                img_id_card_back.tag = ""
            }
        })
    }

    /** 弹出选择银行界面  */
    private fun showBank() {
        // The picker callback stores the chosen bank and shows its name in the bank field.
        showBankCard(sBankList, _mActivity) {
            mBankBean = it
            tv_bank_value.text = mBankBean?.bank_name
        }

    }

    // Builds a single-column picker from the bank names; the selected index maps straight back to
    // data[index].node. A null name is added as an empty string so indexes stay aligned, and a tap
    // outside does not dismiss it.
    private fun showBankCard(
        data: List<BankCardBean>,
        activity: Activity,
        cb: (BankItemBean) -> Unit
    ) {
        val pvOptions = OptionsPickerBuilder(
            activity,
            OnOptionsSelectListener { index, options2, options3, v ->
                cb(data[index].node)
            })
            .setOutSideCancelable(false)
            .setLineSpacingMultiplier(2f)
            .isCenterLabel(false)
            .setTextColorCenter(activity.resources.getColor(R.color.btn))
            .setCancelColor(activity.resources.getColor(R.color.tv_color))
            .setSubmitColor(activity.resources.getColor(R.color.tv_color))
            .setContentTextSize(18)
            .setSubCalSize(16)
            .build<Any>()
        val options1Items = ArrayList<String>()
        for (bank in data) {
            options1Items.add(bank.node.bank_name ?: "")
        }
        // Only the first column gets items; the other two are passed as null.
        pvOptions.setNPicker(options1Items, null, null)
        pvOptions.show()
    }

    // Checks run in order and stop at the first failure, toasting only that message: card number,
    // holder name, bank, ID number present, trimmed ID of exactly 18 characters, then the front
    // and back photo tags. For example, a 17-character ID fails the length step, and the photo
    // checks are skipped.
    private fun checkInput(): Boolean {
        var result = false
        val bankNo = edit_card_no_value.text
        if (bankNo.isNotEmpty()) {
            result = true
        } else
            showToast("银行卡号不能为空")
        if (result) {
            val bankOwner = edit_card_person_name_value.text
            result = if (bankOwner.isNotEmpty()) {
                true
            } else {
                showToast("开卡人姓名不能为空")
                false
            }
        }
        if (result) {
            val bankName = tv_bank_value.text
            result = if (bankName.isNotEmpty()) {
                true
            } else {
                showToast("请选择开户银行")
                false
            }
        }
        if (result) {
            val bankCardNo = edit_id_card_no_value.text
            result = if (bankCardNo.isNotEmpty()) {
                true
            } else {
                showToast("请填写身份证号码")
                false
            }
        }
        if (result) {
            // The earlier emptiness check uses the untrimmed text, so an ID made only of spaces
            // passes it but fails here with length 0.
            val bankCardNo = edit_id_card_no_value.text.trim()
            result = if (bankCardNo.length == 18) {
                true
            } else {
                showToast("身份号码位数不对")
                false
            }
        }
        if (result) {
            // The tag holds the URL stored by uploadFileSuccess. It stays empty while an upload is
            // still running or after a failure, so such a photo fails this check.
            result = if ((img_id_card_front.tag as String).isNotEmpty()) {
                true
            } else {
                showToast("请上传身份证正面照片")
                false
            }
        }
        if (result) {
            result = if ((img_id_card_back.tag as String).isNotEmpty()) {
                true
            } else {
                showToast("请上传身份证反面照片")
                false
            }
        }
        return result
    }

    // Records that the next photo is the front side, then opens the shared chooser dialog.
    fun uploadIdCardFront() {
        mPendingChooseFrontIdCardPhoto = true
        openChoosePhotoDialog()
    }

    // Same as the front-side method, but marks the next photo as the back side.
    fun uploadIdCardBack() {
        mPendingChooseFrontIdCardPhoto = false
        openChoosePhotoDialog()
    }

    private fun openChoosePhotoDialog() {
        mBottomSheetDialog.show()
    }

    // Created lazily on first show and reused afterwards; its buttons read the front/back flag at
    // click time, so one dialog serves both sides.
    private val mBottomSheetDialog: BottomSheetDialog by lazy {
        val bottomSheetDialog = BottomSheetDialog(_mActivity)
        val root = layoutInflater.inflate(R.layout.dialog_choose_photo, null, false)
        bottomSheetDialog.setContentView(root)
        root.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            bottomSheetDialog.dismiss()
            //拍摄身份证正面(1)或反面(2)
            if (mPendingChooseFrontIdCardPhoto)
                IDCardCamera.create(this).openCamera(1)
            else
                IDCardCamera.create(this).openCamera(2)
        }
        root.findViewById<TextView>(R.id.tv_choose_photo).setOnClickListener {
            bottomSheetDialog.dismiss()
            selectPic()
        }
        root.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog
    }

    // Opens the gallery for exactly one image with compression on; request code 188 is the one
    // onActivityResult checks for a gallery result.
    internal fun selectPic() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(1)// 单选
            .previewImage(true)
            .previewVideo(false)
            .enablePreviewAudio(false)
            .isCamera(false)
            .isZoomAnim(true)// 动画效果
            .compress(true)// 是否压缩
            .synOrAsy(true)//同步true或异步false 压缩
            .glideOverride(160, 160)
            .withAspectRatio(856, 540)// 裁剪比例
            .hideBottomControls(false)
            .isGif(false)
            .enableCrop(false)
            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
            .circleDimmedLayer(false)
            .showCropFrame(false)
            .showCropGrid(false)
            .openClickSound(false)
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(188)
    }

    // Result code 17 is taken as a camera result whatever the request code, and RESULT_OK with
    // request 188 as a gallery pick, which prefers the compressed path. Any other result leaves
    // path null and nothing further happens.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var path: String? = null
        if (resultCode == 17) {
            //本地拍照成功
            path = IDCardCamera.getImagePath(data)
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                //相册选择成功
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.size > 0) {
                    path = if (selectList[0] != null && selectList[0].isCompressed) {
                        selectList[0].compressPath
                    } else {
                        selectList[0]?.path
                    }
                }
            }
        }
        // TextUtils.isEmpty is true for both null and an empty path, so path is non-null past this
        // check. The chosen side shows the local bitmap and a progress bar until the upload
        // callback arrives.
        if (!TextUtils.isEmpty(path)) {
            if (mPendingChooseFrontIdCardPhoto) {
                //身份证正面照片
                img_id_card_front.setImageBitmap(BitmapFactory.decodeFile(path))
                pb_id_card_front.visibility = View.VISIBLE
                viewModel.uploadIdCardPic(path!!, true)
            } else {
                //身份证反面照片
                img_id_card_back.setImageBitmap(BitmapFactory.decodeFile(path))
                pb_id_card_back.visibility = View.VISIBLE
                viewModel.uploadIdCardPic(path!!, false)
            }
        }
    }

    // Hides the progress bar and stores the remote URL in the tag; checkInput tests that tag, and
    // the add request sends it as headUrl or backUrl.
    override fun uploadFileSuccess(isFront: Boolean, remoteFileUrl: String) {
        if (isFront) {
            pb_id_card_front.visibility = View.GONE
            img_id_card_front.tag = remoteFileUrl
        } else {
            pb_id_card_back.visibility = View.GONE
            img_id_card_back.tag = remoteFileUrl
        }
    }

    // Puts back the placeholder drawable and clears the tag, so that side counts as missing again.
    override fun uploadFileFailure(isFront: Boolean, msg: String) {
        showToast(msg)
        if (isFront) {
            pb_id_card_front.visibility = View.GONE
            img_id_card_front.setImageResource(R.drawable.id_card_front)
            img_id_card_front.tag = ""
        } else {
            pb_id_card_back.visibility = View.GONE
            img_id_card_back.setImageResource(R.drawable.id_card_back)
            img_id_card_back.tag = ""
        }
    }

    // Add mode runs the full checkInput and builds a BankBean from the form, the photo tags and
    // mAccountUsed, with accountState 1 and the personal flag; mchId falls back to an empty
    // string. Edit mode checks only the card number and bank and sends just those, since the other
    // fields are locked.
    fun checkData() {
        if (mBankBean == null)
            return
        //新增或更新账户
        if (mBankCardBean == null) {
            if (checkInput()) {
                viewModel.addCardBank(
                    BankBean(
                        bankName = mBankBean!!.bank_name,
                        accountName = edit_card_person_name_value.text.toString(),
                        mchId = UserModel.userBean?.mchId ?: "",
                        headUrl = img_id_card_front.tag as String,
                        backUrl = img_id_card_back.tag as String,
                        bankCode = mBankBean!!.bank_code,
                        bankId = edit_card_no_value.text.toString(),
                        creid = edit_id_card_no_value.text.toString(),
                        accountState = 1,
                        accountUsed = mAccountUsed.value,
                        isPublic = Constants.CARD_PERSONAL
                    )
                )
            }
        } else {
            val bankNo = edit_card_no_value.text
            var result: Boolean
            if (bankNo.isNotEmpty()) {
                result = true
            } else {
                result = false
                showToast("银行卡号不能为空")
            }
            if (result) {
                val bankName = tv_bank_value.text
                result = if (bankName.isNotEmpty()) {
                    true
                } else {
                    showToast("请选择开户银行")
                    false
                }
            }
            if (result)
                viewModel.updateCardBank(
                    SimpleBank(
                        accountNumber = edit_card_no_value.text.toString(),
                        bankCode = mBankBean!!.bank_code,
                        bankName = mBankBean!!.bank_name
                    )
                )
        }
    }

    //添加银行账户成功
    override fun addCardSuccess() {
        // Posts ADD_BACK_CARD, then returns to a CardListFragment: the existing one is popped to
        // if it is in the stack; otherwise a new one is started while popping back to
        // CardTypeListFragment, which the true flag includes.
        showToast(R.string.prompt_add_card_success)
        BusProvider.getBus()?.post(EventMessage(EventKey.ADD_BACK_CARD, false))
        if (findFragment(CardListFragment::class.java) == null)
            startWithPopTo(
                CardListFragment.newInstance(1) {},
                CardTypeListFragment::class.java,
                true
            )
        else
            popTo(CardListFragment::class.java, false)
    }

    //添加银行账户失败
    override fun addCardFail(msg: String) {
        showToast(msg)
    }

    //更新银行账户成功
    override fun updateCardSuccess() {
        // Posts UPDATE_BANK_CARD and then leaves this screen.
        showToast("修改银行账户成功")
        BusProvider.getBus()?.post(EventMessage(EventKey.UPDATE_BANK_CARD, false))
        pop()
    }

    override fun updateCardFail(msg: String) {
        showToast(msg)
    }

    fun toUserProtocol() {
        start(UserProtocolFragment.newInstance())
    }

    // Caches the list in the companion and opens the picker only when a tap is waiting. The load
    // started in lazyInitView leaves the flag false, so that one just caches. The flag is cleared
    // in either case.
    override fun getBankSuccess(data: List<BankCardBean>) {
        sBankList = data
        if (mPendingShowBankList)
            showBank()
        mPendingShowBankList = false
    }

    // Clearing the flag lets the next tap on the bank field start a new request.
    override fun getBankFail(msg: String) {
        showToast("获取银行列表失败")
        mPendingShowBankList = false
    }
}
