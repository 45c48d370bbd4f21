// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_direct_store_detail that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.fragment_direct_store_detail.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.fentelor.manage.R

val View.toolBar: Toolbar
    get() = findViewById(R.id.toolBar)
