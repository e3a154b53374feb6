/*
 * Builds a horizontally scrolling row of product cards for one campaign channel and wires up
 * exposure tracking and click handling. initView reads the index, parent position, channel data
 * and subject id from the arguments first, because every later step reads those fields. Each spu
 * in channelData.spuList becomes one inflated card, appended to hScrollRoot in list order.
 * CampaignScrollListener relies on that order to map child i back to spuList[i]. The public fields
 * and exposedSpuIds are state shared with that listener and with the click actions, which all
 * receive this fragment.
 */
package com.peldavio.featured.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.CampaignChannelBinding
import app.binding.GoodsHorizontalItemBinding
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.base.R as BaseR
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.CampaignDetailChannelData
import com.peldavio.featured.R
import app.account.LoginHelper
import app.common.image.GlideLoader
import ext.setVisible

class CampaignPagerHorizontalFragment : CommonFragment<androidx.viewbinding.ViewBinding>() {

    override fun createViewBinding() =
        CampaignChannelBinding.inflate(layoutInflater)

    /**
     * Position values read from the arguments in initView and passed on as tracking fields. Both
     * stay 0 when no arguments are set.
     */
    var index = DEFAULT_INDEX
    var parentPosition = DEFAULT_INDEX

    var channelData: CampaignDetailChannelData = CampaignDetailChannelData()
    var subjectId = ""
    /**
     * Keys are the spuIds already reported as exposed. CampaignScrollListener writes them so that
     * each card is tracked once per fragment instance.
     */
    val exposedSpuIds = HashMap<String, Int>()
    override fun initView() {
        val binding = viewBinding as CampaignChannelBinding
        arguments?.apply {
            index = getInt("index")
            parentPosition = getInt("parentPos")
            channelData = getSerializable("data") as CampaignDetailChannelData
            subjectId = getString("subjectId", "")
        }

        val winWidth = ScreenUtils.getScreenWidth()
        // Card width is 43% of the screen width. For example, on a 1080 px screen this gives (1080
        // * 0.43).toInt() = 464 px.
        val imgWidth = (winWidth * 0.43).toInt()
        val params = LinearLayout.LayoutParams(
            imgWidth, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // This single LayoutParams object is passed to addView for every card, so all cards
            // share one width and one 10dp right margin.
            rightMargin = SizeUtils.dp2px(10f)
        }

        val spuList = channelData.spuList
        // Clearing the row first means a repeated initView rebuilds the cards instead of appending
        // duplicates.
        binding.hScrollRoot.removeAllViews()
        spuList.forEachIndexed { spuPosition, spu ->
            val goodsBinding =
                GoodsHorizontalItemBinding.inflate(LayoutInflater.from(context), binding.hScrollRoot)
            goodsBinding.imageView.let { imageView ->
                val imgLayoutParams = imageView.layoutParams
                imgLayoutParams.width = imgWidth
                // Height keeps a width-to-height ratio of 0.67 from the unrounded width. On 1080
                // px this is 464.4 / 0.67, which truncates to 693 px.
                imgLayoutParams.height =
                    (winWidth * 0.43 / 0.67).toInt()
                imageView.layoutParams = imgLayoutParams
                GlideLoader.loadCroppedWithLauncherBackground(imageView.context, imageView, spu.coverImage)
            }
            (goodsBinding.tvSpuBrand as TextView).apply {
                visibility = if (TextUtils.isEmpty(spu.spuBrand)) View.GONE else View.VISIBLE
                text = spu.spuBrand
            }
            goodsBinding.tvBrandBuffix.apply {
                visibility = if (TextUtils.isEmpty(spu.brandSuffix)) View.GONE else View.VISIBLE
                text = spu.brandSuffix
            }
            goodsBinding.tvProductionName.text = spu.spuName
            goodsBinding.tvProductionPrice.apply {
                text = "\u00a5" + spu.minSkuPriceStr
                // The main price is drawn in color_031C24 when there is no salePrice, and in
                // color_999999 when a salePrice is shown beside it.
                val discount = if (TextUtils.isEmpty(spu.salePrice)) true else false
                val color = if (discount) LoginHelper.queryIntConfig(R.color.color_031C24) else LoginHelper.queryIntConfig(
                    R.color.color_999999
                )
                setTextColor(color)
            }
            goodsBinding.tvDiscountPrice.apply {
                setVisible(!TextUtils.isEmpty(spu.salePrice))
                text = spu.salePrice
            }
            goodsBinding.rootGroup.let {
                (it as LinearLayout).setDebounceClickListener(ScrollSpuClickAction(spu, this, spuPosition))
                it.tag = spu
            }
            if (TextUtils.isEmpty(spu.relateColorCountDescription)) {
                goodsBinding.tvSpuColor.visibility = View.GONE
            } else {
                goodsBinding.tvSpuColor.visibility = View.VISIBLE
                (goodsBinding.tvSpuColor as TextView).text = spu.relateColorCountDescription
            }
            // Cards are added in spuList order, so child index equals list index. The exposure
            // listener depends on this.
            binding.hScrollRoot.addView(goodsBinding.rootGroup, params)
            // willSellOut is checked before isSaleOut. If both flags are 1, the "about to sell
            // out" text wins.
            if (spu.willSellOut == 1) {
                goodsBinding.tvSellOut.text = getString(R.string.be_about_to_sell_out)
                goodsBinding.tvSellOut.visibility = View.VISIBLE
            } else if (spu.isSaleOut == 1) {
                goodsBinding.tvSellOut.text = getString(R.string.already_sell_out)
                goodsBinding.tvSellOut.visibility = View.VISIBLE
            } else {
                goodsBinding.tvSellOut.visibility = View.GONE
            }

        }

        // The listener receives the same spuList used to build the cards, so that it can index it
        // by child position.
        binding.scroll.setOnScrollViewListener(CampaignScrollListener(this,spuList))

        // An empty channelImage hides the header image, its background and the title together.
        if (TextUtils.isEmpty(channelData.channelImage) == true) {
            binding.img.setVisible(false)
            binding.imgBg.setVisible(false)
            binding.tvTitle.setVisible(false)
        } else {
            binding.img.setVisible(true)
            GlideLoader.loadWithSizePlaceholder(context,binding.img, channelData.channelImage, BaseR.color.color_EBEDF0)
            binding.imgBg.setVisible(true)
            binding.tvTitle.setVisible(true)
        }

        if (!TextUtils.isEmpty(channelData.channelName)) {
            binding.tvTitle.text = channelData.channelIntroduce
        }

        // The "more" entry is hidden on the last channel.
        binding.llMore.setVisible(!channelData.isLast)
        binding.llMore.setDebounceClickListener(ScrollMoreClickAction(this))
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
