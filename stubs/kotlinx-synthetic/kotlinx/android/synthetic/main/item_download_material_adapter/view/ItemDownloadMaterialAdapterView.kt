// Stands in for the removed Kotlin Android Extensions plugin (kotlinx.android.synthetic): the views
// of layout item_download_material_adapter that the code reads by id, found in the view they are read on.
package kotlinx.android.synthetic.main.item_download_material_adapter.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.fentelor.manage.R

val View.arrow_img: ImageView
    get() = findViewById(R.id.arrow_img)

val View.check: CheckBox
    get() = findViewById(R.id.check)

val View.img_ic: ImageView
    get() = findViewById(R.id.img_ic)

val View.tv_time: TextView
    get() = findViewById(R.id.tv_time)

val View.tv_title: TextView
    get() = findViewById(R.id.tv_title)
