/*
 * Serializable settings in which type defaults to 1 and activityTabIconSwitch to false.
 */
package com.peldavio.common.bean.config

import java.io.Serializable

data class ConfigBean(
    var type: Int = 1,
    var activityTabIconSwitch: Boolean = false
):Serializable
