/*
 * Shows a mixed list of lottery invite entries, where each LotteryInviteVos picks its own row kind
 * through its type field. Type 0 builds an invite row with avatar, nickname, date and remark
 * views, type 1 builds a title row, and any other value builds a plain row from ItemBinding.
 * onBindViewHolder tells the kinds apart by holder class. It fills invite rows from the item, puts
 * nickName into title rows and leaves plain rows as inflated.
 */
package com.peldavio.event.detail.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.event.LotteryInviteVos
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.common.holder.TitleHolder
import com.peldavio.event.R
import com.peldavio.event.detail.holder.EventInfoViewHolder
import app.binding6.CommonTitleBinding
import app.binding6.ItemBinding
import app.binding5.LotteryInviteItemBinding
import imageloader.ImageLoader
import views.ViewFinder

class LotteryInviteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The reference is fixed, so entries are changed in place; any type other than 0 or 1 yields a
     * plain row.
     */
    val items = ArrayList<LotteryInviteVos>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the item's own type, so items of types 0, 1 and 5 give three row kinds,
        // and holders are recycled only between rows of the same type.
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_lottery_invite, parent, false)

                val avatarView = ViewFinder.findChildViewById(R.id.iv_avatar, itemView) as AppCompatImageView?
                    ?: throw missingView(itemView, R.id.iv_avatar)
                val regTimeView = ViewFinder.findChildViewById(R.id.tv_date, itemView) as AppCompatTextView?
                    ?: throw missingView(itemView, R.id.tv_date)
                val remarkView = ViewFinder.findChildViewById(R.id.tv_desc, itemView) as AppCompatTextView?
                    ?: throw missingView(itemView, R.id.tv_desc)
                val nickNameView = ViewFinder.findChildViewById(R.id.tv_name, itemView) as AppCompatTextView?
                    ?: throw missingView(itemView, R.id.tv_name)
                val itemViewBinding = LotteryInviteItemBinding(
                    itemView as ConstraintLayout,
                    avatarView,
                    regTimeView,
                    remarkView,
                    nickNameView
                )

                val winnerItemHolder = EventInfoViewHolder(itemViewBinding)

                return winnerItemHolder
            }
            1 -> {
                val binding = CommonTitleBinding.inflate(LayoutInflater.from(parent.context), parent)
                val titleHolder = TitleHolder(binding)
                return titleHolder
            }

            else -> {
                val binding = ItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = SimpleViewHolder(binding)
                return holder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Matching on holder class keeps binding tied to what onCreateViewHolder built, and a
        // SimpleViewHolder matches no branch, so it is shown unchanged.
        when (holder) {
            is EventInfoViewHolder -> {
                val item = items[position]
                val binding = holder.binding
                // The avatar loads only when non-empty. Otherwise the image view is cleared.
                if (!TextUtils.isEmpty(item.avatar)) {
                    ImageLoader.loadImage(binding.root.context, binding.avatarView, item.avatar)
                } else {
                    // This is needed because holders are recycled; without it, a row with no
                    // avatar would keep the picture of the row it showed before.
                    binding.avatarView.setImageDrawable(null)
                }
                binding.nickNameView.text = item.nickName
                binding.regTimeView.text = item.regTime
                binding.remarkView.text = item.remark
            }

            is TitleHolder -> {
                val item = items[position]
                // A title row takes its text from nickName, so an item of type 1 with nickName
                // "Winners" shows the title "Winners".
                holder.bindTitle(0,item.nickName)
            }
        }
    }

    private fun missingView(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

}
