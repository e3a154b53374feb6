/*
 * Shows gift-card spending records in RecyclerView rows. onCreateViewHolder inflates the detail
 * item layout, resolves four text views in turn, and wraps them with the root in a binding for a
 * GiftCardExpendViewHolder. onBindViewHolder passes the record at the row's position to that
 * holder's bindData. Callers fill mDataList, and its size alone decides the row count.
 */
package giftcard

import android.view.View
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemDialogGiftCardDetailLayoutBinding
import com.peldavio.common.bean.user.GiftCardExpendInfo
import com.peldavio.user.R
import views.ViewFinder

class GiftCardExpendAdapter(context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    /**
     * Plain mutable list. Positions passed to onBindViewHolder index it directly, so its size must
     * match what getItemCount last reported.
     */
    var mDataList: ArrayList<GiftCardExpendInfo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_dialog_gift_card_detail_layout, parent, false)
        // Resolve the item's views; a missing one is reported by its resource name
        var id = R.id.tv_amount
        val tvAmount = ViewFinder.findChildViewById<View>(id, view) as AppCompatTextView?
        if (tvAmount != null) {
            id = R.id.tv_balance
            val tvBalance = ViewFinder.findChildViewById<View>(id, view) as AppCompatTextView?
            if (tvBalance != null) {
                id = R.id.tv_order_number
                val tvOrderNumber = ViewFinder.findChildViewById<View>(id, view) as AppCompatTextView?
                if (tvOrderNumber != null) {
                    id = R.id.tv_time
                    val tvTime = ViewFinder.findChildViewById<View>(id, view) as AppCompatTextView?
                    if (tvTime != null) {
                        // Built only when all four views were found. The root is cast to
                        // ConstraintLayout, which assumes the layout's root is one.
                        val binding = ItemDialogGiftCardDetailLayoutBinding(
                            view as ConstraintLayout,
                            tvAmount,
                            tvBalance,
                            tvOrderNumber,
                            tvTime,
                            2
                        )
                        return GiftCardExpendViewHolder(binding, context)
                    }
                }
            }
        }
        // id holds the lookup that failed, so the message names it. For example, it reads
        // R.id.tv_order_number when tv_amount and tv_balance exist but that view does not.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns GiftCardExpendViewHolder.
        val info = mDataList[position]
        (holder as GiftCardExpendViewHolder).bindData(info)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

}
