/*
 * Fetches config entries, parent bank accounts, balance, fund totals, private-file download URLs
 * and merchant sub-lists, and uploads ID photos, publishing each result through MutableLiveData
 * fields for screens to observe. Every request follows the same path: call
 * dataManager.httpService, compose XNet's single transformer, switch threads with
 * performOnBackOutOnMain, subscribe with an ApiSubscriber, and add the disposable to
 * compositeDisposable. Transport failures go to the shared mErrorLD. Replies whose success flag is
 * false post their msg to a string LiveData, mostly the shared mFailStringLD, so observers of that
 * field cannot tell which request failed. Only getParentAccount uses its own mGetBankFailStringLD.
 */
package com.fentelor.manage.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.AllFundsResponseBean
import com.fentelor.manage.model.bean.BalanceResponseBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.CfgRequestBean
import com.fentelor.manage.model.bean.CfgResponseBean
import com.fentelor.manage.model.bean.GetAllSubListResponseBean
import com.fentelor.manage.model.bean.SuperiorBankAccount
import com.fentelor.manage.ui.openaccount.UploadPic
import me.cyvivo.treeview.TreeNode
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

open class CommonVM : BaseViewModel() {

    var mSuccessStringLD = MutableLiveData<String>()

    /**
     * Receives the NetError of any request that fails in onFail. A reply that arrives with success
     * false is not routed here.
     */
    var mErrorLD = MutableLiveData<NetError>()

    //请求失败时返回的消息
    var mFailStringLD = MutableLiveData<String>()

    //获取cfg
    var mCfgListLD = MutableLiveData<List<CfgResponseBean>>()


    /**
     * key1 defaults to null, so callers that need one key pass only key0. Both keys go into a
     * single CfgRequestBean.
     */
    fun getConfig(key0: String?, key1: String? = null) {
        isLoading = true
        dataManager.httpService.getCfg(CfgRequestBean(key0, key1))
            .compose(XNet.getSingleTransformer<BaseModel<List<CfgResponseBean>>>())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<List<CfgResponseBean>>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<List<CfgResponseBean>>) {
                    isLoading = false
                    if (t.success) {
                        // t.data is posted as is, so a successful reply with null data reaches
                        // observers as null, unlike balance and getAllFunds, which skip null data.
                        mCfgListLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            }).addTo(compositeDisposable)
    }

    //获取上级账户
    var mParentAccounts = MutableLiveData<List<SuperiorBankAccount>>()
    /**
     * Keeps parent-account rejections apart from mFailStringLD, so a screen that runs other
     * requests can show this message separately.
     */
    var mGetBankFailStringLD = MutableLiveData<String>()
    // the getter forms the QR transfer screen calls
    @JvmName("mParentAccountsOf") fun getMParentAccounts() = mParentAccounts
    @JvmName("mGetBankFailStringLDOf") fun getMGetBankFailStringLD() = mGetBankFailStringLD
    @JvmName("mUploadPicLDOf") fun getMUploadPicLD() = mUploadPicLD
    @JvmName("mFileUrlLDOf") fun getMFileUrlLD() = mFileUrlLD
    /**
     * accountType is passed straight to the service. The list, or its failure message, comes back
     * through mParentAccounts or mGetBankFailStringLD.
     */
    fun getParentAccount(accountType:Int) {
        isLoading = true
        dataManager.httpService.getParentAccount(accountType)
            .compose(XNet.getSingleTransformer<BaseModel<List<SuperiorBankAccount>>>())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<List<SuperiorBankAccount>>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<List<SuperiorBankAccount>>) {
                    isLoading = false
                    if (t.success) {
                        mParentAccounts.value = t.data
                    } else {
                        mGetBankFailStringLD.value = t.msg
                    }
                }
            }).addTo(compositeDisposable)
    }

    var mBalanceLD = MutableLiveData<BalanceResponseBean>()
    /**
     * Takes no arguments. A successful reply with non-null data replaces mBalanceLD, and a
     * rejection posts to mFailStringLD.
     */
    fun balance(){
        isLoading = true
        dataManager.httpService.balance()
            .compose(XNet.getSingleTransformer<BaseModel<BalanceResponseBean>>())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object :ApiSubscriber<BaseModel<BalanceResponseBean>>(){
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<BalanceResponseBean>) {
                    isLoading = false
                    if (t.success) {
                        // With null data nothing is posted, so observers keep the previous
                        // balance.
                        t.data?.let {
                            mBalanceLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

            })
            .addTo(compositeDisposable)

    }

    var mAllFundsLD = MutableLiveData<AllFundsResponseBean>()
    /**
     * Works like balance but fills mAllFundsLD, and null data likewise leaves the old value in
     * place.
     */
    fun getAllFunds(){
        isLoading = true
        dataManager.httpService.getAllFunds()
            .compose(XNet.getSingleTransformer<BaseModel<AllFundsResponseBean>>())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object :ApiSubscriber<BaseModel<AllFundsResponseBean>>(){
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<AllFundsResponseBean>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            mAllFundsLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

            })
            .addTo(compositeDisposable)

    }
    //上传身份证
    var mUploadPicLD = MutableLiveData<List<String>>()

    /**
     * Uploads the file at filePath as a multipart part and posts the photo type together with the
     * server's reply, so one observer can serve several photo slots.
     */
    fun uploadIdPic(filePath: String?, photoType: Int?) {
        // A null or empty path returns at once, with no request and nothing posted.
        if (TextUtils.isEmpty(filePath)) return
        val file = File(filePath)
        // The File is wrapped as an octet-stream body, so its bytes are read when the request is
        // written, not here.
        val fileRQ = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        // The form field is named "file" and carries the file's own name, for example
        // "id_front.jpg" for a path ending in that name.
        val picture = MultipartBody.Part.createFormData("file", file.name, fileRQ)
        dataManager.httpService.uploadPriFile(picture)
            .compose(XNet.getSingleTransformer<BaseModel<String>>())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<String>) {
                    if (t.success) {
                        // Example: photoType 2 and data "x" post ["2", "x"]. Null data posts just
                        // ["2"]. A null photoType becomes the text "null", because toString on a
                        // nullable value gives that.
                        mUploadPicLD.value = listOfNotNull(photoType.toString(), t.data)
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            }).addTo(compositeDisposable)
    }


    /**
     * Sends the same upload as uploadIdPic but hands the result to callback instead of a LiveData,
     * so several concurrent uploads each report with their own path.
     */
    fun uploadIdPic1(filePath: String?, callback: UploadPic?) {
        if (TextUtils.isEmpty(filePath)) return
        val file = File(filePath)
        val fileRQ = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        val picture = MultipartBody.Part.createFormData("file", file.name, fileRQ)

        dataManager.httpService.uploadPriFile(picture)
            .compose(XNet.getSingleTransformer<BaseModel<String>>())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<String>) {
                    if (t.success) {
                        t.data?.let {
                            // The original filePath goes back with the server data so the caller
                            // can match the reply to its file. A null callback or null data drops
                            // the result.
                            callback?.uploadResponse(filePath, it)
                        }
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            }).addTo(compositeDisposable)
    }


    /**
     * Holds [fileType, url] pairs written by getPriOssUrl, in the same layout as mUploadPicLD.
     */
    var mFileUrlLD = MutableLiveData<List<String>>()

    /**
     * 获得私有云文件的下载地址
     */
    fun getPriOssUrl(fileType: Int, fileName: String) {
        isLoading = true
        dataManager.httpService.getPriOssUrl(fileName)
            .compose(XNet.getSingleTransformer<BaseModel<String>>())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                // A network failure here clears isLoading and, like the other requests, goes to
                // mErrorLD.
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {

                        t.data?.let {
                            // Posted as the photo type, then the URL, so observers can tell which
                            // slot the URL is for. Null data posts nothing.
                            mFileUrlLD.value = listOfNotNull(fileType.toString(), it)
                        }

                    } else {
                        // If msg is null, toString() posts the text "null" rather than null.
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Filled together with mParentTreeNodeLD, so an observer reading this list should take the
     * node from that field.
     */
    var mGetAllSubListLD = MutableLiveData<List<GetAllSubListResponseBean>>()



    /**
     * Echoes the treeNode a caller passed in. It is never sent to the server and lets the observer
     * attach the loaded children under the right node.
     */
    var mParentTreeNodeLD = MutableLiveData<TreeNode<*>>()
    /**
     * subMchType and isSkipLevel go to the service and may be null. The node only travels through
     * to the success callback. In the overloads, a fourth argument of null can only match this
     * version, because the isFirstLoadNode overload takes a non-null Boolean.
     */
    fun getAllSubList(subMchId: String,subMchType:Int? =null, treeNode:TreeNode<*>, isSkipLevel: Boolean? = null) {
        isLoading = true
        dataManager.httpService.getAllSubList(subMchId,subMchType,isSkipLevel)
            .compose(XNet.getSingleTransformer<BaseModel<List<GetAllSubListResponseBean>>>())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<List<GetAllSubListResponseBean>>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<List<GetAllSubListResponseBean>>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            // The node is set before the list, so an observer triggered by
                            // mGetAllSubListLD already sees the matching node in
                            // mParentTreeNodeLD. Swapping the two lines would pair the new list
                            // with the previous node.
                            mParentTreeNodeLD.value = treeNode
                            mGetAllSubListLD.value = it

                        }
                    } else {
                        // A rejection posts only the message. Neither the node nor the list
                        // changes, so the tree keeps its previous children.
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /** The same request as the order lists name its arguments (type filter, node, first load). */
    @JvmName("getAllSubListOf")
    fun getAllSubList(subMchId: String, mchTypeFilter: Int? = null, treeNode: TreeNode<*>, isFirstLoadNode: Boolean) =
        getAllSubList(subMchId, mchTypeFilter, treeNode, isSkipLevel = isFirstLoadNode)

    /** The same request as the gift stock statistics name the node (parentTreeNode). */
    @JvmName("getAllSubListUnder")
    fun getAllSubList(subMchId: String, parentTreeNode: TreeNode<*>) = getAllSubList(subMchId, null, parentTreeNode, null)
}
