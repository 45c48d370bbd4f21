// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_specialty_store_adapter that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_specialty_store_adapter.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fentelor.manage.R

val View.btn_sales_manage: TextView
    get() = findViewById(R.id.btn_sales_manage)

val View.btn_store_detail: TextView
    get() = findViewById(R.id.btn_store_detail)

val View.img_level: ImageView
    get() = findViewById(R.id.img_level)

val View.img_type: ImageView
    get() = findViewById(R.id.img_type)

val View.tv_register_time: TextView
    get() = findViewById(R.id.tv_register_time)

val View.tv_store_id: TextView
    get() = findViewById(R.id.tv_store_id)

val View.tv_store_name: TextView
    get() = findViewById(R.id.tv_store_name)

val View.tv_store_state: TextView
    get() = findViewById(R.id.tv_store_state)
