/*
 * Share response bean whose ShareBean data has no default, so callers must always supply it.
 */
package com.peldavio.common.bean.featured

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.share.ShareBean

data class ShareData(
    var data: ShareBean
) : CommonBaseBean() {
}
