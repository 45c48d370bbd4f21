// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_agent_adapter that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_agent_adapter.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.view.TextImageView

val View.btn_agent_detail: TextView
    get() = findViewById(R.id.btn_agent_detail)

val View.btn_sales_manage: TextView
    get() = findViewById(R.id.btn_sales_manage)

val View.img_type: ImageView
    get() = findViewById(R.id.img_type)

val View.tv_agent_name: TextView
    get() = findViewById(R.id.tv_agent_name)

val View.tv_agent_name_title: TextView
    get() = findViewById(R.id.tv_agent_name_title)

val View.tv_agent_num: TextView
    get() = findViewById(R.id.tv_agent_num)

val View.tv_agent_num_title: TextView
    get() = findViewById(R.id.tv_agent_num_title)

val View.tv_agent_wait_activate: TextImageView
    get() = findViewById(R.id.tv_agent_wait_activate)

val View.tv_wait_activate: TextImageView
    get() = findViewById(R.id.tv_wait_activate)
