/*
 * Lists marketing labels for a goods detail page in two row kinds, chosen by each label's type.
 * Type 7 rows wrap a horizontal goods list whose inner adapter receives that label's nested labels
 * and the click listener. Every other type gets a row with a flag (an icon or coloured text), the
 * label text, an optional tip icon and an expiry line. Callers set labels and the listener before
 * binding, since onBindViewHolder reads both each time.
 */
package com.peldavio.mall.detail.adapter

import app.display.DensityUtil
import res.ResUtils
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import viewutil.ViewUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.bean.mall.MarketingBean
import com.peldavio.common.bean.mall.MarketingLabel
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.DetailVbHolder
import com.peldavio.mall.detail.holder.HorizontalGoodsViewHolder
import com.peldavio.mall.detail.holder.OfferGoodsTopViewHolder
import app.common.image.GlideLoader
import views.ViewFinder
import ui.binding.MarketingLabelBinding
import ui.binding.RootSwitchBinding

class MarketingLabelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This listener is handed to each horizontal list's adapter at bind time, so setting it after
     * a row is bound only takes effect when that row is bound again.
     */
    var listener : OfferGoodsTopViewHolder.ClickCallback? = null
    var labels: List<MarketingLabel> = ArrayList()

    init {
        MarketingBean()
    }

    override fun getItemCount(): Int {
        return labels.size
    }

    override fun getItemViewType(position: Int): Int {
        return labels[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 7 selects the horizontal goods row; any other value falls through to the standard
        // label row.
        if (viewType == 7) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_goods_marketing_label, parent, false)
            val recyclerViewId = R.id.recyclerview
            val recyclerView = ViewFinder.findChildViewById(recyclerViewId, view) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(recyclerViewId))
            val binding = RootSwitchBinding(0, recyclerView, view as LinearLayout)
            return HorizontalGoodsViewHolder(binding)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_goods_marketing, parent, false)
        // id tracks the current lookup, so the exception at the end names the first view missing
        // from item_goods_marketing.
        var id = R.id.iv_flag
        val ivFlag = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (ivFlag != null) {
            id = R.id.tv_flag
            val tvFlag = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tvFlag != null) {
                id = R.id.tv_marketing
                val tvMarketing = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tvMarketing != null) {
                    id = R.id.tv_time
                    val tvTime = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvTime != null) {
                        val binding = MarketingLabelBinding(view as LinearLayout, ivFlag, tvFlag, tvMarketing, tvTime)
                        return DetailVbHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DetailVbHolder) {
            val label = labels[position]
            val vb = holder.vb
            val memberNameIcon = label.memberNameIcon
            // An icon with a non-empty src replaces the text flag; otherwise the text flag is
            // shown with its coloured background.
            if (memberNameIcon != null && !TextUtils.isEmpty(memberNameIcon.src)){
                ViewUtils.setVisible(vb.ivFlag, true)
                ViewUtils.setVisible(vb.tvFlag, false)
                // Scales the icon to a 16dp height while keeping its aspect ratio: a 60 by 20 icon
                // gives 60 / 20 * 16 = 48dp of width.
                val width = (memberNameIcon.width.toFloat() / memberNameIcon.height * 16f).toInt()
                vb.ivFlag.layoutParams = vb.ivFlag.layoutParams.apply {
                    this.width = DensityUtil.dpToPx(width)
                }
                GlideLoader.loadIcon(vb.root.context, vb.ivFlag, memberNameIcon.src)
            }else{
                ViewUtils.setVisible(vb.ivFlag, false)
                ViewUtils.setVisible(vb.tvFlag, true)
                vb.tvFlag.text = label.typeName
                val typeColor = label.typeColor
                // typeColor is hex without the leading '#'; if parsing fails, the flag's
                // background is cleared.
                try {
                    val drawable = GradientDrawable()
                    // Each bind builds a new drawable with 2dp rounded corners instead of changing
                    // a shared one.
                    drawable.cornerRadius = SizeUtils.dp2px(2f).toFloat()
                    drawable.setColor(Color.parseColor("#$typeColor"))
                    vb.tvFlag.background = drawable
                } catch (e: Exception) {
                    e.printStackTrace()
                    vb.tvFlag.background = null
                }
            }
            vb.tvMarketing.text = label.label
            // A non-empty gift toast adds the tips icon at the end of the label text. The else
            // branch clears it so that a reused row does not keep an old icon.
            if (!TextUtils.isEmpty(label.numansGiftToast)) {
                val drawable = ResUtils.getDrawable(R.mipmap.size_dialog_tips)!!
                // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to
                // its minimum size first.
                drawable.setBounds(0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight)
                vb.tvMarketing.setCompoundDrawables(null, null, drawable, null)
            } else {
                vb.tvMarketing.setCompoundDrawables(null, null, null, null)
            }
            label.activityExpireTime
            // The expiry line shows only for a positive expire time; zero or a negative value
            // hides it.
            ViewUtils.setVisible(vb.tvTime, label.activityExpireTime > 0L)
        }
        if (holder is HorizontalGoodsViewHolder){
            val list = labels[position].labels
            val adapter = holder.adapter
            adapter?.setOnListener(listener)
            // A holder without an inner adapter is skipped and left unchanged.
            if (adapter != null) {
                adapter.dataList = list
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun setOnListener(listener: OfferGoodsTopViewHolder.ClickCallback) {
        this.listener = listener
    }
}
