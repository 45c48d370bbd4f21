/*
 * Each call to invoke builds a new BottomSheetDialog tied to the fragment's activity and wires its
 * three buttons back to the fragment. Take photo calls easyImage.openCameraForImage, choose photo
 * calls selectPic, and cancel only closes the sheet.
 */
package com.fentelor.manage.ui.order

import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.R

/** Builds the photo source sheet: take a photo, pick from the gallery, or cancel. */
class BottomSheetDialogProvider(private val fragment: OrderBatchStateDetailFragment) : () -> BottomSheetDialog {
    override fun invoke(): BottomSheetDialog {
        val picSheetDialog = BottomSheetDialog(fragment.requireActivity())
        // The layout is inflated with no parent and is not attached, so setContentView on the next
        // line gives it its parent.
        val sheetView = fragment.layoutInflater.inflate(R.layout.dialog_choose_photo, null, false)
        picSheetDialog.setContentView(sheetView)
        sheetView.findViewById<TextView>(R.id.tv_take_photo)
                .setOnClickListener {
                    // Both action handlers close the sheet before they hand off to the camera or
                    // the picker.
                    picSheetDialog.dismiss()
                    fragment.easyImage.openCameraForImage(fragment)
                }
        sheetView.findViewById<TextView>(R.id.tv_choose_photo)
                .setOnClickListener {
                    picSheetDialog.dismiss()
                    fragment.selectPic()
                }
        sheetView.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener {
                    picSheetDialog.dismiss()
                }
        return picSheetDialog
    }
}
