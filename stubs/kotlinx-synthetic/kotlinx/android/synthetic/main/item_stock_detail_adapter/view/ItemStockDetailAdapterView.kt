// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_stock_detail_adapter that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_stock_detail_adapter.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.R

val View.recycler_view: RecyclerView
    get() = findViewById(R.id.recycler_view)

val View.tv_commodity_name_value: TextView
    get() = findViewById(R.id.tv_commodity_name_value)

val View.tv_spu_no_value: TextView
    get() = findViewById(R.id.tv_spu_no_value)
