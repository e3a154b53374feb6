/*
 * Models one content block of a campaign detail page as a data class whose integer type code is
 * meant to be matched against the constants in its companion object. Each payload field (goods
 * lists, designer, video, lottery, vote, invite, lift, hot area and more) has a default value, so
 * the class can be built with no arguments and unused payloads are never null. The companion
 * object only declares codes and has no logic.
 */
package com.peldavio.common.bean

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.comment.CommentData
import com.peldavio.common.bean.common.CommonVideoInfo
import com.peldavio.common.bean.common.RichBean

/**
 * Because this is a data class, equals, hashCode, toString and copy cover every constructor
 * property. All of them are mutable vars, so changing a field after the object is placed in a
 * hash-based collection changes its hash. The type field defaults to 0, which matches none of the
 * companion codes, and horizontal also defaults to 0.
 */
data class CampaignComponent(
    var spuList: ArrayList<CampaignSpuInfo> = arrayListOf(),
    var designer: CampaignDesignerInfo = CampaignDesignerInfo(),
    var jumpInfo: CampaignJumpInfo = CampaignJumpInfo(),
    var type: Int = 0,
    var multiImages: CampaignMultiImageInfo = CampaignMultiImageInfo(),
    var content: ArrayList<RichBean> = arrayListOf(),
    var commentData: CommentData = CommentData(),
    var time: String = "",
    var spuInfo: CampaignSpuBean = CampaignSpuBean(),
    var video: CommonVideoInfo = CommonVideoInfo(),
    var awardWinner: AwardWinner = AwardWinner(),
    var lottery: LotteryData = LotteryData(),
    var lotteryExchange: LotteryExchangeData = LotteryExchangeData(),
    var vote: EventVoteInfo = EventVoteInfo(),
    var detailChannels: ArrayList<CampaignDetailChannelData> = arrayListOf(),
    var designerVos: ArrayList<CampaignDesignerData> = arrayListOf(),
    var lotteryInvite: LotteryInviteData = LotteryInviteData(),
    var lotteryTaskVo: LotteryTaskVo = LotteryTaskVo(),
    var inviteInfo:InviteInfo = InviteInfo(),
    var inviteList:InviteDetail = InviteDetail(),
    var lift:LiftData = LiftData(),
    var hotArea:HotArea = HotArea(),
    var horizontal: Int = 0
) : CommonBaseBean() {
    /**
     * The codes are compile-time constants, so their values are copied into the code that uses
     * them. They are neither sorted nor contiguous: 8, 16, 22 and 23 are absent, and the goods,
     * comment and time codes sit at 106 to 109, apart from the small values. Nothing enforces
     * uniqueness, so two names with the same number could not be told apart.
     */
    companion object {

        /**
         * 详情页内容类型的数据类型
         */
        const val CAMPAIGN_EMPTY = 200

        /**
         * 详情页内容类型的数据类型  富文本文字描述、链接等
         */
        const val CAMPAIGN_SHOW_CONTENT_TYPE = 1

        /**
         * 详情页内容类型的数据类型  当前衣橱、心愿橱、品牌橱
         */
        const val CAMPAIGN_SHOW_GOODS_LIST_TYPE = 2

        /**
         * 详情页内容类型的数据类型  跳转类型
         */
        const val CAMPAIGN_SHOW_JUMP_TYPE = 3

        /**
         * 详情页内容类型的数据类型  活动时间
         */
        const val CAMPAIGN_SHOW_TIME_TYPE = 108

        /**
         * 详情页内容类型的数据类型  商品
         */
        const val CAMPAIGN_SHOW_GOODS_TYPE = 106

        /**
         * 详情页内容类型的数据类型  设计师信息
         */
        const val CAMPAIGN_SHOW_DESIGNER_TYPE = 4

        /**
         * 详情页内容类型的数据类型  视频
         */
        const val CAMPAIGN_SHOW_VIDEO_TYPE = 5

        /**
         * 详情页内容类型的数据类型  延期开签
         */
        const val CAMPAIGN_SHOW_DELAY_LOTTERY_TYPE = 6

        /**
         * 详情页内容类型的数据类型  即开即得
         */
        const val CAMPAIGN_SHOW_INSTANT_LOTTERY_TYPE = 7

        /**
         * 详情页内容类型的数据类型  多设计师样片
         */
        const val CAMPAIGN_SHOW_MULTI_IMAGE_TYPE = 9

        /**
         * 详情页内容类型的数据类型  投票样式
         */
        const val VOTE_ACTIVITY_TYPE = 10

        /**
         * 详情页内容类型的数据类型  积分兑换
         */
        const val CAMPAIGN_SHOW_POINT_EXCHANGE_LOTTERY_TYPE = 11

        /**
         * 详情页内容横竖
         */
        const val CAMPAIGN_DETAIL_HORIZONTAL = 12
        /**
         * This has no doc comment of its own; the orientation description above
         * CAMPAIGN_DETAIL_HORIZONTAL (12) covers both codes.
         */
        const val CAMPAIGN_DETAIL_VERTICAL = 13

        /**
         * 详情页内容设计师列表
         */
        const val CAMPAIGN_DESIGNER_LIST = 14

        /**
         * 详情页内容,领券样式
         */
        const val LOTTERY_INVITE = 15

        /**
         * 详情页内容,抽奖玩法规则
         */
        const val LOTTERY_TASK = 17

        /**
         *  历史中奖者的数据类型
         */
        const val LOTTERY_WINNER_LIST = 18

        /**
         *  邀请玩法-——图片
         */
        const val INVITE_INFO = 19

        /**
         *  邀请者列表
         */
        const val INVITE_DETAIL = 20

        /**
         *  浮动标识升级
         */
        const val CAMPAIGN_LIFT = 21

        /**
         *  ai热区升级
         */
        const val CAMPAIGN_HOT_SPOT = 24

        /**
         * 详情页内容类型的数据类型  商品 - 竖版
         */
        const val CAMPAIGN_SHOW_GOODS_VERTICAL_TYPE = 109
        /**
         * 详情页内容类型的数据类型  评论
         */
        const val CAMPAIGN_SHOW_COMMENT_TYPE = 107
    }
}
