package app.route

import app.router.Router
import kotlin.jvm.JvmStatic

/**
 * 精选相关路由跳转
 */
object FeaturedRouter {

    /**
     * 精选-专题-fabs
     * @param subjectId 专题id
     * @param pageTitle 专题标题
     * @param position 位置
     * @param contId fabs的id
     */
    @JvmStatic
    fun openFeaturedFabs(position: Int, subjectId: String, pageTitle: String, contId: String) {
        // The key is cont_id here, not the contId used by FabsRouter.
        val postcard = Router.route("/featured/FeaturedFabsListActivity")
        postcard.withString("subject_id", subjectId)
        postcard.withString("page_title", pageTitle)
        postcard.withInt(position, "position")
        postcard.withString("cont_id", contId)
        postcard.navigate(true)
    }

    /**
     * 排行榜专题页
     * @param chartId 排行榜专题的id
     */
    @JvmStatic
    fun openFeaturedRanking(chartId: String) {
        val postcard = Router.route("/featured/FeaturedRankingActivity")
        // The ranking id is sent under subject_id, not a chart key.
        postcard.withString("subject_id", chartId)
        postcard.navigate(true)
    }

    /**
     * new_arrival页面
     * @param currentTab 当前的tab
     * @param poolId poolId
     */
    @JvmStatic
    fun openNewArrival(currentTab: Int, poolId: String) {
        val postcard = Router.route("/featured/NewArrivalActivity")
        postcard.withInt(currentTab, "current_tab")
        postcard.withString("poolId", poolId)
        // This passes false to start, as openNewCampaign does. The other routes here pass true.
        postcard.navigate(false)
    }

    /**
     * new_arrival页面
     */
    @JvmStatic
    fun openNewArrivalDefault() {
        // The defaults are tab 1 and an empty poolId.
        openNewArrival(1, "")
    }

    /**
     * 知嘢专题
     * @param sourceFrom 来源
     * @param subjectId 专题id
     * @param commentId 评论ID
     */
    @JvmStatic
    fun openNewCampaign(sourceFrom: Int, subjectId: String, commentId: String) {
        val postcard = Router.route("/featured/NewCampaignActivity")
        postcard.withString("subject_id", subjectId)
        postcard.withInt(sourceFrom, "source_from")
        postcard.withString("comment_id", commentId)
        postcard.navigate(false)
    }

    /**
     * 精选-专题-单品
     * @param subjectId 专题id
     * @param pageTitle 专题标题
     * @param position 当前下标
     * @param type 专题类型
     */
    @JvmStatic
    fun openFeaturedSingleSpu(subjectId: String, position: Int, sourceFrom: Int, type: Int, pageTitle: String, poolId: String) {
        // The signature order (subjectId, position, sourceFrom, type, pageTitle, poolId) differs
        // from openFeaturedSingleSpuDefault's.
        val postcard = Router.route("/featured/FeaturedSingleSpuActivity")
        postcard.withString("subject_id", subjectId)
        postcard.withString("page_title", pageTitle)
        postcard.withInt(position, "position")
        postcard.withInt(sourceFrom, "source_from")
        postcard.withString("poolId", poolId)
        postcard.withInt(type, "type")
        postcard.navigate(true)
    }

    /**
     * 精选-专题-单品
     * @param subjectId 专题id
     * @param pageTitle 专题标题
     * @param position 当前下标
     * @param type 专题类型
     */
    @JvmStatic
    fun openFeaturedSingleSpuDefault(subjectId: String, pageTitle: String, position: Int, sourceFrom: Int, type: Int) {
        // This maps the reordered arguments back and sends an empty poolId.
        openFeaturedSingleSpu(subjectId, position, sourceFrom, type, pageTitle, "")
    }

    /**
     * 文章（搭配）详情
     * @param sourceFrom 来源
     * @param contId 文章id
     * @param commentId 评论id
     */
    @JvmStatic
    fun openArticleDetail(sourceFrom: Int, contId: String?, commentId: String?) {
        val postcard = Router.route("/featured/ArticleDetailActivity")
        postcard.withString("cont_id", contId)
        postcard.withString("comment_id", commentId)
        postcard.withInt(sourceFrom, "source_from")
        postcard.navigate(true)
    }

    /**
     * 首页文章专题
     * @param subjectId 专题id
     * @param position 当前下标
     * @param sourceFrom 来源
     * @param type 专题类型
     * @param pageTitle 专题标题
     * @param poolId poolId
     */
    @JvmStatic
    fun openHomeArticleTopic(subjectId: String, position: Int, sourceFrom: Int, type: Int, pageTitle: String, poolId: String) {
        val postcard = Router.route("/featured/HomeArticleTopicActivity")
        postcard.withString("subject_id", subjectId)
        postcard.withString("page_title", pageTitle)
        postcard.withInt(position, "position")
        postcard.withInt(sourceFrom, "source_from")
        postcard.withString("poolId", poolId)
        postcard.withInt(type, "type")
        postcard.navigate(true)
    }

    /**
     * 测试题专题
     * @param sourceFrom 来源
     * @param subjectId 专题id
     * @param pageTitle 专题标题
     * @param commentId 评论id
     */
    @JvmStatic
    fun openFitTest(sourceFrom: Int, subjectId: String, pageTitle: String, commentId: String) {
        val postcard = Router.route("/featured/FitTestActivity")
        postcard.withString("subject_id", subjectId)
        postcard.withString("page_title", pageTitle)
        postcard.withInt(sourceFrom, "source_from")
        postcard.withString("comment_id", commentId)
        postcard.navigate(true)
    }

    /**
     * 频道页
     * @param currentTab 当前的tab
     * @param channelId 频道id
     */
    @JvmStatic
    fun openChannel(currentTab: Int, channelId: String) {
        val postcard = Router.route("/featured/ChannelActivity")
        postcard.withInt(currentTab, "current_tab")
        postcard.withString("channel_id", channelId)
        postcard.navigate(true)
    }

}
