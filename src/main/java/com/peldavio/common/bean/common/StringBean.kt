/*
 * Wraps a single non-null String payload in a CommonBaseBean subclass.
 */
package com.peldavio.common.bean.common

import com.peldavio.base.bean.CommonBaseBean

/**
 * The generated equals and hashCode compare only data, not inherited fields.
 */
data class StringBean(var data: String): CommonBaseBean()
