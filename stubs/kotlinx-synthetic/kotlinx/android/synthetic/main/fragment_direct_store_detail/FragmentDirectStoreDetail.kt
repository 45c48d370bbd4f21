// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_direct_store_detail that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_direct_store_detail

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.fentelor.manage.R
import com.fentelor.manage.view.TextImageView

/**
 * Where the plugin returns null for a fragment without a view and caches lookups, this getter
 * throws IllegalStateException via requireView() and calls findViewById every time.
 */
val Fragment.btn_del: Button
    get() = requireView().findViewById(R.id.btn_del)

val Fragment.btn_edit: Button
    get() = requireView().findViewById(R.id.btn_edit)

val Fragment.edit_contact_detail_address: TextView
    get() = requireView().findViewById(R.id.edit_contact_detail_address)

val Fragment.edit_direct_store_name: TextView
    get() = requireView().findViewById(R.id.edit_direct_store_name)

val Fragment.group_map: Group
    get() = requireView().findViewById(R.id.group_map)

val Fragment.map: MapView
    get() = requireView().findViewById(R.id.map)

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.tv_contact_address_value: TextView
    get() = requireView().findViewById(R.id.tv_contact_address_value)

val Fragment.tv_gps_location_value: TextView
    get() = requireView().findViewById(R.id.tv_gps_location_value)

val Fragment.tv_industry_value: TextView
    get() = requireView().findViewById(R.id.tv_industry_value)

val Fragment.tv_navigation: TextView
    get() = requireView().findViewById(R.id.tv_navigation)

val Fragment.tv_store_manager_value: TextImageView
    get() = requireView().findViewById(R.id.tv_store_manager_value)
