// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_add_edit_direct_store that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_add_edit_direct_store

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.fentelor.manage.R
import com.fentelor.manage.view.TextImageView

val Fragment.edit_contact_detail_address: EditText
    get() = requireView().findViewById(R.id.edit_contact_detail_address)

val Fragment.edit_direct_store_name: EditText
    get() = requireView().findViewById(R.id.edit_direct_store_name)

val Fragment.img_location: ImageView
    get() = requireView().findViewById(R.id.img_location)

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.toolBar: Toolbar
    get() = requireView().findViewById(R.id.toolBar)

val Fragment.tv_contact_address_value: TextImageView
    get() = requireView().findViewById(R.id.tv_contact_address_value)

val Fragment.tv_industry_value: TextImageView
    get() = requireView().findViewById(R.id.tv_industry_value)

val Fragment.tv_store_manager_value: TextImageView
    get() = requireView().findViewById(R.id.tv_store_manager_value)
