// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_open_account that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_open_account

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.fentelor.manage.R
import com.fentelor.manage.view.TextImageView

/**
 * These getters search the view tree on each access and throw from requireView() when the fragment
 * has no view; the plugin's synthetic properties return null in that case and reuse a cache.
 */
val Fragment.btn_save: Button
    get() = requireView().findViewById(R.id.btn_save)

val Fragment.img_certificate_bg: ImageView
    get() = requireView().findViewById(R.id.img_certificate_bg)

val Fragment.img_edit_certificate: ImageView
    get() = requireView().findViewById(R.id.img_edit_certificate)

val Fragment.img_edit_mch_account: ImageView
    get() = requireView().findViewById(R.id.img_edit_mch_account)

val Fragment.img_edit_mch_info: ImageView
    get() = requireView().findViewById(R.id.img_edit_mch_info)

val Fragment.img_mch_account_info_bg: ImageView
    get() = requireView().findViewById(R.id.img_mch_account_info_bg)

val Fragment.img_mch_info_bg: ImageView
    get() = requireView().findViewById(R.id.img_mch_info_bg)

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.toolBar: Toolbar
    get() = requireView().findViewById(R.id.toolBar)

val Fragment.tv_account_type: TextView
    get() = requireView().findViewById(R.id.tv_account_type)

val Fragment.tv_account_type_value: TextView
    get() = requireView().findViewById(R.id.tv_account_type_value)

val Fragment.tv_internal_num_value: TextView
    get() = requireView().findViewById(R.id.tv_internal_num_value)

val Fragment.tv_mch_name_value: TextView
    get() = requireView().findViewById(R.id.tv_mch_name_value)

val Fragment.tv_open_account_state: TextView
    get() = requireView().findViewById(R.id.tv_open_account_state)

val Fragment.tv_review_opinion: TextView
    get() = requireView().findViewById(R.id.tv_review_opinion)

val Fragment.tv_review_opinion_value: TextView
    get() = requireView().findViewById(R.id.tv_review_opinion_value)

val Fragment.tv_tips: TextImageView
    get() = requireView().findViewById(R.id.tv_tips)

val Fragment.tv_view_schedule: TextImageView
    get() = requireView().findViewById(R.id.tv_view_schedule)
