/*
 * Shows followed designers as avatar-and-name rows and adds one extra row at the end whose caption
 * comes from moreTitle. getItemCount reports one more than dataList, and getItemViewType marks
 * only the last position as type 1. onCreateViewHolder builds a DesignerSectionHolder for type 0
 * and a DesignerPairHolder otherwise, and onBindViewHolder casts back to those same holder classes
 * by type. Callers fill dataList and moreTitle before the list is drawn or refreshed.
 */
package com.peldavio.designer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding4.DesignerFollowItemBinding
import app.binding4.DesignerSectionItemBinding
import app.click.BannerHelper
import app.common.image.GlideLoader
import views.ViewFinder
import click.dispatch.ClickListener
import com.peldavio.common.bean.designer.FollowDesigner
import com.peldavio.common.view.CommonDesignerAvatarImageView
import com.peldavio.designer.R
import com.peldavio.designer.holder.DesignerPairHolder
import com.peldavio.designer.holder.DesignerSectionHolder

/**
 * @Description 关注的设计师列表 + 末尾“更多”入口 的ADAPTER
 */
class FollowDesignerAdapter(private val context: Context) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Backing rows. An empty list still yields one row, the trailing entry, because getItemCount
     * adds one.
     */
    var dataList: ArrayList<FollowDesigner> = ArrayList()
    var moreTitle: String = ""

    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    /**
     * Only the index equal to dataList.size is type 1. With three designers, positions 0 to 2 give
     * 0 and position 3 gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList.size == position) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                // This cast holds because onCreateViewHolder returns a DesignerSectionHolder for
                // view type 0.
                holder as DesignerSectionHolder
                dataList[position].let { designer ->
                    holder.binding.apply {
                        avatarView.apply {
                            GlideLoader.loadAvatar(context, binding.dividerView as ImageView, designer.avatar)
                            // The avatar background shows only when onTheNew equals 1, and any
                            // other value hides it.
                            setAvatarBgVisible(designer.onTheNew == 1)
                            setAuthMarkStyle(designer.textColor, designer.bgColor)
                        }
                        // The click listener carries the holder and this designer, so each rebind
                        // replaces the listener left by a recycled row.
                        rootLayout.setOnClickListener(
                            ClickListener(
                                1,
                                holder,
                                designer
                            )
                        )
                        titleText.apply {
                            text = designer.brandName
                        }
                    }
                }
            }
            1 -> {
                holder as DesignerPairHolder
                // The trailing row never reads dataList, so it binds even when the list is empty.
                holder.binding.tvName.text = moreTitle
                holder.binding.rootView.setOnClickListener(
                    BannerHelper(1)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.designer_recycler_item_follow_item, parent, false)
                // id is reassigned before each lookup, so when a lookup returns null the exception
                // below names the view that failed, for example tv_name when the avatar was found.
                var id = R.id.iv_avatar
                val avatarView = ViewFinder.findChildViewById(id, view) as CommonDesignerAvatarImageView?
                if (avatarView != null) {
                    id = R.id.tv_name
                    val nameView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (nameView != null) {
                        val binding = DesignerSectionItemBinding(
                            view as ConstraintLayout,
                            avatarView,
                            nameView
                        )
                        return DesignerSectionHolder(binding)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }
            1 -> {
                val binding = DesignerFollowItemBinding.inflate(
                    LayoutInflater.from(context), parent
                )
                DesignerPairHolder(binding)
            }
            else -> {
                // Unknown view types fall back to the same trailing-row holder as type 1.
                val binding = DesignerFollowItemBinding.inflate(
                    LayoutInflater.from(context), parent
                )
                DesignerPairHolder(binding)
            }
        }
    }
}
