/*
 * Shows the items of a HomeAdapter in a four-column grid, on top of BaseVMFragment, which gets its
 * layout, its HomeVM and its data-binding variable ids from the overrides here. The adapter comes
 * in through newInstance and is kept in a field. lazyInitView then sets up the grid and attaches
 * that adapter, so a fragment made without newInstance has no adapter to show.
 */
package com.fentelor.manage.ui.home

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.HomeAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentHomeIconBinding
import com.fentelor.manage.vm.home.HomeVM

class HomeIconFragment: BaseVMFragment<FragmentHomeIconBinding>() {

    /**
     * 用于填充ContentView的layout目录的id
     *
     * @return
     */
    override fun getLayoutId(): Int = R.layout.fragment_home_icon

    /**
     * 生成ViewModel对象
     *
     * @return
     */
    override fun getViewModel(): HomeVM {
        // ViewModelProvider scoped to this fragment hands back the same HomeVM for as long as the
        // fragment's ViewModel store lives.
        return ViewModelProvider(this)[HomeVM::class.java]
    }

    /**
     * 将ViewModel中的对象与当前视图中的整体资源进行绑定, xml中的id需与ViewModel中的一致
     *
     * @return
     */
    override fun getBindingViewModel(): Int = BR.viewModel

    // data binding variable id for the fragment itself
    override fun getBindingFragment(): Int? = BR.fragment

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)

        initRecyclerView()

    }

    /**
     * Set only by newInstance and not kept in the fragment arguments, so a fragment the system
     * re-creates through the no-argument constructor has null here.
     */
    private var mHomeAdapter: HomeAdapter? = null

    companion object {
        fun newInstance( bean: HomeAdapter): HomeIconFragment{
            val fragment = HomeIconFragment()
            fragment.mHomeAdapter = bean
            return  fragment
        }
    }

    /**
     * Runs from lazyInitView, after the view exists, because requireView throws before that.
     */
    private fun initRecyclerView() {

        // 设置每列数量
        val gridLayoutManager = GridLayoutManager(context,4)

        val rv = requireView().findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = gridLayoutManager // 设置布局方式

        // The layout manager is set first, and then the stored adapter, which may be null, is
        // attached to the same RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rv)?.apply {
            adapter = mHomeAdapter
        }
    }

}
