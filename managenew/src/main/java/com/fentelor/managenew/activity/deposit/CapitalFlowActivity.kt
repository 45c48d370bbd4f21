/*
 * Shows two tabs, each backed by its own DepositListFragment (argument 1 and 2), and switches
 * between them by hiding and showing fragments in layout_root instead of replacing them.
 * tab_cursor holds the selected tab index, and currentFragment holds the fragment last shown. Both
 * change together with the tab views' selected state and colours in onClick. initData empties the
 * fragment manager first and only then selects tab 0, which adds the first list.
 */
package com.fentelor.managenew.activity.deposit

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.fentelor.managenew.R
import com.fentelor.managenew.base.BaseFragmentActivity
import com.fentelor.managenew.fragment.DepositListFragment
import com.fentelor.managenew.utils.Log4Trace

class CapitalFlowActivity :  BaseFragmentActivity(),View.OnClickListener {
    private var btn_add: TextView? = null
    private var tv_title: TextView? = null
    /**
     * Starts as a placeholder Fragment that is not in the manager; after the first switch it
     * always points to one of the two lists.
     */
    private var currentFragment: Fragment? = Fragment()
    private var oneFragment = DepositListFragment.newInstance(1)
    private var myFragment = DepositListFragment.newInstance(2)
    var fragments: List<Fragment> = ArrayList()
    private var arraylistTextView: MutableList<TextView> = ArrayList()
    /**
     * -1 means no tab has been selected yet; otherwise it is an index into arraylistTextView.
     */
    var tab_cursor=-1
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_capital_flow)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        tv_title=findViewById(com.fentelor.manage.R.id.tv_title)
        tv_title!!.setText("资金流水")
        btn_add=findViewById(R.id.btn_add)
        btn_add!!.visibility = View.GONE
        arraylistTextView.add(findViewById(R.id.txt_tab_01))
        // The list order sets the tab indexes: txt_tab_01 is index 0 and txt_tab_02 is index 1,
        // matching the colour updates in onClick.
        arraylistTextView.add(findViewById(R.id.txt_tab_02))
    }

    override fun initData() {
        // A recreated screen gets its old lists back from the fragment manager; they are dropped,
        // as the tabs add lists of their own.
        supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.forEach { remove(it) } }.commitNow()
        // Runs the normal tab path with tab_cursor still -1, so tab 0 is selected and oneFragment
        // is added.
        onClick(arraylistTextView[0])
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_back->finish()
        }
        //当前按钮不同于上一次按钮时候执行以下操作
        if (v!=null) {
            // Only the two tab views are in the list, so the back button and other views return
            // here with -1 after their own handling.
            var index = arraylistTextView.indexOf(v)
            if (index==-1){
                return
            }
            // Tapping the selected tab again does nothing, so the animation does not replay and no
            // transaction is committed.
            if (index == tab_cursor) {
                return
            }

            if (tab_cursor!=-1) {
                arraylistTextView[tab_cursor].isSelected = false
            }
            arraylistTextView[index].isSelected = true
            arraylistTextView[index].startAnimation(
                AnimationUtils.loadAnimation(
                    mContext, R.anim.tab_txt_anim))
                tab_cursor = index
            when(v?.id){
                R.id.txt_tab_01 -> {
                    switchFragment(oneFragment).commit()
                    arraylistTextView[0].setBackgroundColor(Color.parseColor("#3273F6"))
                    arraylistTextView[1].setBackgroundColor(Color.parseColor("#ffffff"))
                    arraylistTextView[0].setTextColor(Color.parseColor("#ffffff"))
                    arraylistTextView[1].setTextColor( Color.parseColor("#3273F6"));

                }
                R.id.txt_tab_02 -> {
                    switchFragment(myFragment).commit()
                    arraylistTextView[0].setBackgroundColor(Color.parseColor("#ffffff"))
                    arraylistTextView[1].setBackgroundColor(Color.parseColor("#3273F6"))
                    arraylistTextView[0].setTextColor(Color.parseColor("#3273F6"))
                    arraylistTextView[1].setTextColor( Color.parseColor("#ffffff"));
                }
            }
        }
    }
    /**
     * 添加或者显示碎片
     *
     * @param targetFragment
     */
    private fun switchFragment(targetFragment: Fragment): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        // A list is added the first time it is shown and only hidden or shown afterwards, so each
        // keeps its loaded state across switches.
        if (!targetFragment.isAdded) {
            if (currentFragment != null) {
                transaction.hide(currentFragment!!)
            }
            Log4Trace.e("添加")
            transaction.add(R.id.layout_root, targetFragment)
        } else {
            Log4Trace.e("隐藏")
            transaction.hide(currentFragment!!).show(targetFragment)
        }
        // Updated when the transaction is built, so the caller must commit it, or currentFragment
        // and the screen fall out of step.
        currentFragment = targetFragment
        return transaction
    }

}
