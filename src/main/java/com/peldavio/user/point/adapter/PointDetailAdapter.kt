/*
 * Shows a mixed list of point records, month rows, date rows and a bottom item in one
 * RecyclerView, with each PointInfo's itemType choosing the row layout. getItemViewType passes
 * itemType straight through, onCreateViewHolder inflates the matching layout and builds its
 * binding by hand, and onBindViewHolder dispatches on the holder class it gets back. setData
 * replaces the list and appendData extends it page by page, and both redraw the whole list. When a
 * page comes back empty, appendData adds an itemType 4 entry, which is drawn as the bottom item.
 * Taps on month rows are passed out through monthClickListener.
 */
package com.peldavio.user.point.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.blankj.utilcode.util.Utils
import com.peldavio.common.bean.user.PointInfo
import com.peldavio.user.R
import com.peldavio.user.point.adapter.viewholder.PointDetailBottomHolder
import com.peldavio.user.point.adapter.viewholder.PointFooterHolder
import com.peldavio.user.point.adapter.viewholder.PointRecordHolder
import com.peldavio.user.point.adapter.viewholder.SimpleBindingHolder
import databinding.ItemPointDetailBinding
import app.common.image.GlideLoader
import app.binding3.ConstraintImageTextBinding
import app.binding6.CancelReasonBinding
import app.binding5.SubjectTitleImageBinding
import viewutil.ViewUtils
import app.util.dp

class PointDetailAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Tab index handed to the bottom holder's updateTabState each time that row is bound, so a new
     * value shows only after the row is rebound.
     */
    var detailPosition = 0
    /**
     * Backing list for every row; list indices are adapter positions, and the bind code reads
     * neighbouring entries and captured indices from it.
     */
    val dataList = ArrayList<PointInfo>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The row's itemType is used as the view type unchanged: 1 is a record, 2 a month row, 3 a
     * date row, and any other value the bottom item (see onCreateViewHolder).
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    /**
     * The checks are independent ifs, one per holder class, and a holder of any other class is
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PointRecordHolder) {
            bindRecord(holder, position)
        }
        if (holder is SimpleBindingHolder) {
            holder.binding.let {
                // A date row that follows a record row (itemType 1) gets a 30dp top gap on
                // jumpImage, and any other predecessor gives 0. Both branches write the margin, so
                // a recycled holder never keeps the previous value.
                if (dataList[position - 1].itemType == 1) {
                    val layoutParams: ConstraintLayout.LayoutParams =
                        it.jumpImage.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = 30f.dp
                    it.jumpImage.layoutParams = layoutParams
                } else {
                    val layoutParams: ConstraintLayout.LayoutParams =
                        it.jumpImage.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = 0.dp
                    it.jumpImage.layoutParams = layoutParams
                }
            }
            // Writes the row's monthDay into jumpImage, which this branch treats as an
            // AppCompatTextView.
            val onMonthItemClick = fun(info: PointInfo) {
                (holder.binding.jumpImage as AppCompatTextView).text = info.monthDay
            }
            onMonthItemClick(dataList[position])
            holder.binding.rootLayout.setOnClickListener {
            }
        }
        if (holder is PointFooterHolder) {
            holder.binding.let {
                // A month row gets no top margin at the head of the list and 30dp anywhere else.
                // Both values are written explicitly because holders are reused.
                if (position == 0) {
                    val layoutParams: ViewGroup.MarginLayoutParams =
                        it.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = 0
                    it.rootLayout.layoutParams = layoutParams
                } else {
                    val layoutParams: ViewGroup.MarginLayoutParams =
                        it.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = 30f.dp
                    it.rootLayout.layoutParams = layoutParams
                }
            }
            // The click handler reads dataList at the position captured at bind time and passes
            // that entry to monthClickListener when one is set.
            val bind = fun(info: PointInfo, position: Int) {
                holder.binding.value.text = info.yearMonth
                holder.binding.rootLayout.setOnClickListener {
                    monthClickListener?.onMonthItemClick(dataList[position])
                }
            }
            bind(dataList[position], position)
        }
        // The bottom row shows only the tab state from detailPosition; no dataList fields are
        // bound to it.
        if (holder is PointDetailBottomHolder) {
            holder.updateTabState(detailPosition)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendData(dataList: List<PointInfo>?) {
        // A null argument throws at the !! check. An empty page adds an itemType 4 entry, which
        // becomes the bottom item, but only when the list already has rows. An empty page on an
        // empty list changes nothing and sends no notify.
        if (dataList!!.isEmpty()) {
            if (this.dataList.size > 0) {
                //没有更多数据时追加底部item
                this.dataList.add(PointInfo(itemType = 4))
                notifyDataSetChanged()
            }
        } else {
            // A non-empty page goes after the current rows, and the whole list is redrawn.
            this.dataList.addAll(dataList)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<PointInfo>?) {
        // The list is cleared even for null input, so setData(null) empties the adapter and still
        // notifies.
        this.dataList.clear()
        dataList?.let {
            this.dataList.clear()
            this.dataList.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    //积分明细item监听
    var monthClickListener: OnMonthItemClickListener? = null

    /**
     * Callback for taps on month rows; it receives the tapped row's PointInfo.
     */
    interface OnMonthItemClickListener {
        fun onMonthItemClick(info: PointInfo?)
    }

    fun setOnMonthItemClickListener(monthClickListener: OnMonthItemClickListener) {
        this.monthClickListener = monthClickListener
    }

    /**
     * Each branch inflates its layout and looks up the child views one by one, with missingId
     * holding the ID being looked up. A failed lookup leaves the run block through return@run, and
     * the throw after it names that ID. If every view is found, the return inside run exits the
     * whole function with the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_point_detail_view, parent, false)
            var missingId = R.id.cl_order_poster
            run {
                val clOrderPoster =
                    ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
                missingId = R.id.cl_order_text
                val clOrderText =
                    ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
                missingId = R.id.cl_point_number
                // cl_point_number must exist, but it is not passed to the binding.
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
                missingId = R.id.iv_order_poster
                val ivOrderPoster =
                    ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
                missingId = R.id.tv_content
                val tvContent =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
                missingId = R.id.tv_desc
                val tvDesc =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
                missingId = R.id.tv_order_content
                val tvOrderContent =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
                missingId = R.id.tv_order_number
                val tvOrderNumber =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
                missingId = R.id.tv_point
                val tvPoint =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
                missingId = R.id.tv_point_residue
                val tvPointResidue =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
                return PointRecordHolder(
                    ItemPointDetailBinding(
                        view as ConstraintLayout, clOrderPoster, clOrderText, ivOrderPoster, tvContent,
                        tvDesc, tvOrderContent, tvOrderNumber, tvPoint, tvPointResidue
                    )
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // View type 2, the month row, is built as a PointFooterHolder, and its root
        // ConstraintLayout fills two of the binding's arguments.
        if (viewType == 2) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_point_month_view, parent, false)
            val rootLayout = view as ConstraintLayout
            var missingId = R.id.iv_mouth_icon
            run {
                val ivMouthIcon =
                    ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
                missingId = R.id.tv_mouth
                val tvMouth =
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
                return PointFooterHolder(
                    ConstraintImageTextBinding(rootLayout, rootLayout, ivMouthIcon, tvMouth)
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // Every view type other than 1, 2 and 3 ends up here, including the itemType 4 entry that
        // appendData adds, and gets the bottom layout.
        if (viewType != 3) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_point_detail_bottom_view, parent, false)
            var missingId = R.id.tv_content
            run {
                val tvContent = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.tv_history
                val tvHistory = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                return PointDetailBottomHolder(
                    CancelReasonBinding(view as ConstraintLayout, tvContent, tvHistory, 3)
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // Only view type 3, the date row, reaches this point. It has one required child, so a
        // plain elvis throw replaces the run pattern.
        val view = LayoutInflater.from(context).inflate(R.layout.item_point_date_view, parent, false)
        val rootLayout = view as ConstraintLayout
        val missingId = R.id.tv_date
        val tvDate = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        return SimpleBindingHolder(
            SubjectTitleImageBinding(rootLayout, rootLayout, tvDate, 2)
        )
    }

    /**
     * Fills a record row from dataList[position]. Each branch sets visibility on both blocks
     * explicitly because recycled holders would otherwise keep the previous row's state.
     */
    private fun bindRecord(holder: PointRecordHolder, position: Int) {
        val pointInfo = dataList[position]
        holder.binding.let {
            //先处理文案内容
            if (pointInfo.skuImage.isNotEmpty()) {
                //框图
                ViewUtils.setVisible(it.clOrderText, false)
                // With a product image, the poster block replaces the text block and shows the
                // title and describe fields next to the image that GlideLoader loads.
                ViewUtils.setVisible(it.clOrderPoster, true)
                it.tvOrderContent.text = pointInfo.title
                it.tvOrderNumber.text = pointInfo.describe
                GlideLoader.loadCroppedWithLauncherBackground(
                    it.root.context, it.ivOrderPoster, pointInfo.skuImage
                )
            } else {
                // Without a product image, the text block chooses views by which of describe and
                // title are non-empty. If both are, the title goes in tvContent and describe in
                // tvDesc. If only one is, it goes in tvContent and tvDesc is hidden; for example,
                // describe "Refund" with a blank title shows "Refund" alone. If neither is, both
                // views are hidden.
                ViewUtils.setVisible(it.clOrderText, true)
                ViewUtils.setVisible(it.clOrderPoster, false)
                if (pointInfo.describe.isNotEmpty() && pointInfo.title.isNotEmpty()) {
                    ViewUtils.setVisible(it.tvContent, true)
                    ViewUtils.setVisible(it.tvDesc, true)
                    it.tvDesc.text = pointInfo.describe
                    it.tvContent.text = pointInfo.title
                } else if (pointInfo.describe.isNotEmpty()) {
                    ViewUtils.setVisible(it.tvContent, true)
                    ViewUtils.setVisible(it.tvDesc, false)
                    it.tvContent.text = pointInfo.describe
                } else if (pointInfo.title.isNotEmpty()) {
                    ViewUtils.setVisible(it.tvContent, true)
                    ViewUtils.setVisible(it.tvDesc, false)
                    it.tvContent.text = pointInfo.title
                } else {
                    ViewUtils.setVisible(it.tvDesc, false)
                    ViewUtils.setVisible(it.tvContent, false)
                }
            }

            //积分正负
            when (pointInfo.type) {
                // Type 1 is shown as a gain and type 2 as a deduction, so 50 points with type 2
                // reads "-50". Any other type clears the text but leaves the text colour as it
                // was.
                1 -> {
                    it.tvPoint.setTextColor(
                        ContextCompat.getColor(Utils.getApp(), R.color.color_E88C73)
                    )
                    it.tvPoint.text = "+${pointInfo.points}"
                }

                2 -> {
                    it.tvPoint.setTextColor(
                        ContextCompat.getColor(Utils.getApp(), R.color.color_031C24)
                    )
                    it.tvPoint.text = "-${pointInfo.points}"
                }

                else -> {
                    it.tvPoint.text = ""
                }
            }

            // The residue line is visible only when refundAndExpiredPointDesc is non-empty;
            // TextUtils.isEmpty also counts null as empty.
            ViewUtils.setVisible(it.tvPointResidue, !TextUtils.isEmpty(pointInfo.refundAndExpiredPointDesc))
            it.tvPointResidue.text = pointInfo.refundAndExpiredPointDesc

            it.root.setOnClickListener {
            }
        }
    }
}
