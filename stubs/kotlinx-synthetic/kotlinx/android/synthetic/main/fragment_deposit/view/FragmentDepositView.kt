// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_deposit that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.fragment_deposit.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.viewpager.widget.ViewPager
import com.fentelor.manage.R
import com.google.android.material.appbar.CollapsingToolbarLayout

val View.ctl_toolbar: CollapsingToolbarLayout
    get() = findViewById(R.id.ctl_toolbar)

val View.group_unpaid_deposit: Group
    get() = findViewById(R.id.group_unpaid_deposit)

val View.title: TextView
    get() = findViewById(R.id.title)

val View.toolBar: Toolbar
    get() = findViewById(R.id.toolBar)

val View.tv_additional_deposit: TextView
    get() = findViewById(R.id.tv_additional_deposit)

val View.tv_cancel_pay: TextView
    get() = findViewById(R.id.tv_cancel_pay)

val View.tv_title_right: TextView
    get() = findViewById(R.id.tv_title_right)

val View.tv_unpaid_deposit_value: TextView
    get() = findViewById(R.id.tv_unpaid_deposit_value)

val View.v_gray_divider: View
    get() = findViewById(R.id.v_gray_divider)

val View.viewPager: ViewPager
    get() = findViewById(R.id.viewPager)
