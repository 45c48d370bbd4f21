// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_replenish_commit_order_sku that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_replenish_commit_order_sku.view

import android.view.View
import android.widget.TextView
import com.fentelor.manage.R

val View.line: View
    get() = findViewById(R.id.line)

val View.tv_num: TextView
    get() = findViewById(R.id.tv_num)

val View.tv_num_value: TextView
    get() = findViewById(R.id.tv_num_value)

val View.tv_sku_attribute: TextView
    get() = findViewById(R.id.tv_sku_attribute)

val View.tv_sku_price: TextView
    get() = findViewById(R.id.tv_sku_price)

val View.tv_spu: TextView
    get() = findViewById(R.id.tv_spu)
