/*
 * Extends CommonBaseBean with one required data field that holds a CommentData.
 */
package com.peldavio.common.bean.comment

import com.peldavio.base.bean.CommonBaseBean

data class CommentBean(var data: CommentData) : CommonBaseBean()
