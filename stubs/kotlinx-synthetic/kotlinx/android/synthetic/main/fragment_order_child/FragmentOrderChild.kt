// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_order_child that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_order_child

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fentelor.manage.R
import com.google.android.material.tabs.TabLayout

val Fragment.tabLayout_performance: TabLayout
    get() = requireView().findViewById(R.id.tabLayout_performance)

val Fragment.viewPager: ViewPager
    get() = requireView().findViewById(R.id.viewPager)
