// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_saleman_manage_list that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_saleman_manage_list

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.fentelor.manage.R

val Fragment.et_search: EditText
    get() = requireView().findViewById(R.id.et_search)

val Fragment.iv_menu: ImageView
    get() = requireView().findViewById(R.id.iv_menu)

val Fragment.iv_search: ImageView
    get() = requireView().findViewById(R.id.iv_search)

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.toolBar: Toolbar
    get() = requireView().findViewById(R.id.toolBar)

val Fragment.tv_select_role: TextView
    get() = requireView().findViewById(R.id.tv_select_role)
