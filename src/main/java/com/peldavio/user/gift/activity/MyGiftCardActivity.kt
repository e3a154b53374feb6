/*
 * Shows the user's gift cards in three ViewPager2 pages (usable, pending, unusable) under a
 * TabLayout, with a button that routes to BindNewCardActivity. initView builds or reuses the three
 * GiftCardFragment instances and feeds them to MyGiftCardPagerAdapter. It then links tabs to pages
 * and restyles the tab text by reaching into the TabLayout's child views. Page swiping depends on
 * how far the app bar is collapsed. A "gift_card_list_refresh" event, posted by
 * BindNewCardActivity after a successful redemption, makes all three pages reload.
 */
package com.peldavio.user.gift.activity

import com.blankj.utilcode.util.SizeUtils
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.route.WebRouter
import app.router.Router
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.constant.Constant
import com.peldavio.user.R
import com.peldavio.user.gift.fragment.GiftCardFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.MyGiftCardBinding
import java.util.ArrayList
import kotlin.math.abs

/**
 * 我的礼品卡
 */
class MyGiftCardActivity : CommonActivity<MyGiftCardBinding>() {

    /**
     * Kept as fields so the refresh observer can reach each page directly; all three are set in
     * initView before the adapter is built.
     */
    var usableFragment: GiftCardFragment? = null
    var pendingFragment: GiftCardFragment? = null
    var unusableFragment: GiftCardFragment? = null
    /**
     * Order in this list is the tab order: index 0 usable, 1 pending, 2 unusable, matching
     * titleList.
     */
    private val fragments = arrayListOf<Fragment>()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        val icon = ImageView(this).apply {
            val marginLayoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            marginLayoutParams.rightMargin = SizeUtils.dp2px(20f)
            layoutParams = marginLayoutParams
            setImageDrawable(ContextCompat.getDrawable(this@MyGiftCardActivity, R.drawable.selector_point_explain))
        }
        baseBinding.titleBar.setTitleVisibility(View.GONE)
        baseBinding.titleBar.setTitleResource(R.string.my_gift_card)
        baseBinding.titleBar.addRightView(icon)
        baseBinding.titleBar.setRightViewClickListener {
            WebRouter.openWebView(Constant.BINDING_GIFT_CARD_EXPLANATION)
        }
        baseBinding.titleBar.setLeftBackClickListener {
            finish()
        }
        viewBinding.tvEnter.setOnClickListener {
            Router.route("/user/BindNewCardActivity").navigate(true)
        }

        // Swiping between pages is allowed only at the two ends of the app bar's travel: fully
        // expanded (offset 0) or fully collapsed. For example, with totalScrollRange 300, offset
        // -300 enables it and -150 disables it.
        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset >= 0) {
                viewBinding.viewPagerDesigner.isUserInputEnabled = true
                return@OnOffsetChangedListener
            }
            viewBinding.viewPagerDesigner.isUserInputEnabled = abs(verticalOffset) == appBarLayout.totalScrollRange
        })

        val titleList = arrayListOf<String>()
        // After a recreation the pager shows the pages it restored, which it tags "f0" to "f2".
        (supportFragmentManager.findFragmentByTag("f0") as? GiftCardFragment ?: GiftCardFragment.newInstance(1)).also { usableFragment = it }
        (supportFragmentManager.findFragmentByTag("f1") as? GiftCardFragment ?: GiftCardFragment.newInstance(3)).also { pendingFragment = it }
        (supportFragmentManager.findFragmentByTag("f2") as? GiftCardFragment ?: GiftCardFragment.newInstance(2)).also { unusableFragment = it }
        // Each field was just assigned a non-null fragment, so every let runs and the list holds
        // three entries.
        usableFragment?.let {
            fragments.add(it)
        }
        pendingFragment?.let {
            fragments.add(it)
        }
        unusableFragment?.let {
            fragments.add(it)
        }
        titleList.add(getString(R.string.usable_gift_card))
        titleList.add(getString(R.string.pending_effect))
        titleList.add(getString(R.string.unusable_gift_card))
        val myGiftCardPagerAdapter = MyGiftCardPagerAdapter(supportFragmentManager, lifecycle, fragments)
        viewBinding.viewPagerDesigner.adapter = myGiftCardPagerAdapter
        /** 禁止滑动 */
        viewBinding.viewPagerDesigner.isUserInputEnabled = false
        // attach() creates one tab per adapter item and names it from titleList by position. The
        // tabs exist only after this call, so the styling below must follow it.
        TabLayoutMediator(viewBinding.tab, viewBinding.viewPagerDesigner) { tab, position ->
            tab.text = titleList[position]
        }.attach()
        // With three pages, a limit of 2 keeps every page created whichever one is shown.
        viewBinding.viewPagerDesigner.offscreenPageLimit = 2
        val selectedTob = viewBinding.tab.getTabAt(0)
        val length = fragments.size
        // Every tab's text first gets the light style. The path assumes the tab strip is child 0
        // of the TabLayout and the text view is child 1 of each tab view; a different hierarchy
        // would throw on the casts.
        for (i in 0 until length) {
            viewBinding.tab.getChildAt(0).let {
                (it as LinearLayout).getChildAt(i).let { item ->
                    (item as LinearLayout).getChildAt(1).let { text ->
                        (text as TextView).apply {
                            //设置字体
                            setTextAppearance(activity, R.style.font_light_style)
                            includeFontPadding = false
                            setPadding(0, 0, 0, SizeUtils.dp2px(2f))
                        }
                    }
                }
            }
        }
        // Tab 0 then gets the medium style that marks it selected, and both the tab and the pager
        // are set to the first page.
        selectedTob?.let {
            viewBinding.tab.getChildAt(0).let {
                (it as LinearLayout).getChildAt(selectedTob.position).let { item ->
                    (item as LinearLayout).getChildAt(1).let { text ->
                        styleTabText(text as TextView)
                    }
                }
                viewBinding.tab.selectTab(selectedTob, true)
                viewBinding.viewPagerDesigner.currentItem = 0
            }
        }
        // The mediator's own listener is replaced: GiftCardTabListener switches the page and
        // sets the tab fonts.
        viewBinding.tab.clearOnTabSelectedListeners()
        // Added after the first selectTab call, so that call reached the mediator's listener
        // rather than this one.
        viewBinding.tab.addOnTabSelectedListener(GiftCardTabListener(this))

        // Repeats the medium styling and selection of tab 0 now that the new listener is in place.
        // If getTabAt(0) returned null, the run branch styles the first tab view directly.
        selectedTob?.let {
            viewBinding.tab.getChildAt(0).let {
                (it as LinearLayout).getChildAt(selectedTob.position).let { item ->
                    (item as LinearLayout).getChildAt(1).let { text ->
                        styleTabText(text as TextView)
                    }
                }
                viewBinding.tab.selectTab(selectedTob, true)
            }
        } ?: run {
            viewBinding.tab.getChildAt(0).let {
                (it as LinearLayout).getChildAt(0).let { item ->
                    (item as LinearLayout).getChildAt(1).let { text ->
                        styleTabText(text as TextView)
                    }
                }
            }
        }

        viewBinding.viewPagerDesigner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        // Tied to this activity's lifecycle; each post reloads all three pages, whatever Float
        // value it carries.
        LiveEventBus.get("gift_card_list_refresh", Float::class.java).observe(this) {
            pendingFragment?.refreshData()
            usableFragment?.refreshData()
            unusableFragment?.refreshData()
        }
    }

    override fun getViewBinding(): MyGiftCardBinding {
        return MyGiftCardBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun onClick(v: View) {

    }

// region 埋点
    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("", "eventId", "")
    }

    override fun getActivityNumber(): String {
        return "1916"
    }
// endregion

    /**
     * 渲染TAB
     */
    fun styleTabText(textView: TextView) {
        // Medium text style without font padding, used for the selected tab in contrast to the
        // light style given to every tab in initView.
        textView.apply {
            //设置字体
            setTextAppearance(activity, R.style.font_medium_style)
            includeFontPadding = false
        }
    }

    /**
     * Serves the prebuilt fragments by position instead of creating new ones. Page i is always
     * mFragments[i], and the page count equals the list size, which is three here.
     */
    class MyGiftCardPagerAdapter(
        manager: FragmentManager,
        lifeCycle: Lifecycle,
        private val mFragments: ArrayList<Fragment>
    ) : FragmentStateAdapter(manager, lifeCycle) {
        override fun createFragment(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getItemCount(): Int {
            return mFragments.size
        }
    }
}
