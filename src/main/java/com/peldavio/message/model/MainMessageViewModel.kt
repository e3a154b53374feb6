/*
 * Loads the message-center summary and the latest customer-service message into LiveData.
 * showLocalData publishes a disk-cached MsgData first. handleResponse then asks the server for a
 * fresh copy; a copy with data replaces it and is saved, while one without data goes to state.
 * refreshLastMessage separately asks Unicorn for its last message while the network is connected
 * and posts the result to lastMessage.
 */
package com.peldavio.message.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import data.api.MessageApi
import app.network.ApiClient
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.msg.MsgData
import com.peldavio.here.cache.CacheKeyStore
import com.qiyukf.nimlib.sdk.msg.model.IMMessage
import com.qiyukf.unicorn.api.Unicorn
import app.net.AppHelper
import app.util4.GsonUtils
import kotlinx.coroutines.launch
import network.NetworkUtils2
import org.json.JSONObject
import app.viewmodel2.BaseViewModel

class MainMessageViewModel : BaseViewModel<MsgData>() {

    /**
     * 最后一条会话消息
     */
    val lastMessage = MutableLiveData<IMMessage?>()

    companion object {
        // Logged-in users send obj as a request body to getSysAndTransport; otherwise obj is
        // ignored and the device-based endpoint is called.
        private suspend fun requestMessage(viewModel: MainMessageViewModel,obj: JSONObject?): MsgData {
            return if (LoginInfo.getInstance().isLogin) {
                ApiClient.getInstance().create(MessageApi::class.java).getSysAndTransport(AppHelper.jsonObjectToBody(obj))
            } else {
                ApiClient.getInstance().create(MessageApi::class.java).getSysAndTransportByDevice()
            }
        }
    }


    override fun showLocalData() {
        // Reads the "cache_message" entry; when nothing is cached the result is null and data
        // keeps its current value.
        val bean = loadCache(MsgData::class.java,"cache_message") as MsgData?
        if (bean != null) {
            // Flags the value as coming from disk; the server copy sets cache back to false, so
            // observers can tell the two apart.
            bean.cache = true
            data.value = bean
        }
    }

    override fun handleResponse(obj: JSONObject?) {
        // Runs on viewModelScope, so the request stops with the ViewModel, and failures reach
        // exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            try {
                //请求数据
                val response = requestMessage(this@MainMessageViewModel, obj)
                val msg = response.apply {
                    cache = false
                }
                // Without a data payload, data keeps whatever it held, such as the cached copy,
                // and the whole response goes to state.
                if (msg.data != null) {
                    //请求数据不为空才刷新
                    data.value = msg
                    //保存缓存
                    saveCache(msg,"cache_message")
                } else {
                    state.value = msg
                }
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * 刷新最后一条会话消息
     */
    fun refreshLastMessage() {
        // Stays null when offline, so observers are told there is no last message.
        var info: IMMessage? = null
        if (NetworkUtils2.isConnected()) {
            info = Unicorn.queryLastMessage()
            val jsonData = GsonUtils.toJson(info)
            // The serialized message is written only when the JSON string is non-empty.
            if (jsonData.isNotEmpty()) { //缓存消息
                CacheKeyStore.storeEntry("cache_message",jsonData)
            }
        }
        lastMessage.value = info
    }
}
