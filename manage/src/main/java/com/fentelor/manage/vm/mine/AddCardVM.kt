/*
 * Every request except the bank list is built on dataManager.httpService, passed through XNet's
 * transformer and the scheduler, and added to compositeDisposable; the bank list is read from a
 * JSON file over HTTP. Detail results are written to BankCardsModel's LiveData rather than sent to
 * the callback. The other results go to AddCardCB, with a null message passed on as an empty
 * string.
 */
package com.fentelor.manage.vm.mine

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BasePresenter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.BankCardsModel
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.model.bean.BankCardBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.SimpleBank
import com.fentelor.manage.vm.cb.mine.AddCardCB
import com.google.gson.Gson
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URL

/**
 * Adds or edits the personal bank card and the receive-money QR: the bank list, the card's detail
 * (into BankCardsModel), the ID / QR picture uploads and the saves. Results go to the screen
 * through [AddCardCB].
 */
class AddCardVM : BasePresenter<AddCardCB>() {

    /** The agreement check box of the add screen. */
    var checkbox = ObservableBoolean(true)

    /**
     * Only handed out by isInEditModeLiveData; this class never sets its value.
     */
    private val inEditMode = MutableLiveData<Boolean>()

    /** True while an existing card is being edited. */
    fun isInEditModeLiveData(): MutableLiveData<Boolean> = inEditMode

    /** The banks to pick from: the same list the public card screen reads. */
    fun getBank() {
        // Unlike the other requests, this one leaves isLoading alone. The fetch and the parse run
        // inside the Single, on the threads performOnBackOutOnMain chooses.
        Single.fromCallable {
            // The address comes from the manage.bankCodeUrl system property when it is set, or
            // else from a fixed default; the body must be a JSON array of BankCardBean.
            Gson().fromJson(URL(System.getProperty("manage.bankCodeUrl", "https://assets.example/bankCode.json")).readText(),
                Array<BankCardBean>::class.java).toList()
        }
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<List<BankCardBean>>() {
                override fun onFail(error: NetError?) {
                    mCallback?.getBankFail(error?.message ?: "")
                }

                override fun success(t: List<BankCardBean>) {
                    mCallback?.getBankSuccess(t)
                }
            }).addTo(compositeDisposable)
    }

    /** The saved card of this kind (isPublic 0 personal, -1 QR), into BankCardsModel. */
    fun getBankCardDetailInfo(isPublic: Int, accountType: Int? = null) {
        isLoading = true
        dataManager.httpService.getBankInfo(isPublic, accountType)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<BankBean>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    // A null error is dropped without notifying the screen.
                    error?.let { mCallback?.handleError(it) }
                }

                override fun success(t: BaseModel<BankBean>) {
                    isLoading = false
                    // A reply with success false is ignored: no callback is made, and the LiveData
                    // keeps its old value.
                    if (!t.success) return
                    // QR requests, where isPublic equals Constants.IMG_PAY_QRCODE, fill
                    // wechatReceiveQRLiveData; any other value fills personalBankCardLiveData.
                    // accountType is passed through and may be null.
                    if (isPublic == Constants.IMG_PAY_QRCODE) {
                        BankCardsModel.wechatReceiveQRLiveData.value = t.data
                    } else {
                        BankCardsModel.personalBankCardLiveData.value = t.data
                    }
                }
            }).addTo(compositeDisposable)
    }

    /** Uploads a picture; [front] tells the two slots (ID front / back) apart. */
    fun uploadIdCardPic(path: String?, front: Boolean) {
        // TextUtils.isEmpty is true for null as well as for "", so the !! below only meets a
        // non-empty path; whether the file exists is not checked here.
        if (TextUtils.isEmpty(path)) {
            mCallback?.uploadFileFailure(front, "上传失败，文件路径不能为空")
            return
        }
        val file = File(path!!)
        // Sent as the multipart field "file" under the file's own name, typed
        // application/octet-stream.
        val part = MultipartBody.Part.createFormData("file", file.name,
            RequestBody.create(MediaType.parse("application/octet-stream"), file))
        // Uploads do not set isLoading; each result carries front, so the screen knows which slot
        // it belongs to.
        dataManager.httpService.uploadIdCardPic(part)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError?) {
                    mCallback?.uploadFileFailure(front, error?.message ?: "")
                }

                override fun success(t: BaseModel<String>) {
                    // Missing data in a successful reply is passed on as an empty string.
                    if (t.success) mCallback?.uploadFileSuccess(front, t.data ?: "")
                    else mCallback?.uploadFileFailure(front, t.msg ?: "")
                }
            }).addTo(compositeDisposable)
    }

    fun addCardBank(bean: BankBean) {
        isLoading = true
        dataManager.httpService.saveBankCard(bean)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<Any>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.addCardFail(error?.message ?: "")
                }

                override fun success(t: BaseModel<Any>) {
                    isLoading = false
                    if (t.success) mCallback?.addCardSuccess() else mCallback?.addCardFail(t.msg ?: "")
                }
            }).addTo(compositeDisposable)
    }

    /** Changes the personal card's number and bank. */
    fun updateCardBank(bank: SimpleBank) {
        // The card number goes into bankId and isPublic is fixed to Constants.CARD_PERSONAL; the
        // other BankBean fields keep their defaults.
        update(dataManager.httpService.updateBankCard(BankBean(bankId = bank.accountNumber, bankCode = bank.bankCode,
            bankName = bank.bankName, isPublic = Constants.CARD_PERSONAL)))
    }

    /** Changes the receive-money QR. */
    fun updateBankInfo(bean: BankBean) {
        update(dataManager.httpService.updateBankInfo(bean))
    }

    /**
     * Shared by both updates, so both report through updateCardSuccess and updateCardFail.
     */
    private fun update(single: Single<BaseModel<Any>>) {
        isLoading = true
        single.compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<Any>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.updateCardFail(error?.message ?: "")
                }

                override fun success(t: BaseModel<Any>) {
                    isLoading = false
                    if (t.success) mCallback?.updateCardSuccess() else mCallback?.updateCardFail(t.msg ?: "")
                }
            }).addTo(compositeDisposable)
    }
}
