package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

/**
 * Detail response holding one BrivoTiaSpuVo, which defaults to BrivoTiaSpuVo() when not given.
 */
data class BrivoTiaDetailBean(
    var data: BrivoTiaSpuVo = BrivoTiaSpuVo()
): CommonBaseBean()
