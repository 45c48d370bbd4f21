// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_receive_money_order_list that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_receive_money_order_list

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.fentelor.manage.R

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.toolBar: Toolbar
    get() = requireView().findViewById(R.id.toolBar)

val Fragment.tv_order_amount_value: TextView
    get() = requireView().findViewById(R.id.tv_order_amount_value)

val Fragment.tv_order_count_value: TextView
    get() = requireView().findViewById(R.id.tv_order_count_value)

val Fragment.tv_review_status: TextView
    get() = requireView().findViewById(R.id.tv_review_status)
