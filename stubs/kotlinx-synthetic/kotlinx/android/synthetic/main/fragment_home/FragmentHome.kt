// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_home that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_home

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.fentelor.manage.R
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView

/**
 * Throws IllegalStateException via requireView() when the fragment has no view, where the plugin
 * gives null, and keeps no lookup cache, unlike the plugin.
 */
val Fragment.banner: Banner
    get() = requireView().findViewById(R.id.banner)

val Fragment.cv_deposit: ConstraintLayout
    get() = requireView().findViewById(R.id.cv_deposit)

val Fragment.cv_open_account: ConstraintLayout
    get() = requireView().findViewById(R.id.cv_open_account)

val Fragment.img_red_icon: ImageView
    get() = requireView().findViewById(R.id.img_red_icon)

val Fragment.indicator: IndicatorView
    get() = requireView().findViewById(R.id.indicator)

val Fragment.show_dialog_menu: TextView
    get() = requireView().findViewById(R.id.show_dialog_menu)

val Fragment.swipeLayout: SwipeRefreshLayout
    get() = requireView().findViewById(R.id.swipeLayout)

val Fragment.tab_layout_home: XTabLayout
    get() = requireView().findViewById(R.id.tab_layout_home)

val Fragment.viewPager: ViewPager
    get() = requireView().findViewById(R.id.viewPager)
