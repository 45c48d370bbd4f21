// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_subordinate_credit_amount_detail that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.fragment_subordinate_credit_amount_detail.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.fentelor.manage.R

val View.title: TextView
    get() = findViewById(R.id.title)

val View.toolBar: Toolbar
    get() = findViewById(R.id.toolBar)
