/*
 * Shows a list of topics, each bound by an AllTopicHolder. The list is read from the public
 * topicList, which callers fill or replace directly; the adapter itself issues no change
 * notifications. Holders are built by looking up the required child views of item_all_topic one at
 * a time. The lookup fails with the resource name of the first view that is missing.
 */
package com.peldavio.fabs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.fabs.TopicContData
import com.peldavio.fabs.R
import com.peldavio.fabs.holder.AllTopicHolder
import fabs.ui.ItemAllTopicBinding
import views.ViewFinder

class AllTopicAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var topicList: ArrayList<TopicContData> = arrayListOf()

    override fun getItemCount(): Int {
        return topicList.size
    }

    /**
     * Returning the position makes every row its own view type. The RecyclerView therefore only
     * reuses a holder at the same position, and onCreateViewHolder runs once per position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_all_topic, parent, false)
        // id of the child view looked up last, reported when it is missing
        var missingId = R.id.iv_detail
        // Ids are checked in the order iv_detail, ll_topic, rl_top, rv, stupid_line, tv_award,
        // tv_title. iv_detail, ll_topic and stupid_line are only checked for presence and are not
        // passed to the binding.
        if ((ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?) != null) {
            missingId = R.id.ll_topic
            if ((ViewFinder.findChildViewById(missingId, view) as LinearLayout?) != null) {
                missingId = R.id.rl_top
                val rlTop = ViewFinder.findChildViewById(missingId, view) as RelativeLayout?
                if (rlTop != null) {
                    missingId = R.id.rv
                    val rv = ViewFinder.findChildViewById(missingId, view) as RecyclerView?
                    if (rv != null) {
                        missingId = R.id.stupid_line
                        if (ViewFinder.findChildViewById<android.view.View>(missingId, view) != null) {
                            missingId = R.id.tv_award
                            val tvAward = ViewFinder.findChildViewById(missingId, view) as FrameLayout?
                            if (tvAward != null) {
                                missingId = R.id.tv_title
                                val tvTitle = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                                if (tvTitle != null) {
                                    // The root must be a ConstraintLayout, otherwise the cast
                                    // throws ClassCastException.
                                    val binding = ItemAllTopicBinding(view as ConstraintLayout, rlTop, rv, tvAward, tvTitle)
                                    return AllTopicHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returned null, and missingId then holds the id that
        // failed. For example, a layout without rv reports the resource name of R.id.rv.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Every holder comes from onCreateViewHolder as an AllTopicHolder, so the cast holds. The
     * position indexes topicList directly.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AllTopicHolder).bind(topicList[position])
    }
}
