/*
 * Launches mall screens by building a Router request for a path, attaching named extras and
 * starting it. The object has no fields, so each method is independent and calls can come in any
 * order. The methods differ in how they start: navigate(true), navigate(Utils.getApp()) with the
 * application context, or startForResult on a caller Activity. withString and withObject take the
 * extra name first, while every withInt call here passes the value first and the name second, so
 * keep that order when adding extras.
 */
package app.route

import android.app.Activity
import android.text.TextUtils
import app.router.Router
import com.blankj.utilcode.util.Utils
import com.peldavio.common.bean.designer.DesignerInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.data.bean.Rci

object MallRouter {

    // 全部套装
    @JvmStatic
    fun openAllMatch(spuId: String) {
        Router.route("/mall/AllMatchActivity")
            .withString("spu_id", spuId)
            .navigate(true)
    }

    //搭配购
    @JvmStatic
    @JvmOverloads
    fun openDialogMatch(
        activityId: String?,
        orderId: String?,
        activityIds: ArrayList<String> = ArrayList(),
        tab: Int,
        type: Int = 0,
        activityType: Int = 0
    ) {
        // With @JvmOverloads, Java callers get overloads that drop trailing defaulted parameters
        // in turn: activityType, then type, then activityIds. So a call with (activityId, orderId,
        // tab) sends an empty activity_id_list and 0 for both type and activity_type.
        Router.route("/mall/DialogMatchActivity")
            .withString("activity_id", activityId)
            .withString("order_id", orderId)
            .withObject("activity_id_list", activityIds)
            .withInt(activityType, "activity_type")
            .withInt(tab, "tab")
            .withInt(type, "type")
            .navigate(true)
    }

    // 满赠满减
    @JvmStatic
    fun openFullGiftList(aType: Int, aId: String?) {
        // TextUtils.isEmpty is true for null and for "", so neither value opens the list and the
        // call returns silently.
        if (TextUtils.isEmpty(aId)) return
        // This launches through navigate(Utils.getApp()) rather than go(true).
        Router.route("/fullgift/FullGiftListActivity")
            .withString("activity_id", aId)
            .withInt(aType, "activity_type")
            .navigate(Utils.getApp())
    }


    // 商品详情页搭配购
    @JvmStatic
    @JvmOverloads
    fun openGoodsDetailMatchBuy(
        type: Int,
        spuId: String?,
        collectId: String?
    ) {
        Router.route("/mall/GoodsDetailMatchBuyActivity")
            .withString("spu_id", spuId)
            .withInt(type, "type")
            .withString("collection_id", collectId)
            .navigate(true)
    }

    // 商品详情页测量
    @JvmStatic
    fun openGoodsMeasure(
        activity: Activity,
        spuId: String?,
        spuInfo: SpuInfo?,
        pageType: Int,
        requestCode: Int
    ) {
        // The result returns to the given activity under requestCode, so that activity must handle
        // this code in its result callback.
        Router.route("/mall/GoodsMeasureActivity")
            .withString("spu_id", spuId)
            .withObject("spu_info", spuInfo)
            .withInt(pageType, "page_type")
            .startForResult(activity, requestCode)
    }

    //大图
    @JvmStatic
    fun openImageFull(
        imageUrl: String,
        imageOriginUrl: String,
        spuInfo: SpuInfo?,
        context: Activity
    ) {
        Router.route("/mall/ImageFullActivity")
            .withString("image_url", imageUrl)
            .withString("image_original_url", imageOriginUrl)
            .withObject("spu_info", spuInfo)
            .navigate(true)
        // Android applies overridePendingTransition to the transition just started, so this call
        // has to stay after navigate to give the image screen its fade in and fade out.
        context.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    @JvmStatic
    fun openImageVideoPreview(
        index: Int?,
        spuInfo: SpuInfo?,
        seek: Int
    ) {
        Router.route("/mall/ImageVideoPreviewActivity")
            .withObject("index", index)
            .withObject(
                "spu_info",
                spuInfo?.let {
                    // A new SpuInfo is built with only the listed fields, so the preview screen
                    // gets a reduced object rather than the caller's instance.
                    SpuInfo().apply {
                        this.spuId = it.spuId
                        spuName = it.spuName
                        hasCoverVideo = it.hasCoverVideo
                        coverVideo = it.coverVideo
                        // Both image lists are copied into new ArrayLists, so later changes to the
                        // caller's lists do not reach the preview; shareInfo and goodsBrandVo are
                        // still the same references.
                        spuImagesUrlList = ArrayList(it.spuImagesUrlList)
                        spuOriginalImgUrlList = ArrayList(it.spuOriginalImgUrlList)
                        shareInfo = it.shareInfo
                        goodsBrandVo = it.goodsBrandVo
                        designerUid = it.designerUid
                        // Only uid, brandName and avatar are carried into a fresh DesignerInfo.
                        designer = DesignerInfo().apply {
                            uid = it.designer.uid
                            brandName = it.designer.brandName
                            avatar = it.designer.avatar
                        }
                    }
                }
            )
            .withInt(seek, "seek")
            .navigate(true)
    }

    // 单品详情页
    @JvmStatic
    @JvmOverloads
    fun openGoodsDetail(
        spuId: String?,
        rci: Rci?
    ) {
        // A null or empty spuId returns without navigating, and rci may be null; the start uses
        // the application context.
        if (TextUtils.isEmpty(spuId)) return
        Router.route("/mall/GoodsDetailActivity")
            .withString("spu_id", spuId)
            .withObject("rci", rci)
            .navigate(Utils.getApp())
    }

    // 商品详情页
    @JvmStatic
    @JvmOverloads
    fun openGoodsDetailBySubject(
        spuId: String?,
        isPreview: Boolean,
        subjectId: String,
        tabId: Int,
        rci: Rci?
    ) {
        if (TextUtils.isEmpty(spuId)) return
        Router.route("/mall/GoodsDetailActivity")
            .withString("spu_id", spuId)
            .apply {
                // apply returns the same builder, so the chain goes on after newTask() and after
                // is_preview is written straight into the extras bundle from ensureExtras().
                newTask()
                ensureExtras().putBoolean("is_preview", isPreview)
            }
            .withString("subject_id", subjectId)
            .withInt(tabId, "tab_id")
            .withObject("rci", rci)
            .navigate(Utils.getApp())
    }
}
