/*
 * Opens the fabs publish, topic and talk screens and several fabs list screens through Router.
 * Each method builds a postcard for one path, attaches extras and calls navigate(true). Nullable
 * numbers go through withObject, and non-null ones go through withInt, which takes its value
 * before its key. Some list screens get a fixed source_from of 3, 4 or 5 set here, while others
 * take it from the caller.
 */
package app.route

import app.router.Router
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.fabs.TalkData
import kotlin.jvm.JvmStatic

/**
 * fabs相关路由跳转
 */
object FabsRouter {

    /**
     * fabs 发布
     * @param sourceFrom 来源
     * @param goods 带入的商品信息
     */
    @JvmStatic
    fun openAddFabLine(sourceFrom: Int?, type: Int?, goods: MyLinkGoods?, data: TalkData?, showGoodsDialogTab: Int, goodsDialog: Int) {
        // goods and data are attached as objects under publish_order_info and publish_talk_info,
        // next to the source and type.
        val postcard = Router.route("/fabs/AddFabLineActivity")
        postcard.withObject("publish_source_from", sourceFrom)
        postcard.withObject("publish_order_info", goods)
        postcard.withObject("publish_type", type)
        postcard.withObject("publish_talk_info", data)
        // The dialog values are written goodsDialog first, but showGoodsDialogTab is declared
        // first, so positional callers must pass the tab before the dialog value.
        postcard.withInt(goodsDialog, "publish_show_goods_dialog")
        postcard.withInt(showGoodsDialogTab, "publish_show_goods_dialog_tab")
        postcard.navigate(true)
    }

    /**
     * fab发布
     * @param sourceFrom 来源
     */
    @JvmStatic
    fun openAddFabLineSimple(sourceFrom: Int?, type: Int?) {
        // Passes no goods or talk data and 0 for both dialog values; for example,
        // openAddFabLineSimple(1, 2) is the same call as openAddFabLine(1, 2, null, null, 0, 0).
        openAddFabLine(sourceFrom, type, null, null, 0, 0)
    }

    /**
     * 所有话题
     * @param subjectId 专题ID
     */
    @JvmStatic
    fun openAllTopic(subjectId: String) {
        val postcard = Router.route("/fabs/AllTopicActivity")
        // The key here is the upper-case FABS_SUBJECT_ID, not the subject_id key used by other
        // routers.
        postcard.withString("FABS_SUBJECT_ID", subjectId)
        postcard.navigate(true)
    }

    /**
     * 设计师喜欢的FABS列表页
     * @param sourceFrom 页面来源
     * @param contId 喜欢的cont_id
     * @param operUid 设计师uid
     */
    @JvmStatic
    fun openDesignerLikeFabs(sourceFrom: Int, contId: String?, operUid: String) {
        val postcard = Router.route("/fabs/DesignerLikeFabsListActivity")
        postcard.withString("contId", contId)
        // operUid is stored under like_uid, and contId may be null.
        postcard.withString("like_uid", operUid)
        postcard.withInt(sourceFrom, "source_from")
        postcard.navigate(true)
    }

    /**
     * 设计师签名FABS列表页
     * @param designerUid 设计师uid
     * @param pageNum 页码
     * @param position 位置
     */
    @JvmStatic
    fun openDesignerSignFabs(designerUid: String?, pageNum: Int?, position: Int?) {
        val postcard = Router.route("/fabs/DesignerSignFabsListActivity")
        postcard.withString("designer_uid", designerUid)
        postcard.withObject("page_num", pageNum)
        postcard.withObject("position", position)
        // source_from is fixed at 4 for this screen instead of being taken from a parameter.
        postcard.withInt(4, "source_from")
        postcard.navigate(true)
    }

    /**
     * 商品FABS列表页
     * @param orderId 订单号
     * @param skuId sku_id
     * @param contId cont_id
     */
    @JvmStatic
    fun openGoGoodsFabs(orderId: String?, skuId: String?, contId: String?) {
        val postcard = Router.route("/fabs/GoGoodsFabsListActivity")
        postcard.withString("fabs_order_id", orderId)
        postcard.withString("fabs_sku_id", skuId)
        postcard.withString("contId", contId)
        // Fixed at 5 here; the goods-detail list uses 3 and the designer-sign list uses 4.
        postcard.withInt(5, "source_from")
        postcard.navigate(true)
    }

    /**
     * 商品详情FABS列表页
     * @param index 数据下标
     * @param spuId spu_id
     */
    @JvmStatic
    fun openGoodsDetailFabs(index: Int?, spuId: String?) {
        val postcard = Router.route("/fabs/GoodsDetailFabsListActivity")
        postcard.withString("fabs_spu_id", spuId)
        postcard.withObject("position", index)
        // Fixed at 3. The index parameter is stored under position, not under an index key.
        postcard.withInt(3, "source_from")
        postcard.navigate(true)
    }

    /**
     * fabs 主页
     * @param size 页码
     * @param index 位置
     * @param type 页面来源
     * @param contId cont_id
     */
    @JvmStatic
    fun openMainFabs(size: Int?, index: Int?, type: Int?, contId: String) {
        val postcard = Router.route("/fabs/MainFabsListActivity")
        // The size parameter goes under page_num, index under position and type under source_from,
        // so callers must pass page number, position and source in that order.
        postcard.withObject("page_num", size)
        postcard.withObject("position", index)
        postcard.withObject("source_from", type)
        postcard.withString("contId", contId)
        postcard.navigate(true)
    }

    /**
     * fabs 消息页
     * @param contId cont_id
     * @param commentId 评论ID
     * @param type 页面来源
     */
    @JvmStatic
    fun openMsgFabs(contId: String?, commentId: String?, type: Int?) {
        val postcard = Router.route("/fabs/MsgFabsListActivity")
        postcard.withString("contId", contId)
        postcard.withString("fabs_comment_id", commentId)
        // Here the caller chooses source_from, and it is passed as a nullable object.
        postcard.withObject("source_from", type)
        postcard.navigate(true)
    }

    /**
     * talk列表
     * @param talkId 话题ID
     */
    @JvmStatic
    fun openTalkList(talkId: String, contId: String) {
        val postcard = Router.route("/fabs/TalkListActivity")
        // The key is camel-case contId, as in the other fabs list routes, while talk_id uses snake
        // case.
        postcard.withString("contId", contId)
        postcard.withString("talk_id", talkId)
        postcard.navigate(true)
    }

}
