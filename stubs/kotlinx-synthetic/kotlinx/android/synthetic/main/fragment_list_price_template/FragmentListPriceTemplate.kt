// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_list_price_template that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_list_price_template

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R

val Fragment.recycler_content_layout: XRecyclerContentLayout
    get() = requireView().findViewById(R.id.recycler_content_layout)

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.toolBar: Toolbar
    get() = requireView().findViewById(R.id.toolBar)

val Fragment.tv_add_price_template: TextView
    get() = requireView().findViewById(R.id.tv_add_price_template)
