/*
 * Shows new-arrival history entries, and each entry's itemType picks its row. Type 1 and any
 * unlisted type give a detail row with a nested product list, type 2 gives a month header and type
 * 3 gives a date header. addData puts a loaded page at the end or the start of dataList and
 * refreshes every row; when a page comes back empty, it appends an item of type 4 instead.
 * onBindViewHolder fills each row from dataList at its position, sets top margins from the row's
 * position or its previous row, and attaches click listeners that are given this adapter.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import app.binding5.FavoriteLikeBinding
import app.binding5.NewArrivalDetailBinding
import app.binding5.VerticalEventBinding
import app.click.ClickRouter
import app.display.DensityUtil as DimensionUtils
import viewutil.ViewUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.featured.NewArrivalHistoryInfo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.featured.R
import com.peldavio.featured.activity.MultiTargetClickListener
import com.peldavio.featured.holder.FeaturedSimpleHolder2
import com.peldavio.featured.holder.FeaturedSingleHolder
import com.peldavio.featured.holder.NewArrivalDetailHolder
import featured.exposure.ExposureTracker
import java.text.SimpleDateFormat

/**
 * itemWidth and itemHeight are passed unchanged to every NewArrivalDetailHolder created here.
 */
class NewArrivalHistoryAdapter(
    context: CommonActivity<*>,
    @JvmField val itemWidth: Int,
    @JvmField val itemHeight: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val context: Context = context

    /**
     * Holds the month-row callback, set directly or through setOnMonthItemClickListener.
     */
    @JvmField
    var onMonthItemClickListener: OnMonthItemClickListener? = null

    /**
     * Each entry's itemType becomes its view type, so the order of entries is the order of rows.
     */
    @JvmField
    val dataList: ArrayList<NewArrivalHistoryInfo> = ArrayList()

    /**
     * direction 1 appends the page, and any other value inserts it at the front with its own order
     * kept. list must not be null, because list!! throws on null.
     */
    fun addData(direction: Int, list: ArrayList<NewArrivalHistoryInfo>?) {
        if (list!!.isNotEmpty()) {
            if (direction == 1) {
                dataList.addAll(list)
            } else {
                dataList.addAll(0, list)
            }
            // Every row is refreshed, since the new items may sit before the existing rows.
            notifyDataSetChanged()
        } else {
            // Nothing more was loaded: append an empty item of type 4
            if (dataList.size > 0) {
                // Type 4 has no case of its own in onCreateViewHolder, so the else branch builds
                // it as a detail row.
                dataList.add(NewArrivalHistoryInfo(itemType = 4))
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewArrivalDetailHolder) {
            val info = dataList[position]
            val binding = holder.binding
            // A row without goods hides the nested list instead of binding an empty one.
            if (info.goodsVos.size > 0) {
                ViewUtils.setVisible(binding.recyclerView as RecyclerView, true)
                val goodsVos: ArrayList<MallSpuInfo> = info.goodsVos
                val newArrivalAdapter = holder.adapter
                newArrivalAdapter.setData(goodsVos, false)
                // shelvesTime is formatted as year-month-day with a new formatter on each bind.
                // The result goes to the nested adapter together with trackerH.
                val date = SimpleDateFormat("yyyy-MM-dd").format(info.shelvesTime)
                newArrivalAdapter.date = date
                newArrivalAdapter.trackerH = info.trackerH
            } else {
                ViewUtils.setVisible(binding.recyclerView as RecyclerView, false)
            }
            // The exposure tracker gets the same date and trackerH, plus the holder's fromType,
            // whether or not the row has goods.
            val tracker: ExposureTracker? = holder.exposureTracker
            if (tracker != null) {
                tracker.date = SimpleDateFormat("yyyy-MM-dd").format(info.shelvesTime)
            }
            if (tracker != null) {
                tracker.trackerH = info.trackerH
            }
            if (tracker != null) {
                tracker.fromType = holder.fromType
            }
            binding.root.setOnClickListener(ClickRouter(this, 7))
        }
        if (holder is FeaturedSimpleHolder2) {
            // This reads the previous row, so a date row must not be at position 0, where the
            // index would be -1 and throw. The title gets a 30dp top margin right after a detail
            // row of type 1, and no margin after any other type, such as a month header.
            val params = when (dataList[position - 1].itemType) {
                1 -> {
                    val params = (holder.binding.titleView as AppCompatTextView).layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = DimensionUtils.dp2px(30.0f)
                    params
                }

                else -> {
                    val params = (holder.binding.titleView as AppCompatTextView).layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = DimensionUtils.dp2px(0f)
                    params
                }
            }
            (holder.binding.titleView as AppCompatTextView).layoutParams = params
            val info = dataList[position]
            (holder.binding.titleView as AppCompatTextView).text = info.monthDay
            holder.binding.root.setOnClickListener(
                MultiTargetClickListener(
                    this,
                    1
                )
            )
        }
        if (holder is FeaturedSingleHolder) {
            // The first row sits flush at the top, and every later month header gets 30dp above
            // its content.
            val params = when (position) {
                0 -> {
                    val params = (holder.binding.contentView as ConstraintLayout).layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = 0
                    params
                }

                else -> {
                    val params = (holder.binding.contentView as ConstraintLayout).layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = DimensionUtils.dp2px(30.0f)
                    params
                }
            }
            (holder.binding.contentView as ConstraintLayout).layoutParams = params
            val info = dataList[position]
            (holder.binding.titleView as AppCompatTextView).text = info.yearMonth
            // The listener keeps the position given at bind time, which is why it is set again on
            // each bind.
            holder.binding.root.setOnClickListener(
                AdapterClickListener(
                    this,
                    position,
                    0
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the entry's itemType, as returned by getItemViewType.
        when (viewType) {
            1 -> {
                return NewArrivalDetailHolder(
                    context,
                    NewArrivalDetailBinding.inflateNewArrival(
                        LayoutInflater.from(
                            context
                        ), parent
                    ), itemWidth, itemHeight
                )
            }

            2 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_new_arrival_month_view, parent, false)
                val layout = view as ConstraintLayout
                // id follows the lookups, so the exception names the first child that is missing.
                var id = R.id.iv_mouth_icon
                val iconView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (iconView != null) {
                    id = R.id.tv_mouth
                    val monthView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (monthView != null) {
                        // The layout is passed as both the root and the content view.
                        return FeaturedSingleHolder(FavoriteLikeBinding(layout, layout, iconView, monthView, 2))
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            3 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_new_arrival_date_view, parent, false)
                val layout = view as ConstraintLayout
                val id = R.id.tv_date
                val dateView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (dateView == null) {
                    val resourceName = view.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                return FeaturedSimpleHolder2(VerticalEventBinding(layout, layout, dateView, 1))
            }

            else -> {
                // Types other than 1, 2 and 3, including the type 4 item added by addData, also
                // get a detail row.
                return NewArrivalDetailHolder(
                    context,
                    NewArrivalDetailBinding.inflateNewArrival(
                        LayoutInflater.from(
                            context
                        ), parent
                    ), itemWidth, itemHeight
                )
            }
        }
    }

    fun setOnMonthItemClickListener(onMonthItemClickListener: OnMonthItemClickListener) {
        this.onMonthItemClickListener = onMonthItemClickListener
    }

    /**
     * Receives the tapped month's info, which may be null.
     */
    interface OnMonthItemClickListener {
        fun onMonthItemClick(info: NewArrivalHistoryInfo?)
    }
}
