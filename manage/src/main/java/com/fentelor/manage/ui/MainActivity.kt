/*
 * Hosts the app's fragment stack in fl_container, starting from SplashFragment, and acts as the
 * LoginCallback for its own LoginVM. initView wires the callback, drops a duplicate launcher
 * instance, sets up the transparent status bar and copies speech assets. onSaveInstanceState
 * writes the force-killed flag, and initData reads it when the activity is recreated to reload the
 * stored user model and pop back to the restored screen. setUserModelSuccess then reloads the
 * stored position when it is needed.
 */
package com.fentelor.manage.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.idst.nui.CommonUtils
import com.elvishew.xlog.XLog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseActivity
import com.fentelor.manage.databinding.ActivityMainBinding
import com.fentelor.manage.ui.login.LoginFragment
import com.fentelor.manage.ui.login.SplashFragment
import com.fentelor.manage.utils.isNeedGetPos
import com.fentelor.manage.vm.cb.login.LoginCallback
import com.fentelor.manage.vm.login.LoginVM
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

class MainActivity : BaseActivity<ActivityMainBinding, LoginVM, LoginCallback>(), LoginCallback {

    companion object {
        const val REQUEST_CODE_PERMISSIONS = 1

        private const val FORCE_KILLED = "force_killed"
    }

    override fun getViewModel(): LoginVM =
        ViewModelProvider(this).get(LoginVM::class.java)

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_main


    override fun initView() {
        // ViewModelProvider returns the same LoginVM instance to this activity on each
        // getViewModel() call, so the callback set here is seen by later calls such as the ones in
        // initData.
        getViewModel().mCallback = this

        // When the launcher starts the app while this activity is not at the root of its task,
        // this new copy finishes at once. The existing task is then brought back, instead of a
        // second fragment stack being started.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏 5.0以上系统才支持
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView: View = window.decorView
            // The layout extends under the status bar, and the bar itself is drawn transparent
            // over the content.
            val option =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.setSystemUiVisibility(option)
            //导航栏颜色也可以正常设置
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }

        //loadRootFragment添加第一个fragment
        if (findFragment(MainFragment::class.java) == null &&
            findFragment(LoginFragment::class.java) == null &&
            findFragment(SplashFragment::class.java) == null
        ) {
            loadRootFragment(R.id.fl_container, SplashFragment.newInstance())
        }

        // A failed asset copy only shows a toast, and initialization still continues.
        if (!CommonUtils.copyAssetsData(this)) {
            showToast("语音播报服务启动失败")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //如果是强制关闭
        if (null != savedInstanceState && savedInstanceState.getBoolean(FORCE_KILLED)) {
            //本地读取userModel 告诉关闭前用户登录状态相关数据
            getViewModel().setUserModelFromLocal()
            // popTo with false keeps the target fragment and removes the fragments above it.
            // MainFragment is checked before LoginFragment.
            if (findFragment(MainFragment::class.java) != null) {
                popTo(MainFragment::class.java, false)
            } else if (findFragment(LoginFragment::class.java) != null) {
                popTo(LoginFragment::class.java, false)
            }
        }

    }

    /**
     * 设置userModel完成回调
     */
    override fun setUserModelSuccess() {
        // The position is reloaded only when isNeedGetPos() returns true.
        if (isNeedGetPos()) {
            getViewModel().setPosFromLocal()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is written on every state save except one for a configuration change. initData treats any
        // restored bundle carrying it as a forced close.
        super.onSaveInstanceState(outState)
        //系统强制杀死时 执行
        if (!isChangingConfigurations) {
            outState.putBoolean(FORCE_KILLED, true)
        }
    }

    //返回键处理
    override fun onBackPressedSupport() {
        // The superclass call handles the fragment back stack first, and the log line runs
        // afterwards.
        super.onBackPressedSupport()
        XLog.d("调用了mainActivity的onBackPressedSupport")

    }

    /**
     * Sets the horizontal animation used for fragment transitions.
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        //设置水平动画
        return DefaultHorizontalAnimator()
    }

    override fun handleError(throwable: Throwable?) {
    }

}
