/*
 * Extends CommonBaseBean with one required data field that holds a single CommentPrimaryData.
 */
package com.peldavio.common.bean.comment

import com.peldavio.base.bean.CommonBaseBean

data class BaseCommentPrimaryData(var data: CommentPrimaryData) : CommonBaseBean()
