/*
 * Fills an event invite page from the event query and sets up a tabbed pager of friend lists.
 * `initView` reads an `eventId` argument and observes the query result. When the response code is
 * 2000 and data is present, it fills the inviter header and up to four summary counters. It then
 * rebuilds six list pages, each given the `eventId` and a status index from 0 to 5, and hands them
 * to a ViewPager2 through the nested adapter, which serves them from the shared `fragments` list.
 * Tabs are linked to pages, restyled by walking the tab strip's child views, and given a fresh
 * selection listener.
 */
package com.peldavio.event.detail.fragment

import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding5.InviteRelationBinding
import app.common.image.GlideLoader
import app.event.EventViewModel2
import app.route.UserRouter
import app.util2.setDebounceClickListener
import ext.visible
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonFragment
import com.peldavio.event.R
import com.google.android.material.tabs.TabLayoutMediator
import layout.InviteFriendListFragment

class InviteFriendFragment : CommonFragment<InviteRelationBinding>(){

    val viewModel by viewModels<EventViewModel2>()

    companion object{
        // Passed as the first argument of `queryEvents` in `initView`.
        const val DEFAULT_STATUS = 0
    }

    /**
     * Stays empty when arguments are null or lack "eventId". That empty value is still sent to the
     * query and to every list page.
     */
    private var eventId = ""

    override fun createViewBinding(): InviteRelationBinding = InviteRelationBinding.inflate(layoutInflater)


    override fun initView() {

        arguments?.let {
            eventId = it.getString("eventId", "")
        }

        // If `queryEvents` returns null, nothing is observed and the page stays blank. The
        // callback runs on every emission the observer receives, and each run rebuilds the pages
        // and tabs.
        EventViewModel2.queryEvents(DEFAULT_STATUS, 1, eventId)?.observe(this) { bean ->
            if (bean != null && bean.code == 2000) {
                if (bean.data != null) {
                    viewBinding.tvTitle.text = bean.data.leaderTitle
                    GlideLoader.loadAvatar(context, viewBinding.ivAvatar, bean.data.leaderAvatar)
                    viewBinding.tvName.text = bean.data.leaderNickName
                    viewBinding.tvTime.text = bean.data.leaderInviteTime
                    viewBinding.tvTitle2.text = bean.data.followerTitle

                    // The header row is hidden only when both avatar and nickname are empty. For
                    // example, a nickname with no avatar keeps it visible.
                    if (TextUtils.isEmpty(bean.data.leaderAvatar) && TextUtils.isEmpty(bean.data.leaderNickName)) {
                        viewBinding.llTop.visible(false)
                    } else {
                        viewBinding.llTop.visible(true)
                    }

                    // The click handler captures this emission's `bean`, so it opens the
                    // `leaderUid` from the latest data that set it.
                    viewBinding.clInvitor.setDebounceClickListener {
                        UserRouter.openUserPage(bean.data.leaderUid, null)
                    }

                    // Entries fill views by position, from 0 to 3. A two-entry summary sets only
                    // the first two value/title pairs and leaves the other views unchanged.
                    val summary = bean.data.summary
                    if (!summary.isNullOrEmpty()) {
                        viewBinding.tvFriendNum.text = summary.get(0).value
                        viewBinding.tvFriendTitle.text = summary.get(0).title

                        if (summary.size > 1) {
                            viewBinding.tvRegisterNum.text = summary.get(1).value
                            viewBinding.tvRegistTitle.text = summary.get(1).title
                        }

                        if (summary.size > 2) {
                            viewBinding.tvOrderNum.text = summary.get(2).value
                            viewBinding.tvOrderTitle.text = summary.get(2).title
                        }

                        if (summary.size > 3) {
                            viewBinding.tvCompleteOrderNum.text = summary.get(3).value
                            viewBinding.tvCompleteOrderTitle.text = summary.get(3).title
                        }
                    }

                    bean.data.followerList
                    // Clearing first keeps the list at six pages when the observer runs again;
                    // without it, new pages would be appended after the old ones.
                    if (fragments.isNotEmpty()) {
                        fragments.clear()
                    }
                    // A title's position is both its tab index and the "status" argument of its
                    // page. For example, the third title's page gets status 2.
                    val titleList = arrayListOf(
                        getString(R.string.all),
                        getString(R.string.new_regist),
                        getString(R.string.wait_order),
                        getString(R.string.wait_confirm_receive),
                        getString(R.string.wait_complete_order),
                        getString(R.string.has_complete_order)
                    )
                    for ((index, title) in titleList.withIndex()) {

                        val inviteFriendListFragment = InviteFriendListFragment().apply {
                            val bundle = Bundle()
                            bundle.putString("eventId", eventId)
                            bundle.putInt("status", index)
                            arguments = bundle
                        }
                        fragments.add(inviteFriendListFragment)
                    }

                    //设置viewpager2适配器
                    val lifecycle = this.lifecycle
                    val childFragmentManager = childFragmentManager
                    val viewPagerAdapter =
                        InviteFragmentAdapter(childFragmentManager, lifecycle, fragments)
                    viewBinding.vp2.adapter = viewPagerAdapter
                    // With six pages this is 5, so every page is kept alive once the pager lays
                    // them out.
                    viewBinding.vp2.offscreenPageLimit = fragments.size - 1

                    //添加tab与viewpager2关联
                    TabLayoutMediator(
                        viewBinding.tab,
                        viewBinding.vp2
                    ) { tab, position ->
                        tab.text = titleList[position]
                    }.attach()

                    //拿到当前Tab Item
                    val selectedTabItem = viewBinding.tab.getTabAt(0)
                    // The casts assume the tab layout's first child is a LinearLayout holding one
                    // LinearLayout per tab, with the text at child index 1. A different structure
                    // throws ClassCastException. Each tab gets 10dp side padding, the light style
                    // and 2dp bottom padding.
                    for (i in 0 until fragments.size) {
                        //给Tab设置左右内边距
                        (viewBinding.tab.getChildAt(0) as LinearLayout).getChildAt(i).run {
                            (this as LinearLayout).setPadding(
                                SizeUtils.dp2px(10f), 0,
                                SizeUtils.dp2px(10f), 0
                            )
                        }

                        //给Tab 字体增加样式
                        ((viewBinding.tab.getChildAt(0) as LinearLayout).getChildAt(i) as LinearLayout).getChildAt(
                            1
                        ).run {
                            (this as TextView).apply {
                                setTextAppearance(
                                    activity,
                                    R.style.font_light_style
                                )
                                includeFontPadding = false
                                setPadding(0, 0, 0, SizeUtils.dp2px(2f))
                            }
                        }
                    }
                    // Removing earlier listeners keeps repeated emissions from stacking several
                    // `InviteFriendTabListener` instances.
                    viewBinding.tab.clearOnTabSelectedListeners()
                    viewBinding.tab.addOnTabSelectedListener(InviteFriendTabListener(this))

                    //当前选中的Item 字体加粗，其他不变
                    if (selectedTabItem != null) {
                        (viewBinding.tab.getChildAt(0) as LinearLayout)
                            .getChildAt(selectedTabItem.position).run {
                                (this as LinearLayout).getChildAt(1).run {
                                    (this as TextView).apply {
                                        // The tab captured before the styling loop is at position
                                        // 0, so the medium style lands on the first tab in this
                                        // branch.
                                        setTextAppearance(
                                            getActivity(),
                                            R.style.font_medium_style
                                        )
                                        includeFontPadding = false
                                    }
                                }
                            }
                        viewBinding.tab.selectTab(selectedTabItem, true)
                    } else {
                        (viewBinding.tab.getChildAt(0) as LinearLayout)
                            .getChildAt(0).run {
                                (this as LinearLayout).getChildAt(1).run {
                                    (this as TextView).apply {
                                        // When `getTabAt(0)` returned null, the same medium style
                                        // is applied directly to the tab view at child index 0.
                                        setTextAppearance(
                                            getActivity(),
                                            R.style.font_medium_style
                                        )
                                        includeFontPadding = false
                                    }
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * The adapter keeps a reference to this same list, so changes made here are seen through it.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * Serves pages straight from the given list instead of building new ones. `getItemCount` and
     * `createFragment` both read that list.
     */
    class InviteFragmentAdapter(
        manager: FragmentManager,
        lifeCycle: Lifecycle,
        mFragments: ArrayList<Fragment>
    ) : FragmentStateAdapter(manager, lifeCycle) {

        // Holds the caller's ArrayList, not a copy. `initView` clears and refills that list on
        // each emission and then builds a new adapter over it.
        private val fragments: List<Fragment> = mFragments

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance for the position. Positions must lie in `0 until
            // fragments.size`, otherwise an IndexOutOfBoundsException is thrown.
            return fragments[position]
        }
    }
}
