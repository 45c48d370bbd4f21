// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_replenish_spu that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_replenish_spu.view

import android.view.View
import android.widget.TextView
import com.fentelor.manage.R

val View.tv_name: TextView
    get() = findViewById(R.id.tv_name)

val View.view_left_bg: View
    get() = findViewById(R.id.view_left_bg)
