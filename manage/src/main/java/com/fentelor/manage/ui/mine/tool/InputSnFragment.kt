/*
 * Takes a serial number typed by the user, checks it, and asks the view model for that device's
 * details. A keyboard action on the input or a call to search runs getData, which reads the number
 * from the view model's sn. An empty value or one shorter than 11 characters only shows a toast;
 * otherwise getSnDetailInfo runs. Each value posted to result hides the keyboard and opens
 * SearchProductInfoResultFragment with it.
 */
package com.fentelor.manage.ui.mine.tool

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentInputSnBinding
import com.fentelor.manage.vm.mine.tool.InputSnVM

class InputSnFragment : BaseVMFragment<FragmentInputSnBinding>() {

    companion object {
        fun newInstance() = InputSnFragment()
    }

    // Data binding variable id for the fragment
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    // Data binding variable id for the view model
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): InputSnVM {
        return ViewModelProvider(this).get(InputSnVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_input_sn
    }


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        view.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        view.findViewById<TextView>(R.id.title).text = getString(R.string.input_sn_for_searching)
        // Any editor action, including the keyboard's search or done key, starts the lookup
        // once per key press. Returning true consumes the event.
        requireView().findViewById<EditText>(R.id.et_sn).setOnEditorActionListener { v, actionId, event ->
                if (event == null || event.action == KeyEvent.ACTION_DOWN) getData()
                true
            }


        observeData()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs each time the fragment becomes visible, including on return from the result screen,
        // so the keyboard reopens on the input.
        showSoftInput(requireView().findViewById<EditText>(R.id.et_sn))
    }

    public fun clearContent() {
        // Clears the same sn value that getData checks.
        viewModel.sn.value = ""
    }

    public fun search() {
        getData()
    }

    private fun getData() {
        val sn = viewModel.sn.value
        if (TextUtils.isEmpty(sn)) {
            showToast(R.string.pls_input_sn)
        } else {
            // TextUtils.isEmpty is true for null, so sn is non-null here; 10 characters gives the
            // length toast, while 11 or more starts the lookup.
            if (sn!!.length < 11) {
                showToast(getString(R.string.sn_length_wrong))
            } else {
                viewModel.getSnDetailInfo()
            }
        }

    }

    private fun observeData() {
        viewModel
            .apply {
                mFailStringLD.observe(this@InputSnFragment, Observer {
                    showToast(it)
                })
                mSuccessStringLD.observe(this@InputSnFragment, Observer {
                    showToast(it)
                })
                // Errors get no handling here; only failure and success messages reach the user.
                mErrorLD.observe(this@InputSnFragment, Observer {

                })
                // The returned value goes to the result screen, and the keyboard is hidden before
                // navigating.
                result.observe(this@InputSnFragment, Observer {
                    hideSoftInput()
                    start(SearchProductInfoResultFragment.newInstance(it))
                })

            }

    }

}
