/*
 * Lets the user pick an invite poster template from a banner carousel and share it through WeChat
 * as a mini-program card or a moments image, or save it to the gallery. initData queues a one-time
 * request: partners fetch posters for their own level, while others fetch the level list first,
 * and its observer picks the first level and then requests posters. Each emission of the poster
 * LiveData refills mTemplateList and rebuilds the banner, and every share action reads
 * mTemplateList at the banner's current position. The invite button opens a bottom sheet with
 * three actions. Each action starts a coroutine that downloads the image with Glide off the main
 * thread, then switches to Main to share or show a toast.
 */
package com.fentelor.manage.ui.partner

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.partner.BannerTemplateViewHolder
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentInviteTemplateBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SharedTemplate
import com.fentelor.manage.social.SocialHelper
import com.fentelor.manage.social.entities.ShareEntity
import com.fentelor.manage.social.entities.WXShareEntity
import com.fentelor.manage.utils.StorageUtils
import com.fentelor.manage.utils.StringUtils
import com.fentelor.manage.utils.WxlUtil
import com.fentelor.manage.utils.qmui.QMUIDisplayHelper
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.vm.partner.InviteTemplateVM
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The banner and the share sheet are created in lazyInitView, so invite, cancel and the share
 * methods need that to have run first.
 */
class InviteTemplateFragment : BaseVMFragment<FragmentInviteTemplateBinding>() {

    /**
     * Only the invitePosterLD observer fills this list, clearing and refilling it on each
     * emission, so it matches the pages the banner was last created with.
     */
    private var mTemplateList: MutableList<SharedTemplate> = mutableListOf()
    //当前模板
    private lateinit var mBanner: BannerViewPager<String, BannerTemplateViewHolder>

    //分享弹框
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Set in lazyInitView from WxlUtil. The share methods call it with a safe call, so while it is
     * null a share does nothing.
     */
    private var mSocialHelper: SocialHelper? = null

    companion object {
        fun newInstance(): InviteTemplateFragment {
            return InviteTemplateFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_invite_template

    /**
     * Returns the BR id of the layout variable that holds this fragment, alongside the view model
     * id below.
     */
    override fun getBindingFragment(): Int = BR.fragment

    override fun getBindingViewModel(): Int = BR.viewModel

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so each call returns the
     * same InviteTemplateVM instance and its LiveData.
     */
    override fun getViewModel(): InviteTemplateVM {
        return ViewModelProvider(this).get(InviteTemplateVM::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Returning false removes this idle handler after its first run, so the poster request is
        // made once, after the main queue has drained.
        Looper.myQueue().addIdleHandler {
            if (UserModel.isPartner()) {
                // Partners skip the level list and use their stored level, or 0 when mchBean is
                // null.
                getViewModel().getInvitePosterUrl(UserModel.mchBean?.partnerLevel ?: 0)
            } else {
                getViewModel().getPartnerLevelList()
            }
            false
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = resources.getText(R.string.choose_share_template)
        mBanner = view.findViewById(R.id.banner)
        // The reveal width lets neighbouring pages peek in at the sides. The banner starts with no
        // pages until the poster list arrives.
        mBanner.setRevealWidth(QMUIDisplayHelper.dpToPx(47))
            .setPageMargin(0)
            .setHolderCreator { BannerTemplateViewHolder() }
            .create(emptyList())
        // The sheet content is inflated once with no parent, and the same sheet is reused for
        // every invite tap.
        val dialog = LayoutInflater.from(context).inflate(R.layout.dialog_share, null)
        mBottomSheetDialog = BottomSheetDialog(context!!)
        mBottomSheetDialog.setContentView(dialog)
        dialog.findViewById<ImageView>(R.id.img_share_contacts).setOnClickListener {
            // cancel() runs as soon as the coroutine is launched, so the sheet closes before the
            // download finishes.
            shareMiniProgram()
            cancel()
        }
        dialog.findViewById<ImageView>(R.id.img_share_moments).setOnClickListener {
            shareImage()
            cancel()
        }
        dialog.findViewById<ImageView>(R.id.img_save_photo).setOnClickListener {
            saveToGallery()
            cancel()
        }
        dialog.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            cancel()
        }
        mSocialHelper = WxlUtil.getInstance().socialHelper()
        requireView().findViewById<Button>(R.id.btn_invite).setOnClickListener {
            // This blocks the share sheet until templates arrive, since every share action indexes
            // mTemplateList by the banner position.
            if (mTemplateList.size == 0) {
                showToast("正在获取模板数据...")
                return@setOnClickListener
            }
            invite()
        }
        observeData()
    }

    private fun observeData() {
        getViewModel().partnerLevelListLD
            .observe(this,
                Observer {
                    // The first level in the list becomes the default. An empty list makes get(0)
                    // throw.
                    getViewModel().curLevelLiveData.value = getViewModel().partnerLevelListLD.value?.get(0)
                    // If the current level is null, this falls back to level id 1.
                    getViewModel().getInvitePosterUrl(getViewModel().curLevelLiveData.value?.levelId ?: 1)
                })
        getViewModel().mSuccessStringLD.observe(this,
            Observer {
                showToast(it)
            })
        getViewModel().mFailStringLD.observe(this,
            Observer {
                showToast(it)
            })
        getViewModel().mErrorLD.observe(this,
            Observer {
            })
        getViewModel().invitePosterLD.observe(this, Observer<List<SharedTemplate>> {
            mTemplateList.clear()
            mTemplateList.addAll(it)
            // The banner pages are rebuilt from the same list in the same order, so
            // mBanner.currentItem stays a valid index into mTemplateList.
            mBanner.create(mTemplateList.map { t ->
                t.url
            })
        })
    }

    fun showPartnerLevelList() {
        // Shows the level names in a picker. A missing list shows an empty picker.
        showListToPickerView(
            _mActivity,
            getViewModel().partnerLevelListLD.value?.map {
                it.levelName
            } ?: listOf()
        ) { _: String, options1: Int ->
            getViewModel().curLevelLiveData.value = getViewModel().partnerLevelListLD.value?.get(options1)
            // Here the fallback level id is 0, not the 1 used in the level-list observer.
            getViewModel().getInvitePosterUrl(getViewModel().curLevelLiveData.value?.levelId ?: 0)
        }
    }

    fun invite() {
        mBottomSheetDialog.show()
    }

    fun cancel() {
        mBottomSheetDialog.dismiss()
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun shareMiniProgram() {
        // Glide's submit().get() blocks until the bitmap is ready, so it runs off the main thread.
        // Both caches are skipped, so every share downloads the image again. A failed load throws
        // from get(), and the catch shows a toast.
        GlobalScope.launch {
            val target = Glide.with(context!!)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(mTemplateList[mBanner.currentItem].url).submit()
            try {
                val bitmap = target.get()
                // The share call is made back on the main thread.
                launch(Dispatchers.Main) {
                    val shareEntity = WXShareEntity.Builder()
                        .setContentType(WXShareEntity.SHARE_MINIPRO)
                        .setContent(
                            "pages/partner/introduce/index?t=" +
                                    "${mTemplateList[mBanner.currentItem].templateId}&pL=${getPartnerLevel()}&${if (UserModel.isPartner()) "u" else "s"}=${UserModel.userBean?.userId}"
                        )
                        .setDevEnv(0)
                        .setUserName("YOUR_MINI_PROGRAM_USERNAME")
                        .setTitle("云帆合伙人")
                        .setDesc("欢迎加入云帆合伙人")
                        .setBitmap(bitmap)
                        .builder()
                    mSocialHelper?.share(shareEntity)
                }
            } catch (e: Exception) {
                launch(Dispatchers.Main) {
                    showToast("分享失败")
                }
            }

        }
    }

    /**
     * Partners use their own level, and others use the level picked in the list. Both fall back to
     * -1 when none is known.
     */
    private fun getPartnerLevel(): Int {
        return if (UserModel.isPartner()) {
            UserModel.mchBean?.partnerLevel ?: -1
        } else {
            getViewModel().curLevelLiveData.value?.levelId ?: -1
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun shareImage() {
        // Downloads the image the same way as shareMiniProgram, then shares the bitmap alone with
        // ShareEntity.TYPE_PYQ and no mini-program path or text.
        GlobalScope.launch {
            val target = Glide.with(context!!)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(mTemplateList[mBanner.currentItem].url).submit()
            try {
                val bitmap = target.get()
                launch(Dispatchers.Main) {
                    val shareEntity = WXShareEntity.Builder()
                        .setContentType(WXShareEntity.SHARE_IMAGE)
                        .setBitmap(bitmap)
                        .setShareType(ShareEntity.TYPE_PYQ)
                        .builder()
                    mSocialHelper?.share(shareEntity)
                }
            } catch (e: Exception) {
                launch(Dispatchers.Main) {
                    showToast("分享失败")
                }
            }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun saveToGallery() {
        GlobalScope.launch {
            // The URL is read once here, so the cache check and the download both use the same
            // template even if the banner moves.
            val url = mTemplateList[mBanner.currentItem].url
            // The file name is the MD5 of the URL, so saving the same template twice targets the
            // same file.
            val fileName = StringUtils.md5ToHex(url) + ".jpg"
            val dirName = com.fentelor.manage.constants.Constants.CACHE_IMAGE_DIR_PATH
            // If the file already exists, no download is made and only the success toast is shown.
            if (StorageUtils.isFileCached(dirName, fileName)) {
                // join() holds the outer coroutine until the toast and dismissal have run on Main,
                // then the return ends it.
                launch(Dispatchers.Main) {
                    showToast("保存成功，路径\"com.jinzun.manage\\image\"", true)
                    cancel()
                }.join()
                return@launch
            }
            // Only reached when no cached file exists, and the download bypasses Glide's own
            // caches.
            val target = Glide.with(context!!)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(url).submit()
            try {
                val bitmap = target.get()
                // This checks again because another save of the same URL may have written the file
                // during the download.
                if (!StorageUtils.isFileCached(dirName, fileName)) {
                    // Writes the bitmap into dirName under fileName and notifies the gallery. A
                    // later save of the same URL then takes the early-return branch above.
                    StorageUtils.cacheBitmapAndNotifyGallery(context!!, bitmap, dirName, fileName)
                }
                launch(Dispatchers.Main) {
                    showToast("保存成功，路径\"com.jinzun.manage\\image\"", true)
                    cancel()
                }.join()
            } catch (e: Exception) {
                // Failures from either the download or the file write reach this catch and show
                // the save-failed toast instead of the success one.
                launch(Dispatchers.Main) {
                    showToast("保存失败")
                }
            }
        }
    }
}
