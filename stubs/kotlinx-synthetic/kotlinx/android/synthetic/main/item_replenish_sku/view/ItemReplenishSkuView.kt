// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_replenish_sku that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_replenish_sku.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fentelor.manage.R

val View.add_widget: com.fentelor.manage.view.AddWidget
    get() = findViewById(R.id.add_widget)

val View.img_sku: ImageView
    get() = findViewById(R.id.img_sku)

val View.stick_header: LinearLayout
    get() = findViewById(R.id.stick_header)

val View.tv_header: TextView
    get() = findViewById(R.id.tv_header)

val View.tv_sku_attribute: TextView
    get() = findViewById(R.id.tv_sku_attribute)

val View.tv_sku_no: TextView
    get() = findViewById(R.id.tv_sku_no)

val View.tv_sku_price: TextView
    get() = findViewById(R.id.tv_sku_price)
