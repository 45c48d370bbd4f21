// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_add_edit_account_info that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_add_edit_account_info

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fentelor.manage.R
import com.fentelor.manage.view.TextImageView

/**
 * Unlike the plugin, which gives null while getView() is null and caches views it has found, this
 * getter throws IllegalStateException through requireView() and searches the layout on every read.
 */
val Fragment.btn_save: Button
    get() = requireView().findViewById(R.id.btn_save)

val Fragment.check_nature_day: CheckBox
    get() = requireView().findViewById(R.id.check_nature_day)

val Fragment.check_settlement_bank: CheckBox
    get() = requireView().findViewById(R.id.check_settlement_bank)

val Fragment.check_working_day: CheckBox
    get() = requireView().findViewById(R.id.check_working_day)

val Fragment.edit_bank_card_no: EditText
    get() = requireView().findViewById(R.id.edit_bank_card_no)

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.toolBar: Toolbar
    get() = requireView().findViewById(R.id.toolBar)

val Fragment.tv_account_bank_value: TextImageView
    get() = requireView().findViewById(R.id.tv_account_bank_value)

val Fragment.tv_bank_account_name: TextView
    get() = requireView().findViewById(R.id.tv_bank_account_name)

val Fragment.tv_bank_type_value: TextImageView
    get() = requireView().findViewById(R.id.tv_bank_type_value)

val Fragment.tv_mch_type: TextView
    get() = requireView().findViewById(R.id.tv_mch_type)

val Fragment.view_bottom: ConstraintLayout
    get() = requireView().findViewById(R.id.view_bottom)
