/*
 * Base fragment for scan screens that read a code either from the camera view or from characters
 * delivered as key events, with UserModel.saomaType choosing the source (true means key events,
 * false means camera). Both sources end in onScanQRCodeSuccess, which stops camera recognition and
 * passes the text to the subclass through scanSuccess. Images picked from the gallery are decoded
 * by the same camera view and return through that callback. The camera preview opens in onStart,
 * recognition follows the fragment's visibility, and startScanningAgain resumes it after a
 * one-second delay. The isOpen flag gates key input and is cleared in onDestroy.
 */
package com.fentelor.manage.ui.abstract1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableInt
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.bigkoo.svprogresshud.SVProgressHUD
import com.elvishew.xlog.XLog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.databinding.FragmentAbstractScanQrBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.utils.FragmentKeyeventListener
import com.fentelor.manage.utils.SMUtils
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.cb.home.AbstractScanQrCB
import com.fentelor.manage.vm.home.AbstractScanQrVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 扫码页面抽取
 */
abstract class AbstractScanQRFragment<F : AbstractScanQrVM> :
    BaseFragment<FragmentAbstractScanQrBinding, F, AbstractScanQrCB>(),
    AbstractScanQrCB, QRCodeView.Delegate, FragmentKeyeventListener {
    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getBindingFragment(): Int?
        = BR.fragment

    override fun getLayoutId(): Int = R.layout.fragment_abstract_scan_qr
    override fun getMHasToolbar(): Boolean = false
    /**
     * Created on first use with the fragment's context. It is dismissed when scanning resumes, on
     * back press and in onDestroy.
     */
    protected val dialog: SVProgressHUD by lazy { SVProgressHUD(context) }
    @JvmName("dialogOf") fun getDialog() = dialog
    var mainActivity: MainActivity? = null
    var mAmount: ObservableInt = ObservableInt(0) // 数量
    @JvmName("mAmountOf") fun getMAmount() = mAmount
    var flashingType: ObservableInt = ObservableInt()   // 闪光灯
    /**
     * While false, onFragmentKeyEvent drops every key event. initView sets it to true, onDestroy
     * sets it to false, and setOpen lets callers toggle it.
     */
    var isOpen: Boolean = true
    @JvmName("openTo") fun setOpen(v: Boolean) { isOpen = v }

    override fun initView(view: View) {
        super.initView(view)
        isOpen = true
        getViewModel()?.mCallback = this
        flashingType.set(0)
        requireView().findViewById<ZXingView>(R.id.zxing_view).setDelegate(this)
        // 闪光灯开关
        requireView().findViewById<TextView>(R.id.tv_flashing).setOnClickListener {

        }
        //隐藏闪光灯
        requireView().findViewById<TextView>(R.id.tv_flashing).visibility = View.GONE
        // Reading saomaType with !! throws if it is null. The button shows the mode that change()
        // offers to switch to, so key mode shows the camera label.
        if (UserModel.saomaType!!) {
            requireView().findViewById<TextView>(R.id.btn_change)?.text = "摄像头"
        } else {
            requireView().findViewById<TextView>(R.id.btn_change)?.text = "PDA"
        }
    }


    override fun onStart() {
        super.onStart()
        // Opens the preview only in camera mode. Recognition waits for startSpot in
        // onSupportVisible.
        if (!UserModel.saomaType!!) {
            requireView().findViewById<ZXingView>(R.id.zxing_view).startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        }
    }

    /**
     * Collects characters across successive key events until Enter arrives, and is emptied after
     * each completed scan.
     */
    var barcode = ""
    override fun onFragmentKeyEvent(event: KeyEvent?): Boolean {
        if (isOpen){

            // These key codes, including left shift (59), are consumed without being added to the
            // buffer.
            if (event!!.keyCode == 59 || event.keyCode == 521 || event.keyCode == 520) {
                return true
            }
            if (event.keyCode != KeyEvent.KEYCODE_ENTER) {

                // The event's unicodeChar is appended for every non-Enter event that reaches here,
                // whatever its action.
                val s = event.unicodeChar.toChar()
                barcode += s
            }

            if (event.action == KeyEvent.ACTION_DOWN) {
                // Enter on key-down finishes the code. Spaces are stripped, so "AB 12" becomes
                // "AB12" before it is handed on and the buffer is reset.
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    barcode = barcode.replace(" ", "")
                    SMUtils.e(barcode)
                    onScanQRCodeSuccess(barcode)
                    barcode = ""
                }
            }
        }


        // Every event is reported as consumed, even when isOpen is false.
        return true
    }

    // 切换
    fun change() {
        // The prompt quotes the button's current label. Confirming flips saomaType and closes the
        // fragment, so the new mode takes effect the next time initView and onStart run.
        showDialog(context!!, "提示", "是否使用切换${requireView().findViewById<TextView>(R.id.btn_change).text}扫码模式", object : CustomDialog.ClickBack {

            override fun determine() {
                post(Runnable {
                    UserModel.saomaType = !UserModel.saomaType!!
                    close()
                })
            }
        }, determineText = "确定")
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        //改为灰色调
        QMUIStatusBarHelper.setStatusBarDarkMode(_mActivity)
        // Recognition runs only in camera mode and only while the fragment is visible.
        // onSupportInvisible stops it again.
        if(!UserModel.saomaType!!){
            requireView().findViewById<ZXingView>(R.id.zxing_view).startSpot()
        }

    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        //改为白色调
        QMUIStatusBarHelper.setStatusBarLightMode(_mActivity)
        if(!UserModel.saomaType!!){
            requireView().findViewById<ZXingView>(R.id.zxing_view).stopSpot()
        }

    }

    override fun onDestroyView() {
        // Releases the camera before super.onDestroyView, while requireView still returns the
        // view.
        requireView().findViewById<ZXingView>(R.id.zxing_view).onDestroy()
        super.onDestroyView()
    }

    override fun onBackPressedSupport(): Boolean {
        // Returning false lets normal back handling continue after the progress HUD is hidden
        // without animation.
        dialog.dismissImmediately()
        return false
    }

    /**
     * 打开相册
     */
    protected fun selectPic() {
        // Opens the gallery for a single image. Request code 188 is the one onActivityResult
        // matches.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(1) // 单选
            .previewImage(false)
            .previewVideo(false)
            .enablePreviewAudio(false)
            .isCamera(false)
            .isZoomAnim(true)
            .compress(true)
            .synOrAsy(true)
            .glideOverride(160, 160)
            .withAspectRatio(1, 1)
            .hideBottomControls(false)
            .isGif(false)
            .enableCrop(false)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(false)
            .showCropFrame(false)
            .showCropGrid(false)
            .openClickSound(false)
            .minimumCompressSize(100)
            .forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request 188 is handled. The first selected path goes to
        // decodeQRCode, and the delegate reports the outcome to onScanQRCodeSuccess.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                188 -> {
                    if (data != null) {
                        //获取选择器返回的数据
                        val list = PictureSelector.obtainMultipleResult(data)
                        requireView().findViewById<ZXingView>(R.id.zxing_view).decodeQRCode(list[0].path)
                    }
                }
            }
        }
    }

    /**
     * 播放提示音
     */
    protected fun playNoti() {
        // Each call creates a new player, and that player stops and releases itself once playback
        // completes.
        val player = MediaPlayer.create(activity, R.raw.scan_ok)
        player.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                if (player.isPlaying) {
                    player.stop()
                }
                player.release()
            }

        })
        player.start()
    }

    /**
     * 短暂振动
     */
    private fun vibrate() {
        // Vibrates for 200 ms. Nothing happens if the fragment is detached or the service is not a
        // Vibrator.
        val vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        vibrator?.vibrate(200)
    }

    // ----------------------二维码相关接口开始-----------------------------------------------------------------
    // 相机环境亮度变化时回调
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    // 扫码成功后会在此回调
    override fun onScanQRCodeSuccess(result: String?) {
        // Stops recognition so the same code is not reported again while the subclass handles it.
        // Scanning resumes only through startScanningAgain or startSpotDelay.
        if (!UserModel.saomaType!!) {
            requireView().findViewById<ZXingView>(R.id.zxing_view).stopSpot()
        }
        XLog.i("result:$result")
        if (result == null) {
            showToast("未检测到二维码")
        } else {
            // Any exception thrown by the subclass becomes a "wrong type" toast, and camera
            // recognition stays stopped.
            try {
                scanSuccess(result)
            } catch (e: Exception) {
                showToast("二维码类型错误")
            }
        }
    }

    /**
     * Receives the non-null decoded text, from the camera, the gallery or the key-event buffer.
     */
    abstract fun scanSuccess(result: String)

    // 打开相机出错的回调
    override fun onScanQRCodeOpenCameraError() {
    }

    // ----------------------二维码相关接口结束-----------------------------------------------------------------
    // 以上就是二维码需要回调的所有接口


    // ----------------------加载错误-----------------------------------------------------------------
    override fun handleError(throwable: Throwable?) {
        // Treats every load error the same way, by hiding the HUD and resuming scanning.
        startScanningAgain() // 继续下次扫码
    }

    override fun startScanningAgain() {
        dialog.dismiss()
        // In key mode only the HUD is dismissed, because startSpotDelay does nothing there.
        startSpotDelay()
    }
    // ----------------------加载错误结束-----------------------------------------------------------------


    // ----------------------二维码相关工具类-----------------------------------------------------------------
    // 开启延时开始扫描
    fun startSpotDelay() {
        if (!UserModel.saomaType!!) {
            // Recognition restarts after 1000 ms, which gives the user time to move the code away.
            requireView().findViewById<ZXingView>(R.id.zxing_view).startSpotDelay(1000)
        }
    }

    // 停止识别
    fun stopSpot() {
        // Unlike the other camera calls, this one stops recognition without checking saomaType.
        requireView().findViewById<ZXingView>(R.id.zxing_view).stopSpot()
    }

    /**
     * 蜂鸣 + 振动
     */
    protected fun playNotiAndVibrate() {
        playNoti()
        vibrate()
    }
    // ----------------------二维码相关工具类结束-----------------------------------------------------------------

    override fun onDestroy() {
        super.onDestroy()
        if (dialog.isShowing) {
            // Hides a HUD that is still showing. Clearing isOpen afterwards makes later key events
            // get ignored.
            run { dialog.dismissImmediately() }
        }
        isOpen = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity is not a MainActivity.
        mainActivity = activity as MainActivity
    }
}
