/*
 * Retrofit callback for a wish toggle request. On success it broadcasts the new state for the
 * spuId, updates the holder's icon and isWished, shows the server message, and reports the checked
 * state through onCheckedChange. On any other code it only shows the message; onFailure only
 * prints the stack trace.
 */
package com.peldavio.view.goods

import app.click2.ToastUtils2
import com.peldavio.base.bean.CommonStringBean
import com.peldavio.view.R
import com.jeremyliao.liveeventbus.LiveEventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WishToggleCallback(
    private val holder: CommonGoodsHolder,
    private val holderCallbacks: CommonGoodsHolder,
    private val spuId: String,
    private val wished: Boolean,
) : Callback<CommonStringBean> {
    override fun onFailure(call: Call<CommonStringBean>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<CommonStringBean>,
        response: Response<CommonStringBean>
    ) {
        // Only code 2000 counts as success; a null body also counts as failure, and the toast then
        // gets a null message.
        val success = response.body()?.code == 2000
        if (success) {
            val intent = HashMap<String, Any>()
            intent["spuId"] = spuId
            // Listeners on this event receive status 1 for wished and 0 for unwished.
            intent["status"] = if (wished) 1 else 0
            LiveEventBus.get("event_wish_state_changed", HashMap::class.java)
                .post(intent)

            val wishState = if (wished) {
                holder.binding.markView.setImageResource(R.mipmap.wish_icon)
                holder.isWished = true
                1
            } else {
                holder.binding.markView.setImageResource(R.mipmap.unwish_icon)
                holder.isWished = false
                0
            }
            ToastUtils2.show(response.body()?.msg, false)
            holderCallbacks.onCheckedChange?.invoke(wishState != 0)
        } else {
            ToastUtils2.show(response.body()?.msg, false)
        }
    }
}
