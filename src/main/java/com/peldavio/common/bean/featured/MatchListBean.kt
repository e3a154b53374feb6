/*
 * Wraps a MatchDetailBean in CommonBaseBean; data has no default, so callers must supply it.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean

class MatchListBean(var data: MatchDetailBean) : CommonBaseBean()
