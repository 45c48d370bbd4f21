/*
 * Fills a fixed about page once its view exists: the toolbar's back arrow closes the page, and two
 * text views get the title and the version.
 */
package com.fentelor.manage.ui.mine

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.fentelor.manage.BuildConfig
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment

/**
 * 关于: the app's name and version.
 */
class AboutFragment : BaseVMFragment<ViewDataBinding>() {

    companion object {
        fun newInstance(): AboutFragment = AboutFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun getBindingViewModel(): Int = 0

    override fun initView(view: View) {
        super.initView(view)
        view.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        view.findViewById<TextView>(R.id.title).text = getString(R.string.about)
        // The version comes from the build config, so a version name of 1.2.0 reads V1.2.0;
        // nothing is fetched.
        view.findViewById<TextView>(R.id.tv_version).text = "V" + BuildConfig.VERSION_NAME
    }
}
