/*
 * Extends CommonBaseBean with one data property, a fresh FullGiftData by default.
 */
package com.peldavio.common.bean.mall

import com.peldavio.base.bean.CommonBaseBean

data class FullGiftBean(
    var data: FullGiftData = FullGiftData()
) : CommonBaseBean()
