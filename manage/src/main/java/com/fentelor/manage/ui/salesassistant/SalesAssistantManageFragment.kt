/*
 * Shows three child list fragments under tabs, plus a popup menu whose invite entry shares a
 * WeChat mini program card. Tapping that entry asks CommonVM for the "invite_sales_user_config"
 * config. When mCfgListLD delivers it, the first entry's JSON is parsed into an
 * InviteMinProgramCfgBean. shareMiniProgram then loads its picture in the background and hands the
 * card to the social helper on the main thread. lazyInitView must run first, since it creates the
 * popup and social helper and registers the observers.
 */
package com.fentelor.manage.ui.salesassistant

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import cn.cyvivo.mvvm.utils.JsonUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentHelpSaleManageBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.CfgResponseBean
import com.fentelor.manage.model.bean.InviteMinProgramCfgBean
import com.fentelor.manage.social.SocialHelper
import com.fentelor.manage.social.entities.ShareEntity
import com.fentelor.manage.social.entities.WXShareEntity
import com.fentelor.manage.utils.WxlUtil
import com.fentelor.manage.vm.CommonVM

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SalesAssistantManageFragment : BaseVMFragment<FragmentHelpSaleManageBinding>() {
    /**
     * Assigned in lazyInitView; while still null, sharing silently does nothing.
     */
    internal var mSocialHelper: SocialHelper? = null

    /**
     * One popup reused across menu taps; toggleMenu re-inflates its content each time, and the
     * config observer dismisses it.
     */
    var mPopupWindow: PopupWindow? = null


    /**
     * ViewModelProvider(this) scopes CommonVM to this fragment's store, so repeated calls return
     * the same instance while the fragment lives.
     */
    override fun getViewModel(): CommonVM = ViewModelProvider(this).get(CommonVM::class.java)

    companion object {
        @JvmStatic
        fun newInstance(): SalesAssistantManageFragment {


            return SalesAssistantManageFragment()
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        requireView().findViewById<TextView>(R.id.title).text =
            getString(R.string.home_help_sale)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        // The adapter pairs fragments with titles by index, so both arrays must keep the same
        // length and order.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = FragmentTitleAdapter(
            childFragmentManager,
            arrayOf(
                SalesAssistantListFragment.newInstance(),
                SettlementListFragment.newInstance(),
                SalesAssistantCommissionListFragment.newInstance()
            ),
            arrayOf(getString(R.string.my_invitation),
                getString(R.string.settlement_record),
                getString(R.string.set_commission)
            )
        )
        // Fewer than five tabs fit side by side; otherwise let them scroll
        requireView().findViewById<TabLayout>(R.id.tabLayout_performance).tabMode =
            if (requireView().findViewById<ViewPager>(R.id.viewPager).adapter?.count?:0 < 5) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
        // With the three pages here, the adapter count is 3, which is below 5, so the tabs use
        // MODE_FIXED.
        requireView().findViewById<TabLayout>(R.id.tabLayout_performance).setupWithViewPager(
            requireView().findViewById<ViewPager>(R.id.viewPager)
        )
        // Created here so toggleMenu's let block has a window to configure; before this it does
        // nothing.
        mPopupWindow = PopupWindow(context)
        mSocialHelper = WxlUtil.getInstance().socialHelper()

        requireView().findViewById<ImageView>(R.id.iv_menu).setOnClickListener {
            toggleMenu()
        }
        observeData()
    }

    /**
     * Each call replaces the content view, reapplies the settings and shows the popup below the
     * menu icon, shifted 400 pixels left. Focusable plus outside-touchable lets a tap outside
     * close it.
     */
    fun toggleMenu(){
        mPopupWindow?.let {
            it.contentView = LayoutInflater.from(context)
                .inflate(R.layout.sales_assistant_menu, null)
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context!!, R.color.bg_color)))
            it.animationStyle = R.style.pop_add
            it.isFocusable = true
            it.isTouchable = true
            it.isOutsideTouchable = true
            it.showAsDropDown(requireView().findViewById<ImageView>(R.id.iv_menu), -400, 0)
            // The tap only requests the config; sharing happens later in the mCfgListLD observer.
            it.contentView?.findViewById<TextView>(R.id.tv_invite_sales_assistant)?.setOnClickListener {
                viewModel.getConfig("invite_sales_user_config")
            }
        }
    }

    private fun observeData() {
        viewModel.run {
            // Observers use the fragment as lifecycle owner, so they stop delivering once it is
            // destroyed.
            mFailStringLD.observe(this@SalesAssistantManageFragment, Observer {
                showToast(it)
            })
            mSuccessStringLD.observe(this@SalesAssistantManageFragment, Observer {
                showToast(it)
            })
            mErrorLD.observe(this@SalesAssistantManageFragment, Observer {

            })
            mCfgListLD.observe(this@SalesAssistantManageFragment, Observer {
                // Only the first config entry is read; an empty list is ignored.
                val list: List<CfgResponseBean> = it as List<CfgResponseBean>
                if (list.isEmpty()) return@Observer
                // cfgValue holds JSON; if parsing yields null, every share argument passes through
                // as null.
                val inviteBean =
                    JsonUtil.jsonToBean(list[0].cfgValue, InviteMinProgramCfgBean::class.java)
                // The path carries the user id as the u query value, e.g. id 42 gives
                // "pages/index/index?u=42".
                this@SalesAssistantManageFragment.shareMiniProgram(
                    inviteBean?.title,
                    inviteBean?.inviteText,
                    inviteBean?.invitePic,
                    "pages/index/index?u=" + UserModel.getUserBean()?.userId
                )
                // Dismissed as soon as the share starts, not after it completes.
                mPopupWindow?.dismiss()
            })
        }
    }

    /**
     * Loads the cover image off the main thread, then shares the mini program to WeChat on the main thread.
     */
    fun shareMiniProgram(title: String?, content: String?, img: String?, path: String) {
        // GlobalScope runs on Dispatchers.Default and is not tied to the fragment's lifecycle; a
        // null context ends the coroutine before loading.
        GlobalScope.launch {
            var bitmap: Bitmap?
            val futureTarget = Glide.with(context ?: return@launch)
                .asBitmap()
                .load(img)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .submit()
            // On any failure, such as a failed image download, nothing is shared and a toast is
            // shown.
            try {
                // get() blocks this background thread until Glide finishes and throws if loading
                // fails. With both caches skipped, every share downloads the image again.
                bitmap = futureTarget.get()
                // The share call is moved to the main thread as a child coroutine.
                launch(Dispatchers.Main) {

                    // The title falls back to an empty string; the bitmap is non-null here because
                    // get() returned.
                    val shareEntity = WXShareEntity.Builder()
                        .setContentType(WXShareEntity.SHARE_MINIPRO)
                        .setContent(path)
                        .setDevEnv(0)
                        .setUserName("YOUR_MINI_PROGRAM_USER_NAME")
                        .setTitle(title ?: "")
                        .setBitmap(bitmap!!)
                        .setShareType(ShareEntity.TYPE_WX)
                        .builder()
                    mSocialHelper?.share(shareEntity);
                }

            } catch (e: Exception) {
                // isAdded guards the toast, because the fragment may have been detached while the
                // image loaded.
                launch(Dispatchers.Main) { if (isAdded) showToast("图片加载失败") }
            }
        }
    }

    /**
     * Binding variable id that the base class binds the view model to.
     */
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }


    /**
     * Layout inflated by the base class; it must contain the views looked up above.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_help_sale_manage
    }


}
