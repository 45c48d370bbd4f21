// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout fragment_view_pic that the code reads by id, found in the fragment's view.
package kotlinx.android.synthetic.main.fragment_view_pic

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.fentelor.manage.R
import com.github.chrisbanes.photoview.PhotoView

val Fragment.photo_view: PhotoView
    get() = requireView().findViewById(R.id.photo_view)

val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)

val Fragment.toolBar: Toolbar
    get() = requireView().findViewById(R.id.toolBar)

val Fragment.tv_del: TextView
    get() = requireView().findViewById(R.id.tv_del)
