/*
 * Links two vertical lists: the left one shows SPU entries and the right one shows SKU entries.
 * Tapping an SPU scrolls the SKU list to the first SKU with the same spuId. Scrolling the SKU list
 * updates the selected SPU and a sticky header above it. The fields index and move carry a pending
 * scroll target from view2MoveToPosition to the scroll listener, which aligns the row once the
 * list has moved. setAdapter2Data must run before an SPU is tapped, because the click handler
 * reads mSkuList.
 */
package com.fentelor.manage.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import com.fentelor.manage.R
import com.fentelor.manage.adapter.replenishment.SkuAdapter
import com.fentelor.manage.adapter.replenishment.SpuAdapter
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean

/**
 * 二合一列表联动
 */
class DoubleRowSelect : LinearLayout {

    /**
     * Position in the SKU list of the first SKU that matches the last tapped SPU; the scroll
     * listener reads it while move is true.
     */
    private var index = 0
    /**
     * Set when the target row was below the visible range; the next onScrolled call clears it and
     * aligns the row to the top.
     */
    private var move = false
    private var mRecyclerView1: RecyclerView? = null
    private var mRecyclerView2: RecyclerView? = null
    private var mTvStickyHeaderView: TextView? = null
    private var mStickView: View? = null
    private var mLayoutManager1: LinearLayoutManager? = null
    private var mLayoutManager2: LinearLayoutManager? = null
    private var mSpuList: List<SpuAndSkuResponseBean>? = null
    private var mSkuList: List<SkuVo>? = null
    var mSpuAdapter: SpuAdapter? = null
    var mSkuAdapter: SkuAdapter? = null

    private var mContext: Context? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context

        // Inflates recycler1, recycler2, sticky_view and tv_sticky into this view; it must run
        // before initView1 and initView2, which look them up.
        inflate(mContext, R.layout.view_listcontainer, this)

        initView1()
        initView2()

    }


    private fun initView1() {
        mRecyclerView1 = findViewById(R.id.recycler1)
        mLayoutManager1 = LinearLayoutManager(mContext)
        mRecyclerView1?.layoutManager = mLayoutManager1
        // Positions reported by the adapter's callback are passed to view1MoveToPosition.
        mSpuAdapter = SpuAdapter(context!!) { position -> view1MoveToPosition(position) }
        // 消除刷新时闪烁的vh
        (mRecyclerView1?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
        mSpuAdapter?.setRecItemClick(object :
            RecyclerItemCallback<SpuAndSkuResponseBean, SpuAdapter.SpuHolder>() {
            override fun onItemClick(position: Int, model: SpuAndSkuResponseBean?, tag: Int, holder: SpuAdapter.SpuHolder) {
                super.onItemClick(position, model, tag, holder)

                // Stops a running fling on the SKU list so the rest of the fling does not carry
                // the list away from the target row.
                if (mRecyclerView2?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    mRecyclerView2?.stopScroll()
                }
                // 设置标志为：点击时改变
                mSpuAdapter!!.mIsFromClick = true
                mSpuAdapter!!.setChecked(position) // 记录被点击项
                // Linear search for the first matching SKU; if no SKU matches, nothing scrolls and
                // index keeps its old value.
                val spuId = model?.spuId ?: ""
                for (i in 0 until mSkuList!!.size) {
                    if (mSkuList!![i].spuId == spuId) {
                        index = i
                        view2MoveToPosition(index)
                        break
                    }
                }
            }
        })
        mRecyclerView1?.adapter = mSpuAdapter
    }

    /**
     * With rows 3..8 visible: n=2 is scrolled into view at the top; n=5 is child 2, so the list
     * scrolls by that child's top to align it; n=12 only reaches the bottom edge, so move is set
     * and the scroll listener finishes the alignment.
     */
    private fun view2MoveToPosition(n: Int) {
        val firstItem = mLayoutManager2!!.findFirstVisibleItemPosition()
        val lastItem = mLayoutManager2!!.findLastVisibleItemPosition()
        if (n <= firstItem) {
            mRecyclerView2!!.scrollToPosition(n)
        } else if (n <= lastItem) {
            val top = mRecyclerView2!!.getChildAt(n - firstItem).top
            mRecyclerView2!!.scrollBy(0, top)
        } else {
            mRecyclerView2!!.scrollToPosition(n)
            move = true
        }
    }

    private fun initView2() {
        mRecyclerView2 = findViewById(R.id.recycler2)
        mLayoutManager2 = LinearLayoutManager(mContext)
        mRecyclerView2?.layoutManager = mLayoutManager2
        (mRecyclerView2?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
        mSkuAdapter = SkuAdapter(context) { }
        mRecyclerView2?.adapter = mSkuAdapter

        mStickView = findViewById(R.id.sticky_view)
        mTvStickyHeaderView = findViewById(R.id.tv_sticky)
        mRecyclerView2!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                // A touch on the SKU list clears mIsFromClick, so later scrolls count as user
                // scrolls; returning false leaves the touch to the RecyclerView.
                mSpuAdapter!!.mIsFromClick = false
                return false
            }

        })
        mRecyclerView2!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, x: Int, y: Int) {
                super.onScrolled(recyclerView, x, y)
                if (move) {
                    move = false
                    // Example: index 12, first visible 7 gives child 5, whose top offset is
                    // smooth-scrolled away.
                    val n = index - mLayoutManager2!!.findFirstVisibleItemPosition()
                    if (n in 0 until recyclerView.childCount) {
                        val top = recyclerView.getChildAt(n).top
                        recyclerView.smoothScrollBy(0, top)
                    }
                } else {
                    // Probes the middle of the sticky view's width, 5px from the top, for the row
                    // under the header; a row with a tag supplies the header text from
                    // contentDescription and passes its tag to the SPU adapter.
                    val view: View? =
                        recyclerView.findChildViewUnder((mStickView?.measuredWidth ?: 0) / 2F, 5F)
                    view?.let {
                        if (view.tag != null) {
                            mTvStickyHeaderView?.text = view.contentDescription.toString()
                            mSpuAdapter?.setCurrentSelectType(view.tag.toString())
                        }
                    }
                    // Second probe just below the sticky view's height finds the row that may push
                    // the header up.
                    val view2: View? = recyclerView.findChildViewUnder((mStickView?.measuredWidth?: 0) / 2F,
                        (mStickView?.measuredHeight ?:0) + 1F)
                    val top = view2?.top ?: 0
                    if (view2 != null) {
                        // Example: sticky height 40 and next row top 25 give dx = -15, shifting
                        // the header up 15px when that row's tv_header tag is 2; tag 3 resets the
                        // shift.
                        val dx = top - (mStickView?.measuredHeight ?:0 )


                        val tag = view2.findViewById<View>(R.id.tv_header)?.tag
                        if (tag != null) {
                            val type = tag as Int
                            if (type == 2) {
                                if (top > 0) {
                                    mStickView?.translationY = dx.toFloat()
                                } else {
                                    mStickView?.translationY = 0F
                                }
                            } else if (type == 3) {
                                mStickView?.translationY = 0F
                            }
                        }
                    }
                }
            }
        }
        )
    }

    fun setAdapter1Data(list: List<SpuAndSkuResponseBean>) {
        mSpuList = list
        // The header starts with the first SPU's spuId until a scroll replaces it.
        if (mSpuList!!.isNotEmpty() && mTvStickyHeaderView != null) {
            mTvStickyHeaderView?.text = mSpuList?.get(0)?.spuId
        }
        mSpuAdapter?.setData(mSpuList)
    }

    fun setAdapter2Data(list: List<SkuVo>, listener: () -> Unit) {
        mSkuList = list
        mSkuAdapter?.setData(mSkuList)
        // The listener is handed on to the SKU adapter unchanged.
        mSkuAdapter?.setAddClickListener(listener)
    }

    fun updataAdapter2Data() {
        // Redraws all SKU rows without replacing the list.
        mSkuAdapter?.notifyDataSetChanged()
    }


    /**
     * Targets at or above the first visible row are scrolled into view at once; targets below the
     * last visible row are scrolled in and then smooth-scrolled to the top; targets already on
     * screen cause no scroll.
     */
    private fun view1MoveToPosition(position: Int) {
        val layoutManager = mLayoutManager1 as LinearLayoutManager
        //获取第一个可见位置
        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        //获取最后一个可见位置
        val lastItemPosition = layoutManager.findLastVisibleItemPosition()

        when {
            position <= firstItemPosition -> {
                //如果跳转位置在firstItem 之前(滑出屏幕的情况)，就用scrollToPosition直接跳转
                mRecyclerView1?.scrollToPosition(position)
            }
            position > lastItemPosition -> {
                //如果要跳转的位置在lastItem 之后，则先调用scrollToPosition将要跳转的位置滚动到可见位置
                mRecyclerView1?.scrollToPosition(position)
                //再把目标项平滑滚动到顶部
                mRecyclerView1?.post {
                    val n = position - layoutManager.findFirstVisibleItemPosition()
                    when {
                        n in 0 until (mRecyclerView1?.childCount ?: 0) -> {
                            val top = if (mRecyclerView1 != null) mRecyclerView1!!.getChildAt(n)?.top ?: 0 else 0
                            mRecyclerView1?.smoothScrollBy(0, top)
                        }
                    }
                }
            }
        }
    }

}
