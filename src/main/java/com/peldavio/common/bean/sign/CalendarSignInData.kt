/*
 * Carries the sign-in result: the result text, the jump button status and the jump text, with each
 * defaulting to empty or zero.
 */
package com.peldavio.common.bean.sign

import java.io.Serializable

data class CalendarSignInData(
    /**
     * 结果文案
     */
    var statusText: String = "",

    /**
     * 结果跳转按钮状态
     */
    var status: Int = 0,

    /**
     * 结果跳转文案
     */
    var successText: String = "",
) : Serializable
