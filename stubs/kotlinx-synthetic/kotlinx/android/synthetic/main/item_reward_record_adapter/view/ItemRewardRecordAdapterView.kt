// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_reward_record_adapter that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_reward_record_adapter.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.fentelor.manage.R

val View.cv_new_partner: CardView
    get() = findViewById(R.id.cv_new_partner)

val View.cv_partner_pick_up_amount: CardView
    get() = findViewById(R.id.cv_partner_pick_up_amount)

val View.img_profile: ImageView
    get() = findViewById(R.id.img_profile)

val View.line: View
    get() = findViewById(R.id.line)

val View.tv_amount: TextView
    get() = findViewById(R.id.tv_amount)

val View.tv_name: TextView
    get() = findViewById(R.id.tv_name)

val View.tv_partner_count: TextView
    get() = findViewById(R.id.tv_partner_count)
