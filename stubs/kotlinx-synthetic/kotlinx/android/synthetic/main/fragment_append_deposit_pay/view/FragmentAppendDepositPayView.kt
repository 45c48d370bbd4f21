// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_append_deposit_pay that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.fragment_append_deposit_pay.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fentelor.manage.R

val View.edit_deposit: EditText
    get() = findViewById(R.id.edit_deposit)

val View.title: TextView
    get() = findViewById(R.id.title)
