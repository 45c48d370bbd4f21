/*
 * Shows a non-cancelable dialog whose body is one of several layouts chosen by a layout index:
 * plain text, a text entry, an amount entry, an SMS code entry with a resend countdown, a
 * clearable name entry, or a notice with two tappable links. The setters only store values in
 * fields, and onCreate and init read them when the dialog is first shown, so they must be called
 * before show(). Taps on the buttons, the resend label and the clear icon all go through onClick,
 * which reports to ClickBack. Link taps report to TextClickBack.
 */
package com.fentelor.managenew.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText
import com.fentelor.managenew.R
import com.fentelor.managenew.utils.AmountFilter
import com.fentelor.managenew.utils.MySpannableString

class CustomDialog : Dialog, View.OnClickListener {

    constructor(context: Context) : super(context, R.style.alert_dialog) {
        ctx = context
    }

    /**
     * The type is compared against the LAYOUT constants in onCreate. A value matching none of them
     * inflates dialog_custom without binding a content view.
     */
    constructor(context: Context, type: Int) : super(context, R.style.alert_dialog) {
        ctx = context
        mLayoutIndex = type
    }

    /**
     * Every method has an empty default, so a listener overrides only what it needs. A confirm tap
     * calls determine() and then determine(content) once for each input view the layout has.
     */
    interface ClickBack {
        fun determine() {}
        fun cancel() {}
        fun otherClick() {}
        fun determine(content: String) {}
    }

    interface TextClickBack {
        fun secretClick()
        fun userClick()
    }


    var back: ClickBack? = null
    var textBack: TextClickBack? = null
    private var mTvTitle: TextView? = null
    var mTvContent: TextView? = null
    private var mEditText: EditText? = null
    private var mBtnConfirm: Button? = null
    private var mBtnCancel: Button? = null
    private var titleText: String? = null
    private var mEditString: String? = null
    private var contentText: CharSequence? = null
    private var mBtnHorizontalOrVertical = true //按钮的排列方式(竖直或者水平)
    private var confirmText: String? = null
    private var cancleText: String? = null
    private var mCancelVisible = true
    private val ctx: Context
    private var mLayoutIndex = LAYOUT1
    internal var mGetsms: TextView? = null
    internal var mCountDownTime = 60
    private var mVerifyEditText: VerifyEditText? = null
    var tp: TextPaint? = null
    private var mEditDelete: ImageView? = null
    private var isDelete = false
    /**
     * Bolds the entry text and shows the clear icon only while the field is non-empty. Clearing
     * via the icon fires this again and hides the icon.
     */
    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (s.toString().isEmpty()) {
                tp?.isFakeBoldText = false
                mEditDelete?.visibility = View.GONE
            } else {
                tp?.isFakeBoldText = true
                mEditDelete?.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Lazy, so the timer is built on first use, either a resend tap or onStop. It ticks every
     * second for 60 seconds.
     */
    private val mCountDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(1000 * 60, 1000) {

            /**
             * The label shows the count before it is decremented, so the first tick reads 60s and
             * the next 59s. Making the label unclickable keeps a second tap from restarting the
             * countdown.
             */
            override fun onTick(millisUntilFinished: Long) {
                mGetsms?.text = "${mCountDownTime.toString()}s重新获取"
                mGetsms?.isClickable = false
                mCountDownTime -= 1
            }

            /**
             * Restores the resend label and resets the count to 60. onStop relies on that reset
             * value to tell whether a countdown ran.
             */
            override fun onFinish() {
                mGetsms?.text = context.getString(R.string.resend_mobile_num)
                mGetsms?.setTextColor(context.resources.getColor(R.color.hyperlink))
                mGetsms?.isClickable = true
                mCountDownTime = 60
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(ctx)
        var v: View
        // Only the branches that bind mTvContent or mEditText give the content and edit text set
        // in init somewhere to go. Layouts 3 and 4 have no content text view.
        if (mLayoutIndex == LAYOUT1) {
            v = inflater.inflate(R.layout.dialog_custom, null)
            mTvContent = v.findViewById(com.fentelor.manage.R.id.tv_content) as TextView
        } else if (mLayoutIndex == LAYOUT2) {
            v = inflater.inflate(R.layout.dialog_custom2, null)
            mTvContent = v.findViewById(com.fentelor.manage.R.id.tv_content) as TextView
        } else if (mLayoutIndex == LAYOUT3) {
            v = inflater.inflate(R.layout.dialog_custom3, null)
            mEditText = v.findViewById(R.id.edit_content) as EditText
        } else if (mLayoutIndex == LAYOUT4) {
            v = inflater.inflate(R.layout.dialog_custom4, null)
            mEditText = (v.findViewById(R.id.edit_content) as EditText).apply {
                filters = arrayOf(AmountFilter(this@CustomDialog.context))
            }

        } else if (mLayoutIndex == LAYOUT5) {
            v = inflater.inflate(R.layout.dialog_change_account_custom, null)
            mTvContent = v.findViewById(com.fentelor.manage.R.id.tv_content) as TextView
            mGetsms = v.findViewById(R.id.get_sms) as TextView
            mVerifyEditText = v.findViewById(R.id.sms_code) as VerifyEditText
        } else if (mLayoutIndex == LAYOUT6) {
            v = inflater.inflate(R.layout.dialog_change_account_name, null)
            mTvContent = v.findViewById(com.fentelor.manage.R.id.tv_content) as TextView
            mEditDelete = v.findViewById(R.id.img_clear) as ImageView
            mEditDelete?.setOnClickListener(this)
            mEditText = v.findViewById(R.id.edit_content) as EditText
            tp = mEditText?.paint
            mEditText!!.addTextChangedListener(mTextWatcher)
        } else if (mLayoutIndex == LAYOUT7) {
            v = inflater.inflate(R.layout.dialog_custom, null)
            mTvContent = v.findViewById(com.fentelor.manage.R.id.tv_content) as TextView
        } else {
            v = inflater.inflate(R.layout.dialog_custom, null)
        }

        // The direction flag is read only here, so setBtnDirection has effect only before the
        // first show. In the vertical layout the confirm button is on top.
        if (mBtnHorizontalOrVertical) {
            mBtnCancel = v.findViewById(R.id.btn_left) as Button
            mBtnConfirm = v.findViewById(R.id.btn_right) as Button
        } else {
            mBtnConfirm = v.findViewById(R.id.btn_up) as Button
            mBtnCancel = v.findViewById(R.id.btn_down) as Button
        }

        mBtnConfirm?.visibility = View.VISIBLE
        mBtnCancel?.visibility = View.VISIBLE

        mBtnCancel?.apply {
            if (mCancelVisible) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(v)
        init(v)
        // The back key and outside taps cannot close the dialog. Only the buttons dismiss it.
        setCancelable(false)
    }

    override fun onStop() {
        super.onStop()
        mCountDownTimer.cancel()
        // A count other than 60 means a countdown was running. Calling onFinish by hand resets the
        // label and count, so a later show starts clean.
        if (mCountDownTime != 60) {
            mCountDownTimer.onFinish()
        }
    }

    private fun init(v: View) {
        mTvTitle = v.findViewById(com.fentelor.manage.R.id.tv_title) as TextView
        mGetsms?.setOnClickListener(this)
        mBtnCancel?.setOnClickListener(this)
        mBtnConfirm?.setOnClickListener(this)
        cancleText?.let { mBtnCancel?.text = cancleText }
        confirmText?.let { mBtnConfirm?.text = confirmText }
        mEditString?.let { mEditText?.setText(mEditString) }
        // LAYOUT7 ignores contentText and builds the notice text with two styled, underlined spans
        // whose clicks go to textBack. mTvContent must exist here, which that layout branch
        // guarantees.
        if (mLayoutIndex == LAYOUT7) {
            val m = MySpannableString(context, "我们根据最新的监管要求更新了《用户协议》及《隐私政策》，特向您说明如下：\n" +
                    "1.为向您提供基本功能，我们会收集使用必要的信息。\n" +
                    "2.基于您的授权，我们可能会获取您的存储权限，商品信息（以保障您的账号安全）等等信息，您有权拒绝或取消授权。\n" +
                    "3.我们会采取业界现金的安全措施保护您的信息安全。")
                    .first("《用户协议》")
                    .size(15)
                    .onClick(mTvContent!!) {
                        textBack?.userClick()
                    }
                    .textColor(R.color.tab_indicator)
                    .underline()
                    .first("《隐私政策》")
                    .size(15)
                    .onClick(mTvContent!!) {
                        textBack?.secretClick()
                    }
                    .textColor(R.color.tab_indicator)
                    .underline()
            mTvContent?.text = m
        } else {
            mTvContent?.text = contentText
        }

        mTvTitle?.text = titleText

        val window = this.window!!
        val lp = window.attributes
        val dm = ctx.resources.displayMetrics  //获取屏幕宽、高度
        // Width is 90% of the screen width, for example 1080 px gives 972. Height follows the
        // content.
        lp.width = (dm.widthPixels * 0.9).toInt()  //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }

    override fun onClick(v: View) {
        // Dismisses before the callbacks run, so a listener that shows another dialog is not
        // stacked under this one.
        if (v.id == R.id.btn_right || v.id == R.id.btn_up) {
            this.dismiss()
            if (back != null) {

                back!!.determine()
                if (mVerifyEditText != null) {
                    back?.determine(mVerifyEditText?.content.toString())
                }
                // mEditText and mVerifyEditText are never bound in the same layout, so at most one
                // content callback follows the plain determine().
                if (mEditText != null) {
                    back!!.determine(mEditText?.text.toString())
                }

            }
        } else if (v.id == R.id.btn_left || v.id == R.id.btn_down) {
            this.dismiss()
            if (back != null) {
                back!!.cancel()
            }
        } else if (v.id == R.id.get_sms) {
            // The listener is told first, for example to request a code, and then the 60-second
            // countdown starts.
            back?.otherClick()
            mCountDownTimer.start()
        } else if (v.id == R.id.img_clear) {
            mEditText?.setText("")
        }
    }


    /**
     * A null argument keeps the earlier label, so one button can be changed alone.
     */
    fun setBtnText(confirm: String?, cancel: String?) {
        if (cancel != null) {
            cancleText = cancel
        }
        if (confirm != null) {
            confirmText = confirm
        }
    }


    fun setEditString(remark: String?) {
        mEditString = remark
    }


    /**
     * mTvTitle is assigned only in init, so this must be called after the dialog has been shown.
     */
    fun setVisibleTitle(b: Boolean) {
        if (b) {
            mTvTitle!!.visibility = View.VISIBLE
        } else {
            mTvTitle!!.visibility = View.GONE
        }

    }

    fun setBtnDirection(b: Boolean) {
        mBtnHorizontalOrVertical = b
    }

    /**
     * Updates the button now if it already exists and stores the flag for onCreate, so it works
     * before or after show().
     */
    fun setCancelVisible(b: Boolean) {
        mBtnCancel?.apply {
            if (b) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        mCancelVisible = b
    }

    fun setTitleText(title: String) {
        this.titleText = title
    }

    fun setContentText(content: String) {
        this.contentText = content
    }

    fun setLayoutType(type: Int) {
        this.mLayoutIndex = type

    }

    /**
     * Layout type values accepted by the two-argument constructor and setLayoutType.
     */
    companion object {
        val LAYOUT1 = 1
        val LAYOUT2 = 2
        val LAYOUT3 = 3
        val LAYOUT4 = 4
        val LAYOUT5 = 5
        val LAYOUT6 = 6
        val LAYOUT7 = 7


    }


}
