/*
 * Shows a non-cancelable modal dialog in one of seven layouts: plain text, remark entry, amount
 * entry, SMS code entry with a resend countdown, name editing, or a policy notice with tappable
 * links. Callers store texts, button direction and layout index through setters, then show the
 * dialog. onCreate inflates the layout picked by mLayoutIndex, binds the buttons, and init copies
 * the stored values into the views. Button and link taps go through onClick to the ClickBack or
 * TextClickBack callbacks. View fields stay null until onCreate runs, so only the setters that
 * store plain values are safe to call before show.
 */
package com.fentelor.manage.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText
import com.fentelor.manage.R
import com.fentelor.manage.utils.AmountFilter

/**
 * The layout comes only from mLayoutIndex, which starts as LAYOUT1 and is changed by
 * setLayoutType, not by the type argument.
 */
class CustomDialog(context: Context, type: Int) : Dialog(context, R.style.alert_dialog), View.OnClickListener {

    companion object {
        val LAYOUT1 = 1 //只有两行文字
        val LAYOUT2 = 2 //自定义样式
        val LAYOUT3 = 3 //修改备注
        val LAYOUT4 = 4 //输入金额
        val LAYOUT5 = 5 //输入验证码
        val LAYOUT6 = 6 //修改收款人名称
        val LAYOUT7 = 7 //隐私政策安全审核
    }

    constructor(context: Context) : this(context, LAYOUT1)

    private var mTvTitle: TextView? =null
    private var mBtnConfirm: Button? =null
    private var mBtnCancel: Button? =null
    private var contentText:CharSequence? = null
    private var titleText:String? = null
    private var cancleText:String?=null
    private var confirmText:String?=null
    var mTvContent:TextView? = null
    private val ctx: Context=context
    var back: ClickBack? = null
    private var mEditText:EditText? = null //备注
    private var mEditDelete: ImageView? = null //清空备注
    private var isDelete = false
    private var mBtnHorizontalOrVertical = true//水平排布为true(默认)，垂直为false
    private var mCancelVisible = true//取消按钮是否可视默认true
    /**
     * Read once in onCreate, so setLayoutType must be called before the dialog is first shown.
     */
    private var mLayoutIndex=LAYOUT1//选择第几种样式
    private var mVerifyEditText: VerifyEditText? = null //自定义验证码控件
    private var mGetsms:TextView? = null//获取验证码
    /**
     * Paint of the name field; it is set only for LAYOUT6, so the watcher's bold toggling does
     * nothing in other layouts.
     */
    var tp:TextPaint? = null
    //文本变化时切换粗体及清空按钮的显示
    private val mTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // The state comes from the whole current text. Typing "a" turns on fake bold and shows the
        // delete icon; clearing the field reverses both.
        override fun afterTextChanged(s: Editable?) {
            if (s.toString().isEmpty()) {//文本为空时取消粗体并隐藏清空按钮
                tp?.isFakeBoldText = false
                mEditDelete?.visibility = View.GONE
            } else {
                tp?.isFakeBoldText = true
                mEditDelete?.visibility = View.VISIBLE
            }
        }
    }

    var textBack:TextClickBack? = null

    //添加倒计时功能
    internal var mCountDownTime = 60
    /**
     * Built on the first resend tap and reused after that. It runs 60 seconds with a 1 second
     * interval.
     */
    private val mCountDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(60 * 1000, 1000) {

            /**
             * Restores the resend label, link color and clickability, and resets the counter so
             * the next run starts again at 60.
             */
            override fun onFinish() {
                mGetsms?.text = this@CustomDialog.context.getString(R.string.resend_mobile_num)
                mGetsms?.setTextColor(this@CustomDialog.context.resources.getColor(R.color.hyperlink))
                mGetsms?.isClickable = true
                mCountDownTime = 60
            }

            /**
             * The label uses the counter and then decrements it: the first tick shows "60s重新获取"
             * and leaves 59. Disabling clicks stops a second start while the countdown runs.
             */
            override fun onTick(millisUntilFinished: Long) {
                mGetsms?.text = mCountDownTime.toString() + "s" +"重新获取"
                mGetsms?.isClickable = false
                mCountDownTime--
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(ctx)
        val v:View
        when (mLayoutIndex) {

            LAYOUT1 -> {
                v = inflater.inflate(R.layout.dialog_custom, null)
                mTvContent = v.findViewById(R.id.tv_content) as TextView
            }
            LAYOUT2 -> {
                v = inflater.inflate(R.layout.dialog_custom2, null)
                mTvContent = v.findViewById(R.id.tv_content) as TextView
            }
            LAYOUT3 -> {
                v = inflater.inflate(R.layout.dialog_custom3, null)
                mEditText = v.findViewById(R.id.et) as EditText

            }
            LAYOUT4 -> {
                v = inflater.inflate(R.layout.dialog_custom4, null)
                mEditText = v.findViewById(R.id.et) as EditText
                // The AmountFilter replaces any earlier input filters on this field.
                mEditText?.also { it.filters= arrayOf(AmountFilter(context)) }
            }
            LAYOUT5 -> {
                v= inflater.inflate(R.layout.dialog_change_account_custom, null)
                mTvContent = v.findViewById(R.id.tv_content) as TextView
                mGetsms = v.findViewById(R.id.get_sms) as TextView
                mVerifyEditText = v.findViewById(R.id.sms_code) as VerifyEditText
            }
            LAYOUT6 -> {
                v= inflater.inflate(R.layout.dialog_change_account_name, null)
                mTvContent = v.findViewById(R.id.tv_content) as TextView
                mEditDelete = v.findViewById(R.id.login_mobile_num_delete) as ImageView
                mEditDelete?.setOnClickListener(this)
                mEditText = v.findViewById(R.id.et) as EditText
                // The paint is captured before the watcher is attached, so the first text change
                // can already toggle bold.
                tp = mEditText?.paint
                //为文本添加监听
                mEditText!!.addTextChangedListener(mTextWatcher)
            }
            LAYOUT7 -> {
                v = inflater.inflate(R.layout.dialog_custom, null)
                mTvContent = v.findViewById(R.id.tv_content) as TextView
            }
            else -> {
                v = inflater.inflate(R.layout.dialog_custom, null)
            }
        }

        // The horizontal and vertical arrangements use different view ids. The layout must contain
        // the pair matching mBtnHorizontalOrVertical, or the cast fails.
        if (mBtnHorizontalOrVertical)//水平排布
        {
            mBtnCancel = v.findViewById(R.id.btn_left) as Button
            mBtnConfirm = v.findViewById(R.id.btn_right) as Button
        }
        else
        {
            mBtnConfirm= v.findViewById(R.id.btn_up) as Button
            mBtnCancel = v.findViewById(R.id.btn_down) as Button
        }
        mBtnConfirm?.visibility = View.VISIBLE
        mBtnCancel?.visibility = View.VISIBLE
        // Both buttons are first made visible, then the cancel button follows mCancelVisible,
        // which may have been set before the view existed.
        if(mBtnCancel !=null) {
            if (mCancelVisible)
                mBtnCancel?.visibility = View.VISIBLE
            else
                mBtnCancel?.visibility = View.GONE
        }
        // This must run before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(v)
        init(v)
        // Back presses and outside taps do not close the dialog; only the handlers below call
        // dismiss.
        setCancelable(false)
    }

    private fun init(v: View) {
        mTvTitle = v.findViewById(R.id.tv_title) as TextView
        mGetsms?.setOnClickListener(this)
        mBtnCancel?.setOnClickListener(this)
        mBtnConfirm?.setOnClickListener(this)
        if (cancleText != null) {
            mBtnCancel?.text = cancleText
        }
        if (confirmText != null) {
            mBtnConfirm?.text = confirmText
        }
        if(mEditString!=null)
        {
            mEditText?.setText(mEditString!!)
        }
        // LAYOUT7 ignores contentText and builds fixed text whose two bracketed titles call
        // TextClickBack. It requires tv_content, which dialog_custom provides.
        if (mLayoutIndex==LAYOUT7){
            val str = MySpannableString(context,"我们根据最新的监管要求更新了《用户协议》及《隐私政策》，特向您说明如下：\n" +
                    "1.为向您提供基本功能，我们会收集使用必要的信息。\n" +
                    "2.基于您的授权，我们可能会获取您的位置（为您精准获取商户位置），商品信息（以保障您的账号安全）等等信息，您有权拒绝或取消授权。\n" +
                    "3.我们会采取业界现金的安全措施保护您的信息安全。")
                    .first("《用户协议》").size(15).onClick(mTvContent!!){
                        // With no textBack set, a link tap neither calls back nor dismisses.
                        textBack?.let {
                            textBack?.userClick()
                            dismiss()
                        }

                    }.textColor(R.color.tab_indicator).underline()
                    .first("《隐私政策》").size(15)
                    .onClick(mTvContent!!){
                        textBack?.let {
                            textBack?.secretClick()
                            dismiss()
                        }

                    }.textColor(R.color.tab_indicator).underline()
            mTvContent?.text = str
        }else{
            mTvContent?.text = contentText
        }
        mTvTitle?.text = titleText
        // The width is set to 90% of the screen width, for example 1080 px gives 972, and the
        // height wraps the content.
        val dialogWindow=window!!
        val lp= dialogWindow.attributes
        val d=ctx.resources.displayMetrics
        lp.width=(d.widthPixels*0.9).toInt()
        lp.height=ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes=lp
    }

    //设置按钮文字，取消在左，确定在右
    fun setBtnText(confirm: String?, cancel: String?) {
        if (cancel != null) {
            this.cancleText = cancel
        }
        if (confirm != null) {
            this.confirmText = confirm
        }
    }

    private var mEditString: String? =null
    //设置备注/
    fun setEditString(remark:String?){
        mEditString=remark
    }

    /**
     * mTvTitle is assigned in init, so calling this before the dialog is shown throws.
     */
    fun setVisibleTitle(b:Boolean) {
        if(b)
            mTvTitle!!.visibility = View.VISIBLE
        else
            mTvTitle!!.visibility = View.GONE
    }

    //设置按钮排布方式，水平排布为true(默认)，垂直为false
    fun setBtnDirection(b:Boolean) {

        this.mBtnHorizontalOrVertical=b
    }

    //设置取消按钮是否可视，默认可视
    fun setCancelVisible(b:Boolean) {
        // Works before or after onCreate: it updates a bound button now, and the stored flag
        // covers a later onCreate.
        if(mBtnCancel !=null) {
            if (b)
                mBtnCancel!!.visibility = View.VISIBLE
            else
                mBtnCancel!!.visibility = View.GONE
        }
        this.mCancelVisible=b
    }


    fun setTitleText(title: String) {
        this.titleText = title
    }

    fun setContentText(content: String) {
        this.contentText = content
    }

    fun setLayoutType(type:Int) {
        this.mLayoutIndex=type
    }

     /**
      * All members have empty defaults, so implementers override only what they need.
      * determine(content) is an extra call, not a replacement for determine().
      */
     interface ClickBack {

        fun determine() {}
        fun determine(content:String) {}
        fun cancel() {}
        fun otherClick() {}
    }

    interface TextClickBack {
        fun userClick()
        fun secretClick()
    }


    /**
     * Confirm and cancel do nothing when back is null, and the dialog stays open.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_right||v.id==R.id.btn_up) {
            // The order is dismiss, then determine(), then determine(content) once for the SMS
            // code view and once for the text field, each only if that view exists. Input is read
            // after dismissing.
            back?.let {
                dismiss()
                it.determine()
                mVerifyEditText?.let {
                    back?.determine("${mVerifyEditText?.content}")
                }
                mEditText?.let {
                    back?.determine("${mEditText?.text}")
                }
            }
        } else if (v.id == R.id.btn_left||v.id==R.id.btn_down) {
            back?.let {
                dismiss()
                it.cancel()
            }
        }else if (v.id==R.id.get_sms)
        {
            back?.let {
                it.otherClick()
            }
            // The countdown starts even when no callback is set.
            mCountDownTimer.start()
        }
        else if (v.id==R.id.login_mobile_num_delete)
        {
            // Clearing the field makes the watcher hide this icon and remove the bold.
            mEditText?.setText("")
        }
    }

}
