package campaign.holder

import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.ItemCampaignEmptyBinding

/**
 * The row that a campaign component of an unknown type gets: an empty placeholder, bound to
 * nothing.
 */
class CampaignEmptyHolder(val binding: ItemCampaignEmptyBinding) : RecyclerView.ViewHolder(binding.root)
