/*
 * Base activity that binds views and asks for camera and storage permissions when it is created,
 * then calls the subclass hooks initView and initData. requestPermission stores the callback and
 * the dialog text in mCallBack and mPermissionDes. It then either reports success at once or asks
 * the system, and onRequestPermissionsResult later reads those fields to report the outcome.
 * Subclasses can opt into EventBus through openEventBus, which routes posted String events to
 * eventListener on the main thread. onDestroy unregisters only when that opt-in happened. Every
 * resume resets the font scale to 1.
 */
package com.fentelor.managenew.base

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

import butterknife.ButterKnife

import com.fentelor.managenew.utils.Log4Trace
import com.fentelor.managenew.utils.SM

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragmentActivity : FragmentActivity() {
    
    /**
     * Set when the object is constructed, so the permission callback below can use it for the
     * toast.
     */
    val mContext: Context = this   //上下文
    var mCallBack: CallBack? = null  //申请权限成功或失败的回调
    var mPermissionDes: String? = null  //申请权限的文本描述

    /**
     * 申请权限成功或者失败的回调
     */
    interface CallBack {
        /**
         * 申请权限成功
         */
        fun hasPermission()

        /**
         * 申请权限失败
         */
        fun lossPermission()
    }

    var isOpenEventBus: Boolean = false //是否注册事件总线

    /***
     * 注册事件总线并设置事件监听器
     */
    fun openEventBus(eventListener: EventListener) {
        // The flag is set before registering, so onDestroy knows this instance needs
        // unregistering.
        this.isOpenEventBus = true
        this.eventListener = eventListener
        EventBus.getDefault().register(this)
    }

    var eventListener: EventListener? = null  //事件监听器的回调


    /**
     * 事件监听器的回调
     */
    interface EventListener {
        fun callback(object1: String)
    }


    /**
     * 把收到的消息交给事件监听器
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(object1: String) {
        // With no listener the event is dropped. onEvent also subscribes to String, so each posted
        // String reaches both methods.
        if (eventListener != null) eventListener!!.callback(object1)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding happens before initView and initData, so those hooks can use bound views.
        ButterKnife.bind(this)

        //申请权限
        //READ_...  WRITE_... CAMERA 都是危险权限
        requestPermission("获取手机信息-获取手机号码、IMEI、IMSI权限\n读写手机存储\n拍照权限",
                object : CallBack {
                    override fun hasPermission() {
                    }

                    override fun lossPermission() {
                        // A denial shows the settings dialog and also a toast.
                        showDialogPrompt()
                        SM.toast(mContext, "权限申请被拒绝,请到设置允许权限使用APP")
                    }
                }, android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)


        // These run straight after the request is issued, without waiting for the user's answer,
        // because the system permission request is asynchronous.
        initView()
        initData()


    }

    override fun onResume() {
        super.onResume()
        val resources = resources // 获得res资源对象
        val config = resources.configuration // 获得设置对象
        val dm = resources.displayMetrics // 获得屏幕参数：主要是分辨率，像素等。
        // Forcing the scale to 1 on every resume makes text ignore the system font-size setting.
        config.fontScale = 1f       //修改字体大小
        resources.updateConfiguration(config, dm)
    }

    abstract fun initData()

    abstract fun initView()

    override fun onDestroy() {
        try {   //只有注册过事件总线的页面才注销
            // Any exception is only logged, so super.onDestroy still runs.
            if (isOpenEventBus) EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            Log4Trace.show(e)
        }
        super.onDestroy()
    }

    /**
     * 接收事件总线的字符串事件
     */
    @Subscribe
    open fun onEvent(event: String) {

    }

    /**
     * 返回监听
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key finishes the activity and is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 申请权限
     *
     * @param permissionDes 申请权限的文本描述
     * @param callBack    申请权限成功或失败的回调
     * @param permissions 需要申请的权限
     */
    private fun requestPermission(permissionDes: String, callBack: CallBack, vararg permissions: String) {
        //传递权限申请成功或失败的回调接口
        this.mCallBack = callBack
        this.mPermissionDes = permissionDes
        // If the camera is granted but storage is not, the check fails and all three permissions
        // are requested again.
        if (checkPermission(*permissions)) {  //如果已经有了该权限（在app设置中 允许了该权限）
            this.mCallBack!!.hasPermission()
        } else {  //如果没有该权限
            ActivityCompat.requestPermissions(this, permissions, 1088)  //则申请权限，请求码为1088
        }
    }

    private fun checkPermission(vararg permissions: String): Boolean {
        return if (Build.VERSION.SDK_INT >= 23) {
            checkSelfPermissions(*permissions)
        } else {
            //如果系统低于23，只需要在清单文件中注册即可
            true
        }
    }

    private fun checkSelfPermissions(vararg permissions: String): Boolean {

        for (str in permissions) {
            // Stops at the first permission that is not granted.
            if (ActivityCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Starting at true means an empty grantResults, such as an interrupted request, is
        // reported as success.
        var isAllGranted = true  //这里一定要初始为true
        for (i in grantResults.indices) {
            // For example, results [GRANTED, DENIED, GRANTED] stop at index 1. Only that first
            // denial decides which path runs.
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                //表示权限没有通过；
                // shouldShowRequestPermissionRationale返回false表示用户拒绝了授权并点击了不再提示
                // 也就是需要跳转到设置里面去提示授权
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    // In this branch only the dialog appears; lossPermission is not called.
                    Log4Trace.e(permissions[i])
                    showDialogPrompt()
                    isAllGranted = false
                    break
                } else { //表示权限没有通过；用户拒绝授权
                    // Here the user can still be asked again, so the callback shows the dialog and
                    // a toast.
                    isAllGranted = false
                    mCallBack!!.lossPermission()
                    break
                }

            }
        }
        // requestCode is not compared, so any permission result is reported through mCallBack.
        if (isAllGranted) {
            mCallBack!!.hasPermission()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * 缺少权限时, 弹出对话框提示用户给予权限
     */
    private fun showDialogPrompt() {
        // Not cancelable, so the user must choose. Cancel closes the dialog; the other button
        // opens app settings.
        AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage(mPermissionDes)
                .setCancelable(false)
                .setPositiveButton("去设置") { dialog, which -> getAppSetting() }
                .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }.show()
    }

    /**
     * 启动应用的设置
     */
    private fun getAppSetting(): Intent? {
        var intent: Intent? = null
        // Opens this app's details screen through a package URI. NEW_TASK lets it start as a
        // separate task.
        if (Build.VERSION.SDK_INT >= 9) {
            intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.action = Intent.ACTION_VIEW
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
            intent.putExtra("com.android.settings.ApplicationPkgName", packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The return value is not used by showDialogPrompt.
        startActivity(intent)
        return intent
    }
}
