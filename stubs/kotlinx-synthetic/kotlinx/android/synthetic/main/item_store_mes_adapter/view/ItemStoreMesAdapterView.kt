// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_store_mes_adapter that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_store_mes_adapter.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.fentelor.manage.R

val View.select_allocation: CheckBox
    get() = findViewById(R.id.select_allocation)

val View.store_allocation_status: TextView
    get() = findViewById(R.id.store_allocation_status)

val View.store_id: TextView
    get() = findViewById(R.id.store_id)

val View.store_name: TextView
    get() = findViewById(R.id.store_name)
