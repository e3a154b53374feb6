/*
 * Handles the forced-update check response from Retrofit. Only a body with code 2000, non-null
 * data and a non-empty downloadUrl stores the URL and description in UpdateState and then posts an
 * empty string on the "UPDATE_APK" LiveEventBus channel. Failures and every other response are
 * ignored.
 */
package update

import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.udpate.data.ForceUpdateBean
import com.jeremyliao.liveeventbus.LiveEventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.state.UpdateState

class ForceUpdateCallback : Callback<ForceUpdateBean> {

    override fun onResponse(
        call: Call<ForceUpdateBean>,
        response: Response<ForceUpdateBean>
    ) {
        // A null body, such as one from an unsuccessful response, returns with no state change.
        val bean = response.body() ?: return
        val handle = bean.data
        if (bean.code == 2000 && handle != null) {
            if (ObjectUtils.isNotEmpty(handle.downloadUrl)) {
                UpdateState.url = handle.downloadUrl
                UpdateState.desc = handle.describe
                // The payload is empty: listeners read the URL and description from UpdateState.
                LiveEventBus.get("UPDATE_APK", String::class.java).post("")
            }
        }
    }

    override fun onFailure(call: Call<ForceUpdateBean>, t: Throwable) {}
}
