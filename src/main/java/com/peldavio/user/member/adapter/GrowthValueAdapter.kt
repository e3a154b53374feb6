/*
 * Shows a member's growth-value history as a RecyclerView in which each GrowthValueData entry's
 * itemType picks the row layout: detail entries (1), month headers (2), date labels (3) and a
 * bottom row for any other value. onCreateViewHolder inflates the layout for that type, looks up
 * every required child by ID and wraps them in a binding and holder. onBindViewHolder then works
 * out what to do from the holder's class and fills text, visibility, colours and top margins.
 * Callers fill dataList and may register a listener that receives the tapped month entry. Row
 * spacing depends on a row's position and on the entry before a date row, so the list order shapes
 * the layout.
 */
package com.peldavio.user.member.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ui.binding.RootSwitchBinding
import com.peldavio.user.databinding.ItemMemberValueDetailViewBinding
import com.blankj.utilcode.util.Utils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.user.GrowthValueData
import com.peldavio.user.R
import com.peldavio.user.member.holder.BindingHolder
import com.peldavio.user.member.holder.ConstraintHolder
import com.peldavio.user.member.holder.SpacerHolder
import app.display.DensityUtil
import app.common.image.GlideLoader
import app.binding2.ConstraintRootBinding
import app.binding.TwoTextBinding
import views.ViewFinder
import viewutil.ViewUtils

class GrowthValueAdapter(context: CommonActivity<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used by LayoutInflater in onCreateViewHolder; the colours in onBindViewHolder come from the
     * application context instead.
     */
    val context: Context = context

    override fun getItemCount(): Int = dataList.size

    /**
     * Public, mutable backing list read by getItemCount and every bind. The adapter never calls a
     * notify method itself, so code that changes this list must notify the adapter before rows
     * refresh.
     */
    val dataList = ArrayList<GrowthValueData>()

    /**
     * Optional; while it is null, taps on month rows do nothing.
     */
    var monthClickListener: OnMonthItemClickListener? = null

    /**
     * The entry's own itemType is the view type, so the 1, 2 and 3 branches and the fallback in
     * onCreateViewHolder follow the data.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    fun setOnMonthItemClickListener(onMonthItemClickListener: OnMonthItemClickListener) {
        monthClickListener = onMonthItemClickListener
    }

    /**
     * Callback for month header rows; it receives the entry at the position the row was bound to.
     */
    interface OnMonthItemClickListener {
        fun onItemClick(data: GrowthValueData?)
    }

    /**
     * Every branch inflates without attaching to the parent, because RecyclerView attaches rows
     * itself, and then checks that each required child view exists.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_member_value_detail_view, parent, false)
            // id is reassigned before each lookup. When a lookup returns null the nested ifs fall
            // through with id still holding the view that was not found, and the exception below
            // names it. Example: if tv_desc is absent, the lookups stop there and the message
            // names tv_desc.
            var id = R.id.cl_order_poster
            val clOrderPoster = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
            if (clOrderPoster != null) {
                id = R.id.cl_order_text
                val clOrderText = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
                if (clOrderText != null) {
                    id = R.id.cl_point_number
                    val clPointNumber = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
                    if (clPointNumber != null) {
                        id = R.id.iv_order_poster
                        val ivOrderPoster = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                        if (ivOrderPoster != null) {
                            id = R.id.tv_content
                            val tvContent = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvContent != null) {
                                id = R.id.tv_desc
                                val tvDesc = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                if (tvDesc != null) {
                                    id = R.id.tv_order_content
                                    val tvOrderContent =
                                        ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                    if (tvOrderContent != null) {
                                        id = R.id.tv_order_number
                                        val tvOrderNumber =
                                            ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                        if (tvOrderNumber != null) {
                                            id = R.id.tv_point
                                            val tvPoint =
                                                ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                            if (tvPoint != null) {
                                                id = R.id.tv_point_residue
                                                val tvPointResidue =
                                                    ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                                if (tvPointResidue != null) {
                                                    // All ten children were found. The inflated root is
                                                    // cast to ConstraintLayout, so the layout's root
                                                    // must be one or this cast throws
                                                    // ClassCastException.
                                                    val binding = ItemMemberValueDetailViewBinding(
                                                        view as ConstraintLayout,
                                                        clOrderPoster,
                                                        clOrderText,
                                                        clPointNumber,
                                                        ivOrderPoster,
                                                        tvContent,
                                                        tvDesc,
                                                        tvOrderContent,
                                                        tvOrderNumber,
                                                        tvPoint,
                                                        tvPointResidue
                                                    )
                                                    return ConstraintHolder(binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }
        // Month header row, wrapped in MonthViewHolder; onBindViewHolder later reads its binding
        // for the top margin, the title and the click target.
        if (viewType == 2) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_member_value_detail_month_view, parent, false)
            val rootLayout = view as ConstraintLayout
            var id = R.id.iv_mouth_icon
            val ivMouthIcon = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (ivMouthIcon != null) {
                id = R.id.tv_mouth
                val tvMouth = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tvMouth != null) {
                    return MonthViewHolder(
                        TwoTextBinding(rootLayout, rootLayout, ivMouthIcon, tvMouth, 4)
                    )
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }
        // Date label row; only tv_date is required, and the elvis throw stops creation when it is
        // missing.
        if (viewType == 3) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_member_detal_value_date_view, parent, false)
            val rootLayout = view as ConstraintLayout
            val id = R.id.tv_date
            val tvDate = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            return BindingHolder(ConstraintRootBinding(rootLayout, rootLayout, tvDate, 2))
        }
        // Any itemType other than 1, 2 or 3 falls through to the bottom layout, which needs only
        // tv_content.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_member_value_detail_bottom_view, parent, false)
        val id = R.id.tv_content
        val tvContent = ViewFinder.findChildViewById(id, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        return SpacerHolder(RootSwitchBinding(1, tvContent, view as ConstraintLayout))
    }

    /**
     * Holders are matched by class, not by view type, through separate if checks. A SpacerHolder
     * from the fallback layout matches none of them and gets no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ConstraintHolder) {
            val value: GrowthValueData = dataList[position]
            val binding = holder.binding
            // A non-empty imgUrl switches the row to the poster panel: title and describe go to
            // the order text views and the image loads through GlideLoader. Otherwise the text
            // panel is shown.
            if (value.imgUrl.length > 0) {
                ViewUtils.setVisible(binding.clOrderText, false)
                ViewUtils.setVisible(binding.clOrderPoster, true)
                binding.tvOrderContent.text = value.title
                binding.tvOrderNumber.text = value.describe
                GlideLoader.load(
                    binding.root.context, binding.ivOrderPoster,
                    value.imgUrl
                )
            } else {
                ViewUtils.setVisible(binding.clOrderText, true)
                ViewUtils.setVisible(binding.clOrderPoster, false)
                // Text panel cases. With both strings, title goes in tvContent and describe in
                // tvDesc. With only one, that string goes in tvContent and tvDesc is hidden. With
                // neither, both are hidden. Example: title "" and describe "Signed in" puts
                // "Signed in" in tvContent.
                if (value.describe.length > 0 && value.title.length > 0) {
                    ViewUtils.setVisible(binding.tvContent, true)
                    ViewUtils.setVisible(binding.tvDesc, true)
                    binding.tvDesc.text = value.describe
                    binding.tvContent.text = value.title
                } else if (value.describe.length > 0) {
                    ViewUtils.setVisible(binding.tvContent, true)
                    ViewUtils.setVisible(binding.tvDesc, false)
                    binding.tvContent.text = value.describe
                } else if (value.title.length > 0) {
                    ViewUtils.setVisible(binding.tvContent, true)
                    ViewUtils.setVisible(binding.tvDesc, false)
                    binding.tvContent.text = value.title
                } else {
                    ViewUtils.setVisible(binding.tvDesc, false)
                    ViewUtils.setVisible(binding.tvContent, false)
                }
            }
            // Type 1 is shown as a gain and type 2 as a deduction; any other type leaves tvPoint's
            // text and colour unchanged.
            when (value.type) {
                1 -> {
                    binding.tvPoint.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.color_E88C73
                        )
                    )
                    // Example: a growthValue of 20 shows "+20".
                    binding.tvPoint.text = "+" + value.growthValue
                }
                2 -> {
                    binding.tvPoint.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.color_031C24
                        )
                    )
                    // A value that is already negative keeps its own sign, and a non-negative one
                    // gets a leading minus, so -15 and 15 both show "-15".
                    if (value.growthValue < 0) {
                        binding.tvPoint.text =
                            value.growthValue.toString()
                    } else {
                        binding.tvPoint.text = "-" + value.growthValue
                    }
                }
            }
            // Assigning a listener makes the root clickable, but the click does nothing.
            binding.root.setOnClickListener {}
        }
        if (holder is BindingHolder) {
            // Reads the previous entry, so a date row needs a row before it.
            val lastValue: GrowthValueData = dataList[position - 1]
            var params: ConstraintLayout.LayoutParams
            // A date row that directly follows a detail row (itemType 1) gets a 30dp top margin;
            // after any other row the margin is reset to 0.
            if (lastValue.itemType == 1) {
                params =
                    holder.binding.secondaryView.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = DensityUtil.dp2px(30f)
                holder.binding.secondaryView.layoutParams = params
            } else {
                params =
                    holder.binding.secondaryView.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = DensityUtil.dp2pxFromInt(0)
                holder.binding.secondaryView.layoutParams = params
            }
            // The date text comes from monthDay and is set on secondaryView, which is cast to
            // TextView.
            val growthValueData: GrowthValueData = dataList[position]
            (holder.binding.secondaryView as TextView).text = growthValueData.monthDay

            // Empty listener: the container becomes clickable, but a tap does nothing.
            holder.binding.constraintContainer.setOnClickListener {

            }
        }
        if (holder is MonthViewHolder) {
            // The first row, when it is a month header, sits flush at the top with a 0 margin;
            // month headers further down get 30dp.
            if (position == 0) {
                val params =
                    holder.binding.containerView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0
                holder.binding.containerView.layoutParams = params
            } else {
                val params =
                    holder.binding.containerView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = DensityUtil.dp2px(30f)
                holder.binding.containerView.layoutParams = params
            }
            val banner: GrowthValueData = dataList[position]
            holder.binding.titleText.text = banner.yearMonth
            // The lambda captures position at bind time and passes that entry to the listener; the
            // safe call skips it when no listener is set.
            holder.binding.layout.setOnClickListener {
                monthClickListener?.onItemClick(dataList[position])
            }
        }
    }

}
