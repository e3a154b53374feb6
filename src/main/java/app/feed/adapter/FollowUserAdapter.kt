/*
 * Lists followed users in a RecyclerView, mixing user rows, title rows and an empty-state view.
 * Each FollowBean's type selects the row: 0 builds an ItemFollowUserHolder from views found in its
 * layout, 2 wraps the empty-state TextView, and every other type inflates a common text row.
 * onBindViewHolder fills user rows through their holder, styles title rows from the bean's
 * nickName, and leaves the empty view as inflated. The items list is filled from outside, and the
 * adapter never notifies itself of those changes.
 */
package app.feed.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonTextBinding
import app.binding6.TextLayoutBinding
import com.peldavio.common.R as CommonR
import com.peldavio.common.bean.user.FollowBean
import com.peldavio.common.holder.TextViewHolder
import com.peldavio.common.holder.TextViewHolder2
import com.peldavio.common.view.AvatarImageView
import com.peldavio.user.R
import com.peldavio.user.page.adapter.holder.ItemFollowUserHolder
import com.peldavio.view.follow.FollowButton
import databinding.ItemFollowUserBinding
import views.ViewFinder
import app.display.DensityUtil
class FollowUserAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A single list instance whose contents change only by mutation, so whoever fills it keeps
     * sharing the same object with the adapter.
     */
    val items: ArrayList<FollowBean> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * The view type comes straight from the bean; every value other than 0 and 2 becomes a title
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemFollowUserHolder -> {
                holder.bind(items[position])
            }
            is TextViewHolder -> {
                // Title rows reuse the bean's nickName as their text.
                val title: String = items[position].nickName
                val textView = holder.binding.contentView as TextView
                textView.text = title
                // Size, font and padding are set on every bind, so a recycled title row always
                // gets the same look.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                textView.typeface = textView.resources.getFont(R.font.source_han_sans_cn_medium)
                // 20 dp is converted to pixels for the top, right and bottom padding, while the
                // left padding stays 0.
                val padding = 20f
                textView.setPadding(
                    0,
                    DensityUtil.dpToPx(padding),
                    DensityUtil.dpToPx(padding),
                    DensityUtil.dpToPx(padding)
                )
            }
            is TextViewHolder2 -> {
                // the empty view has nothing to bind
            }
            else -> {}

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_follow_user_holder, parent, false)
                // id follows each lookup so the exception names the first missing child, for
                // example tv_follow_num if only that view is absent.
                var id = R.id.btn_follow
                val btnFollow = ViewFinder.findChildViewById(id, view) as FollowButton?
                if (btnFollow != null) {
                    // This cast runs before the remaining lookups, so a root that is not a
                    // ConstraintLayout fails with ClassCastException even when all children exist.
                    val root = view as ConstraintLayout
                    id = R.id.iv_authMark
                    val ivAuthMark = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                    if (ivAuthMark != null) {
                        id = R.id.iv_avatar
                        val ivAvatar = ViewFinder.findChildViewById(id, view) as AvatarImageView?
                        if (ivAvatar != null) {
                            id = R.id.tv_follow_num
                            val tvFollowNum = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvFollowNum != null) {
                                id = R.id.tv_name
                                val tvName = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                if (tvName != null) {
                                    return ItemFollowUserHolder(
                                        ItemFollowUserBinding(
                                            root,
                                            btnFollow,
                                            ivAuthMark,
                                            ivAvatar,
                                            tvFollowNum,
                                            tvName
                                        )
                                    )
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
            // Empty-state row: the layout's root is itself the TextView, and it is passed to
            // TextLayoutBinding as both the root and the content view.
            2 -> {
                val view: View = LayoutInflater.from(context)
                    .inflate(CommonR.layout.item_user_follow_empty, parent, false)
                    ?: throw NullPointerException("rootView")
                // The inflated root must be a TextView, or this cast throws.
                val textView = view as TextView
                TextViewHolder2(
                    TextLayoutBinding(textView, textView, 0)
                )
            }
            else -> {
                // Inflates with parent.context rather than the adapter's context, unlike the other
                // branches.
                TextViewHolder(
                    CommonTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
        }
    }

}
