// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_subordinate_credit_amount that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.fragment_subordinate_credit_amount.view

import android.view.View
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R

val View.recycler_content_layout: XRecyclerContentLayout
    get() = findViewById(R.id.recycler_content_layout)
