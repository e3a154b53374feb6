/*
 * Subclasses CommonBaseBean, adding one required data field of type PublicKeyData.
 */
package com.peldavio.common.bean.user

import com.peldavio.base.bean.CommonBaseBean

data class PublicKeyBean(var data:PublicKeyData): CommonBaseBean()
