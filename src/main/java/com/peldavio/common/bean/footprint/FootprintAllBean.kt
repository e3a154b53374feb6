/*
 * Wraps a list of FootprintPageItem entries as a CommonBaseBean response, empty by default.
 */
package com.peldavio.common.bean.footprint

import com.peldavio.base.bean.CommonBaseBean

data class FootprintAllBean(var data: ArrayList<FootprintPageItem> = ArrayList()) : CommonBaseBean()
