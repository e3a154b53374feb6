/*
 * Supplies the user background for the mine screen: showLocalData publishes a cached UserBgBean
 * flagged as cached, and requestNetData fetches a fresh one in viewModelScope, stores it under the
 * same cache key and publishes it to data.
 */
package com.peldavio.user.mine

import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import app.viewmodel2.BaseViewModel
import com.peldavio.common.bean.user.UserBgBean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainMineOtherViewModel : BaseViewModel<UserBgBean>() {

    override fun showLocalData() {
        val localData = loadCache(UserBgBean::class.java, "cache_mine_other_info") as UserBgBean?
        if (localData != null) {
            localData.cache = true
            data.value = localData
        }
    }

    override fun requestNetData(jsonObject: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var other = UserBgBean()
            try {
                val userBgAwait: Deferred<UserBgBean> = async {
                    ApiClient.getInstance().create(MineApi::class.java)
                        .getUserBackground()
                }
                other = userBgAwait.await()
                other.cache = false
                saveCache(other, "cache_mine_other_info")
                data.value = other
            } catch (e: Exception) {
                // On failure the empty UserBgBean created before the request goes to state,
                // because other is only replaced after await succeeds.
                state.value = other
            }
        }
    }
}
