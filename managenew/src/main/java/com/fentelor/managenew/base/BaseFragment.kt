/*
 * Fixes the setup order of a fragment's view: the subclass's layout is inflated, then initView
 * receives the new view, then initData runs, so data work can rely on the views being found first.
 */
package com.fentelor.managenew.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: inflates getLayoutId(), then calls initView and initData.
 */
abstract class BaseFragment : Fragment(), BaseFragmentInterface {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Both steps run each time the fragment's view is created again, not only once per fragment
     * instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initData()
    }

    /**
     * Empty by default, so a subclass overrides it only when it has views to set up.
     */
    override fun initView(parentView: View, savedInstanceState: Bundle?) {
    }
}
