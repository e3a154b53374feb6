/*
 * Pairs a CipherDialogInfo payload, kept in a mutable data field, with CommonBaseBean.
 */
package com.peldavio.common.bean.order

import com.peldavio.base.bean.CommonBaseBean

data class CipherDialogBean(var data: CipherDialogInfo) : CommonBaseBean()
