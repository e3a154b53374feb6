/*
 * Wraps a MoreItemBinding as a view holder rooted at binding.layout, with DEFAULT_TYPE 0.
 */
package campaign.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.MoreItemBinding

class CampaignHolder(val binding: MoreItemBinding) : RecyclerView.ViewHolder(binding.layout) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
