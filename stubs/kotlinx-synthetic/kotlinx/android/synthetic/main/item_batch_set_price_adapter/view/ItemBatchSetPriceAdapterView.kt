// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_batch_set_price_adapter that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_batch_set_price_adapter.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fentelor.manage.R

val View.img_add: ImageView
    get() = findViewById(R.id.img_add)

val View.img_arrow: ImageView
    get() = findViewById(R.id.img_arrow)

val View.line: View
    get() = findViewById(R.id.line)

val View.tv_item_title: TextView
    get() = findViewById(R.id.tv_item_title)

val View.tv_select_num: TextView
    get() = findViewById(R.id.tv_select_num)
