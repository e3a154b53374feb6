/*
 * Shows the new arrival screen, with a top list and a pager under a collapsing app bar, plus a
 * floating notification window. getViewBinding inflates the layout into the base root and checks
 * six required views. Only four of them, plus the root, go into the binding. initView reads the
 * starting tab and pool ID from the intent, starts the view model's fetch and listens on the event
 * bus for the window to be shown. The floating window is hidden again whenever the activity pauses
 * or stops.
 */
package com.peldavio.featured.activity

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityNewArrivalBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.featured.R
import com.peldavio.featured.adapter.NewArrivalTopAdapter
import com.peldavio.featured.model.NewArrivalViewModel
import com.peldavio.view.common.NotificationFloatWindowView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import views.ViewFinder

class NewArrivalActivity : CommonActivity<ActivityNewArrivalBinding>() {
    lateinit var topAdapter: NewArrivalTopAdapter
    var topImage: ImageView? = null
    var bottomImage: ImageView? = null
    var currentTab = 0
    /**
     * Empty when the intent carries no poolId extra.
     */
    var poolId: String = ""
    private val viewModel by viewModels<NewArrivalViewModel>()

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("120600", "eventId", "120600")
    }

    override fun getViewBinding(): ActivityNewArrivalBinding {
        val root = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_new_arrival_layout, root, false)
        root.addView(view)
        // 逐个查找布局中的必需控件，缺失时抛出异常
        var id = R.id.appBarLayout
        val appBarLayout = ViewFinder.findChildViewById(id, view) as AppBarLayout?
        if (appBarLayout != null) {
            id = R.id.coordinator
            // The coordinator and toolbar layout are only checked for presence; they are not
            // stored in the binding.
            if (ViewFinder.findChildViewById(id, view) as CoordinatorLayout? != null) {
                id = R.id.notification_window
                val notificationWindow = ViewFinder.findChildViewById(id, view) as NotificationFloatWindowView?
                if (notificationWindow != null) {
                    id = R.id.toolbarLayout
                    if (ViewFinder.findChildViewById(id, view) as CollapsingToolbarLayout? != null) {
                        id = R.id.top_recycler
                        val topRecycler = ViewFinder.findChildViewById(id, view) as RecyclerView?
                        if (topRecycler != null) {
                            id = R.id.view_pager
                            val viewPager = ViewFinder.findChildViewById(id, view) as ViewPager2?
                            if (viewPager != null) {
                                return ActivityNewArrivalBinding(
                                    view as ConstraintLayout,
                                    appBarLayout,
                                    notificationWindow,
                                    topRecycler,
                                    viewPager
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        baseBinding.titleBar.setLeftBackClickListener {
            finish()
        }
        // A post under this key follows a subscription: the floating window then offers the
        // notification settings (type 1). The observer is bound to this activity's lifecycle.
        LiveEventBus.get("new_arrival_notification_window", String::class.java)
            .observe(this) {
                viewBinding.notificationWindow.applyType(1)
            }

        // With no extra, the screen starts on tab 0.
        currentTab = intent.getIntExtra("current_tab", 0)
        poolId = intent.getStringExtra("poolId") ?: ""

        viewModel.apply {
            // Fetches with a null argument; the answer builds the tabs and pages, an error dismisses the dialog.
            fetchData(null)
            // The data LiveData is only observed if the view model exposes one; its values go to a
            // DispatchingObserver built with this activity and 7.
            data?.observe(this@NewArrivalActivity, app.click.DispatchingObserver(this@NewArrivalActivity, 7))
            error?.observe(this@NewArrivalActivity) {
                hideDialog()
            }
            state?.observe(this@NewArrivalActivity) {
            }
        }
        // 关闭 AppBarLayout 首个子控件的滚动标志
        val childAt = viewBinding.appBarLayout.getChildAt(0)
        val layoutParams = childAt.layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags = 0
        childAt.layoutParams = layoutParams
    }

    override fun getActivityNumber(): String {
        // This screen reports an empty activity number.
        return ""
    }

    override fun onClick(v: View?) {
    }

    override fun onPause() {
        // The window is hidden before the superclass pause runs. onStop hides it again after the
        // superclass stop, so it is hidden on both steps of leaving the screen.
        viewBinding.notificationWindow.hide()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.notificationWindow.hide()
    }
}
