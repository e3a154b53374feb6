/*
 * Holds a list of FabValueItem entries alongside an Int fab.
 */
package com.peldavio.common.bean.user

data class FabValueDetailData(
    var items: List<FabValueItem>,
    var fab: Int,
)
