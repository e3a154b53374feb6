/*
 * RecyclerView holder for a TitleBinding that also carries a nullable LotteryTaskAdapter slot for
 * whoever binds it.
 */
package com.peldavio.event.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.TitleBinding
import com.peldavio.event.detail.adapter.LotteryTaskAdapter

class LotteryTaskViewHolder(val binding: TitleBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts as null; nothing in this class assigns it.
     */
    var adapter: LotteryTaskAdapter? = null
}
