/*
 * Holds the parameters of a push message's jump target, all optional strings that default to null,
 * so any subset can be filled in.
 */
package com.peldavio.getui.bean

data class FBTypeParams(
    var type: String? = null, // 跳转类型
    var uid: String? = null, // 跳转对应用户中心
    var orderId: String? = null, // 跳转对应订单中心
    var contId: String? = null, // 跳转对应文章（搭配）详情
    var operUid: String? = null, // 达人首页（个人）
    var refundId: String? = null, // 跳转退货中心
    var skuId: String? = null, // 商品详情
    var commentId: String? = null, // 评论详情 跳转评论聊天页面
    var spuId: String? = null, // 套系详情
    var pushId: String? = null,
    var bs: String? = null, // 跳转弹窗页面类型
    var ttid: String? = null, // 唯一ID
    var appUrl: String? = null // 页面URL
) {
    /**
     * Prints every field in declaration order, with unset fields shown as "null", matching the
     * form of a data class's generated text.
     */
    override fun toString(): String {
        return "FBTypeParams(type=$type, uid=$uid, orderId=$orderId, contId=$contId, operUid=$operUid, refundId=$refundId, skuId=$skuId, commentId=$commentId, spuId=$spuId, pushId=$pushId, bs=$bs, ttid=$ttid, appUrl=$appUrl)"
    }
}
