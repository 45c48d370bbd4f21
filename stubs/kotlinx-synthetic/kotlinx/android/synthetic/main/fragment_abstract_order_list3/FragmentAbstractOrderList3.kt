// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_abstract_order_list3 that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_abstract_order_list3

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fentelor.manage.R

val Fragment.tv_order_amount_value: TextView
    get() = requireView().findViewById(R.id.tv_order_amount_value)

val Fragment.tv_order_count_value: TextView
    get() = requireView().findViewById(R.id.tv_order_count_value)

val Fragment.tv_order_status: TextView
    get() = requireView().findViewById(R.id.tv_order_status)
