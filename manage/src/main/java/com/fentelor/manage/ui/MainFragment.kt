/*
 * Hosts the main tab screen: it picks a set of tab pages from UserModel.roleType, fills a
 * five-slot array with them, and builds a BottomBar whose tab order has to match that array,
 * because tab selection indexes straight into it. On first creation the pages are built and loaded
 * as root fragments; after a restore the existing child fragments are looked up by class instead,
 * and initView then adds the tabs. initData starts a version check, first fetching the grayscale
 * config through LoginVM when UserModel has no cached flag, with results coming back through the
 * LoginCallback methods. An event bus subscription opened in lazyInitView and disposed in onDetach
 * handles forced logout and tab jumps.
 */
package com.fentelor.manage.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider

import com.google.gson.Gson
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentMainBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.CfgResponseBean
import com.fentelor.manage.model.bean.GrayscaleUpdateUsers
import com.fentelor.manage.model.bean.VersionBean
import com.fentelor.manage.ui.funds.CommissionFragment
import com.fentelor.manage.ui.funds.FundsFragment
import com.fentelor.manage.ui.home.HomeFragment
import com.fentelor.manage.ui.login.LoginFragment
import com.fentelor.manage.ui.mine.MineFragment
import com.fentelor.manage.ui.order.OrderFragment
import com.fentelor.manage.ui.salesassistant.HomeSalesAssistantFragment
import com.fentelor.manage.ui.stock.StockFragment
import com.fentelor.manage.utils.updateDialog
import com.fentelor.manage.view.BottomBar
import com.fentelor.manage.view.BottomBarTab
import com.fentelor.manage.vm.cb.login.LoginCallback
import com.fentelor.manage.vm.login.LoginVM

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_main.*

import me.yokeyword.fragmentation.SupportFragment

/**
 * 主页fragment
 */
class MainFragment : BaseFragment<FragmentMainBinding, LoginVM, LoginCallback>(), LoginCallback {
    /**
     * Sized for the largest layout, the five-tab admin set with a funds tab. Smaller role sets
     * leave the upper slots null, and the slot order must equal the order in which initView adds
     * bottom bar tabs.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(5)
    /**
     * Time of the last back press that only showed the exit toast. It starts at 0, so the first
     * press always falls outside WAIT_TIME.
     */
    private var TOUCH_TIME: Long = 0
    /**
     * Event bus subscription from registerEventBus, kept so onDetach can dispose it.
     */
    private var mDisposable: Disposable? = null
    private var mPrefs: SharedPreferences? = null

    /**
     * Whether the commission tab's red bubble is shown. It is read from preferences in initView,
     * and only for the sales assistant role.
     */
    var isFirstBubble: Boolean = true
    /**
     * The sales assistant's commission tab, kept so onTabSelected can clear its bubble later.
     */
    var bottomBarTab: BottomBarTab? = null

    /**
     * The main screen draws no toolbar of its own.
     */
    override fun getMHasToolbar(): Boolean = false

    override fun getViewModel(): LoginVM =
        ViewModelProvider(this).get(LoginVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        // The view model reports config and version results through the LoginCallback methods
        // below, so it needs this fragment as its callback before initData makes requests.
        viewModel.mCallback = this
        registerEventBus()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // With no cached grayscale flag, the config is fetched first, and getConfigSuccess or
        // getConfigFail then runs the version check. Otherwise the cached flag goes straight to
        // checkVersion.
        if (null == UserModel.grayscaleUpdate) {
            viewModel.getConfig(GRAYSCALE_UPDATE_USER,
                    "0")
        } else {
            viewModel.checkVersion(UserModel.grayscaleUpdate ?: false)
        }
        // The push device token is sent only when one has already been stored in Constants.
        val deviceToken = Constants.UMENG_DEVICE_TOKEN
        if (null != deviceToken) {
            viewModel.addDeviceToken(deviceToken)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Marks the app as in the foreground. onBackPressedSupport sets it back to false when the
        // app exits.
        Constants.APP_ALREADY_OPEN = true//app是否得到切到前台
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle) {
        super.onFragmentResult(requestCode, resultCode, data)
    }

    override fun getVersionSuccess(beans: List<VersionBean>) {
        // Only the first VersionBean is offered in the update dialog. An empty list shows nothing.
        if (beans.isNotEmpty()) {
            updateDialog(_mActivity,
                    beans[0])
        }
    }

    override fun getVersionFail(msg: String) {

    }

    override fun getConfigSuccess(data: List<CfgResponseBean>?) {
        if (data != null) {
            // Reads only the first entry. An empty list gives a null bean.
            val usersBean = Gson().fromJson(data.firstOrNull()?.cfgValue,
                    GrayscaleUpdateUsers::class.java)
            // The flag becomes true or false by whether the user's id is in the users list. It
            // stays null when the bean or its list is null, and that null is read as false below.
            UserModel.grayscaleUpdate = usersBean?.users?.contains(UserModel
                    .userBean?.userId)
            if (usersBean != null) {
                usersBean.hotFixUsers?.contains(UserModel.userBean?.userId)
            }
            // This is the version check deferred from initData. When data itself is null, this
            // method does not start one.
            viewModel.checkVersion(UserModel.grayscaleUpdate ?: false)
        }
    }

    override fun getConfigFail(msg: String?) {
        // A failed config request still checks the version, using whatever flag is cached, or
        // false.
        viewModel.checkVersion(UserModel.grayscaleUpdate
                ?: false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The home page class depends on role, so the sales assistant looks for
        // HomeSalesAssistantFragment and every other role looks for HomeFragment. A null result
        // means this is a fresh start rather than a restore.
        val fragment = if (UserModel.roleType == Constants.ROLE_SALES_ASSISTANT) {
            findChildFragment(HomeSalesAssistantFragment::class.java)
        } else {
            findChildFragment(HomeFragment::class.java)
        }
        if (fragment == null) when {
            UserModel.roleType == Constants.ROLE_PLATFORM_ADMIN || //平台管理员
                    UserModel.roleType == Constants.ROLE_PLATFORM_OPERATION || //平台运营
                    UserModel.roleType == Constants.ROLE_RETAILER_ADMIN ||  //零售商管理员
                    UserModel.roleType == Constants.ROLE_AGENT_ADMIN -> {   // 代理商管理员
                // For these admin roles, a user with this exact mobile value gets four tabs
                // without Funds. Everyone else gets five tabs with Funds in slot FOUR and Mine in
                // FIVE. initView and the restore branch test the same value, so the three must
                // stay in step.
                if (UserModel.userBean?.mobile == "10000000000") {
                    // Fragment第一次打开时，初始化fragment
                    mFragments[FIRST] = HomeFragment.newInstance()
                    mFragments[SECOND] = StockFragment.newInstance()
                    mFragments[THIRD] = OrderFragment.newInstance()

                    mFragments[FOUR] = MineFragment.newInstance()

                    // Adds all pages to the container at once and shows slot FIRST. The rest stay
                    // hidden until showHideFragment switches to them.
                    loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                            mFragments[FIRST],
                            mFragments[SECOND],
                            mFragments[THIRD],
                            mFragments[FOUR])

                } else {
                    // Fragment第一次打开时，初始化fragment
                    mFragments[FIRST] = HomeFragment.newInstance()
                    mFragments[SECOND] = StockFragment.newInstance()
                    mFragments[THIRD] = OrderFragment.newInstance()
                    mFragments[FOUR] = FundsFragment.newInstance()

                    mFragments[FIVE] = MineFragment.newInstance()

                    loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                            mFragments[FIRST],
                            mFragments[SECOND],
                            mFragments[THIRD],
                            mFragments[FOUR],
                            mFragments[FIVE])
                }
            }

            UserModel.roleType == Constants.ROLE_AGENT_SALESMAN ||    //代理商业务员
                    UserModel.roleType == Constants.ROLE_PLATFORM_SALESMAN || //平台业务员
                    UserModel.roleType == Constants.ROLE_FINANCE || //财务
                    UserModel.roleType == Constants.ROLE_WAREHOUSE_ADMIN || //仓库管理员
                    UserModel.roleType == Constants.ROLE_MARKET_OPERATION ||//市场运营人员
                    UserModel.roleType == Constants.ROLE_CLEk ||    //清分人员
                    UserModel.roleType == Constants.ROLE_AGENT_STORE ||  //代理商门店
                    UserModel.roleType == Constants.ROLE_AGENT_WAREHOUSE_ADMIN -> { //代理商仓库管理员
                // Fragment第一次打开时，初始化fragment
                mFragments[FIRST] = HomeFragment.newInstance()
                mFragments[SECOND] = StockFragment.newInstance()
                mFragments[THIRD] = OrderFragment.newInstance()
                mFragments[FOUR] = MineFragment.newInstance()
                // These roles share the four-tab set of home, stock, order and mine.
                loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                        mFragments[FIRST],
                        mFragments[SECOND],
                        mFragments[THIRD],
                        mFragments[FOUR])

            }

            UserModel.roleType == Constants.ROLE_SALES_ASSISTANT -> {    //销售助理
                // The sales assistant gets a different set, with orders in SECOND and commission
                // in THIRD. onTabSelected relies on commission being in THIRD when it clears the
                // red bubble.
                mFragments[FIRST] = HomeSalesAssistantFragment.newInstance()  //销售助理首页
                mFragments[SECOND] = OrderFragment.newInstance()
                mFragments[THIRD] = CommissionFragment.newInstance()
                mFragments[FOUR] = MineFragment.newInstance()
                loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                        mFragments[FIRST],
                        mFragments[SECOND],
                        mFragments[THIRD],
                        mFragments[FOUR])
            }

            else -> {
                // Fragment第一次打开时，初始化fragment
                mFragments[FIRST] = MineFragment.newInstance()
                // Any role not listed above gets a single Mine page.
                loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                        mFragments[FIRST])
            }
        } else {

            // On restore the fragment manager has already rebuilt the children, so each slot is
            // filled from the existing instance of the class that the first-creation branch put
            // there, in the same order.
            mFragments[FIRST] = fragment
            // 如果Fragment还存在，则找到全部的Fragment
            when {
                UserModel.roleType == Constants.ROLE_PLATFORM_ADMIN || //平台管理员
                        UserModel.roleType == Constants.ROLE_PLATFORM_OPERATION || //平台运营
                        UserModel.roleType == Constants.ROLE_RETAILER_ADMIN ||  //零售商管理员
                        UserModel.roleType == Constants.ROLE_AGENT_ADMIN -> {// 代理商管理员
                    mFragments[SECOND] = findChildFragment(StockFragment::class.java)//found
                    mFragments[THIRD] = findChildFragment(OrderFragment::class.java)//found
                    // This mirrors the mobile check above, so the restored slots line up with the
                    // tabs initView will add.
                    if (UserModel.userBean?.mobile == "10000000000") {
                        mFragments[FOUR] = findChildFragment(MineFragment::class.java)//found
                    } else {
                        mFragments[FOUR] = findChildFragment(FundsFragment::class.java)//found

                        mFragments[FIVE] = findChildFragment(MineFragment::class.java)//found
                    }
                }

                UserModel.roleType == Constants.ROLE_AGENT_SALESMAN ||    //代理商业务员
                        UserModel.roleType == Constants.ROLE_PLATFORM_SALESMAN || //平台业务员
                        UserModel.roleType == Constants.ROLE_FINANCE || //财务
                        UserModel.roleType == Constants.ROLE_WAREHOUSE_ADMIN || //仓库管理员
                        UserModel.roleType == Constants.ROLE_MARKET_OPERATION ||//市场运营人员
                        UserModel.roleType == Constants.ROLE_CLEk ||    //清分人员
                        UserModel.roleType == Constants.ROLE_AGENT_STORE ||  //代理商门店
                        UserModel.roleType == Constants.ROLE_AGENT_WAREHOUSE_ADMIN -> { //代理商仓库管理员
                    mFragments[SECOND] = findChildFragment(StockFragment::class.java)//found
                    mFragments[THIRD] = findChildFragment(OrderFragment::class.java)//found
                    mFragments[FOUR] = findChildFragment(MineFragment::class.java)//found

                }

                UserModel.roleType == Constants.ROLE_SALES_ASSISTANT -> {    //销售助理
                    mFragments[SECOND] = findChildFragment(OrderFragment::class.java)//found
                    mFragments[THIRD] = findChildFragment(CommissionFragment::class.java)//found
                    mFragments[FOUR] = findChildFragment(MineFragment::class.java)//found
                }

                else -> {
                    // In the fallback case slot FIRST must hold the Mine page, so the home page
                    // found above is replaced here.
                    mFragments[FIRST] = findChildFragment(MineFragment::class.java)//found
                }
            }
        }
        // Tabs are added only after the fragment slots are filled, so selection callbacks always
        // find their pages.
        initView()
    }

    private fun initView() {
        when {
            UserModel.roleType == Constants.ROLE_PLATFORM_ADMIN || //平台管理员
                    UserModel.roleType == Constants.ROLE_PLATFORM_OPERATION || //平台运营
                    UserModel.roleType == Constants.ROLE_RETAILER_ADMIN ||  //零售商管理员
                    UserModel.roleType == Constants.ROLE_AGENT_ADMIN -> {// 代理商管理员
                // For these admin roles the tab order is home, stock, order, optionally funds,
                // then mine, matching the mFragments slots from onActivityCreated.
                bottomBar.addItem(BottomBarTab(_mActivity,
                        R.drawable.ic_home_selected,
                        R.drawable.ic_home_unselected,
                        getString(R.string.bottom_home)))
                        .addItem(BottomBarTab(_mActivity,
                                R.drawable.ic_stock_selected,
                                R.drawable.ic_stock_unselected,
                                getString(R.string.bottom_stock)))
                        .addItem(BottomBarTab(_mActivity,
                                R.drawable.ic_order_selected,
                                R.drawable.ic_order_unselected,
                                getString(R.string.bottom_order)))
                // The Funds tab is left out for the same mobile value that left FundsFragment out,
                // so both have four entries.
                if (UserModel.userBean?.mobile != "10000000000") {
                    bottomBar.addItem(BottomBarTab(_mActivity,
                            R.drawable.ic_funds_selected,
                            R.drawable.ic_funds_unselected,
                            getString(R.string.bottom_fund)))
                }
                bottomBar.addItem(BottomBarTab(_mActivity,
                        R.drawable.ic_mine_selected,
                        R.drawable.ic_mine_unselected,
                        getString(R.string.bottom_mine)))

            }

            UserModel.roleType == Constants.ROLE_AGENT_SALESMAN ||    //代理商业务员
                    UserModel.roleType == Constants.ROLE_PLATFORM_SALESMAN || //平台业务员
                    UserModel.roleType == Constants.ROLE_FINANCE || //财务
                    UserModel.roleType == Constants.ROLE_WAREHOUSE_ADMIN || //仓库管理员
                    UserModel.roleType == Constants.ROLE_MARKET_OPERATION ||//市场运营人员
                    UserModel.roleType == Constants.ROLE_AGENT_STORE || //代理商门店
                    UserModel.roleType == Constants.ROLE_CLEk ||    //清分人员
                    UserModel.roleType == Constants.ROLE_AGENT_WAREHOUSE_ADMIN -> {
                bottomBar.addItem(BottomBarTab(_mActivity,
                        R.drawable.ic_home_selected,
                        R.drawable.ic_home_unselected,
                        getString(R.string.bottom_home)))
                        .addItem(BottomBarTab(_mActivity,
                                R.drawable.ic_stock_selected,
                                R.drawable.ic_stock_unselected,
                                getString(R.string.bottom_stock)))
                        .addItem(BottomBarTab(_mActivity,
                                R.drawable.ic_order_selected,
                                R.drawable.ic_order_unselected,
                                getString(R.string.bottom_order)))
                        .addItem(BottomBarTab(_mActivity,
                                R.drawable.ic_mine_selected,
                                R.drawable.ic_mine_unselected,
                                getString(R.string.bottom_mine)

                        ))

            }

            UserModel.roleType == Constants.ROLE_SALES_ASSISTANT -> {  //销售助理
                // The bubble state comes from a private preference file, and a missing key counts
                // as the first time. Example: on a fresh install the value is true, so
                // showRedBubble is set to 1.
                mPrefs = context?.getSharedPreferences("CommissionLittleBubble",
                        Context.MODE_PRIVATE)
                isFirstBubble = mPrefs?.getBoolean("FirstCommissionBubble", true)!!
                bottomBarTab = BottomBarTab(_mActivity,
                        R.drawable.ic_funds_selected,
                        R.drawable.ic_funds_unselected,
                        getString(R.string.bottom_fund))
                if (isFirstBubble) {
                    bottomBarTab?.showRedBubble = 1
                } else {
                    bottomBarTab?.showRedBubble = 0
                }

                // The commission tab is the third item, index THIRD, the same index its page holds
                // in mFragments.
                bottomBar.addItem(BottomBarTab(_mActivity,
                        R.drawable.ic_home_selected,
                        R.drawable.ic_home_unselected,
                        getString(R.string.bottom_home)))
                        .addItem(BottomBarTab(_mActivity,
                                R.drawable.ic_order_selected,
                                R.drawable.ic_order_unselected,
                                getString(R.string.bottom_order)))
                        .addItem(bottomBarTab!!)
                        .addItem(BottomBarTab(_mActivity,
                                R.drawable.ic_mine_selected,
                                R.drawable.ic_mine_unselected,
                                getString(R.string.bottom_mine)))
            }

            else -> {
                bottomBar.addItem(BottomBarTab(_mActivity,
                        R.drawable.ic_mine_selected,
                        R.drawable.ic_mine_unselected,
                        getString(R.string.bottom_mine)))

            }
        }

        bottomBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabUnselected(position: Int) {

            }

            // The position is used directly as an index into mFragments, so it relies on the tab
            // order built above.
            override fun onTabSelected(position: Int, prePosition: Int) {
                // 销售助理首次点开佣金页时隐藏红点
                if (UserModel.roleType == Constants.ROLE_SALES_ASSISTANT && isFirstBubble && position == THIRD) {
                    bottomBarTab?.showRedBubble = 0
                }
                showHideFragment(mFragments[position], mFragments[prePosition])
            }

            override fun onTabReselected(position: Int) {}
        })
    }

    /**
     * Pushes the target onto this fragment's own stack, so a page can open over the whole tab
     * screen rather than inside its tab container.
     */
    fun startBrotherFragment(targetFragment: SupportFragment) {
        start(targetFragment)
    }

    private fun registerEventBus() {
        // Listens for EventMessage objects on the shared bus. Only the two tags below are acted
        // on, and all other tags are ignored.
        mDisposable = BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
                .subscribe(Consumer<EventMessage<*>> { eventMessage ->
                    when (eventMessage.tag) {
                        //跳其他账号登录
                        EventKey.OTHER_USER_LOGIN -> {
                            // Marks the sign-out, clears the login state through the view model,
                            // then opens the login page while popping the stack back to and
                            // including this fragment.
                            Constants.IS_ALREADY_SIGN_OUT = true//在登录过程中是否点击了退出登陆按钮
                            viewModel.logOutSet()
                            val loginFragment = LoginFragment.newInstance()
                            startWithPopTo(loginFragment,
                                    MainFragment::class.java, true)
                        }
                        EventKey.JUMP_IN_MAINFRAGMENT -> {
                            // Matches by substring of each page's class name, and the last
                            // matching slot wins. Example: for the sales assistant with
                            // "OrderFragment", only slot SECOND matches, so loc is 1. No match
                            // leaves the current tab as it is.
                            var modelName = eventMessage.eventContent as String
                            var loc: Int? = null
                            for (i in 0 until mFragments.size) {
                                if (mFragments[i]?.javaClass?.name?.contains(modelName) == true) {
                                    loc = i
                                }
                            }
                            if (loc != null) {
                                bottomBar.currentItem = loc
                            }
                        }
                    }
                })
    }

    override fun onBackPressedSupport(): Boolean {

        // A second press within WAIT_TIME of the first exits. Example: a press at 10000 ms stores
        // TOUCH_TIME. A press at 11500 ms gives 1500, below 2000, and finishes the activity. A
        // press at 12500 ms instead gives 2500, so it shows the toast again and restarts the
        // window.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            Constants.APP_ALREADY_OPEN =
                    false//app是否得到切到前台
            _mActivity.finish()
            pop()
        } else {
            TOUCH_TIME = System.currentTimeMillis()
            Toast.makeText(context,
                    R.string.txt_press_again_exit,
                    Toast.LENGTH_SHORT).show()
        }
        // Always returns true, so the back press is never passed on and a single press cannot
        // leave the screen.
        return true
    }

    override fun onDetach() {
        super.onDetach()
        // Disposing here stops bus events from reaching a fragment that is no longer attached.
        mDisposable?.dispose()
    }

    companion object {
        /**
         * Slot indexes into mFragments, which double as bottom bar tab positions.
         */
        const val FIRST = 0
        const val SECOND = 1
        const val THIRD = 2
        const val FOUR = 3
        const val FIVE = 4
        /**
         * Config key sent to getConfig. Its value holds the grayscale user lists parsed in
         * getConfigSuccess.
         */
        const val GRAYSCALE_UPDATE_USER = "grayscale_update_user"
        private const val REQ_MSG = 10
        private const val REQ_RETAIL_SUPPLEMENT_ORDER = 11

        /**
         * 再点一次退出程序时间设置
         */
        const val WAIT_TIME = 2000L

        fun newInstance(): MainFragment {

            // Sets an empty argument bundle, so the fragment takes no parameters and reads its
            // state from UserModel and Constants.
            val args = Bundle()

            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun handleError(t: Throwable?) {}

    /**
     * Binding variable id that the base class uses to bind the view model into the layout.
     */
    override fun getBindingViewModel(): Int = BR.viewModel
}
