package campaignholder

/**
 * A goods holder of a campaign goods row that shows its page and the goods' sell-out state;
 * CampaignGoodsItemAdapter hands both over on every bind.
 */
interface CoverClickListener {
    var pageId: String

    fun initData(aboutToSellOut: Boolean, soldOut: Boolean)
}
