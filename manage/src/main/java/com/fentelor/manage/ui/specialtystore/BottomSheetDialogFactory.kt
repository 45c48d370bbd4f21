/*
 * Builds a new photo-source bottom sheet each time it is invoked, offering camera, gallery or
 * cancel; each option dismisses the sheet first, then the first two hand off to the fragment.
 */
package com.fentelor.manage.ui.specialtystore

import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.R

class BottomSheetDialogFactory(private val fragment: AddEditSpecialtyStoreFragment) : () -> BottomSheetDialog {
    override fun invoke(): BottomSheetDialog {
        val bottomSheetDialog = BottomSheetDialog(fragment._mActivity)
        // Inflated with no parent; setContentView then attaches it to the sheet.
        val contentView = fragment.layoutInflater.inflate(R.layout.dialog_choose_photo, null, false)
        bottomSheetDialog.setContentView(contentView)
        contentView.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            bottomSheetDialog.dismiss()
            // Passing the fragment makes it the receiver of the camera result.
            fragment.easyImage.openCameraForImage(fragment)
        }
        contentView.findViewById<TextView>(R.id.tv_choose_from_mobile).setOnClickListener {
            bottomSheetDialog.dismiss()
            fragment.selectPic()
        }
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        return bottomSheetDialog
    }
}
