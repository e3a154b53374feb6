/*
 * Wraps one FeaturedSubjectData value, built anew for each instance by default, and extends
 * CommonBaseBean.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

data class FeaturedSubjectBean(
    var data: FeaturedSubjectData = FeaturedSubjectData()
) : CommonBaseBean()
