/*
 * Hosts the two invite-record lists as tabs in a ViewPager linked to a TabLayout. It also sets the
 * toolbar title, closes on back navigation and opens the rules page. It has no view model of its
 * own. The tab fragments are created with childFragmentManager, so they see this fragment as their
 * parentFragment, which the friends list relies on for its empty-view button.
 */
package com.fentelor.manage.ui.partner

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.databinding.FragmentInviteRecordBinding

/**
 *<p>邀请好友</p>
 **/
class InviteRecordFragment : BaseVMFragment<FragmentInviteRecordBinding>() {

    companion object {
        fun newInstance(): InviteRecordFragment {
            return InviteRecordFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_record
    }

    override fun getBindingViewModel(): Int {
        // No view model is bound, so no binding variable id is given.
        return 0
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.invite_record)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                close()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_reward_rules).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the rules page on top of this one instead of replacing the tabs.
                start(InviteRulesFragment.newInstance())
            }
        })
        // Fragments and titles pair by index: the friends record gets invite_friends_bonus and the
        // buy reward gets invitees_buy_bonus.
        requireView().findViewById<ViewPager>(R.id.viewPager).setAdapter(FragmentTitleAdapter(childFragmentManager,
          arrayOf(InviteFriendsRecordFragment.newInstance(), InviteesBuyRewardFragment.newInstance()), arrayOf(getString(R.string.invite_friends_bonus),
        getString(R.string.invitees_buy_bonus))))
        // The tabs take their labels from the adapter's titles, so the two arrays above must stay
        // the same length and order.
        requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById(R.id.viewPager))
    }
}
