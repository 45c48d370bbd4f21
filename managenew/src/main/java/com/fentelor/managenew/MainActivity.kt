/*
 * Runs a two-tab bottom navigation that switches between a home fragment and a personal fragment,
 * and asks the server whether a newer app version exists. initView fills three parallel lists of
 * tab containers, icons and labels in tab order. initData then selects tab 0 through onClick and
 * calls update. onClick records the selected index in tab_cursor, moves the selected state and
 * animations between tabs, and commits the transaction that switchFragment builds. Fragments are
 * tagged with their class name, so the lazy lookups reuse instances the fragment manager already
 * holds.
 */
package com.fentelor.managenew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.fentelor.factory.utils.XUtils
import com.fentelor.managenew.base.BaseFragmentActivity
import com.fentelor.managenew.fragment.HomeFragment
import com.fentelor.managenew.fragment.MyFragment
import com.fentelor.managenew.model.IconItemData
import com.fentelor.managenew.model.VersionNew
import com.fentelor.managenew.utils.Log4Trace
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction
import com.fentelor.managenew.utils.http.ApiHttp
import org.json.JSONException
import org.json.JSONObject
import org.song.http.QSHttp
import org.song.http.framework.HttpException
import org.song.http.framework.ResponseParams
import org.song.http.framework.ability.HttpCallback

class MainActivity : BaseFragmentActivity(), View.OnClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_main)
        super.onCreate(savedInstanceState)
    }

    private var currentFragment: Fragment = Fragment()
    /**
     * Reuses a HomeFragment the fragment manager already holds under its class-name tag, for
     * example after the activity is recreated, and builds a new one only when none is found; the
     * tag matches the one switchFragment passes to add.
     */
    private val oneFragment by lazy { supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as? HomeFragment ?: HomeFragment() }//首页
    private val myFragment by lazy { supportFragmentManager.findFragmentByTag(MyFragment::class.java.name) as? MyFragment ?: MyFragment() }//个人中心


    /**
     * The three lists are parallel: index 0 holds tab_01's views and index 1 holds tab_02's.
     * onClick relies on this to map a tapped container to its icon and label.
     */
    private val arraylistLayout = mutableListOf<View>()//底部按钮布局
    private val arraylistImg = mutableListOf<View>()//底部图片
    private val arraylistTextView = mutableListOf<View>()//底部文本
    private val arrayList = ArrayList<IconItemData>()
    var tab_cursor = -1

    override fun initView() {

        arraylistLayout.add(findViewById(R.id.layout_tab_01))
        arraylistLayout.add(findViewById(R.id.layout_tab_02))
        arraylistImg.add(findViewById(R.id.img_tab_01))
        arraylistImg.add(findViewById(R.id.img_tab_02))
        arraylistTextView.add(findViewById(R.id.txt_tab_01))
        arraylistTextView.add(findViewById(R.id.txt_tab_02))
    }

    override fun initData() {
        // This needs initView to have filled arraylistLayout first, or index 0 does not exist.
        // Passing the first container selects the home tab as if it had been tapped.
        onClick(arraylistLayout[0])
        update()
    }


    override fun onClick(v: View?) {
        if (v == null)
            return
        val position = arraylistLayout.indexOf(v)
        if (position == -1)
            return
        // Tapping the tab that is already selected returns here, so the animations do not replay
        // and no new transaction starts.
        if (position == tab_cursor) {
            return
        }

        if (tab_cursor != -1) {
            arraylistImg[tab_cursor].isSelected = false
            arraylistTextView[tab_cursor].isSelected = false
        }

        arraylistImg[position].isSelected = true
        arraylistTextView[position].isSelected = true

        arraylistTextView[position].startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.tab_txt_anim))
        arraylistImg[position].startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.tab_icon_anim))
        // For example, going from the home tab to the personal tab clears index 0, selects and
        // animates index 1, and sets tab_cursor to 1.
        tab_cursor = position

        when (v.id) {
            R.id.layout_tab_01 -> {
                switchFragment(oneFragment).commit()
            }
            R.id.layout_tab_02 -> {
                switchFragment(myFragment).commit()
            }
        }
    }


    /**
     * Builds the transaction but does not commit it, so callers must call commit. Every visible
     * fragment other than the target is hidden first. The target is then added under layout_root
     * with its class name as tag, or shown if it is already added.
     */
    private fun switchFragment(targetFragment: Fragment): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it !== targetFragment && !it.isHidden }.forEach { transaction.hide(it) }
        if (!targetFragment.isAdded) {
            if (currentFragment != null) {
                transaction.hide(currentFragment)
            }
            Log4Trace.e("添加")
            transaction.add(R.id.layout_root, targetFragment, targetFragment.javaClass.name)
        } else {
            Log4Trace.e("隐藏")
            transaction.hide(currentFragment).show(targetFragment)
        }
        currentFragment = targetFragment
        return transaction
    }

    //检查更新
    fun update() {
        QSHttp.get(ApiHttp.UPDATENEW)
                .param("userName", SM.spLoadString(mContext, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(mContext, SpAction.Token))
                .param("AppType", 0)
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        try {
                            val s = response.string()
                            val jo = JSONObject(s)
                            Log4Trace.e(s)
                            if (jo.optString("errorCode") == "0") {
                                val vn = Gson().fromJson(s, VersionNew::class.java)
                                val curVersion = SM.getVersionCode(mContext)
                                // The update dialog appears only when the server's version code is
                                // higher, for example local 12 against server 13; an equal or
                                // lower code does nothing.
                                if (curVersion < vn.data.versionCode) {
                                    XUtils().updateDialogNew(mContext as Activity, vn.data)
                                }
                            } else {
                                SM.toast(mContext, jo.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            SM.toast(mContext, "检测版本失败")
                            Log4Trace.show(e)
                        }

                    }

                    override fun onFailure(e: HttpException) {
                        SM.toast(mContext, "检测版本失败")
                        e.show()
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for HomeFragment's scan request code is handled, and its codedContent
        // extra is only logged.
        if (resultCode == Activity.RESULT_OK && requestCode == HomeFragment.REQUEST_CODE_SCAN) {
            Log4Trace.i("scan result:" + data?.getStringExtra("codedContent"))
        }
    }
}
