/*
 * Shows a list of promotional material files and opens a download screen for whichever one is
 * tapped. lazyInitView wires the toolbar, the title, the forward button, the adapter and the
 * LiveData observers. initData asks the view model for the list. Results then flow from
 * materialListLiveData into the adapter. The adapter has to exist before the click callback is set
 * or the observers are registered, because both use it.
 */
package com.fentelor.manage.ui.material

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xrecyclerview.RecyclerItemCallback

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.material.MaterialAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentMaterialBinding
import com.fentelor.manage.model.bean.OssFile
import com.fentelor.manage.vm.material.MaterialVM

class MaterialFragment : BaseVMFragment<FragmentMaterialBinding>() {

    /**
     * Assigned only in lazyInitView, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MaterialAdapter

    // Data binding variable id for the fragment
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): MaterialVM {
        return ViewModelProvider(this).get(MaterialVM::class.java)
    }

    // Data binding variable id for the view model
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close()}

        requireView().findViewById<TextView>(R.id.title).text ="宣传素材"
        requireView().findViewById<View>(R.id.tv_one_key_forward).setOnClickListener { oneKeyForward() }

        // Created before initRecyclerView and observeData because both dereference it; the
        // non-null assertion throws if the fragment has no context.
        mAdapter = MaterialAdapter(context!!)
        initRecyclerView()

        observeData()

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The list comes back through materialListLiveData, and failures come back through
        // mFailStringLD or mErrorLD, all handled in observeData.
        viewModel.getPropagandaMaterial()
    }

    private fun initRecyclerView() {
        mAdapter.setRecItemClick(object :
            RecyclerItemCallback<OssFile, MaterialAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: OssFile?,
                tag: Int,
                holder: MaterialAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
                // A null item still navigates, passing an empty name instead of skipping.
                start(DownloadMaterialFragment.newInstance(model?.name?:""))
            }
        })
        // If the layout has no such view, the safe call skips attaching the adapter without an
        // error.
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.adapter = mAdapter
    }

    private fun observeData() {
        viewModel.mFailStringLD.observe(this, Observer {
            showToast(it)
        })
        viewModel.mErrorLD.observe(this, Observer {
            showToast(it.message)
        })

        viewModel.materialListLiveData.observe(this, Observer {
            // Each emitted list replaces the adapter's current contents.
            mAdapter.setData(it)
        })
    }

    fun oneKeyForward() {
        start(WechatMomentsFragment.newInstance())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_material
    }

    companion object {
        fun newInstance() = MaterialFragment()
    }
}
