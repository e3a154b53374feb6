/*
 * Shows a list of FollowBean cards in two layouts and keeps their follow flags in step with
 * changes made elsewhere. Each bean's type picks its layout: type 0 inflates the full card with a
 * follow button and close icon, and any other type inflates the close-style layout.
 * onCreateViewHolder looks up every required child view and wraps them in a binding for the
 * matching holder. onBindViewHolder then hands the bean at that position to that holder. Callers
 * fill items directly, and updateFollowState edits beans in place and refreshes only the rows
 * whose uid matches.
 */
package app.feed.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.FollowItemBinding
import ui.binding.MultiRootBinding2
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.user.FollowBean
import com.peldavio.user.R
import com.peldavio.user.page.adapter.holder.ItemFindUserCardCloseHolder
import com.peldavio.user.page.adapter.holder.ItemFindUserCardHolder
import com.peldavio.user.page.ui.UserPageActivity
import com.peldavio.view.follow.FollowButton
import views.ViewFinder

class FindUserAdapter2(context: UserPageActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as a plain Context and used for both inflations; the constructor takes a
     * UserPageActivity, so only that activity type can build this adapter.
     */
    val context: Context = context

    /**
     * Backing list read by every adapter callback; this class sends no change notice when the list
     * is filled or replaced from outside.
     */
    var items: ArrayList<FollowBean> = ArrayList<FollowBean>()

    /**
     * Walks every row, and for each bean whose uid equals itemInfo.uid it sets follow to 1 when
     * followAddNum is positive and to 0 otherwise, then redraws just that row. Duplicated uids are
     * all updated, and TextUtils.equals treats two null uids as equal. Example: followAddNum 1
     * matching the row at index 3 sets follow = 1 and calls notifyItemChanged(3).
     */
    fun updateFollowState(itemInfo: DesignerItemInfo) {
        if (items.isNotEmpty()) {
            repeat(items.size) {
                if (TextUtils.equals(itemInfo.uid, items[it].uid)) {
                    items[it].follow = if (itemInfo.followAddNum > 0) 1 else 0
                    notifyItemChanged(it)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The bean's type is used directly as the view type, so it must be a value onCreateViewHolder
     * handles: 0 for the card, and anything else for the close layout.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the two known holders bind; the card holder also receives its position, and any
        // other holder is left untouched.
        when (holder) {
            is ItemFindUserCardHolder -> {
                holder.bind(items[position], position)
            }
            is ItemFindUserCardCloseHolder -> {
                holder.bind(items[position])
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_my_page_find_user,
                    parent,
                    false
                )
                // id always holds the last resource looked up, so the exception below names the
                // first missing view. For example, if iv_close is absent, the nesting stops there
                // and the message names iv_close.
                var id = R.id.iv_authMark
                val ivAuthMark = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (ivAuthMark != null) {
                    id = R.id.iv_close
                    val ivClose = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                    if (ivClose != null) {
                        id = R.id.iv_portrait
                        val ivPortrait = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                        if (ivPortrait != null) {
                            id = R.id.tv_fbas
                            val tvFbas = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvFbas != null) {
                                id = R.id.tv_follow
                                val tvFollow = ViewFinder.findChildViewById(id, view) as FollowButton?
                                if (tvFollow != null) {
                                    id = R.id.tv_name
                                    val tvName = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                    if (tvName != null) {
                                        // Reached only when all six children were found; the
                                        // inflated root must be a ConstraintLayout or this cast
                                        // throws ClassCastException.
                                        return ItemFindUserCardHolder(
                                            FollowItemBinding(
                                                view as ConstraintLayout,
                                                ivAuthMark,
                                                ivClose,
                                                ivPortrait,
                                                tvFbas,
                                                tvFollow,
                                                tvName
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // a required child view of the layout is missing
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }
            else -> {
                // Every view type other than 0 lands here, so an unknown type gets the close-style
                // layout rather than an error.
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_my_page_find_user_close,
                    parent,
                    false
                )
                // Same lookup chain as the card branch, run over the four views of the close
                // layout, with id again tracking the view that failed.
                var id = R.id.iv_portrait
                val ivPortrait = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (ivPortrait != null) {
                    id = R.id.iv_portrait2
                    val ivPortrait2 = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                    if (ivPortrait2 != null) {
                        id = R.id.tv_close_all
                        val tvCloseAll = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvCloseAll != null) {
                            id = R.id.tv_name
                            val tvName = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvName != null) {
                                return ItemFindUserCardCloseHolder(
                                    MultiRootBinding2(
                                        view as ConstraintLayout,
                                        ivPortrait,
                                        ivPortrait2,
                                        tvCloseAll,
                                        tvName,
                                        2
                                    )
                                )
                            }
                        }
                    }
                }
                // a required child view of the layout is missing
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }
        }
    }
}
