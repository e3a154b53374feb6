/*
 * Holds one talk record. It has a default for every field and goes through Java serialization as a
 * whole. The talkType and ordinalType fields are meant to take the companion constants.
 */
package com.peldavio.common.bean.fabs

import java.io.Serializable

data class TalkData(
    /**内容*/
    var content: String = "",
    /**封面图*/
    var coverImage: String = "",
    /**分组类型*/
    var ordinalType: Int = ORDINAL_TYPE_SORT,
    /**发布状态*/
    var published: Int = 0,
    /**talkId*/
    var talkId: String = "",
    /**话题名称*/
    var talkName: String = "",
    /**话题类型：0：普通（浏览模式）1:有奖（主题等）*/
    var talkType: Int = TALK_TYPE_NORMAL,
    /**浏览量,话题列表浏览量*/
    var views: Int = 0,
    /**奖积分，话题列表*/
    var bonusPoints: Int = 0,
) : Serializable {
    /**
     * In both pairs of constants, 0 is the default kind and 1 is the other kind.
     */
    companion object {
        /**普通话题*/
        const val TALK_TYPE_NORMAL = 0
        /**有奖话题*/
        const val TALK_TYPE_AWARD = 1
        /**普通分组*/
        const val ORDINAL_TYPE_SORT = 0
        /**推荐分组*/
        const val ORDINAL_TYPE_RECOMMEND = 1
    }
}
