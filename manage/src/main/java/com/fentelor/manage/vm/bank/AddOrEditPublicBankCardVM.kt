/*
 * Backs an add-or-edit screen for a public bank card: the form fields are LiveData, and a lazily
 * built mediator turns them into the save button's enabled state. The network calls share one
 * pattern. Each builds an Rx Single from dataManager.httpService, runs it on the background
 * scheduler, handles the result on the main thread through an ApiSubscriber, and adds it to
 * compositeDisposable. Results and errors are written back into LiveData for the screen to
 * observe. The bank list is the exception: it is fetched over a raw HttpURLConnection and parsed
 * with Gson. A successful licence upload fills businessLicenseUrlLiveData, which is one of the
 * five inputs that enable saving.
 */
package com.fentelor.manage.vm.bank

import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.google.gson.Gson
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.BankCardsModel
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.model.bean.BankCardBean
import com.fentelor.manage.model.bean.BaseModel

import io.reactivex.Single

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddOrEditPublicBankCardVM : BaseViewModel() {

    var mSuccessStringLD: MutableLiveData<String> = MutableLiveData()
    var mFailStringLD: MutableLiveData<String> = MutableLiveData()

    /**
     * Receives transport-level failures from every request here; server-side rejections go to the
     * per-operation LiveData instead.
     */
    var mErrorLD: MutableLiveData<NetError> = MutableLiveData()

    val bankListLiveData = MutableLiveData<List<BankCardBean>>()

    val getBankListFailedLiveData = MutableLiveData<String>()
    val uploadBusinessLicenseFailedLiveData = MutableLiveData<String>()
    val addBankCardResultLiveData = MutableLiveData<String>()
    val updateBankCardResultLiveData = MutableLiveData<String>()

    val accountNameLiveData = MutableLiveData<String>()
    val bankNoLiveData = MutableLiveData<String>()
    val bankLiveData = MutableLiveData<String>()
    val subBankNameLiveData = MutableLiveData<String>()
    /**
     * Built lazily, so businessLicenseUrlLiveData, which is declared further down, is already
     * initialised when this block first reads it. Each source change recomputes the whole form,
     * and a MediatorLiveData only follows its sources while it has an active observer.
     */
    val saveBtnEnableLiveData: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(accountNameLiveData) { this.value = validateData() }
            addSource(bankNoLiveData) { this.value = validateData() }
            addSource(bankLiveData) { this.value = validateData() }
            addSource(subBankNameLiveData) { this.value = validateData() }
            addSource(businessLicenseUrlLiveData) { this.value = validateData() }
        }
    }

    /**
     * True only when all five fields are non-null and non-blank; for example, account "A" with
     * bank number "  " gives false.
     */
    private fun validateData(): Boolean {
        return !(accountNameLiveData.value.isNullOrBlank()
                || bankNoLiveData.value.isNullOrBlank()
                || bankLiveData.value.isNullOrBlank()
                || subBankNameLiveData.value.isNullOrBlank()
                || businessLicenseUrlLiveData.value.isNullOrBlank())
    }


    /**
     * The card details are written to the shared BankCardsModel.publicBankCardLiveData rather than
     * to this ViewModel, so any screen observing that holder sees them.
     */
    fun getBankCardDetailInfo(isPublic: Int) {
        dataManager.httpService
                .getBankInfo(isPublic)
                .compose(XNet.singleTransformer)
                .performOnBackOutOnMain(scheduler)
                .doAfterSuccess {}
                .subscribeWith(object : ApiSubscriber<BaseModel<BankBean>>() {

                    override fun onFail(error: NetError) {
                        isLoading = false
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<BankBean>) {
                        isLoading = false
                        if (t.success) {
                            BankCardsModel.publicBankCardLiveData.value = t.data
                        } else {
                            mFailStringLD.value = t.msg
                        }
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * A successful save posts an empty string and a rejected one posts the server's message, both
     * to addBankCardResultLiveData.
     */
    fun addCardBank(cardBean: BankBean) {
        isLoading = true
        dataManager.httpService
                .saveBankCard(cardBean)
                .compose(XNet.singleTransformer)
                .performOnBackOutOnMain(scheduler)
                .doAfterSuccess {}
                .subscribeWith(object : ApiSubscriber<BaseModel<Any>>() {

                    override fun onFail(error: NetError) {
                        isLoading = false
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<Any>) {
                        isLoading = false
                        if (t.success) {
                            addBankCardResultLiveData.value = ""
                        } else {
                            addBankCardResultLiveData.value = t.msg
                        }
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * Same result convention as addCardBank, but it reports to updateBankCardResultLiveData.
     */
    fun updateCardBank(cardBean: BankBean) {
        isLoading = true
        dataManager.httpService
                .updateBankCard(cardBean)
                .compose(XNet.singleTransformer)
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<Any>>() {

                    override fun onFail(error: NetError) {
                        isLoading = false
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<Any>) {
                        isLoading = false
                        if (t.success) {
                            updateBankCardResultLiveData.value = ""
                        } else {
                            updateBankCardResultLiveData.value = t.msg
                        }
                    }
                })
                .addTo(compositeDisposable)
    }

    fun getBank() {
        isLoading = true
        // Each step runs inside the Single chain, so the connection and read happen on the
        // background scheduler, and exceptions arrive in onFail.
        // The bank list's address: the manage.bankCodeUrl setting when one is given.
        val single = Single.just(URL(System.getProperty("manage.bankCodeUrl", "https://assets.example/bankCode.json")))
            .compose { url -> url.flatMap { Single.just(it.openConnection() as HttpURLConnection) } }
            .compose {
                // Reading responseCode is what sends the request; any status other than 200
                // becomes a noDataError NetError, so the body is never read.
                it.flatMap { connection ->
                    if (connection.responseCode == 200) {
                        Single.just(connection)
                    } else {
                        Single.error(
                            NetError(
                                "无数据",
                                NetError.noDataError
                            )
                        )
                    }
                }
            }
            .doAfterSuccess {}
            .compose {
                // The lines are appended with no separators, which is harmless for JSON because
                // line breaks between tokens are only whitespace.
                it.flatMap { connection ->
                    val reader =
                        BufferedReader(InputStreamReader(connection.inputStream))
                    val stringBuilder = StringBuilder()
                    reader.forEachLine { line -> stringBuilder.append(line) }
                    Single.just(stringBuilder)
                }
            }
        single
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<StringBuilder>() {

                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                    // A failure sets both the raw error and a fixed user-facing message, so
                    // observers of either LiveData are notified.
                    getBankListFailedLiveData.value = "获取银行列表失败"
                }

                override fun success(t: StringBuilder) {
                    isLoading = false
                    // The body is expected to be a JSON array; Gson maps each element to a
                    // BankCardBean, and the resulting array is turned into a List.
                    bankListLiveData.value =
                        Gson().fromJson(t.toString(), Array<BankCardBean>::class.java).toList()
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Starts checked and is exposed as an ObservableBoolean so data binding can read and toggle
     * it.
     */
    var checkbox = ObservableBoolean(true)
    val businessLicenseUrlLiveData = MutableLiveData<String>()
    fun uploadIdCardPic(filePath: String?) {
        // A null or empty path is rejected before any File or request is created, so no network
        // call is made.
        if (TextUtils.isEmpty(filePath)) {
            mFailStringLD.value = "上传失败，文件路径不能为空"
            return
        }
        val file = File(filePath)
        // The file is sent as raw bytes in a multipart part whose form field name is "file" and
        // whose filename is the file's own name.
        val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        // 这里的partName是用file
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        dataManager.httpService
            .uploadIdCardPic(part)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {

                // This upload never touches isLoading, so any loading state set elsewhere is left
                // as it is.
                override fun onFail(error: NetError) {
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<String>) {
                    if (t.success) {
                        // The returned URL feeds saveBtnEnableLiveData, so a successful upload can
                        // enable saving once the other four fields are filled.
                        businessLicenseUrlLiveData.value = t.data
                    } else {
                        uploadBusinessLicenseFailedLiveData.value = t.msg
                    }
                }
            })
            .addTo(compositeDisposable)
    }
}
