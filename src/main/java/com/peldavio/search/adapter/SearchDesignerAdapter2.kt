/*
 * Renders designer search results. Each row shows an avatar with a mark for designers, a nickname,
 * a description line and a follow button. updateData swaps the whole list and refreshes every row.
 * keyword is read on each bind and handed to both the follow button and the row click listener, so
 * it should be set before updateData for new rows to carry it. Follow state and tracking come from
 * the info object and the position at bind time.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.search.SearchDesignerInfo
import com.peldavio.common.view.AvatarImageView
import com.peldavio.search.R
import com.peldavio.search.holder.DesignerFollowClickListener
import com.peldavio.search.holder.FollowTrackListener180209
import com.peldavio.search.holder.ItemSearchSecondaryHolder
import com.peldavio.view.follow.FollowButton
import com.peldavio.search.databinding.ItemSearchDesignerLayoutBinding

class SearchDesignerAdapter2(context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context
    val designers: ArrayList<SearchDesignerInfo> = arrayListOf()
    /**
     * Not part of the item data, so a change reaches a row only when that row is bound again.
     */
    var keyword: String = ""

    init {
        this.context = context
    }

    /**
     * Replaces the contents rather than appending. A null list leaves the adapter empty, and
     * notifyDataSetChanged rebinds every visible row.
     */
    fun updateData(list: List<SearchDesignerInfo>?) {
        if (designers.size > 0) {
            designers.clear()
        }
        if (list != null) {
            designers.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (designers.isNullOrEmpty()) 0 else designers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info: SearchDesignerInfo? = designers[position]
        (holder as ItemSearchSecondaryHolder).apply {
            val word = keyword
            if (info != null) {
                val avatarView = binding.ivAvatar as AvatarImageView
                avatarView.loadAvatar(info.miniAvatar)
                // An isDesigner value of 1 shows the verification mark, and any other value hides
                // it.
                avatarView.setAuthMarkVisible(info.isDesigner == 1)
                (binding.tvName as AppCompatTextView).text = info.nickName
                val descView = binding.tvDesc as AppCompatTextView
                // Without a signature the fan count is shown instead
                if (info.signature.isEmpty()) {
                    // For example, a fansNum of 12 gives "12" followed directly by the
                    // person_follow string.
                    descView.text = "${info.fansNum}${StringUtils.getString(R.string.person_follow)}"
                } else {
                    // Commas become visual separators, so "a,b" is shown as "a | b".
                    descView.text = info.signature.replace(",", " | ")
                }
                val followButton = binding.btnFollow as FollowButton
                // The signed-in user cannot follow themselves
                if (TextUtils.equals(LoginInfo.getInstance().uid, info.uid)) {
                    // INVISIBLE rather than GONE keeps the button's space, so this row lines up
                    // with the other rows.
                    followButton.visibility = View.INVISIBLE
                } else {
                    followButton.visibility = View.VISIBLE
                    followButton.updateState(info.follow, info.followed)
                    followButton.uid = info.uid
                    // The tracking listener is built with the position as it stood at bind time.
                    followButton.listener = FollowTrackListener180209(position)
                }
                // Set in both branches, including when the button is hidden.
                followButton.followText = word
                (binding.root as ConstraintLayout).setOnClickListener(
                    DesignerFollowClickListener(info, word, position, this@SearchDesignerAdapter2)
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return ItemSearchSecondaryHolder(
            ItemSearchDesignerLayoutBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

}
