/*
 * Fills the refund detail panel from the plain values given to setRefundInfo. A "#"-joined amount
 * string is split to show the price, the points or both. It also shows a point-rule text that,
 * when tapped, logs a tracking event and opens a web page, plus the expired points, reason, apply
 * time, refund id and return method. setRefundWayVisible and setViewLineVisible can be called
 * afterwards to toggle rows; both set viewLine2, so the last call decides the divider.
 */
package com.peldavio.mall.refund.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ext.setVisible
import app.route.WebRouter
import host.HostManager
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.StringUtils
import com.peldavio.mall.R
import track.TrackEventBuilder
import ui.binding.ViewRefundDetailInfoBinding
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 售后详情页 顶部详情
 */
class RefundDetailInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewRefundDetailInfoBinding

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_refund_detail_info, this, false)
        addView(view)

        binding = ViewRefundDetailInfoBinding.bind(view)
    }

    /**
     * 设置售后详情
     * realPayMoneyPointDesc 囊括了售后金额、积分
     */
    @SuppressLint("SetTextI18n")
    fun setRefundInfo(
        userReason: String,
        applyTime: Long,
        refundId: String,
        expressNo: String,
        realPayMoneyStr: String,
        expressType: Int,
        realPayMoneyPointDesc: String,
        pointRuleDesc: String,
        expiredPoint: Int,
        type: Int,
        orderId: String,
        skuId: String,
    ) {
        // Kotlin split keeps empty parts: "¥10#20" gives ["¥10","20"], and "#20" gives ["","20"].
        // A string with two or more "#" gives three or more parts, matches no branch, and leaves
        // the price and point views as they were.
        val price = realPayMoneyPointDesc
            .split("#")

        when (price.size) {
            1 //只有钱
                -> {
                if (realPayMoneyPointDesc.contains("#")) {
                    binding.tvPrice.setVisible(false)
                    binding.tvPoint.setVisible(true)
                    binding.tvPoint.text = price[0]
                    binding.ivPlaceholder.setVisible(true)
                } else {
                    //没有#,说明就是一个价格
                    binding.tvPrice.setVisible(true)
                    // A string without "#" is taken whole as the price, and the point text and
                    // placeholder are hidden.
                    binding.tvPrice.text = price[0]
                    binding.tvPoint.setVisible(false)
                    binding.ivPlaceholder.setVisible(false)
                }
            }

            2 // 售后总金额 + 行拆分 + 积分数量
                -> {
                // An empty part before "#" hides only the price, while the points and placeholder
                // still show.
                binding.tvPrice.setVisible(price[0].isNotEmpty())
                binding.tvPrice.text = price[0]
                binding.tvPoint.setVisible(true)
                binding.tvPoint.text = price[1]
                binding.ivPlaceholder.setVisible(true)
            }
        }

        //特殊退款规则描述文本
        binding.tvRefundDesc.setVisible(!TextUtils.isEmpty(pointRuleDesc))
        binding.tvRefundDesc.text = pointRuleDesc
        // Each call replaces this listener, so a tap reports the ids and type from the latest
        // setRefundInfo call.
        binding.tvRefundDesc.setDebounceClickListener(500) {
            // This is a fixed event id passed straight to the tracker.
            val eventId = "172205"
            TrackEventBuilder(eventId)
                .setRefundId(refundId)
                .setOrderId(orderId)
                .setSkuId(skuId)
                .setType(type) // 售后类型
                .commit()

            // The link is built from the current host's pointRuleUrl with a fixed query appended,
            // so it follows whichever host is active.
            WebRouter.openWebView("${HostManager.currentHost().pointRuleUrl}?currentTab=2")
        }

        //过期积分
        binding.clExpiredIntegral.visibility = if (expiredPoint != 0) View.VISIBLE else View.GONE
        binding.tvExpiredIntegral.text = expiredPoint.toString()

        //申请原因
        binding.tvCause.text = userReason

        // 申请时间
        binding.tvTime.text = if (applyTime > 0) {
            // applyTime is treated as epoch milliseconds and formatted in the device's default
            // time zone; zero or a negative value leaves the field blank.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(applyTime))
        } else {
            ""
        }

        //退货编号
        binding.tvNumber.text = refundId

        //退款方式

        binding.tvRefundMode.text = if (expressType == 2) {
            StringUtils.getString(R.string.auto_jihui)
        } else {
            StringUtils.getString(R.string.free_to_door_take)
        }
    }

    /**
     * The title, value and divider of the return method row are shown or hidden together.
     */
    fun setRefundWayVisible(visible: Boolean) {
        binding.tvRefundModeTitle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvRefundMode.visibility = if (visible) View.VISIBLE else View.GONE
        binding.viewLine2.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setViewLineVisible(visible: Boolean) {
        binding.viewLine2.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
