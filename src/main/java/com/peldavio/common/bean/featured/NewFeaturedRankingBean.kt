/*
 * Response bean adding a data field to CommonBaseBean; data defaults to a default-constructed
 * NewFeaturedRankingArrayData.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class NewFeaturedRankingBean(
    var data: NewFeaturedRankingArrayData = NewFeaturedRankingArrayData()
) : CommonBaseBean()
