package campaignholder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.MoreItemBinding

/**
 * The "more" item after the goods of a campaign goods row (CampaignGoodsItemAdapter). A tap opens
 * the goods list of the row's campaign page (common.view.ActionClickListener, type 1): the page
 * id is the subject, and the list starts at the last goods shown (itemCount counts the goods and
 * this item).
 */
class PreparedListener(val binding: MoreItemBinding, val itemCount: Int, var pageId: String) :
    RecyclerView.ViewHolder(binding.layout) {

    var pageIndex: Int = 0

    /** The list the item opens: 2 is a goods list. */
    val type: Int = 2

    val subjectId: String
        get() = pageId

    /** The title the goods list page shows; the row has none of its own. */
    val routeParam: String = ""

    /** The source reported with the goods list: 4, as the other "more" items report it. */
    val fromType: Int = 4
}
