/*
 * Response bean wrapping NewArrivalData, defaulting data to an empty instance.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class NewArrivalBean(var data: NewArrivalData = NewArrivalData()) : CommonBaseBean()
