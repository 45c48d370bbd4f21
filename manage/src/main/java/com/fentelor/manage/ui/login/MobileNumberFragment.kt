/*
 * Runs the verification-code step of a mobile login and then routes the user onward. When the view
 * is set up, it requests a code and starts a 60-second countdown that locks the resend link. Input
 * is submitted automatically through a VerificationCodeInterface, which by default forwards to
 * this fragment's LoginVM. LiveData observers react to the login result and the store list. The
 * login observer must set mFirstLogin before the store observer reads it to choose between the
 * password change and the main screen.
 */
package com.fentelor.manage.ui.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.databinding.FragmentMoblieNumBinding
import com.fentelor.manage.model.bean.LoginByCodeRequestBean
import com.fentelor.manage.model.bean.SalesManStoreReq
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.mine.EditPwdFragment
import com.fentelor.manage.utils.isNeedGetPos
import com.fentelor.manage.vm.cb.login.LoginCallback
import com.fentelor.manage.vm.login.LoginVM

class MobileNumberFragment : BaseFragment<FragmentMoblieNumBinding, LoginVM, LoginCallback>(), LoginCallback {


    /**
     * Written only by the login observer and read by the store observer, so it stays false until a
     * login result arrives.
     */
    private var mFirstLogin = false
    /**
     * Read from the arguments on each access; requireArguments throws if the fragment was not
     * built with arguments, for example through newInstance.
     */
    private val mIsHelpingSale get() = requireArguments().getBoolean("isHelpingSale")
    private val mMobile get() = requireArguments().getString("mobile")
    /**
     * Holds the seconds shown on the resend link. Each tick shows the value and then subtracts
     * one, so ticks read 60, 59 and onward, and onFinish puts it back to 60.
     */
    var mCountDownTime = TIME
    /**
     * Created on first use, so the initial start and every resend reuse the same timer: 60 × 1000
     * = 60000 ms with one tick per second.
     */
    private val mCountDownTimer: CountDownTimer by lazy {
        object : CountDownTimer((TIME * 1000).toLong(), 1000) {
            /**
             * Turns the link back into a clickable resend prompt once the minute runs out.
             */
            override fun onFinish() {
                requireView().findViewById<TextView>(R.id.tv_resend).text =
                    getString(R.string.resend_mobile_num)
                requireView().findViewById<TextView>(R.id.tv_resend).setTextColor(resources.getColor(R.color.hyperlink))
                requireView().findViewById<TextView>(R.id.tv_resend).isClickable = true
                mCountDownTime = TIME
            }

            override fun onTick(millisUntilFinished: Long) {

                requireView().findViewById<TextView>(R.id.tv_resend)
                    .setText(mCountDownTime.toString() + "s重新获取")
                requireView().findViewById<TextView>(R.id.tv_resend).isClickable = false
                mCountDownTime -= 1

            }
        }
    }


    /**
     * The default sends requests to this fragment's LoginVM; newInstance may replace it with a
     * caller's implementation.
     */
    private var mVerificationCodeInterface: VerificationCodeInterface? = object :
        VerificationCodeInterface {
        override fun getMoblie(): String {
            // Falls back to an empty string when no mobile argument was given.
            return mMobile ?: ""
        }

        override fun requestVerificationCode() {
            getViewModel().getLoginMobileNum(getMoblie())
        }

        override fun checkVerificationCode(code: String) {
            // The helping-sale flag from the arguments goes along with the code, so the view model
            // can tell the two login roles apart.
            getViewModel().loginByCode(LoginByCodeRequestBean(getMoblie(), code), mIsHelpingSale)
        }
    }

    companion object {
        fun newInstance(
            verCode: VerificationCodeInterface? = null,
            moblie: String? = null,
            isHelpingSale: Boolean? = false
        ): MobileNumberFragment {
            val fragment = MobileNumberFragment()
            if (verCode != null) {
                fragment.mVerificationCodeInterface = verCode
            }
            // The mobile and login role are kept in the arguments, which a recreated screen gets
            // back.
            fragment.arguments = bundleOf("mobile" to moblie, "isHelpingSale" to (isHelpingSale ?: false))
            return fragment
        }

        const val TIME = 60
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same LoginVM on every call, so the
     * callback, the observers and the requests all share one instance.
     */
    override fun getViewModel() = ViewModelProvider(this).get(LoginVM::class.java)

    override fun getBindingViewModel() = 0

    override fun getLayoutId() = R.layout.fragment_moblie_num


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {

            close()
        }
        // Shows the number from the interface, which may be a replaced one rather than the
        // argument.
        requireView().findViewById<TextView>(R.id.tv_phone).text = mVerificationCodeInterface?.getMoblie()
        getViewModel().setMCallback(this)
        observeData()
        requireView().findViewById<AppCompatEditText>(R.id.editNumber)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Submit the code automatically once six characters are entered
                    if ((s?.length ?: 0) >= 6) {
                        // Every later edit that leaves six or more characters submits again.
                        mVerificationCodeInterface?.checkVerificationCode(s.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        // Resending asks for a new code and restarts the countdown, which makes the link
        // unclickable again on its first tick.
        requireView().findViewById<TextView>(R.id.tv_resend).setOnClickListener {

            mVerificationCodeInterface?.requestVerificationCode()
            mCountDownTimer.start()
        }
        // The first code is requested as soon as the view is set up, with no tap needed.
        mVerificationCodeInterface?.requestVerificationCode()
        mCountDownTimer.start()
    }


    private fun observeData() {


        // Server failure messages appear as toasts; mErrorLD is observed but ignored.
        getViewModel().mFailStringLD.observe(this, Observer {
            showToast(it)
        })
        getViewModel().mErrorLD.observe(this, Observer {
        })
        getViewModel().mMobileNumLD.observe(this, Observer {
            // A confirmed send recolours the link and confirms with a toast.
            requireView().findViewById<TextView>(R.id.tv_resend).setTextColor(resources.getColor(R.color.c3))
            showToast("验证码已发送")
        })
        getViewModel().mSalesManBelongStoresRespLD.observe(this, Observer {
            // Store count decides the route: null shows a toast only, several go to selection,
            // one is saved and opens the password change on a first login, else main (popping
            // to LoginFragment), and none returns to login.
            if (it == null) {
                showToast("当前用户还没有关联的门店")
            } else {
                if (it.size > 1) {
                    start(SelectPosFragment.newInstance(it))
                } else if (it.size == 1) {
                    getViewModel().setPos(it[0])
                    if (mFirstLogin) start(EditPwdFragment.newInstance(true))
                    else startWithPopTo(
                        MainFragment.newInstance(), LoginFragment::class.java, true
                    )
                } else {
                    showToast(R.string.please_associate_one_store, true)
                    startWithPop(LoginFragment.newInstance())
                }
            }
        })
        getViewModel().mLoginByMobileNumLD.observe(this, Observer {
            // Only a value of exactly 1 counts as a first login.
            mFirstLogin = it.businessUser.isFirst == 1
            // When stores must be fetched, routing moves to the store observer, which reuses
            // mFirstLogin set just above.
            if (isNeedGetPos()) {
                getViewModel().getStores(SalesManStoreReq())
            } else if (mFirstLogin) {
                start(EditPwdFragment.newInstance(true))
            } else {
                startWithPopTo(
                    MainFragment.newInstance(),
                    LoginFragment::class.java,
                    true
                )
            }
        })
    }

    override fun onDestroyView() {
        // Stops further ticks, which call requireView and would throw once the view is gone.
        mCountDownTimer.cancel()
        super.onDestroyView()
    }
}
