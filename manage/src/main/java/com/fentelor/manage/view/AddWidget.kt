/*
 * A quantity stepper made of an add button, a decrease view and an editable count field, with the
 * current value kept in mNum. The count field is the hub: each change goes through setText, and
 * its TextWatcher parses the text back into mNum and reports it to OnAddWidgetClick together with
 * the add button. Going from 0 to 1 slides the decrease view and the field out from the add
 * button. Dropping from 1 to 0 slides them back into it, but only when sub_anim is set. setData
 * and setShopCarData set up the state and only change alpha, except that setShopCarData also plays
 * the reveal when the count is nonzero.
 */
package com.fentelor.manage.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import com.github.florent37.viewanimator.ViewAnimator
import com.fentelor.manage.R
import com.fentelor.manage.utils.AmountFilter

class AddWidget : FrameLayout {

    private var mAddButton : AddButton ?= null
    private var mEdit_count : EditText ?= null
    private var iv_decrease : View?   = null
    private var mNum=0
    private var onAddClick: OnAddWidgetClick?= null
    private var sub_anim = false
    private var circle_anim = false
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_addwidget, this)
        mAddButton = findViewById(R.id.addbutton)
        mEdit_count = findViewById(R.id.edit_count)
        iv_decrease = findViewById(R.id.iv_sub)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddWidget)
        val count = typedArray.indexCount
        for (index in 0 until  count)
        {
            when(typedArray.getIndex(index))
            {
                R.styleable.AddWidget_circle_anim->{
                    // Each flag is read only if the layout declares it; otherwise it stays false.
                    circle_anim = typedArray.getBoolean(R.styleable.AddWidget_circle_anim, false)
                }
                R.styleable.AddWidget_sub_anim->{
                    sub_anim = typedArray.getBoolean(R.styleable.AddWidget_sub_anim, false)
                }
            }
        }
        typedArray.recycle()
        mAddButton?.setAnimListner(object: AddButton.AnimListner {
            override fun onStop() {
                // Only the first add from zero plays the reveal animation. Later adds just
                // increment the count.
                if(mNum==0) {
                    addAnim()
                }
                // The setText below fires afterTextChanged, which sets mNum again from the text
                // and calls the callback. For example, going from 2 to 3 reports 3.
                mNum ++
                mEdit_count?.setText("$mNum" )
            }

        })
        iv_decrease?.setOnClickListener {
            if(mNum==0) return@setOnClickListener
            // Without sub_anim, the views stay visible and show 0 after the last decrement.
            if(mNum==1 && sub_anim) subAnim()
            mNum--
            mEdit_count?.setText("$mNum")
        }
        mEdit_count?.filters = Array<InputFilter>(1){AmountFilter(context, 50000.0, 0)}
        mEdit_count?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {

                // Empty text resets mNum to 0 without calling the callback.
                if(s.toString()!=""){
                    mNum = s.toString().toInt()
                    if (onAddClick!=null){
                        onAddClick!!.onAddWidgetCallback(mNum, mAddButton)
                    }
                }
                else
                    mNum = 0
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }


    private fun subAnim()
    {
        // Each view is translated from its own place to the add button's left edge while it spins
        // and fades out. This is the reverse of addAnim.
        ViewAnimator.animate(iv_decrease)
            .translationX(0F, mAddButton!!.left.toFloat() - iv_decrease!!.left)
            .rotation(-360F)
            .alpha(1F,0F)
            .duration(300L)
            .interpolator(AccelerateInterpolator())
            .andAnimate(mEdit_count!!)
            .onStop {
               // The circle animation on the add button starts only after the count field's part
               // of the animation ends.
               if(circle_anim) mAddButton!!.expendAnim()
            }
            .translationX(0F, mAddButton!!.left.toFloat() - mEdit_count!!.left)
            .rotation(-360F)
            .alpha(1F,0F)
            .interpolator(AccelerateInterpolator())
            .duration(300L)
            .start()
    }
    private fun addAnim()
    {
        // Each view starts offset onto the add button and moves back to its layout place while
        // fading in.
        ViewAnimator.animate(iv_decrease)
            .translationX(mAddButton!!.left.toFloat() - iv_decrease!!.left,0F)
            .rotation(360F)
            .alpha(0F,1F)
            .duration(300L)
            .interpolator(DecelerateInterpolator())
            .andAnimate(mEdit_count!!)
            .translationX(mAddButton!!.left.toFloat() - mEdit_count!!.left, 0F)
            .rotation(360F)
            .alpha(0F,1F)
            .interpolator(DecelerateInterpolator())
            .duration(300L)
            .start()
    }

    fun setData(count: Int, onAddClick: OnAddWidgetClick?) {
        this.onAddClick = onAddClick
        mNum=count
       // With a count of 0, the views are only hidden, and the field keeps its old text.
       if(mNum==0){
           iv_decrease!!.alpha=0f
           mEdit_count!!.alpha=0f
       }
       else{
           iv_decrease!!.alpha=1f
           mEdit_count!!.alpha=1f
           mEdit_count!!.setText(""+count)
       }

    }

    fun setState(count:Long)
    {
        // The add button's state is true exactly when the count is positive.
        mAddButton!!.setState(count>0)
    }

    fun setShopCarData(count: Int, onAddClick: OnAddWidgetClick?){
        this.onAddClick = onAddClick
        mNum=count
        if(mNum==0){
            iv_decrease!!.alpha=0f
            mEdit_count!!.alpha=0f
        }
        else{
            iv_decrease!!.alpha=1f
            mEdit_count!!.alpha=1f
            mEdit_count!!.setText(""+count)
            addAnim()
        }
    }

    fun interface OnAddWidgetClick{
        fun onAddWidgetCallback(count: Int, view: View?)
    }

    fun expendAdd(count: Int)
    {
        // A count of 0 still writes "1", so the watcher sets mNum to 1 and reports 1, and then
        // subAnim hides the views.
        mNum = count
        mEdit_count!!.setText(if(count==0)"1" else "$count" )
        if(count==0) subAnim()
    }


}
