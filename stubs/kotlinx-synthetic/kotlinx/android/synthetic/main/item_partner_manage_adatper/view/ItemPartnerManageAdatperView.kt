// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_partner_manage_adatper that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_partner_manage_adatper.view

import android.view.View
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.view.TextImageView

val View.btn_agent_detail: TextImageView
    get() = findViewById(R.id.btn_agent_detail)

val View.btn_agent_wholesale: TextImageView
    get() = findViewById(R.id.btn_agent_wholesale)

val View.tv_deposit_status: TextView
    get() = findViewById(R.id.tv_deposit_status)

val View.tv_name_value: TextView
    get() = findViewById(R.id.tv_name_value)

val View.tv_phone_value: TextView
    get() = findViewById(R.id.tv_phone_value)

val View.tv_time: TextView
    get() = findViewById(R.id.tv_time)
