package com.fentelor.manage.ui.login

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.databinding.FragmentSplashBinding
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.utils.isNeedGetPos
import com.fentelor.manage.vm.cb.login.LoginCallback
import com.fentelor.manage.vm.login.LoginVM

/**
 * 启动页: restores the saved session (the current saved account, else the one-off fields of an
 * older install) and opens the main screen, the store choice of a store role without a store, or
 * the login screen when nothing is saved.
 */
class SplashFragment : BaseFragment<FragmentSplashBinding, LoginVM, LoginCallback>(), LoginCallback {

    companion object {
        fun newInstance(): SplashFragment = SplashFragment()
    }

    override fun getViewModel(): LoginVM = ViewModelProvider(this).get(LoginVM::class.java)

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        getViewModel().mCallback = this
        getViewModel().setUserModelFromLocal {
            getViewModel().setUserModelFromLocal1 { startWithPop(LoginFragment.newInstance()) }
        }
    }

    override fun setUserModelSuccess() {
        if (isNeedGetPos()) {
            getViewModel().setPosFromLocal()
        } else {
            jump(true)
        }
    }

    /**
     * toMain false: a store role has no saved store, so it chooses one first.
     */
    override fun jump(toMain: Boolean) {
        if (toMain) {
            startWithPop(MainFragment.newInstance())
        } else {
            start(SelectPosFragment.newInstance(listOf()))
        }
    }
}
