/*
 * Supplies the header block at the top of an indexable list: an optional banner image and a
 * horizontal strip of designers. Binding reads one MallClassifyTopHeaderData and shows the banner
 * only when its image URL is non-empty. It then measures each brand name off screen to decide
 * whether the strip needs the taller layout. The results go into the holder's DesignerTopAdapter
 * through designers, multiLineMap and expanded before notifyDataSetChanged. The strip's own height
 * is set to the same 96 or 113 dp that the inner rows use, and HorizontalSpacingDecoration pads
 * the ends and the gaps.
 */
package com.peldavio.mall.classify.adapter

import android.content.Context
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import viewutil.ViewUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.R as CommonR
import com.peldavio.common.base.CommonActivity
import com.peldavio.indexablerv.IndexableHeaderAdapter
import com.peldavio.mall.R
import app.common.image.GlideLoader
import app.util2.setDebounceClickListener
import views.ViewFinder
import ui.binding.MallClassifyTopItemBinding
import java.util.ArrayList

class MallClassifyTopAdapter(context: CommonActivity<*>, dataList: ArrayList<MallClassifyTopHeaderData>) :
    IndexableHeaderAdapter<MallClassifyTopHeaderData>(" ", null, dataList) {

    /**
     * Kept as a plain Context and used only to inflate the header layout.
     */
    val appContext: Context = context

    /**
     * The fixed view type returned for this header's content rows.
     */
    override fun getItemViewType(): Int {
        return 33
    }

    /**
     * Looks up the banner container, the banner image and the designer list, in that order. id is
     * updated before each lookup, so the thrown message names the first view that is missing.
     */
    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(appContext).inflate(R.layout.mall_classify_top_item, parent, false)
        // 依次查找必需的子 View，缺失时抛出异常
        var id = R.id.cl_banner_container
        val clBannerContainer = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (clBannerContainer != null) {
            id = R.id.iv_banner
            val ivBanner = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (ivBanner != null) {
                id = R.id.rv
                val rv = ViewFinder.findChildViewById(id, view) as RecyclerView?
                if (rv != null) {
                    // Throws ClassCastException if the layout root is not a LinearLayout.
                    val root = view as LinearLayout
                    return MallClassifyTopHolder(MallClassifyTopItemBinding(root, clBannerContainer, ivBanner, rv))
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, data: MallClassifyTopHeaderData?, position: Int) {
        if (holder is MallClassifyTopHolder) {
            data?.let { classifyTopData ->
                val banner = classifyTopData.classificationBanner
                // An empty URL hides the whole container and clears the click listener, so a
                // recycled holder cannot open an earlier banner.
                val isBannerVisible = banner.imgUrl.isNotEmpty()
                ViewUtils.setVisible(holder.binding.clBannerContainer, isBannerVisible)
                if (isBannerVisible) {
                    (holder.binding.ivBanner as AppCompatImageView).apply {
                        val params = layoutParams
                        // Height is the value from ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(120.6f), scaled by 91/255
                        // and truncated; a difference of 510 gives 182.
                        params.height =
                            ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120.6f)) * 91f / 255f).toInt()
                        setLayoutParams(params)
                        GlideLoader.loadSquare(
                            context,
                            this,
                            banner.imgUrl,
                            R.drawable.img_placeholder_background
                        )
                        // Registered with a 500 ms interval. The listener gets both the header
                        // data and the holder.
                        setDebounceClickListener(500L, TopHeaderClickListener(classifyTopData, holder))
                    }
                } else {
                    (holder.binding.ivBanner as AppCompatImageView).setOnClickListener(null)
                }
                // 品牌侧拉列表
                val designerList = classifyTopData.designerList
                // With no designers the strip is hidden and the inner adapter is not touched.
                val isShow = designerList.isNotEmpty()
                (holder.binding.rv as RecyclerView).apply {
                    ViewUtils.setVisible(this, isShow)
                    if (isShow) {
                        holder.designerAdapter.let {
                            it.designers = designerList
                            // The map and the flag are reset before measuring, so results from an
                            // earlier header do not carry over into this one.
                            it.multiLineMap.clear()
                            it.expanded = false
                            // 预先测量每个品牌名是否需要两行显示
                            for (designer in designerList) {
                                val brandName = designer.brandName
                                // An empty name counts as one line and is not measured.
                                val isMultiLine = if (brandName.isNotEmpty()) {
                                    // Each name is laid out with the text_light_12 style, no font
                                    // padding and a width of SizeUtils.dp2px(64f); a lineCount above 1 means
                                    // it wraps within that width.
                                    val textView: TextView = AppCompatTextView(it.context)
                                    textView.setTextAppearance(CommonR.style.text_light_12)
                                    textView.includeFontPadding = false
                                    val width = SizeUtils.dp2px(64f)
                                    // With maxLines set to 2, lineCount can only be 1 or 2, so the
                                    // check just asks whether the name wraps within 64dp. A name
                                    // wider than that gives 2 and is marked multi-line.
                                    val layout = StaticLayout.Builder.obtain(
                                        brandName, 0, brandName.length,
                                        TextPaint(textView.paint), width
                                    ).setAlignment(Layout.Alignment.ALIGN_CENTER)
                                        .setIncludePad(false)
                                        .setMaxLines(2)
                                        .build()
                                    layout.lineCount > 1
                                } else {
                                    false
                                }
                                val listId = designer.uid.ifEmpty {
                                    designer.brandName
                                }
                                it.multiLineMap[listId] = isMultiLine
                                if (isMultiLine) {
                                    // One wrapping name is enough to switch the whole strip, and
                                    // every row in it, to the taller height.
                                    it.expanded = true
                                }
                            }
                            // Called only after all three fields are set, because the inner
                            // adapter reads them when it binds.
                            it.notifyDataSetChanged()

                            // 动态调整 RecyclerView 高度
                            val params = layoutParams
                            // Matches the 96 and 113 dp row heights chosen in DesignerTopAdapter,
                            // so the strip fits its items. The 20dp top margin applies only when
                            // the params support margins.
                            val heightDp = if (it.expanded) 113f else 96f
                            params.height = SizeUtils.dp2px(heightDp)
                            (params as? ViewGroup.MarginLayoutParams)?.topMargin = SizeUtils.dp2px(20f)
                            this.layoutParams = params
                            // Padding is zeroed, so the space at both ends comes from the item
                            // decoration.
                            setPadding(0, 0, 0, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives the first item 20dp on the left and the last item 30dp on the right. Every other item
     * gets 20dp on its right, which forms the gap between neighbours. A single item gets 20 on the
     * left and 30 on the right.
     */
    class HorizontalSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            
            // A view with no adapter position returns here, and outRect is left unchanged.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            
            // With no adapter itemCount is 0 and lastPosition is -1, which no real position
            // matches.
            val itemCount = parent.adapter?.itemCount ?: 0
            val lastPosition = itemCount - 1
            
            if (position == 0) {
                outRect.left = SizeUtils.dp2px(20f)
            } else {
                outRect.left = 0
            }
            
            if (position == lastPosition) {
                outRect.right = SizeUtils.dp2px(30f)
            } else {
                outRect.right = SizeUtils.dp2px(20f)
            }
        }
    }

    class MallClassifyTopHolder(val binding: MallClassifyTopItemBinding) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Created once per holder and reused on every bind; onBindContentViewHolder only swaps its
         * data and flags.
         */
        val designerAdapter: DesignerTopAdapter

        init {
            val rv = binding.rv as RecyclerView
            rv.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            designerAdapter = DesignerTopAdapter(binding.root.context)
            rv.adapter = designerAdapter

            // 添加间距装饰
            if (rv.itemDecorationCount == 0) {
                // Added only when the list has no decoration yet, so the offsets are never applied
                // twice.
                rv.addItemDecoration(HorizontalSpacingDecoration())
            }
        }
    }
}
