// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_add_card that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_add_card

import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fentelor.manage.R

/**
 * The plugin reads getView() and yields null when the fragment has no view; this stub calls
 * requireView(), which throws IllegalStateException then, and finds the view anew on each read
 * instead of caching it.
 */
val Fragment.both_can: RadioButton
    get() = requireView().findViewById(R.id.both_can)

val Fragment.edit_card_no_value: EditText
    get() = requireView().findViewById(R.id.edit_card_no_value)

val Fragment.edit_card_person_name_value: EditText
    get() = requireView().findViewById(R.id.edit_card_person_name_value)

val Fragment.edit_id_card_no_value: EditText
    get() = requireView().findViewById(R.id.edit_id_card_no_value)

val Fragment.img_id_card_back: ImageView
    get() = requireView().findViewById(R.id.img_id_card_back)

val Fragment.img_id_card_front: ImageView
    get() = requireView().findViewById(R.id.img_id_card_front)

val Fragment.item_both_can: RelativeLayout
    get() = requireView().findViewById(R.id.item_both_can)

val Fragment.item_only_can_withdraw: RelativeLayout
    get() = requireView().findViewById(R.id.item_only_can_withdraw)

val Fragment.item_only_receive: RelativeLayout
    get() = requireView().findViewById(R.id.item_only_receive)

val Fragment.only_can_withdraw: RadioButton
    get() = requireView().findViewById(R.id.only_can_withdraw)

val Fragment.only_receive: RadioButton
    get() = requireView().findViewById(R.id.only_receive)

val Fragment.pb_id_card_back: ProgressBar
    get() = requireView().findViewById(R.id.pb_id_card_back)

val Fragment.pb_id_card_front: ProgressBar
    get() = requireView().findViewById(R.id.pb_id_card_front)

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.tv_bank_value: TextView
    get() = requireView().findViewById(R.id.tv_bank_value)
