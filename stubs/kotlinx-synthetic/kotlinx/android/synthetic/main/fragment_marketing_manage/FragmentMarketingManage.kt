// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_marketing_manage that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_marketing_manage

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fentelor.manage.R
import com.google.android.material.tabs.TabLayout

val Fragment.iv_menu: ImageView
    get() = requireView().findViewById(R.id.iv_menu)

val Fragment.tabLayout_performance: TabLayout
    get() = requireView().findViewById(R.id.tabLayout_performance)

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.toolBar: Toolbar
    get() = requireView().findViewById(R.id.toolBar)

val Fragment.viewPager: ViewPager
    get() = requireView().findViewById(R.id.viewPager)
