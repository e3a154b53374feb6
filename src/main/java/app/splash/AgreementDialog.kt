/*
 * Shows the splash agreement dialog. Confirm dismisses the dialog, and when a listener is set it
 * initializes app services, shows splash media on the SplashActivity and marks the agreement
 * shown. Cancel leaves the dialog open and shows a toast only when a listener is set.
 */
package app.splash

import android.content.Context
import android.view.View
import android.widget.TextView
import agreement.AgreementCallbackHolder
import agreement.AgreementDialog as AgreementHelper
import agreement.AppInitializer
import app.click2.CommonDialog
import app.click2.ToastUtils2
import com.blankj.utilcode.util.Utils
import com.peldavio.account.sign.MultiListener
import com.peldavio.common.dialog.ButtonsDialog
import com.peldavio.fabrique.splash.SplashActivity
import com.peldavio.oss.R

class AgreementDialog(context: Context?) : ButtonsDialog<AgreementDialog>(context) {

    var listener: SplashCallback? = null

    init {

        addContent(R.layout.dialog_ui_text_body)
    }

    // 内容布局加载后再查找控件
    val titleView2 : TextView = findViewById(R.id.tv_message_message)
    val contentView : TextView = findViewById(R.id.tv_message_content)

    override fun create(): CommonDialog {
        return super.create()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_ui_confirm) {
            dismiss()
            if (listener != null) {
                // The listener must be an AgreementCallbackHolder, otherwise this cast throws.
                val agreementCallbackHolder = listener as AgreementCallbackHolder
                AppInitializer.initialize(Utils.getApp())
                AppInitializer.initQiyuService()
                val multiListener = agreementCallbackHolder.listener
                if (multiListener != null) {
                    // The holder's listener must be a MultiListener whose target is a
                    // SplashActivity.
                    val target = (multiListener as MultiListener).target as SplashActivity
                    target.showSplashMedia()
                }
                // Runs only after initialization and splash media have started.
                AgreementHelper.markAgreementShown(agreementCallbackHolder.dialog)
            }
        }else if(v.id == R.id.tv_ui_cancel){
            if (listener != null) {
                ToastUtils2.show(R.string.your_agree_content2)
            }
        }
    }
}
