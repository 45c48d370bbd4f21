// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_stock_account_record that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_stock_account_record

import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R

val Fragment.btn_confirm: Button
    get() = requireView().findViewById(R.id.btn_confirm)

val Fragment.btn_reset: Button
    get() = requireView().findViewById(R.id.btn_reset)

val Fragment.container: RelativeLayout
    get() = requireView().findViewById(R.id.container)

val Fragment.layout_drawer: DrawerLayout
    get() = requireView().findViewById(R.id.layout_drawer)

val Fragment.layout_select_sub: ConstraintLayout
    get() = requireView().findViewById(R.id.layout_select_sub)

val Fragment.recycler_content_layout: XRecyclerContentLayout
    get() = requireView().findViewById(R.id.recycler_content_layout)

val Fragment.tv_all_sub: TextView
    get() = requireView().findViewById(R.id.tv_all_sub)
