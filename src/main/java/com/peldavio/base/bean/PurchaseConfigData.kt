/*
 * Two Int settings, showEmployeeRelatives and fabsShowAllSpu, both defaulting to 0.
 */
package com.peldavio.base.bean

data class PurchaseConfigData(
    var showEmployeeRelatives: Int = 0,
    var fabsShowAllSpu: Int = 0
)
