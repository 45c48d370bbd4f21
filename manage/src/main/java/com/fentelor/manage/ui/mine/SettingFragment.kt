/*
 * Settings screen that shows and flips the saoma flag kept in UserModel, opens the password, about
 * and account-switch pages, and logs out through LoginVM. initView registers this fragment as the
 * view model's callback, so replies to signOut arrive in logoutSuccess or logoutFail. On success
 * the back stack is replaced with the login page.
 */
package com.fentelor.manage.ui.mine

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.data.DataManager
import com.fentelor.manage.databinding.FragmentSettingBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.login.LoginFragment
import com.fentelor.manage.ui.login.SwitchAccountFragment
import com.fentelor.manage.vm.cb.login.LoginCallback
import com.fentelor.manage.vm.login.LoginVM

class SettingFragment: BaseFragment<FragmentSettingBinding,LoginVM,LoginCallback>(),LoginCallback {

    lateinit var dataManager: DataManager

    companion object {
        fun newInstance() : SettingFragment {
            return SettingFragment()
        }
    }

    /**
     * Errors passed here by the base class are ignored, so logout failures reach the user only
     * through logoutFail.
     */
    override fun handleError(throwable: Throwable?) {

    }

    override fun getViewModel(): LoginVM = ViewModelProvider(this)[LoginVM::class.java]
    override fun getBindingFragment(): Int? = BR.fragment
    override fun getBindingViewModel(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_setting

    override fun initView(view: View) {
        super.initView(view)

        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                close()
            }

        })

        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = getString(R.string.app_setting)

        // Registers this fragment as the receiver of LoginVM results, which are delivered to
        // logoutSuccess and logoutFail below.
        viewModel.setMCallback(this)

        // The switch is set from the stored flag each time the view is initialised; the !! throws
        // if UserModel returns null.
        requireView().findViewById<SwitchCompat>(R.id.saoma_entry).isChecked = UserModel.getSaomaType()!!

    }


    fun editPwd() {
        start(EditPwdFragment.newInstance())
    }


    /**
     * Reads the stored flag, stores its opposite, then sets the switch to match, so the flag and
     * the switch stay in step; for example, stored true becomes false and the switch is unchecked.
     * The !! throws on a null flag.
     */
    fun switchSao() {
        if(UserModel.getSaomaType()!!) {
            showToast("关闭PDA模式")
            UserModel.setSaomaType(false)
            requireView().findViewById<SwitchCompat>(R.id.saoma_entry).isChecked = false
        } else {
            showToast("开启PDA模式")
            UserModel.setSaomaType(true)
            requireView().findViewById<SwitchCompat>(R.id.saoma_entry).isChecked = true
        }
    }

    fun about() {
        start(AboutFragment.newInstance())
    }

    fun signOut() {
        viewModel.logout()
    }

    fun switchAccount() {
        start(SwitchAccountFragment.newInstance())
    }

    override fun logoutSuccess() {
        // Opens LoginFragment and pops back to MainFragment, with the true flag also removing
        // MainFragment itself, so Back cannot return to the logged-in screens.
        startWithPopTo(LoginFragment.newInstance(),MainFragment::class.java,true)
    }

    override fun logoutFail(msg: String) {
        showToast(msg)
    }

}
