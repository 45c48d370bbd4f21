/*
 * Lets a merchant invite retailers or direct stores to sign up by sharing a WeChat mini program
 * card. `initView` registers observers on `AccountVM`'s LiveData, and `lazyInitView` sets up the
 * toolbar and the deposit field, then requests user info. `invite()` checks the deposit, picks a
 * config key and a mini program path from `mType`, shows a bottom sheet and requests that config.
 * The config response supplies the card image URL, which is loaded into the sheet's preview. A
 * share button then downloads the image as a bitmap and hands a built `WXShareEntity` to
 * `SocialHelper`.
 */
package com.fentelor.manage.ui.agent

import android.graphics.Bitmap
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentInviteSignUpBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.UserInfoResponseBean
import com.fentelor.manage.social.SocialHelper
import com.fentelor.manage.social.entities.ShareEntity
import com.fentelor.manage.social.entities.WXShareEntity
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.WxlUtil
import com.fentelor.manage.vm.mine.AccountVM

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InviteSignUpFragment : BaseVMFragment<FragmentInviteSignUpBinding>() {
    /**
     * Set only through `newInstance`, and read in `invite()` and the dialog builder to choose the
     * config key, the path and the title suffix.
     */
    var mType = Constants.TYPE_WHOLESALE
    /**
     * `invite()` overwrites this for wholesale and direct-store types, while any other type keeps
     * whatever path was last set.
     */
    var mMiniProgramUrl = "pages/retailer/introduce/index?"
    var mMiniProgramTitle = ""
    /**
     * Null until the first config response arrives, and `shareMiniProgram` does nothing while it
     * is null.
     */
    var mMiniProgramImgUrl: String? = null
    /**
     * Assigned when the bottom sheet is first built, so the config observer can load the preview
     * into it. Before that the load is skipped.
     */
    var mMiniProgramImgView: ImageView? = null
    /**
     * True only for platform merchants. It turns on deposit validation in `invite()` and the
     * deposit parameter in the shared path.
     */
    private var mNeedDeposit = false

    companion object {
        fun newInstance(type: Int): InviteSignUpFragment {
            val fragment = InviteSignUpFragment()
            fragment.mType = type
            return fragment
        }
    }

    override fun getViewModel(): AccountVM {
        return ViewModelProvider(this)[AccountVM::class.java]
    }

    var mUserInfoResponseBean: UserInfoResponseBean? = null
    var mSocialHelper: SocialHelper? = null
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_sign_up
    }

    override fun initView(view: View) {
        super.initView(view)
        observeData()
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // These lookups use `requireView()`, so this must run only after the fragment's view
        // exists.
        var toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        toolbar.setNavigationOnClickListener {
            close()
        }

        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = getString(R.string.invite_retail_sign_up)
        mSocialHelper = WxlUtil.getInstance().socialHelper()
        // Only platform merchants see the deposit group and must enter a deposit before inviting.
        if (UserModel.mchBean?.mchType == Constants.TYPE_PLATFORM) {
            mNeedDeposit = true
            var group = requireView().findViewById<Group>(R.id.group_deposit)
            group.visibility = View.VISIBLE
        }
        var editText = requireView().findViewById<EditText>(R.id.edit_deposit)
        // Restricts the deposit field to amount-style input through `AmountFilter`.
        val filters = arrayOf<InputFilter>(AmountFilter(context!!))
        editText.filters = filters
        // The position id is sent only for the agent-store role. For every other role
        // `getUserInfo` receives null.
        var posId: String? = null
        if(UserModel.roleType == Constants.ROLE_AGENT_STORE){
            posId = UserModel.posBean?.posId
        }
        getViewModel().getUserInfo(posId)

    }

    private fun observeData() {
        // Failure and success messages both go to the same toast observer. Errors are observed but
        // ignored.
        val onFailed = Observer<String> { showToast(it) }
        getViewModel().mFailStringLD.observe(this, onFailed)
        getViewModel().mSuccessStringLD.observe(this, onFailed)
        getViewModel().mErrorLD.observe(this, Observer {
        })
        getViewModel().mUserInfoLD.observe(this, Observer {
            // The bean is kept for the dialog title, which reads it when the sheet is first
            // created.
            mUserInfoResponseBean = it
            var txt = requireView().findViewById<TextView>(R.id.tv_agent_name)
            txt.text = it.mchName
            txt = requireView().findViewById<TextView>(R.id.tv_contact_name)
            txt.text = it.contactUser
        })
        getViewModel().mCfgListLD.observe(this, Observer {
            // Only the first config entry is used. Its value becomes the card image URL and also
            // the preview image.
            mMiniProgramImgUrl = it[0].cfgValue
            mMiniProgramImgView?.let {
                Glide.with(context!!).load(mMiniProgramImgUrl).into(it)
            }
        })
    }
    fun invite() {
        var editText = requireView().findViewById<EditText>(R.id.edit_deposit)
        // An empty deposit is rejected only when a deposit is required.
        if (editText.text.length == 0 && mNeedDeposit) {
            showToast("请填写保证金")
            return
        }
        editText = requireView().findViewById<EditText>(R.id.edit_deposit)
        // For example, "1500" parses to 1500.0, which is below 2000, so a toast is shown and the
        // method returns, while "2000" passes.
        if (mNeedDeposit && editText.text.toString().toDouble() < 2000) {
            showToast("保证金不能低于2000")
            return
        }
        val config: String
        // Wholesale uses the direct config key for platform merchants and the retail key
        // otherwise. Direct store uses the POS key. Any other type falls back to the direct key.
        if (mType == Constants.TYPE_WHOLESALE) {
            mMiniProgramUrl = "pages/retailer/introduce/index?"
            if (UserModel.mchBean?.mchType == Constants.TYPE_PLATFORM) {
                config = Constants.CFG_RETAIL_SHARE_DIRECT_APP_TYPE
            } else {
                config = Constants.CFG_RETAIL_SHARE_APP_TYPE
            }
        } else if (mType == Constants.TYPE_DIRECT_STORE) {
            mMiniProgramUrl = "pages/direct/introduce/index?"
            config = Constants.CFG_POS_SHARE_APP_TYPE
        } else {
            config = Constants.CFG_RETAIL_SHARE_DIRECT_APP_TYPE
        }
        // The sheet is shown before the config request, so the lazy build has already set the
        // preview view by the time the config observer runs.
        mBottomSheetDialog.show()
        getViewModel().getConfig(config)
    }

    /**
     * Built once, on first use. The title and the preview view are captured at that point and are
     * not rebuilt on later invites.
     */
    private val mBottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(_mActivity)
        val view = layoutInflater.inflate(R.layout.dialog_invite_retail_sign_up, null, false)

        dialog.setContentView(view)
        view.findViewById<ImageView>(R.id.img_share_wx).setOnClickListener {
            dialog.dismiss()
            shareMiniProgram(ShareEntity.TYPE_WX)
        }
        view.findViewById<ImageView>(R.id.img_share_pyq).setOnClickListener {
            dialog.dismiss()
            shareMiniProgram(ShareEntity.TYPE_PYQ)
        }
        mMiniProgramImgView = view.findViewById(R.id.img_mini_program)
        // The title is the merchant name and contact name from user info, each empty if it has not
        // arrived, followed by a type-specific suffix. Other types leave the title empty.
        if(mType == Constants.TYPE_WHOLESALE){
            mMiniProgramTitle = (mUserInfoResponseBean?.mchName ?:"") + " " + (mUserInfoResponseBean?.contactUser ?: "") + " " +  getString(R.string.mini_program_retail_title)
        }else if(mType == Constants.TYPE_DIRECT_STORE){
            mMiniProgramTitle = (mUserInfoResponseBean?.mchName ?:"") + " " + (mUserInfoResponseBean?.contactUser ?: "") + " " +  getString(R.string.mini_program_direct_title)
        }
        var miniProgramText = view.findViewById<TextView>(R.id.tv_mini_program_title)
        miniProgramText.setText(mMiniProgramTitle)
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dialog.dismiss()
        }
        // The content view's parent is the sheet container, and its behavior is forced to stay
        // expanded and not swipe-hideable.
        val mBottomSheetBehavior =
            BottomSheetBehavior.from(view.parent as FrameLayout)
        //初始为展开状态
        mBottomSheetBehavior.isHideable = false
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog
    }

    fun shareMiniProgram(shareType: Int) {
        // No image URL means the config has not arrived yet, so the share is silently skipped.
        if (mMiniProgramImgUrl == null){
            return
        }
        // The future's get() blocks, so the download runs off the main thread and bypasses both
        // caches. On failure nothing is shared and a toast is shown.
        val ctx = context?.applicationContext ?: return
        GlobalScope.launch {
            val imageFuture = Glide.with(ctx)
                .asBitmap()
                .load(mMiniProgramImgUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .submit()
            try {
                val bitmap: Bitmap = imageFuture.get()
                launch(Dispatchers.Main) {
                    // If the fragment's view is gone by the time the bitmap is ready, nothing is
                    // shared.
                    val root = view ?: return@launch
                    // Mini program path carries merchant type, merchant id, user id and, for platform merchants, the deposit
                    val entity: ShareEntity = WXShareEntity.Builder()
                        .setContentType(WXShareEntity.SHARE_MINIPRO)
                        .setContent(mMiniProgramUrl + "t=" + (if(UserModel.mchBean?.mchType == Constants.TYPE_PLATFORM) 1 else 2) + "&m=" + UserModel.mchBean?.mchId + "&u=" + UserModel.userBean?.userId + (if(UserModel.mchBean?.mchType == Constants.TYPE_PLATFORM) "&n="+ root.findViewById<EditText>(R.id.edit_deposit).text else ""))
                        .setDevEnv(0)
                        .setUserName("gh_xxxxxxxxxxxx")
                        .setTitle(mMiniProgramTitle)
                        .setDesc("欢迎加入")
                        .setBitmap(bitmap)
                        .setShareType(shareType)
                        .builder()
                    // `mSocialHelper` comes from `WxlUtil` in `lazyInitView`. If it is still null,
                    // the share call is skipped.
                    mSocialHelper?.share(entity)
                }
            } catch (e: Exception) {
                launch(Dispatchers.Main) {
                    // The toast is shown only while the fragment is still added.
                    if (isAdded) showToast("图片加载失败")
                }
            }
        }
    }
}
