// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_subordinate_credit_amount_manage that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.fragment_subordinate_credit_amount_manage.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.fentelor.manage.R
import com.google.android.material.tabs.TabLayout

val View.tabLayout_performance: TabLayout
    get() = findViewById(R.id.tabLayout_performance)

val View.title: TextView
    get() = findViewById(R.id.title)

val View.toolBar: Toolbar
    get() = findViewById(R.id.toolBar)

val View.viewPager: ViewPager
    get() = findViewById(R.id.viewPager)
