/*
 * Binds mall goods (MallSpuInfo) into a single kind of goods card for a RecyclerView, and turns
 * taps and cover swipes on each card into tracking events. The owner fills the public dataList
 * directly. Item count and binding both read that list by position, so any change to it must be
 * followed by a RecyclerView notify call from outside. Each bind flattens one item into
 * CommonGoodsHolder.bind arguments, replacing null strings with empty ones. For example, stockNum
 * 0 or -3 gives sold-out flag 1, and stockNum 5 gives 0. Each bind then installs click and
 * cover-swipe callbacks on the holder that carry the channelId given at construction.
 */
package com.peldavio.mall.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import track.TrackEventBuilder
import com.blankj.utilcode.util.SPUtils
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.goods.CommonGoodsHolder
import app.goods.GoodsItemBinding
import app.route.MallRouter

/**
 * channelId is used only as a tracking field. bannerGuideEnabled is one of three conditions for
 * the banner guide; the others are position 0 and the stored show_goods_item_banner_guide flag,
 * which counts as true when unset.
 */
class MallCategoryAdapter(
    private val mContext: Context,
    private val channelId: String,
    private val bannerGuideEnabled: Boolean // 是否允许在首个条目展示 Banner 引导
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 列表数据集合，保存商品信息
     */
    val dataList = ArrayList<MallSpuInfo>()

    /**
     * 创建 ViewHolder
     *
     * @param parent  父容器
     * @param viewType 视图类型（根据 getItemViewType 返回）
     * @return 对应的 CommonGoodsHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every holder uses the same GoodsItemBinding layout, so viewType is not consulted;
        // attachToParent is false because RecyclerView adds the view itself.
        val binding = GoodsItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CommonGoodsHolder(binding)
    }

    /**
     * 绑定数据到 ViewHolder
     *
     * @param holder   RecyclerView.ViewHolder
     * @param position 当前数据索引
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 取出当前位置的数据
        val item = dataList[position]

        // 如果 holder 是 CommonGoodsHolder，则绑定数据
        if (holder is CommonGoodsHolder) {
            // 封面图
            val coverImg = item.miniCoverImage ?: ""
            // 营销标签图
            val labelImg = item.marketingLabelImg ?: ""
            // 是否即将售罄
            val isSoonSold = item.willSellOut
            // 库存为负或 0 视为售罄，将 boolean 转为 Int
            val isSoldOut = if (item.stockNum <= 0) 1 else 0
            // 品牌名称
            val brandName = item.spuBrand ?: ""
            // SPU 名称
            val spuName = item.spuName ?: ""
            // 品牌后缀
            val brandSuffix = item.brandSuffix ?: ""
            // 最小 SKU 价格（字符串格式）
            val minSkuPrice = item.minSkuPriceStr ?: ""
            // 是否展示“新品”标签
            val isNew = item.isNewGoods
            // SPU ID
            val spuId = item.spuId
            // 颜色数描述
            val colorDesc = item.relateColorCountDescription ?: ""
            // 是否展示 Banner 引导（仅第一个条目&开关打开时）
            val showBannerGuide = SPUtils.getInstance().getBoolean(
                "show_goods_item_banner_guide",
                true
            ) && position == 0 && bannerGuideEnabled
            // 滑动封面列表（防止 null）
            val slidingList = item.spuSlidingCoverImages ?: arrayListOf()
            // 完整的数据实体
            val fullItem = dataList[position]
            // 售价（字符串格式）
            val skuPrice = item.salePrice
            // 规则配置信息
            val rci = item.rci

            // 绑定数据到 UI
            CommonGoodsHolder.bind(
                holder,
                coverImg,                // 商品封面
                labelImg,                // 营销标签
                isNew,                   // 新品标记
                null,
                isSoonSold,              // 即将售罄标记
                isSoldOut,               // 售罄标记
                null,
                false,
                brandName,               // 品牌名称
                brandSuffix,             // 品牌后缀
                spuName,                 // 商品名称
                spuId,                   // SPU ID
                colorDesc,               // 颜色描述
                false,
                false,
                null,
                minSkuPrice,             // 最低 SKU 价格
                0,
                showBannerGuide,         // 是否展示 Banner 引导
                slidingList,             // 滑动封面
                fullItem,                // 完整数据实体
                false,
                skuPrice,                // 售价
                false,
                false,
                rci                      // 规则配置
            )

            // 设置点击事件监听
            holder.onItemClick = { v ->
                TrackEventBuilder("150104").run {
                    // The click callback reports the adapter position this holder was bound at and
                    // the item captured at that bind, then opens goods detail with the same spuId
                    // and rci.
                    setRuleConfig(item.rci)
                    setChannelId(channelId)
                    setSpuId(item.spuId)
                    setPosition(position)
                    track()
                }
                MallRouter.openGoodsDetail(item.spuId, item.rci)
            }

            //滑动封面列表
            item.spuSlidingCoverImages?.apply {
                // An empty sliding cover list installs no swipe callback, since there is no cover
                // to report.
                if (isNotEmpty()) {
                    holder.onPositionChanged = { index: Int ->
                        TrackEventBuilder("120123").run {
                            // Fires when the holder reports that its cover pager moved. The index
                            // picks the cover from spuSlidingCoverImages, read again from the item
                            // when the swipe happens, and the event is sent with source 2.
                            setSource(2)
                            setChannelId(channelId)
                            setSpuId(item.spuId)
                            setRuleConfig(item.rci)
                            setPosition(position)
                            setCoverImage(item.spuSlidingCoverImages!![index])
                            track()
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取数据总数
     *
     * @return 数据集合大小
     */
    override fun getItemCount(): Int = dataList.size

    /**
     * 返回当前项的视图类型，这里固定为 2
     *
     * @param position 当前索引
     */
    override fun getItemViewType(position: Int): Int = 2
}
