package holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemMatchCartBinding

/** One order item of the refund goods list: the goods card with its select switch. */
class RefundGoodsViewHolder(val binding: ItemMatchCartBinding) : RecyclerView.ViewHolder(binding.root)
