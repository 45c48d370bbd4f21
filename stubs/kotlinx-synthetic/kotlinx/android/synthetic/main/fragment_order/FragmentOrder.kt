// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_order that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_order

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.fentelor.manage.utils.NoScrollViewPager
import com.fentelor.manage.R

val Fragment.direct_sales: RadioButton
    get() = requireView().findViewById(R.id.direct_sales)

val Fragment.radio_group: RadioGroup
    get() = requireView().findViewById(R.id.radio_group)

val Fragment.viewPager: NoScrollViewPager
    get() = requireView().findViewById(R.id.viewPager)
