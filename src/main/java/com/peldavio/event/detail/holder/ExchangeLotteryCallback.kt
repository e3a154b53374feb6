/*
 * Opens the exchange screen after an exchange request. On code 2000 the body's data is passed
 * under the key exchange_data to the /activity/ExchangeLotteryActivity route. Any other code shows
 * the body's msg as a toast. A failure only prints the stack trace, and a null body is ignored.
 */
package com.peldavio.event.detail.holder

import com.peldavio.common.bean.event.ExchangeLotteryBean
import com.peldavio.common.bean.event.ExchangeLotteryData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.router.Router
import app.click2.ToastUtils2
class ExchangeLotteryCallback: Callback<ExchangeLotteryBean> {

    override fun onFailure(call: Call<ExchangeLotteryBean>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(call: Call<ExchangeLotteryBean>, response: Response<ExchangeLotteryBean>) {
        val body: ExchangeLotteryBean? = response.body()
        // A null body, as Retrofit gives for non-2xx responses, produces no toast and no
        // navigation.
        if (body != null) {
            if (body.code == 2000) {
                val data: ExchangeLotteryData = body.data

                val builder = Router.route("/activity/ExchangeLotteryActivity")
                builder.withObject("exchange_data", data)
                builder.navigate(true)
            } else {
                ToastUtils2.show(body.msg, false)
            }
        }
    }
}
