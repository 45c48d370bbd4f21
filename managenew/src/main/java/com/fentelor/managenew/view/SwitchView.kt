/*
 * A LinearLayout that inflates a switch layout into itself and toggles its state on each click.
 * The state lives only in the selected flag of the vIcon child: setSelect, isSelect and onClick
 * all read or write that flag. Each change swaps the icon's on/off background and reports the new
 * state to the listener. Every constructor inflates the layout first, so these lookups find their
 * children.
 */
package com.fentelor.managenew.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.fentelor.managenew.R

/**
 * 开关选择
 */
class SwitchView : LinearLayout, View.OnClickListener {

    private var mListener: OnSelectListener? = null

    /**
     * Looked up on each access rather than cached.
     */
    val text: TextView
        get() = findViewById(R.id.tvLabel)

    val icon: View
        get() = findViewById(R.id.vIcon)

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_switch_view, this as ViewGroup, true)
        setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_switch_view, this as ViewGroup, true)
        setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_switch_view, this as ViewGroup, true)
        setOnClickListener(this)
    }

    /**
     * Changes made in code notify the listener just as clicks do.
     */
    fun setSelect(isSelect: Boolean) {
        if (isSelect) {
            setSelectTrue()
        } else {
            setSelectFalse();
        }
    }

    fun isSelect(): Boolean {
        return findViewById<View>(R.id.vIcon).isSelected
    }

    /**
     * Registered on this whole view, so a click anywhere on it flips the flag.
     */
    override fun onClick(v: View?) {
        if (findViewById<View>(R.id.vIcon).isSelected) {
            setSelect(false)
        } else {
            setSelectTrue()
        }
    }

    /**
     * The flag is set before notifying, so a listener that calls isSelect() sees the new state.
     */
    private fun setSelectTrue() {
        findViewById<View>(R.id.vIcon).isSelected = true
        findViewById<View>(R.id.vIcon).background =
            context.resources.getDrawable(R.mipmap.ic_switch_on)
        mListener?.onSelect(true);
    }

    private fun setSelectFalse() {
        findViewById<View>(R.id.vIcon).isSelected = false
        findViewById<View>(R.id.vIcon).background =
            context.resources.getDrawable(R.mipmap.ic_switch_off)
        mListener?.onSelect(false);
    }

    public interface OnSelectListener {
        fun onSelect(isSelect: Boolean)
    }
}
