/*
 * Shows a match collection as a title header followed by one card per match. fillDataNotify
 * replaces the title and list for a first page, appendDataNotify adds later pages, and each
 * redraws everything. Position 0 is view type 0, the header, built from item_match_title_layout.
 * Every other position is type 1, a FeaturedMatchHolder over item_match_layout, bound with the
 * match at position - 1. With no matches there are no rows at all, so the header appears only
 * together with at least one match.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.featured.MatchDetailBean
import com.peldavio.common.bean.featured.NewFeaturedMatch
import com.peldavio.featured.R
import com.peldavio.featured.holder.FeaturedMatchHolder
import com.peldavio.featured.holder.FeaturedViewHolder
import com.peldavio.featured.view.NestedRecyclerView
import app.binding4.CardItemBinding
import app.binding4.SubjectVerticalGoodsItemBinding
import views.ViewFinder

class FeaturedMatchAdapter(context: CommonActivity<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as a plain Context for inflating layouts and for the match holders.
     */
    val context: Context = context

    /**
     * Header text. It stays empty until fillDataNotify runs.
     */
    var title: String = ""

    var dataList = arrayListOf<NewFeaturedMatch>()

    /**
     * Replaces the title and the matches with a first page and redraws the list.
     */
    fun fillDataNotify(detail: MatchDetailBean) {
        title = detail.title
        // The adapter now holds the detail.collectionVos list object itself, so appendDataNotify
        // adds to that same list.
        dataList = detail.collectionVos
        notifyDataSetChanged()
    }

    /**
     * Appends the matches of a later page and redraws the list.
     */
    fun appendDataNotify(list: ArrayList<NewFeaturedMatch>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One header row plus the matches, so 4 matches give 5 rows. An empty list gives 0 rows,
        // which hides the header too.
        if (dataList.size > 0) {
            return dataList.size + 1
        }
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first row is the header. All match rows share type 1, so they share recycled
        // holders.
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeaturedMatchHolder) {
            // Row positions are one ahead of dataList because of the header. For example, position
            // 3 binds dataList[2], and holder.bindMatch gets index 2.
            val item = dataList[position - 1]
            holder.bindMatch(position - 1, item)
        }
        // The header's title goes into the binding's recyclerView field, cast to
        // AppCompatTextView.
        if (holder is FeaturedViewHolder) {
            (holder.binding.recyclerView as AppCompatTextView).text = title
        }
    }

    /**
     * Despite its name, the second parameter is the view type: 0 for the header and 1 for matches.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        if (position == 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_match_title_layout, parent, false)
            // The header layout needs only tv_title. Without it, an exception names the missing
            // id.
            val id = R.id.tv_title
            val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tvTitle == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            val binding = SubjectVerticalGoodsItemBinding(view as ConstraintLayout, tvTitle, 1)
            return FeaturedViewHolder(binding)
        }
        // Every other view type builds a match card from item_match_layout, whose root must be a
        // ConstraintLayout. If a lookup fails, id keeps that lookup's id for the exception below.
        val view = LayoutInflater.from(context).inflate(R.layout.item_match_layout, parent, false)
        // Looks up every required child view; the first missing one is reported by its resource name
        var id = R.id.cl_match
        val clMatch = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (clMatch != null) {
            id = R.id.cl_right
            val clRight = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
            if (clRight != null) {
                id = R.id.iv_poster
                val ivPoster = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (ivPoster != null) {
                    id = R.id.recycler_view
                    val recyclerView = ViewFinder.findChildViewById(id, view) as NestedRecyclerView?
                    if (recyclerView != null) {
                        id = R.id.tv_match_sub_title
                        val tvMatchSubTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvMatchSubTitle != null) {
                            id = R.id.tv_match_title
                            val tvMatchTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvMatchTitle != null) {
                                val binding = CardItemBinding(
                                    view as ConstraintLayout,
                                    clMatch,
                                    clRight,
                                    ivPoster,
                                    recyclerView,
                                    tvMatchSubTitle,
                                    tvMatchTitle
                                )
                                return FeaturedMatchHolder(binding, context)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
