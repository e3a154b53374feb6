/*
 * Binds one topic row. The row shows the topic name with a "#" prefix, shows an award marker only
 * for talkType 1, and opens the topic's talk list on click. Below it, a nested horizontal
 * RecyclerView shows the topic's content cards through AllTopicChildAdapter. Every bind creates a
 * new layout manager and adapter for the nested list. The spacing decoration is added only once
 * per nested RecyclerView and stays attached on later binds.
 */
package com.peldavio.fabs.holder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.route.FabsRouter
import util.toPx
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import com.peldavio.common.bean.fabs.TopicContData
import com.peldavio.fabs.adapter.AllTopicChildAdapter
import fabs.ui.ItemAllTopicBinding
import track.TrackEventBuilder

class AllTopicHolder(
    private val binding: ItemAllTopicBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: TopicContData) {
        binding.tvTalkName.text = "#${data.talkName}"
        ViewUtils.setVisible(binding.tvAward, data.talkType == 1)
        binding.rlTalk.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()){
                val event = TrackEventBuilder("")
                event.talkId(data.talkId)
                event.type(0)
                event.index(layoutPosition)
                event.upload()
                // An empty content id opens the talk list without a specific content item.
                FabsRouter.openTalkList(data.talkId, "")
            }
        }
        val layoutManager = LinearLayoutManager(binding.root.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvContent.layoutManager = layoutManager
        binding.rvContent.setItemViewCacheSize(12)
        // This row's layoutPosition at bind time is handed to the child adapter, along with the
        // topic's id and contId.
        val adapter = AllTopicChildAdapter(binding.root.context, data.fabsContVos, layoutPosition, data.talkId, data.contId)
        // Item decorations stack, so without this check each rebind would add another decoration
        // and widen the gaps again.
        if (binding.rvContent.itemDecorationCount == 0) {
            binding.rvContent.addItemDecoration(SpacingDecoration(data))
        }
        binding.rvContent.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private class SpacingDecoration(private val data: TopicContData) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adapter position 0 gets a 20f.toPx() left inset, and every other card gets a
            // 10f.toPx() gap. The last card also gets a 20f.toPx() right inset. With three cards,
            // card 0 gets left 20, card 1 gets left 10, and card 2 gets left 10 and right 20.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = 20f.toPx()
            } else {
                outRect.left = 10f.toPx()
            }
            if (parent.getChildAdapterPosition(view) == data.fabsContVos.size - 1) {
                outRect.right = 20f.toPx()
            }
        }
    }
}
