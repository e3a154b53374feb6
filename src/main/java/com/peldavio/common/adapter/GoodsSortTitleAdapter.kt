/*
 * Renders sort titles from dataList and highlights the one at selectedPosition. Items of type 2
 * also show a price icon whose state is kept in the icon view's tag. setSelectedPosition moves the
 * highlight and rebinds every row. Each holder is built with the listener passed in, and each
 * row's click goes to a ClickListener built from its model, holder and position.
 */
package com.peldavio.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.R
import com.peldavio.common.bean.config.SortModule
import com.peldavio.common.holder.ClickListener
import com.peldavio.common.holder.SortHolder
import com.peldavio.common.view.GoodsSortTitleView.GoodsSortTitleListener
import app.binding6.SortBinding
import views.ViewFinder
import viewutil.ViewUtils

/**
 * The GoodsSortTitleListener is stored as a SortHolder.SortListener, which compiles only because
 * it is a subtype of it; every SortHolder created here receives it.
 */
class GoodsSortTitleAdapter(private val context: Context, listener: GoodsSortTitleListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList: ArrayList<SortModule> = arrayListOf()
    /**
     * Starts at 0, so the first item is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition = 0
    private val listener: SortHolder.SortListener = listener

    fun setSelectedPosition(position: Int) {
        // Positions at or past the end of dataList are ignored and the old highlight stays.
        // notifyDataSetChanged rebinds all rows, so both the old and new rows redraw.
        if (position >= itemCount) return
        selectedPosition = position
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SortHolder
        val model = dataList[position]
        val checked = position == selectedPosition
        val binding = holder.binding
        binding.tvTitle.text = model.name
        val ivIcon = binding.ivIcon
        ViewUtils.setVisible(ivIcon, model.type == 2)
        val itemContext = holder.context
        // tag 记录价格图标状态：1、2、3
        if (model.type == 2) {
            when (ivIcon.tag) {
                1 -> {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(itemContext, R.mipmap.price_positive))
                    ivIcon.tag = 1
                }
                2 -> {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(itemContext, R.mipmap.price_reciprocal))
                    ivIcon.tag = 2
                }
                else -> {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(itemContext, R.mipmap.price_normal_icon))
                    ivIcon.tag = 3
                }
            }
        }
        val tvTitle = binding.tvTitle
        // For a selected type-2 row, tag 3 is switched to the positive icon with tag 1, while tags
        // 1 and 2 are kept. A selected price item therefore never stays in the normal state.
        if (checked) {
            tvTitle.setTextColor(ContextCompat.getColor(itemContext, R.color.color_E88C73))
            tvTitle.setTextAppearance(R.style.font_medium_style)
            if (model.type == 2) {
                when (ivIcon.tag) {
                    3 -> {
                        ivIcon.setImageDrawable(ContextCompat.getDrawable(itemContext, R.mipmap.price_positive))
                        ivIcon.tag = 1
                    }
                    1 -> {
                        ivIcon.setImageDrawable(ContextCompat.getDrawable(itemContext, R.mipmap.price_positive))
                        ivIcon.tag = 1
                    }
                    2 -> {
                        ivIcon.setImageDrawable(ContextCompat.getDrawable(itemContext, R.mipmap.price_reciprocal))
                        ivIcon.tag = 2
                    }
                }
            }
        } else {
            // Unselected rows are reset to the normal icon and tag 3 whatever their type, even
            // when the icon is hidden.
            tvTitle.setTextColor(ContextCompat.getColor(itemContext, R.color.color_031C24))
            tvTitle.setTextAppearance(R.style.font_light_style)
            ivIcon.setImageDrawable(ContextCompat.getDrawable(itemContext, R.mipmap.price_normal_icon))
            ivIcon.tag = 3
        }
        binding.root.setOnClickListener(ClickListener(model, holder, position, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_goods_sort_title_view, parent, false)
        // viewId tracks the lookup in progress, so the exception below names whichever required
        // view was not found.
        var viewId = R.id.iv_icon
        val ivIcon = ViewFinder.findChildViewById(viewId, view) as AppCompatImageView?
        if (ivIcon != null) {
            viewId = R.id.tv_title
            val tvTitle = ViewFinder.findChildViewById(viewId, view) as AppCompatTextView?
            if (tvTitle != null) {
                // The inflated layout's root must be a ConstraintLayout for this cast to succeed.
                val binding = SortBinding(view as ConstraintLayout, ivIcon, tvTitle)
                return SortHolder(context, binding, listener)
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
    }

}
