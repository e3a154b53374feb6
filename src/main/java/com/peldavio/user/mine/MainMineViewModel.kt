/*
 * Loads the mine screen's user info and banner: showLocalData publishes the cached MineUserBean,
 * and requestNetData fetches user info and banner concurrently for the logged-in uid, then
 * attaches the banner to the user data. The previous cache under the same key is read before it is
 * overwritten, so a change of member card name can post a refresh_shopping_cart event. Results go
 * to data, bannerData, error or state depending on which parts came back.
 */
package com.peldavio.user.mine

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.AppHelper
import app.network.ApiClient
import app.viewmodel2.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mine.MineSlideBean
import com.peldavio.common.bean.mine.MineUserBean
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainMineViewModel : BaseViewModel<MineUserBean>() {

    /**
     * Set only when user info has no data but the banner list is non-empty.
     */
    val bannerData = MutableLiveData<MineSlideBean>()

    override fun showLocalData() {
        val localData = loadCache(MineUserBean::class.java, "cache_login_info") as MineUserBean?
        if (localData != null) {
            localData.cache = true
            data.value = localData
        }
    }

    override fun requestNetData(jsonObject: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            var mine = MineUserBean()
            try {
                // Both requests start before either is awaited, so they run in parallel; a missing
                // uid is sent as an empty string.
                val userAwait: Deferred<MineUserBean> = async {
                    ApiClient.getInstance().create(MineApi::class.java)
                        .getUserInfo(AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid ?: "")))
                }
                val bannerAwait: Deferred<MineSlideBean> = async {
                    ApiClient.getInstance().create(MineApi::class.java).getUserBanner(
                            AppHelper.jsonObjectToBody(
                                JSONObject().put("uid", LoginInfo.getInstance().uid ?: "")
                            )
                        )
                }
                mine = userAwait.await()
                val banner: MineSlideBean = bannerAwait.await()
                mine.cache = false
                if (mine.data != null) {
                    mine.data.mineBanner = banner.data
                    data.value = mine

                    // 获取本地数据
                    val localMine: MineUserBean? = loadCache(MineUserBean::class.java, "cache_login_info") as MineUserBean?
                    localMine?.data?.let {
                        val currentMemberCardVo = it.memberCardVo
                        // Posts only when a card was cached before and its name differs from the
                        // new one; with no cached card or equal names nothing is posted, while a
                        // cached card against a new null card does post.
                        if (currentMemberCardVo != null &&
                            !TextUtils.equals(currentMemberCardVo.memberName, mine.data.memberCardVo?.memberName)
                        ) {
                            LiveEventBus.get(
                                "refresh_shopping_cart",
                                String::class.java
                            )
                                .post("")
                        }
                    }

                    // Saved after the comparison, because saving first would make the cached card
                    // match the new one.
                    saveCache(mine, "cache_login_info")
                } else {
                    if (banner.data.bannerList.size > 0) {
                        bannerData.value = banner
                    } else {
                        error.value = mine
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e("错误：$e")
                state.value = mine
            }
        }
    }
}
