// What the kotlin-android-extensions plugin generated for layout fragment_main (the plugin no
// longer exists): its views by id, read from the fragment's view.
package kotlinx.android.synthetic.main.fragment_main

import androidx.fragment.app.Fragment
import com.fentelor.manage.R
import com.fentelor.manage.view.BottomBar

val Fragment.bottomBar: BottomBar
    get() = requireView().findViewById(R.id.bottomBar)
