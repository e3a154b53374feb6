/*
 * Serializable icon, name and Int code; no field has a default.
 */
package com.peldavio.common.bean.mall

import java.io.Serializable

data class WashVo (
        var icon: String,
        var name: String,
        var code: Int ): Serializable
