/*
 * Shows a list of SN strings in a two-column grid under a caller-supplied subtitle. newInstance
 * stores the list and subtitle in plain fields, keeping the caller's list by reference.
 * lazyInitView creates the adapter and recycler. initData pushes the list and subtitle into the
 * views. mAdapter is null until lazyInitView runs, so setData only reaches the grid if
 * lazyInitView ran first.
 */
package com.fentelor.manage.ui.gift

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.gift.SnResultsAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.databinding.FragmentStockResultBinding

class ViewSnFragment : BaseVMFragment<FragmentStockResultBinding>() {
    companion object {
        fun newInstance(list: List<String>, title2: String): ViewSnFragment {
            return ViewSnFragment().apply {
                mSnList = list
                mTitle2 = title2
            }
        }
    }

    var mSnList: List<String> = listOf()
    var mTitle2: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The safe call skips setData if the adapter has not been created yet.
        mAdapter?.setData(mSnList)
        requireView().findViewById<TextView>(R.id.tv_title2).text = mTitle2
    }

    private var mAdapter: SnResultsAdapter? = null
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        (requireView().findViewById<TextView>(R.id.title)).text = getString(R.string.view_details)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }

        // The item lambda is empty, so this callback does nothing.
        mAdapter = SnResultsAdapter(context!!) {
        }
        initRecyclerView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_view_sn
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    /**
     * Returns null, so this screen has no view model. A binding variable id is still supplied
     * above.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    private fun initRecyclerView() {
        // Two columns: 5 SNs fill three rows, with the last row holding one item.
        val gridLayoutManager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = gridLayoutManager
            adapter = mAdapter
        }
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<String, SnResultsAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: String?,
                tag: Int,
                holder: SnResultsAdapter.ViewHolder?,
            ) {
                // Only calls the base implementation; no action is added for a tapped SN.
                super.onItemClick(position, model, tag, holder)
            }
        })
    }

}
