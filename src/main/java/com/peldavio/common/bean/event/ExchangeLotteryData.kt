package com.peldavio.common.bean.event

import java.io.Serializable

// 提交兑换之后的反参
data class ExchangeLotteryData(
    var eventId: String = "", // 事件id
    var exchangeConfirmDesc: String = "", // 兑换提示的内文|省略展示 0积分兑换1次游戏机会哦
    var exchangeConfirmTitle: String = "", // 兑换提示的标题|加粗 确认兑换
    var exchangeDesc: String = "", // 兑换结果的描述內文 您可在首页使用1次抽盒子机会，获取优惠券进行兑换或结算
    var exchangeTitle: String = "", // 兑换结果标题
    var point: Int = 0, // 当前积分
    var pointAmount: Int = 0, // 现价
    var pointAmountDesc: String = "", // 兑换几次游戏机会文案 兑换1次
    var title: String = "" // 抽盒子兑换活动-title
) : Serializable
