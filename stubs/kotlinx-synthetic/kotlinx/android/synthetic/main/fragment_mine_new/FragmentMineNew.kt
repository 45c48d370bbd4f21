// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_mine_new that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_mine_new

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.fentelor.manage.R
import com.fentelor.manage.view.TextImageView

/**
 * Every read runs requireView() and findViewById anew, so it throws IllegalStateException when the
 * fragment has no view, whereas the plugin's accessors give null then and keep each found view in
 * a per-fragment cache.
 */
val Fragment.img_red_icon: ImageView
    get() = requireView().findViewById(R.id.img_red_icon)

val Fragment.layout_account: ConstraintLayout
    get() = requireView().findViewById(R.id.layout_account)

val Fragment.layout_address: ConstraintLayout
    get() = requireView().findViewById(R.id.layout_address)

val Fragment.layout_bank_card: ConstraintLayout
    get() = requireView().findViewById(R.id.layout_bank_card)

val Fragment.layout_deposit: ConstraintLayout
    get() = requireView().findViewById(R.id.layout_deposit)

val Fragment.layout_info: ConstraintLayout
    get() = requireView().findViewById(R.id.layout_info)

val Fragment.layout_materials: LinearLayout
    get() = requireView().findViewById(R.id.layout_materials)

val Fragment.layout_message_center: LinearLayout
    get() = requireView().findViewById(R.id.layout_message_center)

val Fragment.layout_notification_settings: ConstraintLayout
    get() = requireView().findViewById(R.id.layout_notification_settings)

val Fragment.layout_setting: ConstraintLayout
    get() = requireView().findViewById(R.id.layout_setting)

val Fragment.layout_store_address: ConstraintLayout
    get() = requireView().findViewById(R.id.layout_store_address)

val Fragment.layout_tools: LinearLayout
    get() = requireView().findViewById(R.id.layout_tools)

val Fragment.mch_type: ImageView
    get() = requireView().findViewById(R.id.mch_type)

val Fragment.mine_count: TextView
    get() = requireView().findViewById(R.id.mine_count)

val Fragment.mine_name: TextView
    get() = requireView().findViewById(R.id.mine_name)

val Fragment.mine_phone: TextView
    get() = requireView().findViewById(R.id.mine_phone)

val Fragment.tv_address_complete: TextView
    get() = requireView().findViewById(R.id.tv_address_complete)

val Fragment.tv_bank_card: TextImageView
    get() = requireView().findViewById(R.id.tv_bank_card)
