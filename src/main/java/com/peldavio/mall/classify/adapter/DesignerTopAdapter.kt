/*
 * Shows a horizontal row of designers, each with an avatar and a brand name. The caller fills
 * three things from outside before it refreshes: the designers list, the multiLineMap of per-name
 * flags and the expanded switch. onBindViewHolder only reads them. When expanded is true every row
 * takes the taller height, and a name gets two lines only if its own flag is also set.
 */
package com.peldavio.mall.classify.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.comment.activity.ActionClickListener
import com.peldavio.common.bean.designer.FollowDesigner
import com.peldavio.common.view.CommonDesignerAvatarImageView
import com.peldavio.mall.R
import app.common.image.GlideLoader
import views.ViewFinder
import app.binding5.SubjectTitleImageBinding
import o9.DesignerTopViewHolder
import java.util.ArrayList

class DesignerTopAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 品牌列表
     */
    var designers: ArrayList<FollowDesigner> = arrayListOf()
        set(value) {
            field = value
        }

    /**
     * Keyed by uid, or by brandName when uid is empty. A missing key reads as false, so that name
     * stays on one line. Two designers with the same key share one entry.
     */
    val multiLineMap = hashMapOf<String, Boolean>()

    /**
     * When true, every row uses the taller height, even rows whose own name fits on one line, so
     * all items line up in the strip.
     */
    var expanded = false

    override fun getItemCount(): Int {
        return designers.size
    }

    /**
     * Looks up the avatar view first and then the name view. id is updated before each lookup, so
     * the exception names the first view that is not found.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.classify_designer_top_tv_item, parent, false)
        // 依次查找必需的子 View，缺失时抛出异常
        var id = R.id.iv_avatar
        val avatarView = ViewFinder.findChildViewById(id, view) as CommonDesignerAvatarImageView?
        if (avatarView != null) {
            id = R.id.tv_name
            val nameView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (nameView != null) {
                val root = view as ConstraintLayout
                return DesignerTopViewHolder(SubjectTitleImageBinding(root, avatarView, nameView, 1))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DesignerTopViewHolder).apply {
            val designer = designers[position]

            // This follows the same key rule the header adapter uses when it fills multiLineMap,
            // so the lookup below finds the value that was stored.
            val listId = designer.uid.ifEmpty {
                designer.brandName
            }

            val expand = expanded

            val isMultiLine = multiLineMap[listId] == true

            designer.apply {
                holder.binding.apply {
                    (coverImage as CommonDesignerAvatarImageView).apply {
                        val avatarUrl = designer.avatar
                        GlideLoader.loadAvatar(context, binding.dividerView as AppCompatImageView, avatarUrl)
                        // 设置头像背景
                        setAvatarBgVisible(designer.onTheNew == 1)
                        setAuthMarkStyle(designer.textColor, designer.bgColor)
                    }

                    val height2line = expand && isMultiLine

                    // 设置条目根布局的高度
                    rootView.layoutParams.apply {
                        // Both totals are in dp and are turned into pixels below. The row is 96
                        // when the list is not expanded and 113 when it is, whatever this row's
                        // own name needs.
                        val baseHeight = 17f + 52f + 27f // 96dp (无多行时)
                        val hasMultiLineHeight = 17f + 78f + 18f // 113dp (有多行时)
                        val heightDp = if (expand) hasMultiLineHeight else baseHeight
                        height = SizeUtils.dp2px(heightDp)
                    }.let {
                        rootView.layoutParams = it
                    }

                    // 39dp holds two lines with the 5dp extra spacing set below, and 22dp holds
                    // one. Every branch sets height, line count and spacing, so a recycled holder
                    // never keeps the previous row's values.
                    val tvHeight = if (height2line) 39f else 22f

                    // 设置品牌名称的高度、行数、行间距
                    (binding.jumpImage as AppCompatTextView).apply {
                        layoutParams.apply {
                            height = SizeUtils.dp2px(tvHeight)
                        }.let {
                            layoutParams = it
                        }
                        setLines(if (height2line) 2 else 1)
                        setLineSpacing(
                            if (height2line) SizeUtils.dp2px(5f).toFloat() else 0f,
                            1f
                        )
                        ellipsize = TextUtils.TruncateAt.END
                    }

                    rootView.apply {
                        // The click handler gets this designer together with the fixed argument 4.
                        setOnClickListener(ActionClickListener(designer, 4))
                    }
                }
                (binding.jumpImage as AppCompatTextView).text = brandName
            }
        }
    }
}
