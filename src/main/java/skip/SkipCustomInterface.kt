package skip

import android.content.Context
import android.view.View
import app.route.HomeRouter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface

/**
 * The skip button of the one-key login page opened at start-up: closes the page and goes on to
 * the home screen without logging in.
 */
class SkipCustomInterface : ShanYanCustomInterface {
    override fun onClick(context: Context, view: View?) {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        HomeRouter.openHome(null, null, null)
    }
}
