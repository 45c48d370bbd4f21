// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_select_sub_mch_adapter that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_select_sub_mch_adapter.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fentelor.manage.R

val View.checkbox: View
    get() = findViewById(R.id.checkbox)

val View.img_identity: ImageView
    get() = findViewById(R.id.img_identity)

val View.tv_agent_name: TextView
    get() = findViewById(R.id.tv_agent_name)

val View.tv_agent_num: TextView
    get() = findViewById(R.id.tv_agent_num)
