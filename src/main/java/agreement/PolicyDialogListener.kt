/*
 * Handles the buttons of the first-time policy dialog. Agreeing dismisses it, records the
 * agreement, runs AppInitializer and resumes splash media through the outer listener. Disagreeing
 * leads to one-key login when exitOnDecline is set and the splash screen is gone. Otherwise it
 * opens a second PolicyDialog asking again, whose buttons go to PolicyConfirmListener.
 */
package agreement

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.peldavio.fabrique.splash.SplashActivity
import com.peldavio.account.sign.MultiListener
import com.peldavio.oss.R
import app.click2.CommonDialog
import app.splash.DialogListener
import app.splash.PolicyDialog
import app.base.callback.ClickableSpanTouchListener
import account.login.LoginUtil

class PolicyDialogListener(
    private val context: Context,
    private val listener: AgreementDialog.AgreementListener?,
    private val helper: AgreementDialog
) : DialogListener {
    override fun onCancel(dialog: CommonDialog) {
        if (helper.exitOnDecline && !ActivityUtils.isActivityAlive(context)) {
            LoginUtil.getInstance().startOneKeyLogin(context as Activity?)
            // 结束当前页面
            (context as SplashActivity).finish()
        } else {
            //Disagree
            val ss = SpannableString(AgreementDialog.buildAgreementText(context))
            val dialog = PolicyDialog(context).apply {
                //顶部标题
                titleView.text = getString(R.string.your_agree_content)
                messageView.text = getString(R.string.your_disagree_content)
                //底部揭露文本
                contentView.text = ss
                contentView.setOnTouchListener(ClickableSpanTouchListener())
                //确认按键文本
                confirmView.text = context.getString(R.string.common_argee)
                //取消按键文本
                setCancelText(context.getString(R.string.close_app))
                setCancelable(false)
                findViewById<TextView>(R.id.tv_ui_cancel).setTextColor(
                    context.resources.getColor(
                        R.color.color_999999
                    )
                )
            }
            // The same helper and listener are passed on, so agreeing in the second dialog ends in
            // the same state as agreeing here.
            dialog.listener = PolicyConfirmListener(helper, listener)
            dialog.show()
        }
        // The first dialog is dismissed on both paths, after the second one has already been
        // shown.
        dialog.dismiss()
    }

    override fun onConfirm(dialog: CommonDialog) {
        dialog.dismiss()
        AgreementDialog.markAgreementShown(helper)
        AppInitializer.initialize(Utils.getApp())
        AppInitializer.initQiyuService()
        // Runs only when a listener was given; the listener must wrap a SplashActivity target or
        // the casts throw.
        listener?.let { ((listener as MultiListener).target as SplashActivity).showSplashMedia() }
    }
}
