/*
 * Lists selectable talk topics, with each row showing the topic name after a leading #, an
 * optional award tag, and capped view and post counts. onCreateViewHolder inflates one layout for
 * all rows, checks that its four required children exist and wraps them in a TalkItemHolder with
 * the current listener. onBindViewHolder stores the item on the holder and formats the row's text.
 * A listener passed to setListener only reaches holders created after that call.
 */
package com.peldavio.fabs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import com.peldavio.common.bean.fabs.TalkData
import com.peldavio.fabs.R
import com.peldavio.fabs.activity.TopicSelectCallback
import com.peldavio.fabs.holder.TalkItemHolder
import app.binding5.ProfileBinding
import ext.setVisible

class TalkTopicAdapter(
    context: Context,
    listener: TopicSelectCallback,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context = context
    var talkList: ArrayList<TalkData> = ArrayList()
    /**
     * The TopicSelectCallback given to the constructor is stored as a
     * TalkItemHolder.TalkClickListener, so it must implement that interface.
     */
    private var listener: TalkItemHolder.TalkClickListener = listener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate the layout and look up every required child view
        val view = LayoutInflater.from(context).inflate(R.layout.item_select_topic_layout, parent, false)
        // id follows each lookup, so the exception at the end names the first child view that was
        // not found.
        var id = R.id.rl_num
        val rlNum = ViewFinder.findChildViewById(id, view) as RelativeLayout?
        if (rlNum != null) {
            id = R.id.tv_award
            val tvAward = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tvAward != null) {
                id = R.id.tv_num
                val tvNum = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tvNum != null) {
                    id = R.id.tv_topic
                    val tvTopic = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvTopic != null) {
                        return TalkItemHolder(
                            ProfileBinding(view as ConstraintLayout, rlNum, tvAward, tvNum, tvTopic, 1),
                            listener
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getItemCount(): Int {
        return talkList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val talkHolder: TalkItemHolder = holder as TalkItemHolder
        val talkData = talkList[position]
        // The item is set on every bind so a recycled holder carries the item now at this
        // position. Below, views of 100000 or more print as 99999+ while 150 prints as 150, and
        // published counts of 10000 or more print as 9999+.
        talkHolder.talkData = talkData
        (holder.binding.thirdImage as AppCompatTextView).text = "#" + talkData.talkName

        // the award tag is shown only for talkType 1
        holder.binding.firstImage.setVisible(talkData.talkType == 1)
        (holder.binding.secondImage as AppCompatTextView).text = (if (talkData.views >= 100000) "99999+" else talkData.views).toString() + holder.binding.root.context.getString(R.string.browse_dot) + (if (talkData.published >= 10000) "9999+" else talkData.published).toString() + holder.binding.root.context.getString(R.string.strip_content)
    }

    /**
     * Holders already created keep the listener object they were constructed with; only holders
     * made after this call use the new one.
     */
    fun setListener(listener: TalkItemHolder.TalkClickListener) {
        this.listener = listener
    }

}
