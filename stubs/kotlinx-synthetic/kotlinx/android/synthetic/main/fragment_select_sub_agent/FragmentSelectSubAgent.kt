// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_select_sub_agent that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_select_sub_agent

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.view.TextImageView

val Fragment.cl_select_all: ConstraintLayout
    get() = requireView().findViewById(R.id.cl_select_all)

val Fragment.et_search: EditText
    get() = requireView().findViewById(R.id.et_search)

val Fragment.recycler_content_layout: XRecyclerContentLayout
    get() = requireView().findViewById(R.id.recycler_content_layout)

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.toolBar: Toolbar
    get() = requireView().findViewById(R.id.toolBar)

val Fragment.tv_select_all: TextView
    get() = requireView().findViewById(R.id.tv_select_all)

val Fragment.tv_type: TextImageView
    get() = requireView().findViewById(R.id.tv_type)
