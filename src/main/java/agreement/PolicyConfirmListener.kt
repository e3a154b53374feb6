/*
 * Handles the buttons of the second policy dialog, the one shown after a first refusal. Agreeing
 * runs the same startup and agreement marking as a first-time accept, and closing releases the
 * video player.
 */
package agreement

import com.blankj.utilcode.util.Utils
import com.peldavio.fabrique.splash.SplashActivity
import com.peldavio.account.sign.MultiListener
import app.click2.CommonDialog
import app.splash.DialogListener
import com.shuyu.gsyvideoplayer.GSYVideoManager

internal class PolicyConfirmListener(
    private val helper: AgreementDialog,
    private val listener: AgreementDialog.AgreementListener?
) : DialogListener {
    override fun onCancel(dialog: CommonDialog) {
        dialog.dismiss()
        GSYVideoManager.instance().releaseMediaPlayer()
    }

    override fun onConfirm(dialog: CommonDialog) {
        AppInitializer.initialize(Utils.getApp())
        AppInitializer.initQiyuService()
        AgreementDialog.markAgreementShown(helper)
        // The listener must be a MultiListener whose target is a SplashActivity, or these casts
        // throw.
        listener?.let { ((listener as MultiListener).target as SplashActivity).showSplashMedia() }
        dialog.dismiss()
    }
}
