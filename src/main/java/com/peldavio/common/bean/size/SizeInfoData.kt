/*
 * Pairs the CommonBaseBean base with a SizeInfo in data, defaulting to SizeInfo().
 */
package com.peldavio.common.bean.size

import com.peldavio.base.bean.CommonBaseBean

class SizeInfoData(
    var data: SizeInfo = SizeInfo()
) : CommonBaseBean()
