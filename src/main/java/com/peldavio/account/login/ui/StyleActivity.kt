/*
 * Shows a three-column grid of styles loaded from the account API and lets the user select some
 * before leaving the screen. getViewBinding inflates the layout into the base container, and
 * initView wires the grid, the adapter and the buttons, then starts the load. Each selection
 * change in the adapter calls updateFinishButton, which rebuilds selectedStyles and enables the
 * finish button only when something is selected. Skip, back and finish-style exits go through
 * finishAndNavigate, which routes by the launch source before closing.
 */
package com.peldavio.account.login.ui

import com.blankj.utilcode.util.SizeUtils
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import api.AccountApi
import app.binding3.ActivityStyleBinding
import com.blankj.utilcode.util.SPUtils
import com.peldavio.account.R
import com.peldavio.account.login.adapter.StyleAdapter
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.login.StyleBean
import com.peldavio.common.bean.mine.StyleListData
import com.gyf.immersionbar.ImmersionBar
import network.NetworkUtils2
import app.grid.DelegatingDecoration
import account.login.OneKeyLoginHelper
import app.network.ApiClient
import app.route.HomeRouter
import track.TrackEventBuilder
import viewutil.ViewUtils
import app.util4.StatusBarUtils
import viewmodel.QuestionnaireViewModel
import views.ViewFinder

class StyleActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    companion object {
        const val NO_SOURCE = 0
    }

    /**
     * Cleared and refilled from the adapter on every updateFinishButton call, so it only reflects
     * the latest scan.
     */
    val selectedStyles: ArrayList<StyleBean> = arrayListOf()
    lateinit var adapter: StyleAdapter
    lateinit var mModel: QuestionnaireViewModel
    /**
     * Replaced in initView; a value other than 1 or 2, such as NO_SOURCE, matches no routing
     * branch and only closes the screen.
     */
    var sourceFrom = 1

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * Checks five ids in order: recyclerView, tv_enter, tv_jump, tv_sub_title, tv_title. The first
     * one missing stops the chain and throws. The title views are only checked for presence and
     * are not kept in the binding.
     */
    override fun getViewBinding(): ViewBinding {
        val parent: ViewGroup = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_style_layout, parent, false)
        parent.addView(view)
        // Holds the id being looked up so a missing view can be reported by name
        var missingId = R.id.recyclerView
        val recyclerView = ViewFinder.findChildViewById(missingId, view) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.tv_enter
            val tvEnter = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
            if (tvEnter != null) {
                missingId = R.id.tv_jump
                val tvJump = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                if (tvJump != null) {
                    missingId = R.id.tv_sub_title
                    if ((ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?) != null) {
                        missingId = R.id.tv_title
                        if ((ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?) != null) {
                            return ActivityStyleBinding(view as ConstraintLayout, recyclerView, tvEnter, tvJump)
                        }
                    }
                }
            }
        }
        // missingId still holds the id that failed, so the message names the first absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        // With no extra the default is 2, so the screen then takes the login completion path on
        // exit.
        sourceFrom = intent.getIntExtra("source_from", 2)
        SPUtils.getInstance().put("login_show_style", true)
        mModel = ViewModelProvider(this).get(QuestionnaireViewModel::class.java)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        ViewUtils.setVisible(baseBinding.titleBar, false)
        try {
            // Pads the root's top by the status bar height so content clears it; any exception is
            // only printed and the layout stays unpadded.
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
            val params = (viewBinding as ActivityStyleBinding).root.layoutParams
            (viewBinding as ActivityStyleBinding).root.setPadding(0, statusBarHeight, 0, 0)
            (viewBinding as ActivityStyleBinding).root.layoutParams = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (viewBinding as ActivityStyleBinding).recyclerView.layoutManager = GridLayoutManager(this, 3)
        (viewBinding as ActivityStyleBinding).recyclerView.addItemDecoration(
            DelegatingDecoration(SizeUtils.dp2px(18.0F), SizeUtils.dp2px(30.0F))
        )
        // Created before initObserver so loaded data has a target; its change listener keeps the
        // button state in step with selections.
        adapter = StyleAdapter()
        (viewBinding as ActivityStyleBinding).recyclerView.adapter = adapter
        adapter.setOnStyleChangeListener {
            updateFinishButton()
        }
        initObserver()
        // Run once on the still-empty adapter so the button starts disabled with the prompt text.
        updateFinishButton()
        (viewBinding as ActivityStyleBinding).tvEnter.setOnClickListener(IndexedClickListener(this, 0))
        (viewBinding as ActivityStyleBinding).tvJump.setOnClickListener {
            finishAndNavigate()
        }
    }

    /**
     * Scans every adapter entry, keeping only StyleBean items marked selected. For example, 2
     * selected out of 9 enables the button with the finish text; 0 selected disables it and shows
     * the select-one prompt.
     */
    fun updateFinishButton() {
        val styles = adapter.dataList

        selectedStyles.clear()
        for (style in styles) {
            if (style is StyleBean && style.selected) selectedStyles.add(style)
        }

        val hasStyles = selectedStyles.size > 0
        (viewBinding as ActivityStyleBinding).tvEnter.isEnabled = hasStyles
        (viewBinding as ActivityStyleBinding).tvEnter.text = getString(
            if (hasStyles) R.string.common_finish else R.string.please_select_one_style
        )
    }

    /**
     * Back does the same as the skip button, so the source-based routing also runs here.
     */
    override fun onBackPressed() {
        finishAndNavigate()
    }

    fun finishAndNavigate() {
        // Source 1 goes on to the home page, source 2 completes or cancels the login
        when (sourceFrom) {
            1 -> {
                HomeRouter.openHome(0, "", bundle)
                // The no-argument Handler uses the current thread's looper; the runnable fires 200
                // ms after the home page is requested.
                Handler().postDelayed(StyleActivityRunnable(), 200)
            }
            2 -> {
                // Finishes the pending login if the user is logged in, otherwise cancels it.
                if (LoginInfo.getInstance().isLogin) {
                    OneKeyLoginHelper.instance.finishLogin(true)
                } else {
                    OneKeyLoginHelper.instance.cancelLogin()
                }
            }
        }
        // Runs for every source value, after any routing above.
        finish()
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out)
    }

    /**
     * Only loads when connected; the observer is bound to this activity's lifecycle. A null
     * result, a code other than 2000 or an empty list leaves the grid unchanged. Offline, the
     * no-data view shows a network error with a retry listener instead.
     */
    fun initObserver() {
        if (NetworkUtils2.isConnected()) {
            val call = ApiClient.getInstance().create(AccountApi::class.java).getStyleList()
            call.observe(this) { styleBeans: StyleListData? ->
                if (styleBeans != null) {
                    if (styleBeans.code != 2000) return@observe
                    val data: List<StyleBean> = styleBeans.data
                    if (data.isEmpty()) return@observe
                    adapter.setData(data, false)
                }
            }
        } else {
            baseBinding.noDataView.setOnRetryClickListener(ClickActionListener(this, 0))
            baseBinding.noDataView.showNetworkError()
        }
    }

    override fun onClick(view: View) {
    }

    override fun tracker() {
        // Reports event 174000 with index 0.
        val work = TrackEventBuilder("174000")
        work.setIndex(0)
        work.report()
    }
}
