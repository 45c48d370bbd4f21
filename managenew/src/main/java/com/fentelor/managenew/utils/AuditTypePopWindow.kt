/*
 * Shows a popup with three audit choices. When one is tapped, it passes a fixed index and that
 * view's current text to onItemClickListener, then closes. The three TextViews are looked up in
 * the content view at construction, so that view must contain the ids tvUnAudit, tvAudited and
 * tvUnPass.
 */
package com.fentelor.managenew.utils

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.fentelor.managenew.R

class AuditTypePopWindow(contentView: View, width: Int, height: Int) :
    PopupWindow(contentView, width, height), View.OnClickListener {
    private var tvUnAudit: TextView = contentView.findViewById(R.id.tvUnAudit)
    private var tvAudited: TextView = contentView.findViewById(R.id.tvAudited)
    private var tvUnPass: TextView = contentView.findViewById(R.id.tvUnPass)

    var onItemClickListener: OnItemClickListener? = null

    init {
        tvUnAudit.setOnClickListener(this)
        tvAudited.setOnClickListener(this)
        tvUnPass.setOnClickListener(this)

        isOutsideTouchable = true
    }

    override fun showAsDropDown(anchor: View?) {
        // Any exception from showing the popup is caught and printed, not thrown to the caller.
        try {
            super.showAsDropDown(anchor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // The index follows the order unaudited 0, audited 1, unpassed 2. A null view or any other
        // id does nothing, and the popup stays open.
        when (v?.id) {
            R.id.tvUnAudit -> {
                onItemClickListener?.onItemClick(0, tvUnAudit.text.toString())
                dismiss()
            }
            R.id.tvAudited -> {
                onItemClickListener?.onItemClick(1, tvAudited.text.toString())
                dismiss()
            }
            R.id.tvUnPass -> {
                onItemClickListener?.onItemClick(2, tvUnPass.text.toString())
                dismiss()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, text: String)
    }
}
