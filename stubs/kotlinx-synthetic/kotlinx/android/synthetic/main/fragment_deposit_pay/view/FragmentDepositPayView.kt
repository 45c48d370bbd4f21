// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_deposit_pay that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.fragment_deposit_pay.view

import android.view.View
import android.widget.TextView
import com.fentelor.manage.R

val View.title: TextView
    get() = findViewById(R.id.title)

val View.tv_price: TextView
    get() = findViewById(R.id.tv_price)
