/*
 * Shows a list of match-buy collocation entries in a RecyclerView. The adapter inflates one item
 * layout per holder, looks up six required child views in a fixed order and wraps them in an
 * AllMatchBuyBinding. Filling each row is left to AllMatchBuyHolder.bind. Callers replace
 * collocationList and must notify the adapter themselves, since nothing here does.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.goods.GoodsDetailMatchBuyCollocationData
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.AllMatchBuyHolder
import fabs.ui.AllMatchBuyBinding
import views.ViewFinder
import java.util.ArrayList

class AllMatchBuyAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data. The item count and every bind read it directly, so it must not shrink between
     * a notify and the binds that follow.
     */
    var collocationList: ArrayList<GoodsDetailMatchBuyCollocationData> = arrayListOf()

    override fun getItemCount(): Int {
        return collocationList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so the cast to AllMatchBuyHolder holds for
        // all positions.
        val item = collocationList[position]
        (holder as AllMatchBuyHolder).bind(item, position)
    }

    /**
     * Uses the adapter's own context rather than the parent's for inflation. Each lookup runs only
     * after the previous one succeeds, so when a view is missing, id names the first one absent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_all_match_buy, parent, false)
        // The id of the view being looked up, reported if it is missing
        var id = R.id.cl
        val cl = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (cl != null) {
            id = R.id.iv_big
            val ivBig = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (ivBig != null) {
                id = R.id.iv_small1
                val ivSmall1 = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (ivSmall1 != null) {
                    id = R.id.iv_small2
                    val ivSmall2 = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                    if (ivSmall2 != null) {
                        id = R.id.tv_point
                        val tvPoint = ViewFinder.findChildViewById(id, view) as TextView?
                        if (tvPoint != null) {
                            id = R.id.tv_sub_title
                            val tvSubTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvSubTitle != null) {
                                // The layout root must be a LinearLayout or this cast throws; the
                                // found views are passed in their lookup order.
                                val binding = AllMatchBuyBinding(
                                    view as LinearLayout, cl, ivBig, ivSmall1, ivSmall2, tvPoint, tvSubTitle
                                )
                                return AllMatchBuyHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still pointing at that view, so the
        // message names the missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
