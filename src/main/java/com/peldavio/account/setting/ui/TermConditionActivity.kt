/*
 * Shows the terms screen, whose two rows open the user agreement and the privacy policy in a web
 * view. getViewBinding inflates the layout into the base container, checks that its views exist
 * and wraps the root in a ConstraintLayoutBinding. initView sends both rows to onClick, which
 * ignores rapid repeat taps, sends a tracking event and opens the URL taken from AgreementConfig.
 */
package com.peldavio.account.setting.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding3.ConstraintLayoutBinding
import com.peldavio.account.R
import com.peldavio.common.base.CommonActivity
import app.route.WebRouter
import androidx.viewbinding.ViewBinding
import track.TrackEventBuilder
import app.util2.AgreementConfig
import app.util2.FastClickUtil
import views.ViewFinder

class TermConditionActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    override fun getActivityNumber(): String = ""

    /**
     * The layout root must be a ConstraintLayout for the cast in the return; the other lookups
     * only check that the views exist.
     */
    override fun getViewBinding(): ViewBinding {
        val container: ViewGroup = baseBinding.root
        val view = layoutInflater.inflate(
            R.layout.activity_term_condition,
            container, false
        )
        container.addView(view)

        // Every view of the layout must exist; the first missing one aborts with its resource name
        fun <T : View> findRequired(id: Int): T =
            ViewFinder.findChildViewById<T>(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        findRequired<LinearLayout>(R.id.ll_private_rule)
        findRequired<LinearLayout>(R.id.ll_user_rule)
        findRequired<TextView>(R.id.tv_header_title)
        findRequired<View>(R.id.v1)
        findRequired<View>(R.id.v2)
        return ConstraintLayoutBinding(view as ConstraintLayout)
    }

    /**
     * There is nothing to load up front, because both URLs are read from AgreementConfig when a
     * row is tapped.
     */
    override fun initData() {
    }

    override fun initView() {
        setOnClickListener(
            R.id.ll_user_rule,
            R.id.ll_private_rule
        )
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("172000", "eventId", "172000")
    }

    /**
     * A tap that FastClickUtil reports as fast is dropped before any tracking event or navigation,
     * which prevents a second web view from opening.
     */
    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        when(v.id){
            R.id.ll_user_rule-> {
                // Unlike the settings screen, these events are sent without checking
                // EventCollectSwitch.
                TrackEventBuilder("172001").send()
                //用户服务协议
                val userUrl: String = AgreementConfig.getUserAgreementUrl()
                WebRouter.openWebView(userUrl)
            }
            R.id.ll_private_rule-> {
                TrackEventBuilder("172002").send()
                //隐私政策
                val privacyUrl: String = AgreementConfig.getPrivacyUrl()
                WebRouter.openWebView(privacyUrl)
            }
        }
    }
}
