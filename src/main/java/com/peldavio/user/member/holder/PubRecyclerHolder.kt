/*
 * Holds a list row's binding and a SimpleExposureTracker pointed at its rv; the adapter field
 * starts null and is left for other code to set.
 */
package com.peldavio.user.member.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.user.databinding.ItemMemberHomeLikeBinding
import com.peldavio.user.member.adapter.MemberHomeLikeItemAdapter
import user.exposure.SimpleExposureTracker

class PubRecyclerHolder(
    val binding: ItemMemberHomeLikeBinding
) : RecyclerView.ViewHolder(binding.root) {

    var adapter: MemberHomeLikeItemAdapter? = null

    val tracker: SimpleExposureTracker? = SimpleExposureTracker().apply {
        recyclerView = binding.rv
    }

}
