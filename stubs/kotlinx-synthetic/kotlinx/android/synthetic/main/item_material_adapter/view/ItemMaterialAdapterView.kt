// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_material_adapter that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_material_adapter.view

import android.view.View
import android.widget.TextView
import com.fentelor.manage.R

val View.tv_materials: TextView
    get() = findViewById(R.id.tv_materials)
