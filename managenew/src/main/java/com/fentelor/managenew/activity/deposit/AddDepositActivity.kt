/*
 * Collects a payment record (date, payer name, amount, phone, remark and a picked receipt image)
 * and posts it to one of two endpoints chosen by the launch extra `type`. The stored preference
 * SpAction.uploadpic links the steps: onCreate clears it, onActivityResult clears it again and
 * hands the picked file to SM.uploadFile on a background thread, and the submit check in onClick
 * refuses to post while it is empty. commit sends HOST + "/" + that stored value as payPic. On
 * errorCode 0 it closes the screen and posts "RELOAD" through EB.
 */
package com.fentelor.managenew.activity.deposit

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.fentelor.managenew.R
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.utils.CommonUtil
import com.fentelor.managenew.utils.EB
import com.fentelor.managenew.utils.Log4Trace
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction
import com.fentelor.managenew.utils.http.ApiHttp

import java.io.File

import org.json.JSONException
import org.json.JSONObject
import org.song.http.QSHttp
import org.song.http.framework.HttpException
import org.song.http.framework.ResponseParams
import org.song.http.framework.ability.HttpCallback

class AddDepositActivity : BaseActivity(), View.OnClickListener {
    private var iv_pic: ImageView? = null
    private var btn_add: TextView? = null
    private var tv_title: TextView? = null
    /**
     * Read from the launch intent, defaulting to 0; the value 1 selects the first title and the
     * ADDSAVEdeposit endpoint, and any other value selects the second title and ADDSAVEgoldcoin.
     */
    private var type = 0
    private var et_pay_amount: EditText? = null
    private var et_pay_name: EditText? = null
    private var et_pay_phone: EditText? = null
    private var et_retroaction: EditText? = null
    private var et_pay_data: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_deposit)
        type = intent.getIntExtra("type",0)
        // Emptied on each launch so a value left from an earlier visit cannot satisfy the receipt
        // check in onClick before a new image is picked here.
        SM.spSaveString(mContext, SpAction.uploadpic, "")
        initView()
    }

     fun initView() {
        tv_title=findViewById(com.fentelor.manage.R.id.tv_title)
        btn_add=findViewById(R.id.btn_add)
        // The add button is hidden, so it takes no part in this form.
        btn_add!!.visibility = View.GONE
        et_pay_data=findViewById(R.id.et_pay_data)
        et_pay_name=findViewById(R.id.et_pay_name)
        et_pay_amount=findViewById(R.id.et_pay_amount)
        et_pay_phone=findViewById(R.id.et_pay_phone)
        et_retroaction=findViewById(R.id.et_retroaction)
        iv_pic=findViewById(R.id.iv_pic)
         if (type==1){
             tv_title!!.text="转账申请"
         }else   tv_title!!.text="充值申请"

    }

    /**
     * Field text is read at call time, so onClick must have validated it first; payBank is always
     * sent as "1" and payRemark may be empty.
     */
    fun commit(url:String){
        QSHttp.post(url)
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType", 2)
            .param("token",SM.spLoadString(baseContext, SpAction.Token))
            .param("payDate",et_pay_data!!.text)
            .param("payAmount",et_pay_amount!!.text)
            .param("payNickName",et_pay_name!!.text)
            .param("payPhoneNumber",et_pay_phone!!.text)
            .param("payBank","1")
            .param("payPic",(ApiHttp.HOST+"/"+ SM.spLoadString(mContext,SpAction.uploadpic)))
            .param("payRemark",et_retroaction?.text)
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(resp: ResponseParams) {
                    try {
                        val json_result = resp.string()
                        val jsonObject = JSONObject(json_result)
                        // optInt returns 0 when errorCode is absent, so a reply without that key
                        // is also handled as success; either way the server's msg is shown.
                        if (jsonObject.optInt("errorCode") == 0) {
                            SM.toast(baseContext, jsonObject.optString("msg"))
                            // finish() runs before EB.post, so the RELOAD event is sent while this
                            // screen is closing.
                            finish()
                            EB.post("RELOAD")
                        } else {
                            SM.toast(baseContext, jsonObject.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        // A reply that is not JSON is only logged; the user sees no toast and the
                        // form stays open.
                        Log4Trace.show(e)
                    }
                }

                override fun onFailure(e: HttpException) {
                    e.show()
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel,
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_agree->{
                // Checks run in this order and stop at the first failure, showing one toast per
                // tap: date, payer, amount, phone format, then the uploaded receipt value.
                if (et_pay_data!!.text.isEmpty()){
                    SM.toast(baseContext, "请填写支付时间")
                    return
                }
                if (et_pay_name!!.text.isEmpty()){
                    SM.toast(baseContext, "请填写付款人")
                    return
                }
                if (et_pay_amount!!.text.isEmpty()){
                    SM.toast(baseContext, "请填写付款金额")
                    return
                }
                if (!CommonUtil.checkMobilePhone(et_pay_phone!!.text.toString())){
                    SM.toast(baseContext, "请输入正确的联系电话")
                    return
                }

                // This value is non-empty only once something has stored the uploaded path under
                // this key after the last clear; until then submission is refused.
                val spLoadString = SM.spLoadString(mContext, SpAction.uploadpic)
                if (spLoadString.isEmpty()){
                    SM.toast(baseContext, "请上传付款凭证")
                    return
                }
                if (type==1){
                    commit(ApiHttp.HOST + ApiHttp.ADDSAVEdeposit)
                }else commit(ApiHttp.HOST + ApiHttp.ADDSAVEgoldcoin)
            }
            R.id.et_pay_data->{
                val pvTime: TimePickerView = TimePickerBuilder(
                    this
                ){ date, v ->
                    val ts=date.time.toString()+""
                    // Drops the last three digits of the millisecond count, giving whole seconds
                    // (for example "12345678" becomes "12345"); the result is only logged.
                    val time =ts.substring(0, ts.length - 3)
                    // The field shows only the day in yyyy-MM-dd form, and that text is what
                    // commit sends as payDate.
                    et_pay_data!!.setText(SM.longDate2Str4FormatWithTimeZone(date.time, "yyyy-MM-dd", null))
                    Log4Trace.e(time)
                }.build()

                pvTime.show()
            }
            R.id.iv_pic ->  {
                 Thread{
                     runOnUiThread {
                         val intent = Intent()
                         intent.setType("image/*")
                         // Multiple selection is allowed, but onActivityResult keeps only the
                         // first picked image.
                         intent.putExtra(
                             Intent.EXTRA_ALLOW_MULTIPLE,
                             true
                         )//多选
                         intent.action = Intent.ACTION_PICK
                         intent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                         this.startActivityForResult(
                             Intent.createChooser(intent, "Select Picture"),
                             200
                         )
                     }
                }.start()
            }
        }
    }
    private val CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100
    private var uriForFile: Uri? = null
    private var file: File? = null

    /**
     * Returns the package name of the last installed app whose label occurs as a substring of the
     * fixed name list, stopping at the first such app flagged as a system app. It returns "" when
     * none matches and null if reading the package list throws.
     */
    fun getCameraPhoneAppInfos(context: Activity): String? {
        var camerapackage: String? = ""
        try {
            val pm = context.packageManager
            val packList = pm.getInstalledPackages(0)
            for (i in packList.indices) {
                try {
                    val pak = packList[i]
                    //获取应用名称
                    val appName = pak.applicationInfo.loadLabel(context.packageManager).toString()
                    val camerarealname = "相机,照相机,照相,拍照,摄像,Camera,camera"
                    if (camerarealname.contains(appName)) {
                        camerapackage = pak.packageName
                        try {
                            //判断是不是系统相机
                            if (pak.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                                break
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return camerapackage
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 decodes `file` at half resolution, so `file` must be set before that
        // request is made, or the !! throws.
        if (CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = false
                //压缩图片
                options.inSampleSize = 2
                options.inPurgeable = true
                val bitmap = BitmapFactory.decodeFile(file!!.absolutePath, options)
            }
        }

        // Handles the gallery pick: it resolves the file path, previews the image scaled to the
        // screen, then starts the upload.
        if (requestCode == 200 && data != null && resultCode == RESULT_OK) {
            val clipData: ClipData? = data.clipData
            var uri: Uri? = null
            // 多选时取第一张图片
            if (clipData != null && clipData.itemCount > 0) {
                // With multiple selection the picked images arrive in clipData; a single pick may
                // come only as data.data.
                uri = clipData.getItemAt(0).uri
            } else {
                data.setData(data.data)
                uri = data.data
            }
            //查询选择图片
            val filePathColumns = arrayOf(MediaStore.Images.Media.DATA)
            // Assumes the provider returns a cursor with at least one row; without a DATA path
            // the pick is ignored.
            val c: Cursor = contentResolver.query(uri!!, filePathColumns, null, null, null)!!
            c.moveToFirst()
            //获取图片路径
            val idx = c.getColumnIndex(filePathColumns[0])
            // getColumnIndex gives -1 when the provider has no DATA column, and the pick is then
            // dropped without a preview or an upload.
            val imgPath: String? = if (idx >= 0) c.getString(idx) else null
            c.close()
            if (imgPath == null) return
            val file = File(imgPath)
            Log4Trace.e(file.absolutePath)
            val params: MutableMap<String,String> = HashMap<String,String>()
            params["userName"] = SM.spLoadString(mContext,SpAction.UserName)
            params["deviceType"] = 2.toString()+""
            params["token"] = SM.spLoadString(mContext,SpAction.Token)

            val filePathMap: MutableMap<String, File> = HashMap()
            filePathMap["file"] = file
            val opts = BitmapFactory.Options()
            opts.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.toString(), opts)
            val maxW = resources.displayMetrics.widthPixels
            val maxH = resources.displayMetrics.heightPixels
            opts.inSampleSize = 1
            // Doubles the sample size until both scaled sides fit the screen; a 4000x3000 image on
            // a 1080x2340 screen goes 1 to 2 to 4, giving 1000x750.
            while (opts.outWidth / opts.inSampleSize > maxW || opts.outHeight / opts.inSampleSize > maxH) {
                opts.inSampleSize *= 2
            }
            opts.inJustDecodeBounds = false
            val bmp = BitmapFactory.decodeFile(file.toString(), opts)
            iv_pic!!.setImageBitmap(bmp)
            // Cleared before the upload starts, so a receipt from an earlier pick cannot be
            // submitted with this newly previewed image.
            SM.spSaveString(mContext, SpAction.uploadpic, "")
            // The upload runs off the main thread; onClick keeps refusing to submit until a
            // non-empty value is stored under this key again.
            Thread { SM.uploadFile(mContext, file) }.start()
        }

    }
}
