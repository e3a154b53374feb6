/*
 * Shows a points goods detail page as a list whose rows follow each item's type field. Type 1
 * builds a header with cover, name, price and time views; 2 builds a subtitle row; 99 builds a
 * plain row; 0 or any other value builds a rich text row. onCreateViewHolder picks the holder from
 * that type, and onBindViewHolder fills it by checking the holder's class. Callers must fill items
 * and then notify the adapter.
 */
package com.peldavio.user.point.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemBinding
import app.binding6.PointGoodsDetailRichTextBinding
import app.binding6.PurchaseSpuPropsBinding
import app.common.image.GlideLoader
import ext.setVisible
import views.ViewFinder
import com.peldavio.common.bean.user.PointGoodsDetailItemData
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.user.R
import com.peldavio.user.point.adapter.viewholder.PointGoodsHeaderHolder
import com.peldavio.user.point.holder.ItemPointGoodsDetailrichTextHolder
import com.peldavio.user.point.holder.PointSimpleHolder
import databinding.FollowItemBinding

class PointGoodsDetailAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows are read straight from this list by position, so any change to it must be followed by a
     * notify call before the RecyclerView lays out again.
     */
    val items: ArrayList<PointGoodsDetailItemData> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own type becomes viewType in onCreateViewHolder, where values other than 1, 2
        // and 99 fall through to the rich text holder, just as 0 does.
        return items[position].type
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 ->
                ItemPointGoodsDetailrichTextHolder(
                    PointGoodsDetailRichTextBinding.inflate(
                        LayoutInflater.from(context),
                        parent
                    )
                )
            1 -> {
                // Inflated without attaching so RecyclerView can add the row itself, then bound
                // from child views found one by one.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_point_goods_detail_header, parent, false)
                // bind the child views by hand; a missing one is reported by its id
                var missingId = R.id.banner
                // missingId moves ahead before each lookup, so the exception below names whichever
                // view was null first; for example, if banner exists but divider does not, the
                // message names the divider resource.
                val banner = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
                if (banner != null) {
                    missingId = R.id.divider
                    // The divider is only checked for presence and is not passed into the binding.
                    if ((ViewFinder.findChildViewById(missingId, view) as View?) != null) {
                        missingId = R.id.tv_desc
                        val tvDesc = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                        if (tvDesc != null) {
                            missingId = R.id.tv_exchange_time
                            val tvExchangeTime =
                                ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                            if (tvExchangeTime != null) {
                                missingId = R.id.tv_name
                                val tvName = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                                if (tvName != null) {
                                    missingId = R.id.tv_point
                                    val tvPoint =
                                        ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                                    if (tvPoint != null) {
                                        // The holder is built only after all six lookups succeed,
                                        // and the cast means the layout's root must be a
                                        // ConstraintLayout.
                                        return PointGoodsHeaderHolder(
                                            FollowItemBinding(
                                                view as ConstraintLayout,
                                                banner,
                                                tvDesc,
                                                tvExchangeTime,
                                                tvName,
                                                tvPoint
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the last tried
                // id into its resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            2 -> {
                val view = LayoutInflater.from(context)
                    .inflate(com.peldavio.common.R.layout.item_goods_detail_sub_title_view, parent, false)
                val titleId = com.peldavio.common.R.id.tv_main_title
                // A subtitle row needs only the main title view, and if it is absent the elvis
                // branch throws with that id's name.
                val titleView = ViewFinder.findChildViewById(titleId, view) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(titleId)
                    )
                // The root must be a LinearLayout for this cast to succeed.
                PointSimpleHolder(PurchaseSpuPropsBinding(view as LinearLayout, titleView))
            }
            // Type 99 gets a generic holder that onBindViewHolder never fills, because it matches
            // none of the class checks there.
            99 -> SimpleViewHolder(ItemBinding.inflate(LayoutInflater.from(context), parent, false))

            else ->
                ItemPointGoodsDetailrichTextHolder(
                    PointGoodsDetailRichTextBinding.inflate(
                        LayoutInflater.from(context),
                        parent
                    )
                )
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on the holder's class rather than on the view type, so type 0 and
        // unknown types both reach the rich text branch.
        if (holder is PointGoodsHeaderHolder) {
            val dataItem = items[position]
            holder.binding.apply {
                // With no cover image, coverImage?.url is null, and that null is passed to the
                // loader as it is.
                GlideLoader.loadCroppedWithLauncherBackground(
                    root.context,
                    avatar,
                    dataItem.coverImage?.url
                )
                (actionView as AppCompatTextView).text = dataItem.spuName
                (extraView as AppCompatTextView).text = dataItem.salePrice + dataItem.websitePrice
                // The label is hidden when userLabel is null or empty, but its text is still set
                // so a recycled row does not keep old text.
                nameText.setVisible(!TextUtils.isEmpty(dataItem.userLabel))
                nameText.text = dataItem.userLabel
                // availableTime is read with isNotEmpty and no safe call, so its type is non-null
                // here, unlike userLabel.
                followNumText.setVisible(dataItem.availableTime.isNotEmpty())
                followNumText.text = dataItem.availableTime

                // An empty color string leaves the current text color. Any other value goes to
                // Color.parseColor, which takes forms such as "#RRGGBB" and throws
                // IllegalArgumentException on text it cannot read.
                if (dataItem.availableTimeColor.isNotEmpty()) {
                    followNumText.setTextColor(Color.parseColor(dataItem.availableTimeColor))
                }
            }
        } else if (holder is ItemPointGoodsDetailrichTextHolder) {
            // Rich text rows pass only the item's imageTextInfo to the holder, which does the
            // drawing.
            val goodsElementImageText = items[position].imageTextInfo
            holder.bind(goodsElementImageText)
        } else if (holder is PointSimpleHolder) {
            val itemSubTitle = items[position]
            with(holder.binding) {
                // The subtitle row is hidden for a null or empty itemTitle.
                txt.setVisible(!TextUtils.isEmpty(itemSubTitle.itemTitle))
                txt.text = itemSubTitle.itemTitle
            }
        }
    }


}
