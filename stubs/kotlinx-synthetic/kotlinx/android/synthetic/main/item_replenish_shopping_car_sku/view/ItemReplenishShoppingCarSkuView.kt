// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_replenish_shopping_car_sku that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_replenish_shopping_car_sku.view

import android.view.View
import android.widget.TextView
import com.fentelor.manage.R

val View.add_widget: com.fentelor.manage.view.AddWidget
    get() = findViewById(R.id.add_widget)

val View.tv_sku_attribute: TextView
    get() = findViewById(R.id.tv_sku_attribute)

val View.tv_sku_no: TextView
    get() = findViewById(R.id.tv_sku_no)

val View.tv_sku_price: TextView
    get() = findViewById(R.id.tv_sku_price)

val View.tv_spu: TextView
    get() = findViewById(R.id.tv_spu)

val View.view: View
    get() = findViewById(R.id.view)
