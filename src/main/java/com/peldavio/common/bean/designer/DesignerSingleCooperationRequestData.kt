/*
 * Request payload listing designer uids; the list stays null until set.
 */
package com.peldavio.common.bean.designer

import java.util.ArrayList

data class DesignerSingleCooperationRequestData (
    var designerUidList:ArrayList<String>?=null
)
