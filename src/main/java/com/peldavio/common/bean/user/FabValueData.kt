/*
 * Pairs a Privilege list with an Int fab; neither may be null or left out.
 */
package com.peldavio.common.bean.user

data class FabValueData(
    var privilege: List<Privilege>,
    var fab: Int
)
