// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_add_edit_specialty_store that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.fragment_add_edit_specialty_store.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.fentelor.manage.R
import com.fentelor.manage.view.TextImageView

/**
 * Each property calls findViewById on its receiver every time it is read and stores nothing
 * between reads, so reading the same property again repeats the search of that view's subtree.
 */
val View.btn_confirm_type: Button
    get() = findViewById(R.id.btn_confirm_type)

val View.edit_area_value: EditText
    get() = findViewById(R.id.edit_area_value)

val View.edit_rent_value: EditText
    get() = findViewById(R.id.edit_rent_value)

val View.edit_store_credit: EditText
    get() = findViewById(R.id.edit_store_credit)

val View.edit_store_deposit: EditText
    get() = findViewById(R.id.edit_store_deposit)

val View.edit_store_frozen_money: EditText
    get() = findViewById(R.id.edit_store_frozen_money)

val View.group_credits: Group
    get() = findViewById(R.id.group_credits)

val View.group_deposit: Group
    get() = findViewById(R.id.group_deposit)

val View.group_frozen_money: Group
    get() = findViewById(R.id.group_frozen_money)

val View.group_salesman: Group
    get() = findViewById(R.id.group_salesman)

val View.group_store_manager: Group
    get() = findViewById(R.id.group_store_manager)

val View.img_business_license: ImageView
    get() = findViewById(R.id.img_business_license)

val View.img_level: ImageView
    get() = findViewById(R.id.img_level)

val View.img_product_photo: ImageView
    get() = findViewById(R.id.img_product_photo)

val View.img_store_door_photo: ImageView
    get() = findViewById(R.id.img_store_door_photo)

val View.img_store_photo: ImageView
    get() = findViewById(R.id.img_store_photo)

val View.img_type: ImageView
    get() = findViewById(R.id.img_type)

val View.layout_select_type: ConstraintLayout
    get() = findViewById(R.id.layout_select_type)

val View.pb_business_license: ProgressBar
    get() = findViewById(R.id.pb_business_license)

val View.pb_product_photo: ProgressBar
    get() = findViewById(R.id.pb_product_photo)

val View.pb_store_door_photo: ProgressBar
    get() = findViewById(R.id.pb_store_door_photo)

val View.pb_store_photo: ProgressBar
    get() = findViewById(R.id.pb_store_photo)

// MultiplyRadioGroup1 is not in the build yet: RadioGroup until it is.
val View.rg_degree: RadioGroup
    get() = findViewById(R.id.rg_degree)

// MultiplyRadioGroup1 is not in the build yet: RadioGroup until it is.
val View.rg_type: RadioGroup
    get() = findViewById(R.id.rg_type)

val View.title: TextView
    get() = findViewById(R.id.title)

val View.tv_industry_value: TextImageView
    get() = findViewById(R.id.tv_industry_value)

val View.tv_no_module_tip: TextImageView
    get() = findViewById(R.id.tv_no_module_tip)

val View.tv_select_store: TextImageView
    get() = findViewById(R.id.tv_select_store)

val View.tv_store_manager_value: TextImageView
    get() = findViewById(R.id.tv_store_manager_value)
