/*
 * Routes message-center paths to their screens. Logistics, system and interactive paths open fixed
 * routes, customer service goes through QiyuReportUtil, and feedback picks between two pages by
 * the type field. Any other non-null path is still reported as handled.
 */
package com.peldavio.account.dispatch

import com.blankj.utilcode.util.Utils
import com.peldavio.qiyu.helper.QiyuReportUtil
import app.route.FeedbackRouter
import app.router.Router

class MessageJumpHandler : BaseJumpHandler() {
    override fun handle(path: String?): Boolean {
        if (null == path) return false
        when (path) {
            "logistics" -> {
                jumpLogistics()
            }
            "customerService" -> {
                jumpCustomService()
            }
            "system" -> {
                jumpSystem()
            }
            "feedback" -> {
                jumpFeedback()
            }
            "interactive" -> {
                jumpInteractive()
            }
        }
        return true
    }

    override fun accepts(path: String?): Boolean {
        return path in arrayOf(
            "logistics",
            "customerService",
            "system",
            "feedback",
            "interactive",
        )
    }

    /**
     * 跳转到物流助手
     */
    private fun jumpLogistics() {
        Router.route("/msg/LogisticsAssistantActivity").navigate(true)
    }

    /**
     * 跳转到客服
     */
    private fun jumpCustomService() {
        // Passes the application context from Utils.getApp, not an Activity.
        QiyuReportUtil.commonService(Utils.getApp())
    }

    /**
     * 跳转到系统消息
     */
    private fun jumpSystem() {
        val request = Router.route("/msg/FabriqueSysMsgActivity")
        // The system message page gets its title as an extra rather than choosing its own.
        request.withString("system_title", "系统消息")
        request.navigate(true)
    }

    /**
     * 跳转到反馈
     */
    private fun jumpFeedback() {
        // type 1 opens the feedback list; any other value, including the default 0, opens the
        // experience feedback page.
        if (type == 1) {
            FeedbackRouter.openFeedbackList()
        } else {
            Router.route("/msg/ExperienceFeedbackActivity").navigate(true)
        }
    }

    /**
     * 跳转到互动消息
     */
    private fun jumpInteractive() {
        Router.route("/msg/InteractiveNotificationActivity").navigate(true)
    }

}
