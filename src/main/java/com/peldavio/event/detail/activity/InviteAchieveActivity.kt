/*
 * Builds a two-page screen: a ViewPager2 showing the invite-relationship and reward fragments,
 * with a TabLayout kept in step with it. initView reads the event id and invite info from the
 * intent and gives both fragments the event id under "eventId". pagerAdapter then attaches the
 * adapter and a TabLayoutMediator, and the mediator is what creates the tab views that the rest of
 * initView restyles. Every tab starts in the light text style, and the selected tab switches to
 * the medium style through applyMediumFont. The tab listener swaps the two styles and moves the
 * pager to the chosen page.
 */
package com.peldavio.event.detail.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.InviteInfo
import com.peldavio.event.R
import com.peldavio.event.detail.fragment.InviteFriendFragment
import com.peldavio.event.detail.fragment.InviteRewardFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding5.ActivityInviteAchieveBinding
import androidx.viewbinding.ViewBinding
class InviteAchieveActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    /**
     * Kept as fields only while the fragments are built; afterwards the pages are reached through
     * the fragments list.
     */
    private var friendFragment: InviteFriendFragment? = null
    private var rewardFragment: InviteRewardFragment? = null

    private var eventId: String = ""
    /**
     * Starts as an empty InviteInfo and is replaced by the "invite_info" extra in initView.
     */
    var inviteInfo: InviteInfo = InviteInfo()

    /**
     * Shared with InviteAchievePagerAdapter, so list order is page order: index 0 is the invite
     * relationship, index 1 the reward page.
     */
    private val fragments = ArrayList<Fragment>()


    companion object {
        /**
         * 默认选中的页面下标
         */
        private const val DEFAULT_PAGE = 0
    }

    override fun getViewBinding(): ViewBinding {
        return ActivityInviteAchieveBinding.inflate(
            layoutInflater,
            baseBinding.root,
            true
        )
    }

    override fun initView() {
        // A missing extra becomes an empty string, and that string is still passed on to both
        // fragments.
        eventId = intent.getStringExtra("event_id") ?: ""
        inviteInfo = intent.getSerializableExtra("invite_info") as InviteInfo
        baseBinding.titleBar.setTitleResource(R.string.my_achievements)

        val titles = ArrayList<String>()
        friendFragment = InviteFriendFragment().also {
            it.arguments = Bundle().apply { putString("eventId", eventId) }
        }
        rewardFragment =
            InviteRewardFragment().also {
                it.arguments = Bundle().apply { putString("eventId", eventId) }
            }

        fragments.add(friendFragment!!)
        fragments.add(rewardFragment!!)
        // Titles are added in the same order as the fragments, because the mediator labels tab i
        // with titles[i].
        titles.add(getString(R.string.my_invite_relationship))
        titles.add(getString(R.string.my_reward))

        // Must run before any tab lookup below, since the tab views only exist once the mediator
        // is attached.
        pagerAdapter(titles)

        (viewBinding as ActivityInviteAchieveBinding).vp2.offscreenPageLimit = 1

        // getTabAt returns null when there is no tab at that index, and the ?.run blocks that use
        // selectedTab then do nothing.
        val selectedTab = (viewBinding as ActivityInviteAchieveBinding).tab.getTabAt(DEFAULT_PAGE)

        // TabLayout 的第一个子 View 承载所有 Tab，每个 Tab 的第二个子 View 是标题 TextView
        for (i in 0 until fragments.size) {
            // Each tab's title gets the light style, no font padding and a 2dp bottom padding. The
            // style swaps later do not touch padding, so the 2dp stays.
            val tab = (viewBinding as ActivityInviteAchieveBinding).tab.getChildAt(0) as LinearLayout
            val tabView = tab.getChildAt(i) as LinearLayout
            val textView = tabView.getChildAt(1) as TextView
            textView.setTextAppearance(activity, R.style.font_light_style)
            textView.includeFontPadding = false
            textView.setPadding(0, 0, 0, SizeUtils.dp2px(2f))
        }

        // Marks the default tab as medium and selected, and moves the pager to page 0 before any
        // listener is registered.
        selectedTab?.run {
            val tab = (viewBinding as ActivityInviteAchieveBinding).tab.getChildAt(0) as LinearLayout
            val tabView = tab.getChildAt(position) as LinearLayout
            val textView = tabView.getChildAt(1) as TextView
            applyMediumFont(textView)
            (viewBinding as ActivityInviteAchieveBinding).tab.selectTab(this, true)
            (viewBinding as ActivityInviteAchieveBinding).vp2.currentItem =
                DEFAULT_PAGE
        }

        (viewBinding as ActivityInviteAchieveBinding).tab.clearOnTabSelectedListeners()
        (viewBinding as ActivityInviteAchieveBinding).tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Runs when the user taps a tab or the mediator reports a page swipe: the new tab's
            // title goes medium and the pager follows the tab position.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    val tabStrip = (viewBinding as ActivityInviteAchieveBinding).tab.getChildAt(0) as LinearLayout
                    val textView = (tabStrip.getChildAt(position) as LinearLayout).getChildAt(1) as TextView
                    applyMediumFont(textView)
                    (viewBinding as ActivityInviteAchieveBinding).vp2.currentItem = position
                }
            }

            // Puts the old tab back to the light style, so only one title is medium at a time.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.run {
                    val tabStrip = (viewBinding as ActivityInviteAchieveBinding).tab.getChildAt(0) as LinearLayout
                    val textView = (tabStrip.getChildAt(position) as LinearLayout).getChildAt(1) as TextView
                    textView.setTextAppearance(activity, R.style.font_light_style)
                    textView.includeFontPadding = false
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Runs again after the listener is registered. If there is no tab at DEFAULT_PAGE, the
        // fallback still styles the first tab view (child 0) as medium.
        selectedTab?.run {
            val firstTabLayout = (viewBinding as ActivityInviteAchieveBinding).tab.getChildAt(0) as LinearLayout
            val tabView = firstTabLayout.getChildAt(position) as LinearLayout
            val textView = tabView.getChildAt(1) as TextView
            applyMediumFont(textView)
            (viewBinding as ActivityInviteAchieveBinding).tab.selectTab(this, true)
        } ?: run {
            val firstTabLayout = (viewBinding as ActivityInviteAchieveBinding).tab.getChildAt(0) as LinearLayout
            val tabView = firstTabLayout.getChildAt(0) as LinearLayout
            val textView = tabView.getChildAt(1) as TextView
            applyMediumFont(textView)
        }

        (viewBinding as ActivityInviteAchieveBinding).vp2.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            }
        )
    }


    /**
     * The adapter uses the activity's FragmentManager and lifecycle over the shared fragments
     * list. The mediator's lambda sets each tab's text by position, for example position 1 gets
     * the my_reward string.
     */
    private fun pagerAdapter(titles: ArrayList<String>) {
        val pagerAdapter =
            InviteAchievePagerAdapter(
                supportFragmentManager,
                lifecycle,
                fragments
            )
        (viewBinding as ActivityInviteAchieveBinding).vp2.adapter = pagerAdapter

        TabLayoutMediator(
            (viewBinding as ActivityInviteAchieveBinding).tab,
            (viewBinding as ActivityInviteAchieveBinding).vp2
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun onClick(v: View) {

    }


    /**
     * The counterpart of the light style set in onTabUnselected. Font padding is cleared each time
     * the style changes.
     */
    fun applyMediumFont(textView: TextView) {
        textView.run {
            setTextAppearance(activity, R.style.font_medium_style)
            includeFontPadding = false
        }
    }

    /**
     * createFragment returns the fragment already held in the list at that position, and
     * getItemCount is the list size, which is two here.
     */
    class InviteAchievePagerAdapter(
        manager: FragmentManager,
        lifeCycle: Lifecycle,
        private val mFragments: ArrayList<Fragment>
    ) :
        FragmentStateAdapter(manager, lifeCycle) {

        override fun createFragment(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getItemCount(): Int {
            return mFragments.size
        }
    }

    /**
     * Reports a page view with fixed literal arguments.
     */
    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("175500", "eventId", "175500")
    }

}
