/*
 * Turns a list of gift cards into RecyclerView rows. onCreateViewHolder inflates one item layout,
 * looks up its six child views one after another, and wraps them with the root in a binding for a
 * GiftCardViewHolder. onBindViewHolder hands the card at the row's position to that holder.
 * Callers fill mDataList directly, and the row count follows its size. The type given to the
 * constructor passes unchanged to every holder, where it decides whether the status text shows.
 */
package giftcard

import android.view.View
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftCardItemBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.user.GiftCardInfo
import com.peldavio.user.R
import com.peldavio.user.gift.fragment.GiftCardItemListener
import views.ViewFinder

class GiftCardAdapter(
    context: CommonActivity<*>,
    val type: Int,
    listener: GiftCardItemListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    /**
     * Held as the holder's CardClickListener type so it can be passed straight to each
     * GiftCardViewHolder, which calls it when a card's balance text is tapped.
     */
    val listener: GiftCardViewHolder.CardClickListener = listener
    /**
     * Row source for both getItemCount and onBindViewHolder. Replacing or changing it does not
     * refresh the list by itself, because it is a plain property.
     */
    var mDataList: ArrayList<GiftCardInfo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_gift_card_layout, parent, false)
        // Resolve the item's views; a missing one is reported by its resource name
        var id = R.id.iv_card
        val cardImage = ViewFinder.findChildViewById<View>(id, view) as AppCompatImageView?
        if (cardImage != null) {
            id = R.id.tv_balance
            val balance = ViewFinder.findChildViewById<View>(id, view) as AppCompatTextView?
            if (balance != null) {
                id = R.id.tv_code
                val code = ViewFinder.findChildViewById<View>(id, view) as AppCompatTextView?
                if (code != null) {
                    id = R.id.tv_face_value
                    val faceValue = ViewFinder.findChildViewById<View>(id, view) as AppCompatTextView?
                    if (faceValue != null) {
                        id = R.id.tv_out_time
                        val tvOutTime = ViewFinder.findChildViewById<View>(id, view) as AppCompatTextView?
                        if (tvOutTime != null) {
                            id = R.id.tv_time
                            val time = ViewFinder.findChildViewById<View>(id, view) as AppCompatTextView?
                            if (time != null) {
                                // Reached only when all six lookups succeed. The cast assumes the
                                // inflated root is a ConstraintLayout.
                                val binding = GiftCardItemBinding(
                                    view as ConstraintLayout,
                                    cardImage,
                                    balance,
                                    code,
                                    faceValue,
                                    tvOutTime,
                                    time
                                )
                                return GiftCardViewHolder(binding, context, type, listener)
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, so the message names the first missing
        // view. For example, if tv_code is absent, id was set to R.id.tv_code just before that
        // check failed.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes mDataList directly. The cast holds because onCreateViewHolder returns
        // no other holder type.
        val info = mDataList[position]
        (holder as GiftCardViewHolder).bindData(info)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

}
