// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_commission that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.fragment_commission.view

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.fentelor.manage.R

val View.bubble_view: View
    get() = findViewById(R.id.bubble_view)

val View.img_deposit2: ImageView
    get() = findViewById(R.id.img_deposit2)

val View.tab_layout_commission: XTabLayout
    get() = findViewById(R.id.tab_layout_commission)

// NoScrollViewPager is not in the build yet: ViewPager until it is.
val View.viewPager: com.fentelor.manage.utils.NoScrollViewPager
    get() = findViewById(R.id.viewPager)
