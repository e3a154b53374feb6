/*
 * Wraps QR code data in the base bean, with an empty QrcodeData by default.
 */
package com.peldavio.common.bean.mall.detail

import com.peldavio.base.bean.CommonBaseBean

data class QrcodeBean(var data: QrcodeData = QrcodeData()) : CommonBaseBean()
