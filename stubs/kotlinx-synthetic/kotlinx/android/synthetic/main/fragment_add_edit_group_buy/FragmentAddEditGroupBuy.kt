// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_add_edit_group_buy that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_add_edit_group_buy

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.fentelor.manage.R
import com.fentelor.manage.view.TextImageView

/**
 * With no fragment view, the plugin's accessors give null, but these throw IllegalStateException
 * from requireView(); they also skip the plugin's per-fragment cache and call findViewById on each
 * access.
 */
val Fragment.btn_save: Button
    get() = requireView().findViewById(R.id.btn_save)

val Fragment.edit_activity_description_content: EditText
    get() = requireView().findViewById(R.id.edit_activity_description_content)

val Fragment.edit_group_buy_num_people: EditText
    get() = requireView().findViewById(R.id.edit_group_buy_num_people)

val Fragment.edit_group_buy_time: EditText
    get() = requireView().findViewById(R.id.edit_group_buy_time)

val Fragment.edit_store_name: EditText
    get() = requireView().findViewById(R.id.edit_store_name)

val Fragment.group_add: Group
    get() = requireView().findViewById(R.id.group_add)

val Fragment.group_coupon: Group
    get() = requireView().findViewById(R.id.group_coupon)

val Fragment.img_edit_coupon: ImageView
    get() = requireView().findViewById(R.id.img_edit_coupon)

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.toolBar: Toolbar
    get() = requireView().findViewById(R.id.toolBar)

val Fragment.tv_add_coupon: TextImageView
    get() = requireView().findViewById(R.id.tv_add_coupon)

val Fragment.tv_content: TextView
    get() = requireView().findViewById(R.id.tv_content)

val Fragment.tv_content2: TextView
    get() = requireView().findViewById(R.id.tv_content2)

val Fragment.tv_price: TextView
    get() = requireView().findViewById(R.id.tv_price)

val Fragment.tv_sign: TextView
    get() = requireView().findViewById(R.id.tv_sign)

val Fragment.tv_time: TextView
    get() = requireView().findViewById(R.id.tv_time)
