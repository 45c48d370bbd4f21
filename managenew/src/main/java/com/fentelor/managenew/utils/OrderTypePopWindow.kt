/*
 * Shows a popup of six order-status choices, reports the tapped one to an optional listener as a
 * fixed position plus its displayed text, then closes itself. The constructor makes this class the
 * click handler for all six TextViews, and onClick maps each view id to its position.
 */
package com.fentelor.managenew.utils

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.fentelor.managenew.R

class OrderTypePopWindow : PopupWindow, View.OnClickListener {

    /** 0未付款，1已付款，2已授权*/

    private val tvUnPay: TextView = contentView.findViewById(R.id.tvUnPay)
    private val tvPayed: TextView = contentView.findViewById(R.id.tvPayed)
    private val tvAuthed: TextView = contentView.findViewById(R.id.tvAuthed)
    /** 发货配送相关的类型*/
    private val tvSendOut: TextView = contentView.findViewById(R.id.tvSendOut)
    private val tvSending: TextView = contentView.findViewById(R.id.tvSending)
    private val tvSignFor: TextView = contentView.findViewById(R.id.tvSignFor)

    /**
     * When null, a tap still closes the popup but reports nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, text: String)
    }

    /**
     * The property initializers that find the TextViews run after super() stores contentView and
     * before this body, so the views exist when the listeners are attached.
     */
    constructor(contentView: View, width: Int, height: Int) : super(contentView, width, height) {
        tvPayed.setOnClickListener(this)
        tvUnPay.setOnClickListener(this)
        tvSendOut.setOnClickListener(this)
        tvSending.setOnClickListener(this)
        tvAuthed.setOnClickListener(this)
        tvSignFor.setOnClickListener(this)

        isOutsideTouchable = true
    }

    /**
     * Any exception from showing is printed and swallowed, so the caller gets no sign that the
     * popup did not appear.
     */
    override fun showAsDropDown(anchor: View) {
        try {
            super.showAsDropDown(anchor)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Positions per id: tvUnPay 0, tvPayed 1, tvAuthed 2, tvSending 3, tvSendOut 4, tvSignFor 5; a
     * click from any other id does nothing and leaves the popup open.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvUnPay -> {
                onItemClickListener?.onItemClick(0, tvUnPay.text.toString())
                dismiss()
            }
            R.id.tvPayed -> {
                onItemClickListener?.onItemClick(1, tvPayed.text.toString())
                dismiss()
            }
            R.id.tvAuthed -> {
                onItemClickListener?.onItemClick(2, tvAuthed.text.toString())
                dismiss()
            }
            R.id.tvSending -> {
                onItemClickListener?.onItemClick(3, tvSending.text.toString())
                dismiss()
            }
            R.id.tvSendOut -> {
                onItemClickListener?.onItemClick(4, tvSendOut.text.toString())
                dismiss()
            }
            R.id.tvSignFor -> {
                onItemClickListener?.onItemClick(5, tvSignFor.text.toString())
                dismiss()
            }
        }
    }
}
