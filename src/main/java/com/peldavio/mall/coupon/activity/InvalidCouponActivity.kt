/*
 * Shows two swipeable coupon lists, used and invalid, taken from the intent that MyCouponActivity
 * builds. getViewBinding inflates the layout into the base root view. initView then builds one
 * CouponListFragment per list and connects them to the ViewPager2 through
 * GoodsFragmentStateAdapter and TabLayoutMediator. It also restyles the tab labels by reaching
 * into the TabLayout's child views. The selected tab's label gets the medium style and the others
 * get the light style, and a tab listener keeps this in step and also moves the pager.
 */
package com.peldavio.mall.coupon.activity

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.sign.MultiListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.mall.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivityInvalidCouponBinding
import fragment.CouponListFragment
import app.comment.ui.GoodsFragmentStateAdapter

/**
 * description：失效优惠券
 */
class InvalidCouponActivity : CommonActivity<ViewBinding>() {

	var usedCoupons: ArrayList<CouponItemData> = ArrayList()
	var invalidCoupons: ArrayList<CouponItemData> = ArrayList()
	val fragments = ArrayList<Fragment>()
	val tabTitles = ArrayList<String>()

	override fun getViewBinding(): ViewBinding {
		val root = baseBinding.rootView
		// The layout is inflated without attaching, then added by hand to baseBinding.rootView so
		// the page sits inside that root.
		val view = layoutInflater.inflate(R.layout.activity_invalid_coupon, root, false)
		root.addView(view)
		// id always holds the ID being looked up, so the exception names the first missing view;
		// for example, if tab is found but vp is absent, id is left at R.id.vp.
		var id = R.id.tab
		val tab = ViewBindings.findChildViewById<View>(view, id) as TabLayout?
		if (tab != null) {
			id = R.id.vp
			val vp = ViewBindings.findChildViewById<View>(view, id) as ViewPager2?
			if (vp != null) {
				return ActivityInvalidCouponBinding(view as ConstraintLayout, tab, vp)
			}
		}
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun initView() {
		// Both extras must be present and be lists, and MyCouponActivity puts them as ArrayList
		// copies; a missing extra makes the cast throw.
		usedCoupons = intent.getSerializableExtra("has_use_coupon") as ArrayList<CouponItemData>
		invalidCoupons = intent.getSerializableExtra("has_invalid_coupon") as ArrayList<CouponItemData>
		// Cleared first so that a repeated initView does not stack duplicate pages or titles.
		fragments.clear()
		tabTitles.clear()
		// Title order must match the fragment order below: index 0 is used coupons and index 1 is
		// invalid ones.
		tabTitles.add(getString(R.string.has_use))
		tabTitles.add(getString(R.string.has_invalid))

		fragments.add(CouponListFragment.newInstance(
			getString(R.string.has_no_has_use_coupon),
			usedCoupons
		))

		fragments.add(CouponListFragment.newInstance(
			getString(R.string.no_invalid_coupon),
			invalidCoupons,
		))
		for (i in fragments.indices) {
			(viewBinding as ActivityInvalidCouponBinding).tab.run { addTab(newTab()) }
		}
		val viewPager: ViewPager2 = (viewBinding as ActivityInvalidCouponBinding).vp
		viewPager.setAdapter(
			GoodsFragmentStateAdapter(
				supportFragmentManager,
				lifecycle, fragments
			)
		)
		// A limit of 2 with only two pages keeps both fragments created, so swiping never rebuilds
		// a list.
		viewPager.setOffscreenPageLimit(2)
		val tabLayout = (viewBinding as ActivityInvalidCouponBinding).tab
		// MultiListener is passed as the mediator's tab configuration strategy, built from
		// tabTitles; attach() repopulates the tabs from the adapter's two pages.
		TabLayoutMediator(
			tabLayout,
			viewPager, MultiListener(tabTitles, 1)
		).attach()
		val firstTab: TabLayout.Tab? = (viewBinding as ActivityInvalidCouponBinding).tab.getTabAt(0)
		for (i in fragments.indices) {
			// Relies on child 0 of the TabLayout being the tab strip and child 1 of each tab view
			// being its label TextView; any other structure makes these casts throw.
			val tabStrip =
				tabLayout.getChildAt(0) as LinearLayout
			val tabView = tabStrip.getChildAt(i) as LinearLayout
			val textView = tabView.getChildAt(1) as TextView
			textView.setTextAppearance(
				getActivity(),
				R.style.font_light_style
			)
			textView.setIncludeFontPadding(false)
			// The 2dp bottom padding is set only here, so it persists through later style changes
			// in the listener.
			textView.setPadding(0, 0, 0, SizeUtils.dp2px(2.0f))
		}
		//设置默认选中
		if (firstTab != null) {
			// Tab 0 is already current once attach() has run, so the medium style is applied
			// directly here rather than through onTabSelected.
			val tabStrip = tabLayout.getChildAt(0) as LinearLayout
			val tabView: LinearLayout = tabStrip.getChildAt(firstTab.position) as LinearLayout
			val textView = tabView.getChildAt(1) as TextView
			applyMediumFont(textView)
			(viewBinding as ActivityInvalidCouponBinding).tab.selectTab(firstTab, true)
			viewPager.setCurrentItem(0)
		}
		(viewBinding as ActivityInvalidCouponBinding).tab.clearOnTabSelectedListeners()
		(viewBinding as ActivityInvalidCouponBinding).tab.addOnTabSelectedListener(object :
			TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab) {
				val tabStrip = tabLayout.getChildAt(0) as LinearLayout
				val tabView = tabStrip.getChildAt(tab.position) as LinearLayout
				val textView = tabView.getChildAt(1) as TextView
				applyMediumFont(textView)
				// clearOnTabSelectedListeners also dropped the mediator's own tab listener, so
				// this call is what moves the pager when a tab is tapped; swipes still update the
				// tab through the mediator's page callback.
				viewPager.setCurrentItem(tab.position, true)
			}

			override fun onTabUnselected(tab: TabLayout.Tab) {
				val tabStrip =
					tabLayout.getChildAt(0) as LinearLayout
				val tabView = tabStrip.getChildAt(tab.position) as LinearLayout
				val textView = tabView.getChildAt(1) as TextView
				textView.setTextAppearance(
					getActivity(),
					R.style.font_light_style
				)
				textView.setIncludeFontPadding(false)
			}

			override fun onTabReselected(tab: TabLayout.Tab) {}
		})


		//初始化后首次主动触发一次点击事件
		if (firstTab != null) {
			val tabStrip = tabLayout.getChildAt(0) as LinearLayout
			val tabView: LinearLayout = tabStrip.getChildAt(firstTab.position) as LinearLayout
			val textView = tabView.getChildAt(1) as TextView
			applyMediumFont(textView)
			(viewBinding as ActivityInvalidCouponBinding).tab.selectTab(firstTab, true)
		} else {
			// With no first tab, this falls back to styling strip child 0.
			val tabStrip = tabLayout.getChildAt(0) as LinearLayout
			val tabView: LinearLayout = tabStrip.getChildAt(0) as LinearLayout
			val textView = tabView.getChildAt(1) as TextView
			applyMediumFont(textView)
		}
	}


	/**
	 * Counterpart of font_light_style in onTabUnselected; font padding is turned off in both, so
	 * either style leaves it off.
	 */
	fun applyMediumFont(textView: TextView) {
		textView.setTextAppearance(
			getActivity(),
			R.style.font_medium_style
		)
		textView.setIncludeFontPadding(false)
	}

	override fun tracker() {
	}

	override fun onClick(view: View?) {
	}

}
