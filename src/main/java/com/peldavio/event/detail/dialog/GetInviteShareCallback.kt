/*
 * Retrofit callback for the invite QR-code request. On a 2000 reply it stores the invite text on
 * the builder and decodes the QR image off the main thread into a bitmap for the moments share
 * card; a missing body, another code or a failed call leaves the builder unchanged.
 */
package com.peldavio.event.detail.dialog

import android.graphics.BitmapFactory
import android.util.Base64
import com.peldavio.common.bean.event.EventShareQRCodeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Stores the invite text and decodes the returned QR code into a bitmap.
 */
class GetInviteShareCallback(private val builder: LotteryShareDialogBuilder): Callback<EventShareQRCodeBean> {
    override fun onFailure(call: Call<EventShareQRCodeBean>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<EventShareQRCodeBean>,
        response: Response<EventShareQRCodeBean>
    ) {
        response.body()?.let { x ->
            if (x.code == 2000) {
                x.data?.let {
                    // Despite its name, imageUrl receives the invite text, which
                    // ShareCircleClickListener puts into the card's invite content view.
                    builder.imageUrl = it.text
                    GlobalScope.launch(Dispatchers.Main) {
                        val qrcode = it.qrcode
                        withContext(Dispatchers.IO) {
                            // The QR code is a data URI; the Base64 payload follows the comma
                            val bytes = Base64.decode(qrcode.split(",")[1], Base64.DEFAULT)
                            // downloadedBitmap stays null until this finishes, and the moments
                            // share does nothing while it is null.
                            builder.downloadedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        }
                    }
                }
            }
        }
    }
}
