/*
 * Shows a list of MallSpuInfo goods in one of three row layouts, chosen by each item's uiType: 2
 * gives a subscribe-style new arrival row, 3 gives a top row, and any other value gives the common
 * goods card. setData replaces the list and appendData extends it. Both first derive colour and
 * discount flags on each item, then copy a set flag from the second item of a pair onto the first.
 * Binding wires each holder's callbacks to TrackEventBuilder events and deep link dispatch, using
 * the constructor ids plus the mutable keyword and clickIndex, which are read at click time rather
 * than at bind time.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewArrivalBinding
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.featured.R
import com.peldavio.featured.holder.ItemArrivalTopHolder
import com.peldavio.featured.holder.MallSpuClickListener
import com.peldavio.featured.holder.NewArrivalClickListener
import com.peldavio.featured.holder.NewArrivalViewHolder
import com.peldavio.view.goods.CommonGoodsHolder
import app.goods.GoodsItemBinding
import app.common.image.GlideLoader
import app.binding4.ItemBinding
import track.TrackEventBuilder

class NewArrivalAdapter(
    private val context: Context, private val categoryId: String, private val channelId: Int, private val moduleId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so holders created before setOnSubscribeClickListener is
     * called keep whatever value was current then, possibly null.
     */
    private var subscribeClickListener: OnSubscribeClickListener? = null

    /**
     * Backing list for every position lookup; it is public and mutable, so changing it from
     * outside without a notify call leaves the RecyclerView out of step.
     */
    val dataList = arrayListOf<MallSpuInfo>()

    /** Shelves date (yyyy-MM-dd) of the history row that shows these goods. */
    var date = ""

    /** Exposure flag of that history row. */
    var trackerH = 0

    /**
     * A null list returns without touching dataList, while an empty list clears it and refreshes.
     */
    fun setData(data: ArrayList<MallSpuInfo>?, firstGroup: Boolean) {
        if (data == null) return

        data.forEach {
            it.isHasRelateColor = !TextUtils.isEmpty(it.relateColorCountDescription)
            it.isHasDiscountPrice = !TextUtils.isEmpty(it.salePrice)
        }

        // The flag is never reassigned. With firstGroup true, indices 2, 4 and so on match, so
        // pairs are (1,2), (3,4) and so on, and index 0 stands alone. With firstGroup false,
        // indices 1, 3 and so on match, giving pairs (0,1), (2,3) and so on.
        var group: Boolean = !firstGroup
        data.forEachIndexed { index, mallSpuInfo ->
            if (mallSpuInfo.isHasRelateColor && index % 2 == if (group) 1 else 0) {
                // Flags travel only backwards: if the earlier item of a pair has a flag and the
                // later one does not, the later one stays false.
                if (index - 1 >= 0) {
                    data[index - 1].isHasRelateColor = true
                }
            }

            if (mallSpuInfo.isHasDiscountPrice && index % 2 == if (group) 1 else 0) {
                if (index - 1 >= 0) {
                    data[index - 1].isHasDiscountPrice = true
                }
            }
        }

        // Flag derivation and pairing are done before the swap, so rows bound after the notify
        // call see final flags.
        dataList.clear()
        dataList.addAll(data) // 追加新数据
        notifyDataSetChanged() // 通知更新
    }

    /**
     * Pairing uses indices within the new batch, not positions in dataList, so firstGroup must
     * describe where the batch starts in the grid.
     */
    fun appendData(data: ArrayList<MallSpuInfo>?, firstGroup: Boolean) {
        if (data.isNullOrEmpty()) {
            return
        }

        data.forEach {
            it.isHasRelateColor = !TextUtils.isEmpty(it.relateColorCountDescription)
            it.isHasDiscountPrice = !TextUtils.isEmpty(it.salePrice)
        }

        var group: Boolean = !firstGroup
        data.forEachIndexed { index, mallSpuInfo ->
            if (mallSpuInfo.isHasRelateColor && index % 2 == if (group) 1 else 0) {
                if (index - 1 >= 0) {
                    data[index - 1].isHasRelateColor = true
                }
            }

            if (mallSpuInfo.isHasDiscountPrice && index % 2 == if (group) 1 else 0) {
                if (index - 1 >= 0) {
                    data[index - 1].isHasDiscountPrice = true
                }
            }
        }

        // Unlike setData, old items are kept; the full notify call rebinds every row, not just the
        // appended range.
        dataList.addAll(data) // 追加新数据
        notifyDataSetChanged() // 通知更新
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The value chosen here is the viewType that onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].uiType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A cover gallery, a colour text and a sale price only appear if the item carries them;
        // the many nulls, falses and the 0 passed positionally switch other card features off.
        if (holder is CommonGoodsHolder) {
            val data: MallSpuInfo = dataList[position]
            val miniCoverImage = dataList[position].miniCoverImage
            val marketingLabelImg = dataList[position].marketingLabelImg
            val spuBrand = dataList[position].spuBrand
            val brandSuffix = dataList[position].brandSuffix ?: ""
            val spuName = dataList[position].spuName
            val willSellOut = dataList[position].willSellOut
            val isSaleOut = dataList[position].isSaleOut
            val minSkuPriceStr = dataList[position].minSkuPriceStr
            val spuId = dataList[position].spuId
            val relateColorCountDescription = dataList[position].relateColorCountDescription
            val spuSlidingCoverImages = dataList[position].spuSlidingCoverImages ?: ArrayList()
            val mallSpuInfo = dataList[position]
            val salePrice = dataList[position].salePrice
            val isDiscount = dataList[position].isHasDiscountPrice
            val displaySpu = false
            // A type of 1 selects the discount layout, separately from isHasDiscountPrice, which
            // only says that a salePrice exists.
            val isDiscountStyle: Boolean = dataList[position].type == 1
            val rci = dataList[position].rci
            CommonGoodsHolder.bind(
                holder,
                miniCoverImage,
                marketingLabelImg,
                null,
                null,
                willSellOut,
                isSaleOut,
                null,
                displaySpu,
                spuBrand,
                brandSuffix,
                spuName,
                spuId,
                relateColorCountDescription,
                false ,
                false,
                null,
                minSkuPriceStr,
                0,
                false,
                spuSlidingCoverImages,
                mallSpuInfo,
                isDiscountStyle,
                salePrice,
                isDiscount,
                false,
                rci
            )
            // The 120612 event is tracked even when appUrl is empty; navigation happens only for a
            // non-empty link.
            holder.onItemClick = {
                val event = TrackEventBuilder("120612")
                event.item_id(categoryId)
                event.push_channel_id(channelId)
                event.push_module_id(moduleId)
                event.adsDeepLink(data.appUrl)
                event.track()

                if (!TextUtils.isEmpty(data.appUrl)) {
                    val uri: Uri = Uri.parse(data.appUrl)
                    DeepLinkDispatcher.handleUri(context, uri)
                }
            }

            // With a keyword set, the event records clickIndex as position and the keyword as
            // refer. Otherwise position is 0 and refer is left out. module_pos is read from
            // layoutPosition at click time.
            holder.onViewClick = {
                if (keyword.isNotEmpty()) {
                    val event = TrackEventBuilder("120602")
                    event.item_id(categoryId)
                    event.spu_id(data.spuId)
                    event.rci(data.rci)
                    event.push_channel_id(channelId)
                    event.module_pos(holder.layoutPosition)
                    event.position(clickIndex)
                    event.refer(keyword)
                    event.push_module_id(moduleId)
                    event.track()
                } else {
                    val event = TrackEventBuilder("120602")
                    event.item_id(categoryId)
                    event.spu_id(data.spuId)
                    event.rci(data.rci)
                    event.push_channel_id(channelId)
                    event.module_pos(holder.layoutPosition)
                    event.position(0)
                    event.push_module_id(moduleId)
                    event.track()
                }
            }

            // The gallery callback is set only when there are images. item_pos uses the position
            // captured at bind, while the index from the holder picks the image being reported.
            dataList[position].spuSlidingCoverImages?.let {
                if (it.isNotEmpty()) {
                    holder.onPositionChanged = { index ->
                        val event = TrackEventBuilder("120123")
                        event.position_type(0)
                        event.item_id(categoryId)
                        event.spu_id(data.spuId)
                        event.push_channel_id(channelId)
                        event.push_module_id(moduleId)
                        event.item_pos(position)
                        event.image(data.spuSlidingCoverImages[index])
                        event.track()
                    }
                }
            }
        }

        // This row type is built entirely here from the binding, rather than through a shared bind
        // helper.
        if (holder is NewArrivalViewHolder) {
            holder.itemId = categoryId
            val item = dataList[position]
            val binding = holder.binding

            GlideLoader.loadCroppedWithLauncherBackground(binding.imageView.context, binding.imageView, item.miniCoverImage)

            if (!TextUtils.isEmpty(item.marketingLabelImg)) {
                binding.iconView.visibility = View.VISIBLE
                GlideLoader.loadPlain(binding.iconView.context, binding.iconView, item.marketingLabelImg)
            } else {
                binding.iconView.visibility = View.GONE
            }

            binding.brandTitle.text = item.spuBrand
            binding.subTitle.visibility = if (TextUtils.isEmpty(item.brandSuffix)) View.GONE else View.VISIBLE
            binding.subTitle.text = item.brandSuffix
            binding.spuName.text = item.spuName
            // Sold-out state is always hidden in this row, whatever willSellOut or isSaleOut say.
            binding.sellOut.visibility = View.GONE

            val onClickListener = MallSpuClickListener(channelId, item, holder)
            binding.root.setOnClickListener(onClickListener)

            // A preview value of 1 shows the booking label and ignores subscribeStatus. Otherwise
            // a subscribeStatus of 0 shows the remind label in outline style, and any other value
            // shows the already-subscribed label in grey.
            if (item.preview == 1) {
                binding.subscribe!!.setText(R.string.goto_book)
                binding.subscribe!!.background =
                    ContextCompat.getDrawable(
                        Utils.getApp(),
                        R.drawable.shape_stroke_031c24_corner_2_bg
                    )
                binding.subscribe!!.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_031C24))
            } else {
                if (item.subscribeStatus == 0) {
                    binding.subscribe!!.setText(R.string.remind_me)
                    binding.subscribe!!.background =
                        ContextCompat.getDrawable(Utils.getApp(), R.drawable.shape_stroke_031c24_corner_2_bg)
                    binding.subscribe!!.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_031C24))
                } else {
                    binding.subscribe!!.setText(R.string.already_subscribe)
                    binding.subscribe!!.background =
                        ContextCompat.getDrawable(Utils.getApp(), R.drawable.shape_edf0f0_solid_corner_2_bg)
                    binding.subscribe!!.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_999999))
                }
            }
            // The listener captures the position at bind time, so it can be stale if items shift
            // without a rebind.
            binding.subscribe!!.setOnClickListener(
                NewArrivalClickListener(
                    position, item, holder
                )
            )

            //设置价格
            val price = "\uffe5" + item.minSkuPriceStr
            // The price text is filled in but the view is then hidden, so it never shows in this
            // row.
            binding.productPrice.text = price
            binding.productPrice!!.visibility = View.GONE

            if(TextUtils.isEmpty(item.relateColorCountDescription)){
                binding.spuColor!!.visibility = View.GONE
            }else{
                binding.spuColor!!.visibility = View.VISIBLE
                binding.spuColor!!.text = item.relateColorCountDescription
            }

            // isHasRelateColor may have been copied from the paired item, so a row with no colour
            // text of its own can still get the 100dp height. This makes both items of a pair
            // match.
            if (item.isHasRelateColor) {
                binding.textLayout.layoutParams.height = SizeUtils.dp2px(100f)
            } else {
                binding.textLayout.layoutParams.height = SizeUtils.dp2px(80f)
            }
        }

        // The top row binds itself from the item and category id.
        if (holder is ItemArrivalTopHolder) {
            holder.bind(dataList[position], categoryId)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 2 holders receive subscribeClickListener as it stands now; later changes do not
        // reach them.
        if (viewType == 2) {
            val binding: NewArrivalBinding = NewArrivalBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.item_new_subscribe_arrival_layout, parent, false)
            )

            return NewArrivalViewHolder(binding, subscribeClickListener, moduleId)
        } else if (viewType == 3) {
            val binding: ItemBinding = ItemBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.item_arrival_top_holder, parent, false)
            )

            return ItemArrivalTopHolder(binding, channelId, moduleId)
        } else {
            val binding: GoodsItemBinding = GoodsItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return CommonGoodsHolder(binding)
        }
    }

    /**
     * Callback for the subscribe button, given the tapped TextView and the row position.
     */
    interface OnSubscribeClickListener {
        fun onSubscribeClick(tv: TextView, position: Int)
    }

    fun setOnSubscribeClickListener(listener: OnSubscribeClickListener) {
        this.subscribeClickListener = listener
    }

    /**
     * Read only inside onViewClick when a keyword is set; the default 0 matches the position
     * reported without a keyword.
     */
    var clickIndex: Int = 0
    /**
     * An empty string selects the no-keyword branch of the 120602 tracking.
     */
    var keyword: String = ""
}
