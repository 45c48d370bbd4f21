// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_partner_detail that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_partner_detail

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.fentelor.manage.R
import com.fentelor.manage.view.TextImageView

/**
 * Unlike the plugin, which keeps views found through getView() in a per-fragment cache and yields
 * null once the view is gone, these getters search the hierarchy on every access and throw
 * IllegalStateException from requireView() whenever the fragment has no view, such as before
 * onCreateView returns or after onDestroyView.
 */
val Fragment.btn: Button
    get() = requireView().findViewById(R.id.btn)

val Fragment.deposit_line: View
    get() = requireView().findViewById(R.id.deposit_line)

val Fragment.edit_detail_address_value: EditText
    get() = requireView().findViewById(R.id.edit_detail_address_value)

val Fragment.edit_frozen_money: EditText
    get() = requireView().findViewById(R.id.edit_frozen_money)

val Fragment.edit_partner_name: EditText
    get() = requireView().findViewById(R.id.edit_partner_name)

val Fragment.edit_phone: EditText
    get() = requireView().findViewById(R.id.edit_phone)

val Fragment.group_map: Group
    get() = requireView().findViewById(R.id.group_map)

val Fragment.img_id_card_back: ImageView
    get() = requireView().findViewById(R.id.img_id_card_back)

val Fragment.img_id_card_front: ImageView
    get() = requireView().findViewById(R.id.img_id_card_front)

val Fragment.img_location: ImageView
    get() = requireView().findViewById(R.id.img_location)

val Fragment.industry_line: View
    get() = requireView().findViewById(R.id.industry_line)

val Fragment.map: MapView
    get() = requireView().findViewById(R.id.map)

val Fragment.pb_id_card_back: ProgressBar
    get() = requireView().findViewById(R.id.pb_id_card_back)

val Fragment.pb_id_card_front: ProgressBar
    get() = requireView().findViewById(R.id.pb_id_card_front)

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.toolBar: Toolbar
    get() = requireView().findViewById(R.id.toolBar)

val Fragment.tv_address: TextImageView
    get() = requireView().findViewById(R.id.tv_address)

val Fragment.tv_credit: EditText
    get() = requireView().findViewById(R.id.tv_credit)

val Fragment.tv_deposit: EditText
    get() = requireView().findViewById(R.id.tv_deposit)

val Fragment.tv_deposit_title: TextView
    get() = requireView().findViewById(R.id.tv_deposit_title)

val Fragment.tv_deposit_unit: TextView
    get() = requireView().findViewById(R.id.tv_deposit_unit)

val Fragment.tv_gps_location_value: TextView
    get() = requireView().findViewById(R.id.tv_gps_location_value)

val Fragment.tv_id_card_claim: TextView
    get() = requireView().findViewById(R.id.tv_id_card_claim)

val Fragment.tv_id_card_claim_content: TextView
    get() = requireView().findViewById(R.id.tv_id_card_claim_content)

val Fragment.tv_identity_value: TextImageView
    get() = requireView().findViewById(R.id.tv_identity_value)

val Fragment.tv_navigation: TextView
    get() = requireView().findViewById(R.id.tv_navigation)

val Fragment.tv_partner_grade: TextImageView
    get() = requireView().findViewById(R.id.tv_partner_grade)

val Fragment.tv_partner_grade_title: TextView
    get() = requireView().findViewById(R.id.tv_partner_grade_title)

val Fragment.tv_partner_num: TextView
    get() = requireView().findViewById(R.id.tv_partner_num)

val Fragment.tv_recommender_value: TextView
    get() = requireView().findViewById(R.id.tv_recommender_value)

val Fragment.tv_salesman: TextImageView
    get() = requireView().findViewById(R.id.tv_salesman)
