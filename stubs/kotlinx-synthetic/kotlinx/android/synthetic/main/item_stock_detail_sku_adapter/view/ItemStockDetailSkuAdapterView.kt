// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_stock_detail_sku_adapter that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_stock_detail_sku_adapter.view

import android.view.View
import android.widget.TextView
import com.fentelor.manage.R

val View.tv_purchase_num: TextView
    get() = findViewById(R.id.tv_purchase_num)

val View.tv_sku_attribute: TextView
    get() = findViewById(R.id.tv_sku_attribute)

val View.tv_stock_num: TextView
    get() = findViewById(R.id.tv_stock_num)

val View.tv_stock_num_title: TextView
    get() = findViewById(R.id.tv_stock_num_title)

val View.tv_stock_num_unit: TextView
    get() = findViewById(R.id.tv_stock_num_unit)

val View.tv_total_historical_inventory: TextView
    get() = findViewById(R.id.tv_total_historical_inventory)

val View.tv_view_detail: TextView
    get() = findViewById(R.id.tv_view_detail)

val View.tv_wait_delivery: TextView
    get() = findViewById(R.id.tv_wait_delivery)
