/*
 * Builds the refund status header from a layout, owns its view binding, and lets subclasses fill
 * topPrompts in their own init; this init runs first, so binding is ready by then. One debounced
 * tap on the courier phone field does two things: it logs a tracking event when eventId is set,
 * then opens the dialer for courierPhone. Callers set eventId, the three ids and courierPhone
 * before the tap, and the listener reads them at click time. showCountdown turns an end time into
 * a highlighted countdown sentence in tvStateDesc.
 */
package com.peldavio.mall.refund.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.StringUtils
import com.peldavio.mall.R
import com.peldavio.common.R as CommonR
import track.TrackEventBuilder
import ui.binding.ViewRefundDetailTopBinding

open class RefundBaselTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //绑定类
    var binding: ViewRefundDetailTopBinding

    //每个节点的文字,子类重写赋值. 为了适应不同的节点
    lateinit var topPrompts: ArrayList<String>

    var courierPhone: String? = null //物流联系电话

    /**
     * When eventId is null the tap logs nothing, though it still dials if courierPhone is set.
     */
    var eventId:    String? = null //接收子view埋点
    var refundId: String? = null
    var orderId:  String? = null
    var skuId:    String? = null

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_refund_detail_top, this, false)
        // Inflated with attachToRoot false and then added, so the layout becomes a single child of
        // this view.
        addView(view)

        binding = ViewRefundDetailTopBinding.bind(view)

        // The 500 ms debounce keeps quick repeated taps from logging twice or opening the dialer
        // twice.
        binding.courierPhone.setDebounceClickListener(500) {
            eventId?.also {
                //物流联系人埋点
                TrackEventBuilder(it).apply {
                    setRefundId(refundId)
                    setOrderId(orderId)
                    setSkuId(skuId)
                }.commit()
            }

            courierPhone?.also { phone ->
                val intent = Intent(Intent.ACTION_DIAL);
                intent.data = Uri.parse("tel:$phone")
                // If no app can handle ACTION_DIAL, the exception is swallowed and the tap does
                // nothing further.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    /**
     * 展示倒计时
     */
    fun showCountdown(endTime: Long, desc: String) {
        // Whole seconds left, with the remainder cut off; if endTime has passed, every part comes
        // out zero or negative.
        val diffTime = (endTime - System.currentTimeMillis()) / 1000
        val day = diffTime / 86400
        val hour = diffTime % 86400 / 3600
        val minute = diffTime % 3600 / 60
        val second = diffTime % 60
        // Example: 90061 s gives day 1, hour 1 (3661/3600), minute 1 (61/60), second 1, shown as
        // days, hours and minutes with the seconds dropped. 45 s has zero day, hour and minute, so
        // only "45" plus the seconds word is shown.
        val countdown: String = if (day == 0L && hour == 0L && minute == 0L) {
            "$second" + StringUtils.getString(CommonR.string.seconds)
        } else {
            day.toString() + StringUtils.getString(CommonR.string.day) +
                    hour.toString() + StringUtils.getString(CommonR.string.hour) +
                    minute.toString() + StringUtils.getString(CommonR.string.minute)
        }
        // The countdown is bold and colored through HTML tags, and desc is joined unescaped, so
        // any markup in desc is rendered too.
        val content = StringUtils.getString(CommonR.string.please_zai) +
                "<font color='#E88C73'>" + "<b>$countdown</b>" + "</font>" + desc

        binding.tvStateDesc.text = Html.fromHtml(content)
    }
}
