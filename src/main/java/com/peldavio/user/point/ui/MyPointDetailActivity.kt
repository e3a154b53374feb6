/*
 * Shows a points detail screen as two CouponFragment pages, one created with type 1 and one with
 * type 2, inside a ViewPager2 linked to a TabLayout. initView builds both fragments into a list
 * that the nested TabPagerAdapter reads directly, attaches the mediator, restyles the tab labels
 * by walking the TabLayout's child views, and then installs PointDetailTabListener. initNetWork
 * acts only when there is no connection. onNewIntent finds the attached fragments again by their
 * type argument and refreshes the ones that are visible. Going back always returns RESULT_OK with
 * a point extra of 0.
 */
package com.peldavio.user.point.ui

import com.blankj.utilcode.util.SizeUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.peldavio.account.sign.MultiListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.user.R
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivityPointDetailBinding
import log.Logger
import network.NetworkUtils2
import brivotia.RecordViewModel
import points.CouponFragment
import track.TrackEventBuilder

/**
 * 我的积分页 - 积分明细
 */
class MyPointDetailActivity : CommonActivity<ActivityPointDetailBinding>() {

    /**
     * These stay null until initView runs, and onNewIntent can point them at other instances found
     * in the FragmentManager.
     */
    var grantFragment: CouponFragment? = null
    var deductionFragment: CouponFragment? = null


    /**
     * The adapter gets this same list, so list order sets tab order: index 0 is the type 1 page
     * and index 1 is the type 2 page.
     */
    val fragments = arrayListOf<Fragment>()

    private val viewModel by viewModels<RecordViewModel>()

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun getViewBinding(): ActivityPointDetailBinding {
        // Passing true attaches the inflated layout inside the base layout's root view.
        return ActivityPointDetailBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun getActivityNumber(): String = "1916"

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initNetWork() {
        // When the device is connected this method does nothing.
        if (!NetworkUtils2.isConnected(this)) {
            hideDialog()
            baseBinding.noDataView.showNetworkError()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        with(viewBinding) {
            val mImage = ImageView(this@MyPointDetailActivity)
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            params.rightMargin = SizeUtils.dp2px(20f)
            mImage.layoutParams = params
            baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
            baseBinding.titleBar.setTitleResource(R.string.integral_detail)

            baseBinding.titleBar.setLeftBackClickListener { v: View? -> onBackPressed() }
            val titleUrlsData = arrayListOf<String>()
            grantFragment = CouponFragment().apply {
                arguments = Bundle().apply {
                    // onNewIntent tells the two fragments apart by this type value.
                    putInt("type", 1)
                }
            }
            deductionFragment = CouponFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", 2)
                }
            }
            fragments.add(grantFragment as CouponFragment)
            fragments.add(deductionFragment as CouponFragment)
            titleUrlsData.add(getString(R.string.grant))
            titleUrlsData.add(getString(R.string.deduction))
            val tabCompatPagerAdapter = TabPagerAdapter(supportFragmentManager, lifecycle, fragments)
            viewPagerDesigner.adapter = tabCompatPagerAdapter
            // Swiping is turned off, so pages change only through tab selection.
            viewPagerDesigner.isUserInputEnabled = false
            val tab = TabLayoutMediator(
                tabs, viewPagerDesigner, MultiListener(titleUrlsData, 9)
            )
            // attach creates the tabs from the adapter, so it has to run before any getTabAt call
            // below.
            tab.attach()
            // With only two pages, a limit of 1 keeps both pages alive.
            viewPagerDesigner.offscreenPageLimit = 1

            val mTab = tabs.getTabAt(0)
            val size = fragments.size
            for (i in 0 until size) {
                // This assumes the TabLayout's first child is a LinearLayout holding one
                // LinearLayout per tab, with the label at index 1. If the layout differs, these
                // casts throw.
                val linearLayout = tabs.getChildAt(0) as LinearLayout
                val tab = linearLayout.getChildAt(i) as LinearLayout
                val textView = tab.getChildAt(1) as TextView
                textView.setTextAppearance(activity, R.style.font_light_style)
                textView.includeFontPadding = false
                textView.setPadding(0, 0, 0, SizeUtils.dp2px(2f))
            }

            // Every label was just given the light style, so the default tab is switched back to
            // the medium style.
            if (mTab != null) {
                val view = (tabs.getChildAt(0) as LinearLayout).getChildAt(mTab.position) as LinearLayout
                val textView = view.getChildAt(1) as TextView
                applyMediumFont(textView)
                tabs.selectTab(mTab, true)
                viewPagerDesigner.currentItem = 0
            }
            // This clears every listener added so far, including the one the mediator added to
            // move the pager when a tab is clicked. After this, only PointDetailTabListener reacts
            // to tab selection.
            tabs.clearOnTabSelectedListeners()
            tabs.addOnTabSelectedListener(
                PointDetailTabListener(this@MyPointDetailActivity)
            )
            //默认的position 选中颜色
            if (mTab != null) {
                val view = (tabs.getChildAt(0) as LinearLayout).getChildAt(mTab.position) as LinearLayout
                val textView = view.getChildAt(1) as TextView
                applyMediumFont(textView)
                tabs.selectTab(mTab, true)
            } else {
                // If tab 0 does not exist, this falls back to the first child view directly, which
                // is the same position.
                val view = (tabs.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout
                val textView = view.getChildAt(1) as TextView
                applyMediumFont(textView)
            }
            // Keeps the selected tab on the page shown.
            viewPagerDesigner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The isSelected check stops the tab listeners from firing again for a tab
                    // that is already selected.
                    tabs.getTabAt(position)?.let { if (!it.isSelected) it.select() }
                }
            })
        }
    }

    override fun tracker() {
        val event = TrackEventBuilder("175100")
        // Builds and reports a single event with status 0.
        event.setStatus(0)
        event.report()
    }

    override fun onClick(v: View) {

    }

    /**
     * Used only for the selected tab's label; initView gives all the other labels the light style.
     */
    fun applyMediumFont(textView: TextView) {
        textView.setTextAppearance(activity, R.style.font_medium_style)
        textView.includeFontPadding = false
    }


    override fun onBackPressed() {
        val intent = Intent()
        // The result is always 0, whatever was shown on this screen.
        intent.putExtra("point", 0)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }


    override fun onStop() {
        super.onStop()
        Logger.d("devlog", "activity onStop")
    }

    /**
     * 刷新当前可见的积分列表
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Point the fields at the instances the adapter actually attached, including restored ones.
        supportFragmentManager.fragments.filterIsInstance<CouponFragment>().forEach { f ->
            when (f.arguments?.getInt("type")) {
                // If more than one fragment has the same type, the last one found wins.
                1 -> grantFragment = f
                2 -> deductionFragment = f
            }
        }
        // A field that is still null, or a fragment that is not visible, is not refreshed.
        if (grantFragment != null && grantFragment?.isVisible == true) {
            grantFragment?.refreshData()
        }
        if (deductionFragment != null && deductionFragment?.isVisible == true) {
            deductionFragment?.refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * The adapter returns the instances it was given instead of creating new ones, so fragments
     * restored by the FragmentManager can differ from the ones held in the list.
     */
    class TabPagerAdapter(
        manager: FragmentManager,
        lifeCycle: Lifecycle,
        val mFragments: ArrayList<Fragment>
    ) : FragmentStateAdapter(manager, lifeCycle) {
        override fun createFragment(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getItemCount(): Int {
            // The item count follows the shared list, so it changes if that list changes.
            return mFragments.size
        }
    }
}
