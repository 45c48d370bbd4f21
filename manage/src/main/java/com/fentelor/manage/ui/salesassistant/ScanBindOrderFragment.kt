/*
 * Binds a retail order to the sales assistant by product SN. The SN comes either from a scanned
 * code or from a manual entry panel, and both routes end in bind, which shows a progress dialog
 * and calls the view model. The base scan fragment reports results through scanSuccess,
 * bindOrderSuccess and bindOrderFail. Success dismisses the dialog and calls startSpotDelay;
 * failure restarts scanning.
 */
package com.fentelor.manage.ui.salesassistant

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.R
import com.fentelor.manage.ui.abstract1.AbstractScanQRFragment
import com.fentelor.manage.vm.home.ScanVM

import java.util.regex.Pattern

/**
 * 扫码绑定订单: the sales assistant scans a sold item's QR code (or types its SN) and the retail
 * order of that item is bound to them (ScanVM.bindOrder).
 */
class ScanBindOrderFragment : AbstractScanQRFragment<ScanVM>() {

    companion object {
        fun newInstance(): ScanBindOrderFragment = ScanBindOrderFragment()
    }

    /** The digits after "?sn=" in the scanned text; a code without it is taken as the SN itself. */
    private val pattern: Pattern = Pattern.compile("\\?sn=(\\d+)")

    override fun getViewModel(): ScanVM = ViewModelProvider(this).get(ScanVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_scan_bind_order

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        view.findViewById<TextView>(R.id.tv_title).text = getString(R.string.scan_bind_order)
        view.findViewById<TextView>(R.id.tv_scan_tip).text = getString(R.string.scan_bind_order_tip)
        val layoutInput = view.findViewById<View>(R.id.layout_input)
        val etSn = view.findViewById<EditText>(R.id.et_sn)
        // The manual panel starts hidden; the input-SN button shows it, and cancel hides it again
        // while leaving the typed text in place.
        layoutInput.visibility = View.GONE
        view.findViewById<Button>(R.id.btn_input_sn).setOnClickListener {
            layoutInput.visibility = View.VISIBLE
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            layoutInput.visibility = View.GONE
        }
        view.findViewById<ImageView>(R.id.img_clear).setOnClickListener { etSn.setText("") }
        view.findViewById<Button>(R.id.btn_bind).setOnClickListener {
            val sn = etSn.text.toString().trim()
            if (sn.isEmpty()) {
                showToast(getString(R.string.pls_input_sn))
            } else {
                bind(sn)
            }
        }
    }

    override fun scanSuccess(result: String) {
        val matcher = pattern.matcher(result)
        // Finds the first ?sn= followed by digits anywhere in the text: a scan ending in
        // ?sn=12345&x=1 binds 12345, while a plain 12345 or a code with no such part is sent
        // whole.
        bind(if (matcher.find()) matcher.group(1)!! else result)
    }

    private fun bind(sn: String) {
        dialog.showWithStatus(getString(R.string.binding_order))
        getViewModel().bindOrder(sn)
    }

    override fun bindOrderSuccess(result: String?) {
        dialog.dismiss()
        showToast(result ?: getString(R.string.bind_order_success))
        startSpotDelay()
    }

    override fun bindOrderFail(msg: String?) {
        // On failure the message is shown and scanning restarts at once, so another code can be
        // tried.
        showToast(msg)
        startScanningAgain()
    }
}
