/*
 * Wraps birthday gift data with the shared CommonBaseBean fields.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class BirthdayGiftBean(
    var data: BirthdayGiftData
) : CommonBaseBean()
