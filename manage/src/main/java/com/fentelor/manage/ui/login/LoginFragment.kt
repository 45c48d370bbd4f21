/*
 * Logs a user in and decides where to go next. The form has two modes: password, or SMS code,
 * which only checks the number and hands it to MobileNumberFragment. It also has two roles,
 * manager or sales assistant, and WeChat login is offered only to the sales assistant. LoginVM
 * reports back through the LoginCallback methods and two LiveData. A store role then asks for its
 * stores, and the size of that list decides whether to pick a store, set the only store, or stop
 * with a message. showLoginType must run after either flag changes so the form shows the current
 * mode and role.
 */
package com.fentelor.manage.ui.login

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.databinding.FragmentLoginBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.LoginResponseBean
import com.fentelor.manage.model.bean.SalesManStoreReq
import com.fentelor.manage.social.entities.ThirdInfoEntity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.mine.AgreementFragment
import com.fentelor.manage.ui.mine.EditPwdFragment
import com.fentelor.manage.ui.mine.UserProtocolFragment
import com.fentelor.manage.utils.WxlUtil
import com.fentelor.manage.utils.isNeedGetPos
import com.fentelor.manage.vm.cb.login.LoginCallback
import com.fentelor.manage.vm.login.LoginVM
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * 登录: account and password, or a mobile number that gets an SMS code (MobileNumberFragment),
 * as a manager or as a sales assistant (who logs in by code or by WeChat).
 */
class LoginFragment : BaseFragment<FragmentLoginBinding, LoginVM, LoginCallback>(), LoginCallback {

    /** true: log in by SMS code */
    private var mByCode = false
    /**
     * Invariant kept by the two switch methods: whenever this is true, mByCode is true as well.
     */
    private var mIsHelpingSale = false

    companion object {
        fun newInstance(): LoginFragment = LoginFragment()
    }

    override fun getViewModel(): LoginVM = ViewModelProvider(this).get(LoginVM::class.java)

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        getViewModel().mCallback = this
        mViewDataBinding.editAccount.setText(getViewModel().getAccount())
        // Receives the store list asked for in loginSuccess. With null it shows a message; with 3
        // stores it opens SelectPosFragment; with exactly 1 it saves that store and continues. An
        // empty list does nothing.
        getViewModel().mSalesManBelongStoresRespLD.observe(this, Observer {
            if (it == null) {
                showToast("当前用户还没有关联的门店")
            } else if (it.size > 1) {
                start(SelectPosFragment.newInstance(it))
            } else if (it.size == 1) {
                getViewModel().setPos(it[0])
                // 首次登录选好门店后修改密码
                if (UserModel.userBean?.isFirst == 1) start(EditPwdFragment.newInstance(true))
                else startWithPopTo(MainFragment.newInstance(), LoginFragment::class.java, true)
            }
        })
        getViewModel().mFailStringLD.observe(this, Observer { showToast(it) })
        mViewDataBinding.imgWechatLogin.setOnClickListener { wechatLogin() }
        mViewDataBinding.tvUserProtocol.setOnClickListener { start(UserProtocolFragment.newInstance()) }
        mViewDataBinding.tvUserAgreement.setOnClickListener { start(AgreementFragment.newInstance()) }
        showLoginType()
    }

    /**
     * In code mode only the account is checked, and no request is made here because
     * MobileNumberFragment sends and checks the code. The password path needs both fields.
     */
    fun login() {
        val account = mViewDataBinding.editAccount.text.toString().trim()
        val pwd = mViewDataBinding.editPwd.text.toString().trim()
        if (mByCode) {
            if (account.isEmpty()) {
                showError(getString(R.string.login_mobile_empty))
            } else {
                showError(null)
                start(MobileNumberFragment.newInstance(null, account, mIsHelpingSale))
            }
            return
        }
        if (account.isEmpty() || pwd.isEmpty()) {
            showError(getString(R.string.login_account_pwd_empty))
            return
        }
        showError(null)
        hideSoftInput()
        // The view model reads the credentials from its name and pwd1 fields, so these must be set
        // before login() is called.
        getViewModel().name.set(account)
        getViewModel().pwd1.set(pwd)
        getViewModel().login()
    }

    override fun loginSuccess(data: LoginResponseBean) {
        when {
            // 门店角色先选门店，首次登录再修改密码
            isNeedGetPos() -> getViewModel().getStores(SalesManStoreReq())
            data.businessUser.isFirst == 1 -> start(EditPwdFragment.newInstance(true))
            else -> startWithPopTo(MainFragment.newInstance(), LoginFragment::class.java, true)
        }
    }

    override fun loginFail(msg: String) {
        showError(msg)
    }

    override fun handleError(error: Throwable?) {
        // A network failure without a message still shows the generic net_error text.
        showError(error?.message ?: getString(R.string.net_error))
    }

    fun switchLoginType() {
        mByCode = !mByCode
        // Going back to password login also leaves the sales assistant role, which keeps that role
        // tied to code login.
        if (!mByCode) mIsHelpingSale = false
        showLoginType()
    }

    /** A sales assistant logs in by SMS code. */
    fun switchLoginRole() {
        mIsHelpingSale = !mIsHelpingSale
        // Leaving the assistant role keeps mByCode as it is, so the form stays in code mode until
        // switchLoginType is used.
        if (mIsHelpingSale) mByCode = true
        showLoginType()
    }

    /** WeChat hands its code to the view model (getAccessToken), which logs in as the other logins do. */
    fun wechatLogin() {
        showError(null)
        WxlUtil.getInstance().socialHelper().login(object : com.fentelor.manage.social.callback.LoginCallback {
            override fun loginSuccess(info: ThirdInfoEntity?) {}
            // With no message from the SDK, a cancel by the user and any other WeChat error get
            // different texts.
            override fun socialError(msg: String?, code: Int?) = showError(msg ?: getString(
                    if (code == BaseResp.ErrCode.ERR_USER_CANCEL) R.string.login_wechat_cancel else R.string.login_wechat_fail))
        }, getViewModel())
    }

    fun forgetPwd() {
        start(ForgetPwdFragment.newInstance())
    }

    /**
     * Rebuilds every mode-dependent view from mByCode and mIsHelpingSale and clears any earlier
     * error. Both switch methods and lazyInitView rely on this to bring the form up to date.
     */
    private fun showLoginType() {
        val binding = mViewDataBinding
        showError(null)
        binding.inputLayoutPwd.visibility = if (mByCode) View.GONE else View.VISIBLE
        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when the
        // mode changes.
        binding.tvForgetPwd.visibility = if (mByCode) View.INVISIBLE else View.VISIBLE
        binding.inputLayoutAccount.hint =
                getString(if (mByCode) R.string.login_hint_mobile else R.string.login_hint_account)
        binding.btnLogin.text = getString(if (mByCode) R.string.login_get_code else R.string.login)
        binding.tvSwitchLoginType.text =
                getString(if (mByCode) R.string.login_by_pwd else R.string.login_by_code)
        binding.tvSwitchLoginRole.text =
                getString(if (mIsHelpingSale) R.string.login_as_manager else R.string.login_as_sales_assistant)
        binding.imgWechatLogin.visibility = if (mIsHelpingSale) View.VISIBLE else View.GONE
        binding.title.text = getString(if (mIsHelpingSale) R.string.login_title_sales_assistant else R.string.login_title)
    }

    private fun showError(msg: String?) {
        mViewDataBinding.tvAccountPwdError.text = msg
        // A null message hides the error line but keeps its space.
        mViewDataBinding.tvAccountPwdError.visibility = if (msg == null) View.INVISIBLE else View.VISIBLE
    }
}
