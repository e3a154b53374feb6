/*
 * Handles the tab icon config response that SplashActivity.initView requests. A body with code
 * 2000, non-null data and the current time inside the data's time window is passed to an
 * IconViewModel scoped to the activity and stored under "main_tab_icon". Any other response,
 * including a window that has not started yet or has already ended, removes the stored config and
 * sets the five AgreementConfig drawables to null.
 */
package com.peldavio.fabrique.splash

import androidx.lifecycle.ViewModelProvider
import app.cache.putParcelable
import app.cache.remove
import com.peldavio.common.bean.splash.TabIconBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util2.AgreementConfig

class TabIconCallback(private val activity: SplashActivity) : Callback<TabIconBean> {
    override fun onResponse(call: Call<TabIconBean>, response: Response<TabIconBean>) {
        val result = response.body()
        val data = result?.data
        if (result != null && result.code == 2000 && data != null) {
            val curTime = System.currentTimeMillis()
            // The bounds count as inside: a time equal to startTime or endTime still loads the
            // icons.
            if (curTime < data.startTime || curTime > data.endTime) {
                remove("main_tab_icon")
                AgreementConfig.selectedIconDrawable = null
                AgreementConfig.normalIconDrawable = null
                AgreementConfig.pressedBackgroundDrawable = null
                AgreementConfig.disabledBackgroundDrawable = null
                AgreementConfig.checkedDrawable = null
                return
            }

            val iconViewModel = ViewModelProvider(activity).get(IconViewModel::class.java)
            iconViewModel.loadTabIcons(data)
            putParcelable("main_tab_icon", data)
        } else {
            remove("main_tab_icon")
            AgreementConfig.selectedIconDrawable = null
            AgreementConfig.normalIconDrawable = null
            AgreementConfig.pressedBackgroundDrawable = null
            AgreementConfig.disabledBackgroundDrawable = null
            AgreementConfig.checkedDrawable = null
        }
    }

    /**
     * A failed request leaves the stored config and the drawables as they were.
     */
    override fun onFailure(call: Call<TabIconBean>, t: Throwable) {
    }
}
