// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_receive_money_adapter that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_receive_money_adapter.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fentelor.manage.R

val View.img_sku: ImageView
    get() = findViewById(R.id.img_sku)

val View.subsidy_pro_img: ImageView
    get() = findViewById(R.id.subsidy_pro_img)

val View.tv_money: TextView
    get() = findViewById(R.id.tv_money)

val View.tv_product_attributes: TextView
    get() = findViewById(R.id.tv_product_attributes)

val View.tv_product_name: TextView
    get() = findViewById(R.id.tv_product_name)

val View.tv_sku_no: TextView
    get() = findViewById(R.id.tv_sku_no)
