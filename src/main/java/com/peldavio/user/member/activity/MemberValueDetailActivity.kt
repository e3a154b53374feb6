/*
 * Shows the member value detail screen: a collapsing header, one "all" tab backed by
 * GrowthFragment in a ViewPager, and a link to the growth agreement page. CommonActivity drives
 * the steps. getViewBinding inflates and checks the layout, and initView creates the view model
 * and wires up the tabs. initNetWork uses that lateinit view model, so it must run after initView.
 * On system back, point is handed to the caller as the activity result.
 */
package com.peldavio.user.member.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.support.v4.media.TrackHelper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.click.ObserverDispatcher
import app.route.WebRouter
import app.util2.AgreementConfig
import app.util2.setDebounceClickListener
import binding.ActivityMemberGrowUpDetailLayoutBinding
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.view.CommonIndicator
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.activity.AppBarOffsetListener
import com.peldavio.user.R
import com.peldavio.user.member.model.MemberRecordViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import growth.GrowthFragment
import network.NetworkUtils2
import views.ViewFinder

class MemberValueDetailActivity : CommonActivity<ActivityMemberGrowUpDetailLayoutBinding>() {

    /**
     * The ViewPager's pages. TabPagerAdapter holds this same list, so whatever is added here is
     * what the adapter serves.
     */
    val fragments: ArrayList<Fragment> = arrayListOf()
    lateinit var viewModel: MemberRecordViewModel
    /**
     * Created in initView and also stored as the first entry of fragments.
     */
    var allFragment: GrowthFragment? = null
    /**
     * Sent back to the caller as the "point" extra in onBackPressed; starts at 0.
     */
    var point = 0

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun getActivityNumber(): String = "1916"

    /**
     * Inflates the layout without attaching it, adds it to baseBinding.root by hand, then looks up
     * each required child in turn. id always holds the id being checked, so when a lookup returns
     * null the chain falls through and the exception names exactly that view. toolbarLayout is
     * only checked for presence and is not passed to the binding. The root must be a
     * CoordinatorLayout or the cast throws.
     */
    override fun getViewBinding(): ActivityMemberGrowUpDetailLayoutBinding {
        val view = layoutInflater.inflate(
            R.layout.activity_member_grow_up_detail_layout,
            baseBinding.root,
            false
        )
        baseBinding.root.addView(view)
        // Every view of the layout must be present, otherwise the id of the missing one is reported
        var id = R.id.appBarLayout
        val appBarLayout = ViewFinder.findChildViewById(id, view) as AppBarLayout?
        if (appBarLayout != null) {
            val root = view as CoordinatorLayout
            id = R.id.indicator_designer
            val indicator = ViewFinder.findChildViewById(id, view) as CommonIndicator?
            if (indicator != null) {
                id = R.id.toolbarLayout
                if (ViewFinder.findChildViewById(id, view) as CollapsingToolbarLayout? != null) {
                    id = R.id.tv_point
                    val tvPoint = ViewFinder.findChildViewById(id, view) as TextView?
                    if (tvPoint != null) {
                        id = R.id.tv_title
                        val tvTitle = ViewFinder.findChildViewById(id, view) as TextView?
                        if (tvTitle != null) {
                            id = R.id.tv_value_desc
                            val tvValueDesc = ViewFinder.findChildViewById(id, view) as TextView?
                            if (tvValueDesc != null) {
                                id = R.id.view_pager_designer
                                val viewPager = ViewFinder.findChildViewById(id, view) as ViewPager?
                                if (viewPager != null) {
                                    return ActivityMemberGrowUpDetailLayoutBinding(
                                        root,
                                        appBarLayout,
                                        indicator,
                                        tvPoint,
                                        tvTitle,
                                        tvValueDesc,
                                        viewPager
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup failed. For example, if tv_title is absent, id still equals
        // R.id.tv_title and the message ends with that id's full resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initData() {}

    @SuppressLint("")
    override fun initNetWork() {
        // With a connection, this shows the loading dialog and requests the logged-in user's
        // records with the three optional filters left null; ObserverDispatcher handles what comes
        // back. Without one, it hides the dialog and shows the network error view.
        if (NetworkUtils2.isConnected(this)) {
            showDialog()
            val uid = LoginInfo.getInstance().uid

            val data = viewModel.fetchMemberRecords(
                uid,
                null,
                null,
                null
            )
            // fetchMemberRecords may return null, and then nothing is observed.
            data?.observe(this, ObserverDispatcher(this, 16))
        } else {
            hideDialog()
            baseBinding.noDataView.showNetworkError()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        // Must be assigned here, before initNetWork reads the lateinit field.
        viewModel = ViewModelProvider(this)[MemberRecordViewModel::class.java]
        var titleBar = baseBinding.titleBar
        titleBar.setTitleVisibility(View.GONE)
        titleBar.setTitleResource(R.string.my_member_value_detail)
        baseBinding.titleBar.setLeftBackClickListener {
            finish()
        }
        // Tapping the value description may report a tracking event and then opens the growth
        // agreement page. Every occurrence of api/fbapp/ is removed from the base URL, so a base
        // ending in that segment becomes its parent path before agree/growth.html is appended.
        viewBinding.tvValueDesc.setDebounceClickListener {
            val trackerData = TrackerDataManager.createTrackerData()
            trackerData.setType(1)
            // The router event is reported only while EventCollectSwitch.state is 1; the tracker
            // data is built either way.
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("", "eventId", "")
                event.data = trackerData
                event.report(2)
            }

            WebRouter.openWebView(
                AgreementConfig.baseUrl.replace("api/fbapp/", "") + "agree/growth.html"
            )
        }
        viewBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarOffsetListener(
                this,
                1
            )
        )

        val titles = arrayListOf<String>(getString(R.string.all))
        allFragment = GrowthFragment()
        fragments.add(allFragment!!)
        val tabAdapter = TabPagerAdapter(supportFragmentManager, fragments, titles)
        viewBinding.indicator.setupWithViewPager(viewBinding.viewPager)
        viewBinding.viewPager.adapter = tabAdapter
        viewBinding.viewPager.offscreenPageLimit = 3
        // Reaches into the indicator's internal views. Child 0 is taken as the tab strip, each tab
        // as a LinearLayout, and its child 1 as the label; the casts throw if that layout differs.
        // Tab 0 gets the medium style because the pager starts on it, and ValueTabListener follows
        // the same path for later changes.
        val mTabStrip = viewBinding.indicator.getChildAt(0) as LinearLayout
        val tabView = mTabStrip.getChildAt(0) as LinearLayout
        val textView = tabView.getChildAt(1) as TextView
        textView.setTextAppearance(activity, R.style.font_medium_style)
        viewBinding.indicator.setOnTabSelectedListener(ValueTabListener(this))
    }

    /**
     * The result is set before super.onBackPressed finishes the activity, so the caller receives
     * it. The title bar's back button calls finish directly and does not go through this method.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("point", point)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }


    override fun onClick(view: View) {

    }

    override fun tracker() {
        val event = TrackHelper.startEvent("", "eventId", "")
        event.setType(1)
        event.send()
    }

    /**
     * Serves the given fragments in order under their titles. titles needs an entry for every
     * fragment position, because getPageTitle indexes it directly.
     */
    class TabPagerAdapter constructor(
        fm: FragmentManager,
        val fragments: ArrayList<Fragment>?,
        val titles: ArrayList<String>,
    ) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            // A null or empty list reports zero pages, so the pager asks for no items.
            return if (fragments != null && fragments.isNotEmpty()) {
                fragments.size
            } else {
                0
            }
        }

        override fun getItem(position: Int): Fragment {
            return (if (fragments != null && fragments.isNotEmpty()) {
                fragments[position]
            } else {
                null
            }) as Fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
