/*
 * Hosts two ViewPager2 pages, fans and follows, for the uid passed in the intent, with a TabLayout
 * above them. initView builds the tab titles, creates both fragments with the uid as an argument,
 * and attaches a TabLayoutMediator. It then restyles the tab text views, with a light font for all
 * tabs and a medium font for the selected one. After that it installs its own tab and page
 * listeners, and only then moves to the page named by the "type" extra. The tab text views are
 * reached by walking the TabLayout's child views, so this only works after the mediator has
 * created the tabs.
 */
package com.peldavio.user.page.ui

import com.blankj.utilcode.util.SizeUtils
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peldavio.common.base.CommonActivity
import com.peldavio.designer.activity.DesignerHelperCallbacks
import com.peldavio.user.R
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivityFansAndFollowBinding
import app.user.listener.CallbackListener

class UserFansFollowActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {
    /**
     * Comes from the "type" extra, where 0 (the default) is the fans page and 1 the follow page,
     * matching the order of the fragments list.
     */
    private var initialPage = 0 // 初始显示哪一页
    var uid = ""
    private val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()
    private var fansFragment: UserFansFragment? = null
    private var followFragment: UserFollowFragment? = null

    /**
     * 字体
     */
    fun applyTabFont(view: TextView) {
        // Marks a tab's text as selected by switching it to the medium font style and dropping the
        // extra font padding.
        view.setTextAppearance(activity, R.style.font_medium_style)
        view.includeFontPadding = false
    }

    override fun getViewBinding(): androidx.viewbinding.ViewBinding {
        return ActivityFansAndFollowBinding.inflate(layoutInflater, baseBinding.root, true)
    }


    override fun initView() {
        uid = intent.getStringExtra("uid") ?: ""
        initialPage = intent.getIntExtra("type", 0)
        val isCurrentUser = DesignerHelperCallbacks.isCurrentUser(uid)
        if (isCurrentUser) {
            titles.add(getString(R.string.my_fans))
            titles.add(getString(R.string.my_follow))
        } else {
            titles.add(getString(R.string.fans))
            titles.add(getString(R.string.follow))
        }
        fansFragment = UserFansFragment()
        val fansFragmentArguments = Bundle()
        fansFragmentArguments.putString("uid", uid)
        // Arguments are set before the fragment is handed to the adapter, so the fragment can read
        // the uid when it is created.
        fansFragment!!.arguments = fansFragmentArguments
        followFragment = UserFollowFragment()
        val followFragmentArguments = Bundle()
        followFragmentArguments.putString("uid", uid)
        followFragment!!.arguments = followFragmentArguments

        fragments.add(fansFragment as Fragment)
        fragments.add(followFragment as Fragment)
        // The adapter returns these exact fragment instances instead of creating new ones on
        // demand.
        val adapter = FansFollowAdapter(supportFragmentManager, lifecycle, fragments)
        val binding = viewBinding as ActivityFansAndFollowBinding
        binding.viewPager.adapter = adapter
        val mediator = TabLayoutMediator(
            binding.tab, binding.viewPager,
            CallbackListener(this@UserFansFollowActivity, 7)
        )
        // attach() creates one tab per adapter item, and getTabAt and the child-view walk below
        // rely on that.
        mediator.attach()
        // With only two pages, a limit of 1 keeps the other page alive while this one is shown.
        binding.viewPager.offscreenPageLimit = 1
        val tab = binding.tab.getTabAt(0)
        //对子View进行遍历  执行各自的方法  来修改对应的参数
        for (i in 0 until fragments.size) {
            // Assumes the TabLayout's first child is a LinearLayout with one tab view per page,
            // and that each tab view holds its TextView at index 1.
            val tabLayouts = (binding.tab.getChildAt(0) as LinearLayout)
                .getChildAt(i) as LinearLayout
            val tabTextView = tabLayouts.getChildAt(1) as TextView
            tabTextView.setTextAppearance(activity, R.style.font_light_style)
            tabTextView.includeFontPadding = false
            // Adds 2dp of bottom padding under every tab label.
            tabTextView.setPadding(0,0,0,SizeUtils.dp2px(2F))
        }

        if (tab != null) {
            val tabLayout =
                (binding.tab.getChildAt(0) as LinearLayout).getChildAt(tab.position) as LinearLayout
            val tabTextView = tabLayout.getChildAt(1) as TextView
            applyTabFont(tabTextView)
            binding.tab.selectTab(tab, true)
            binding.viewPager.setCurrentItem(0)
        }

        // Removes every selected listener, including any the mediator registered on attach, before
        // adding UserFansFollowTabListener.
        binding.tab.clearOnTabSelectedListeners()
        binding.tab.addOnTabSelectedListener(UserFansFollowTabListener(this))
        // Reapplies the medium font to tab 0, or to the first child view when getTabAt returns
        // null, after the listener swap.
        if (tab != null) {
            val tabLayouts = (binding.tab.getChildAt(0) as LinearLayout).getChildAt(tab.position) as LinearLayout
            val tabTextView = tabLayouts.getChildAt(1) as TextView
            applyTabFont(tabTextView)
            binding.tab.selectTab(tab, true)
        }else{
            val tabLayouts = (binding.tab.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout
            val tabTextView = tabLayouts.getChildAt(1) as TextView
            applyTabFont(tabTextView)
        }
        binding.viewPager.registerOnPageChangeCallback(UserFansPageListener(this))
        // Called last, after the page callback is registered, so the move to initialPage reaches
        // UserFansPageListener.
        binding.viewPager.setCurrentItem(initialPage)
    }

    /**
     * Serves a fixed list of fragments, so its item count always equals the list size, here 2.
     */
    class FansFollowAdapter(
        manager: FragmentManager,
        lifeCycle: Lifecycle,
        private val mFragments: ArrayList<Fragment>,
    ) : FragmentStateAdapter(manager, lifeCycle) {
        override fun getItemCount(): Int {
            return mFragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFragments[position]
        }
    }

    override fun tracker() {

    }

    override fun onClick(v: View?) {
    }
}
