/*
 * Handles the server reply that decides which agreement dialog the splash screen shows. A reply
 * with code 2000 takes one of two paths, chosen by the stored show_agreement flag. When the flag
 * is set, a short notice with tappable privacy-policy and user-agreement spans appears in the
 * splash agreement dialog, wired to AgreementCallbackHolder. Otherwise the full text from the
 * reply fills a PolicyDialog whose buttons go to PolicyDialogListener. A failed call or any other
 * code shows no dialog, and only when helper.exitOnDecline is set does it run AppInitializer, open
 * home and finish the splash screen, which needs the context to be a SplashActivity.
 */
package agreement

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.bean.featured.XieyiBean
import com.peldavio.fabrique.splash.SplashActivity
import com.peldavio.account.sign.MultiListener
import com.peldavio.oss.R
import app.route.HomeRouter
import app.splash.AgreementDialog as SplashAgreementDialog
import app.splash.PolicyDialog
import app.base.callback.ClickableSpanTouchListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import account.login.LoginUtil
import android.app.Activity

/**
 * Holds the splash context, the outer listener handed on to the dialog listeners, and the
 * AgreementDialog helper whose exitOnDecline flag, span classes and popupDialog field it reads and
 * sets.
 */
internal class AgreementCallback(
    private val context: Context,
    private val listener: MultiListener?,
    private val helper: AgreementDialog
) : Callback<XieyiBean> {
    /**
     * A network failure never shows a dialog; with exitOnDecline false nothing happens at all and
     * the splash screen is left as it is.
     */
    override fun onFailure(call: Call<XieyiBean>, t: Throwable) {
        if (helper.exitOnDecline) {
            AppInitializer.initialize(Utils.getApp())
            AppInitializer.initQiyuService()
            HomeRouter.openHome(null, null, null)
            (context as SplashActivity).finish()
        }
    }

    override fun onResponse(call: Call<XieyiBean>, response: Response<XieyiBean>) {
        val xieyiBean = response.body()
        // A null body or any code other than 2000 falls to the last branch, which behaves exactly
        // like onFailure.
        if (xieyiBean != null && xieyiBean.code == 2000) {
            // Reads false when the key was never written, so a fresh install gets the full
            // first-time policy text.
            val isShowAgreement =
                SPUtils.getInstance().getBoolean("show_agreement", false)
            if (isShowAgreement) {
                // Not first-time: just show updated agreement
                if (!ActivityUtils.isActivityAlive(context)) {
                    // A splash screen that is no longer alive gets no dialog; the app goes
                    // straight to home and the splash activity is finished.
                    HomeRouter.openHome(null, null, null)
                    (context as SplashActivity).finish()
                } else {
                    val agreementSplit1 = context.getString(R.string.agreement_new_content_split1)
                    val agreementSplit2 = context.getString(R.string.agreement_content_split3)
                    val agreementSplit3 = context.getString(R.string.common_and)
                    val agreementSplit4 = context.getString(R.string.agreement_content_split2)
                    val agreementSplit5 = context.getString(R.string.agreement_new_content_split2)
                    // The five strings are joined in this order and the span offsets below are
                    // sums of their lengths, so reordering or adding a piece means changing both
                    // ranges.
                    val sb = agreementSplit1 + agreementSplit2 + agreementSplit3 + agreementSplit4 + agreementSplit5
                    val ss = SpannableString(sb).apply {
                        // Example: with piece lengths 10, 6, 1, 6 and 5, the privacy span covers
                        // [10, 16) and the user-agreement span covers [17, 23), leaving the
                        // joining word at 16 and the tail unlinked.
                        setSpan(
                            helper.PrivacyPolicySpan(context), agreementSplit1.length,
                            agreementSplit1.length + agreementSplit2.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            helper.UserAgreementSpan(context),
                            agreementSplit1.length + agreementSplit2.length + agreementSplit3.length,
                            agreementSplit1.length + agreementSplit2.length + agreementSplit3.length + agreementSplit4.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    val newSs = SpannableString(ss)
                    val builder = SplashAgreementDialog(context).run {
                        titleView2.visibility = View.GONE
                        //顶部标题
                        titleView.text = getString(R.string.agreement_tips)
                        //底部揭露文本
                        contentView.text = newSs
                        // This touch listener is what lets taps reach the clickable spans inside
                        // the content text.
                        contentView.setOnTouchListener(ClickableSpanTouchListener())
                        (contentView.getLayoutParams() as ViewGroup.MarginLayoutParams).setMargins(
                            SizeUtils.dp2px(23f), 0, SizeUtils.dp2px(23f),
                            SizeUtils.dp2px(15f)
                        )
                        //确认按键文本
                        setConfirmRes(R.string.common_argee)
                        setCancelRes(R.string.common_disagree2)
                        // Back presses and outside taps cannot close it, so the user has to pick
                        // one of the two buttons.
                        setCancelable(false)
                        findViewById<TextView>(R.id.tv_ui_cancel).setTextColor(
                            context.resources.getColor(
                                R.color.color_999999
                            )
                        )
                        this
                    }
                    builder.listener = AgreementCallbackHolder(helper, listener)
                    // apply returns the wrapper after show(), and its underlying dialog is stored
                    // in helper.popupDialog so code holding the helper can reach it.
                    helper.popupDialog = builder.apply { show() }.getDialog()
                }
            } else {
                // The data field must be non-null here or the !! throws, and each '#' becomes a
                // line break in the shown text.
                val xieyi = xieyiBean.data!!.replace("#", "\n")
                // One-key login replaces the dialog only when exitOnDecline is set and the splash
                // screen is gone; in every other case the policy dialog is built.
                if (helper.exitOnDecline && !ActivityUtils.isActivityAlive(context)) {
                    LoginUtil.getInstance().startOneKeyLogin(context as Activity?)
                    (context as SplashActivity).finish()
                } else {
                    val contentSs =
                        SpannableString(AgreementDialog.buildAgreementText(context))
                    val dialog = PolicyDialog(context).apply {
                        //顶部标题
                        titleView.text = context.getString(R.string.welcome_fabrique)
                        //底部揭露文本
                        messageView.text = xieyi
                        contentView.text = contentSs
                        contentView.setOnTouchListener(ClickableSpanTouchListener())
                        //确认按键文本
                        confirmView.text = context.getString(R.string.common_argee)
                        //取消按键文本
                        setCancelText(context.getString(R.string.common_disagree))
                        setCancelable(false)
                        findViewById<TextView>(R.id.tv_ui_cancel).setTextColor(
                            context.resources.getColor(
                                R.color.color_999999
                            )
                        )
                        this
                    }
                    // From here PolicyDialogListener decides: agreeing initializes and marks the
                    // agreement shown, while disagreeing opens a second prompt.
                    dialog.listener = PolicyDialogListener(context, listener, helper)
                    dialog.show()
                }
            }
        } else if (helper.exitOnDecline) {
            AppInitializer.initialize(Utils.getApp())
            AppInitializer.initQiyuService()
            HomeRouter.openHome(null, null, null)
            (context as SplashActivity).finish()
        }
    }
}
