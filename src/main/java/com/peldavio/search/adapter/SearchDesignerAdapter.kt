/*
 * Shows designer search results as rows with avatar, name, a description line and a follow button.
 * setData replaces the backing list and redraws, and followDesigner patches follow flags and fan
 * counts in place for matching uids. onBindViewHolder reads each row together with the current
 * keyword, which is copied into the follow button and the row click listener at bind time. A
 * keyword change therefore reaches a row only when that row is bound again.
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
import com.peldavio.search.holder.DesignerInfoClickListener
import com.peldavio.search.holder.FollowTrackListener180206
import com.peldavio.search.holder.ItemSearchCategoryHolder
import com.peldavio.view.follow.FollowButton
import com.peldavio.search.databinding.ItemSearchDesignerLayoutBinding

class SearchDesignerAdapter(context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = context
    val dataList = arrayListOf<SearchDesignerInfo>()

    var keyword = ""

    fun setData(list: List<SearchDesignerInfo>?) {
        // Null or empty input leaves the list empty, so the adapter shows no rows.
        if (dataList.size > 0) {
            dataList.clear()
        }
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    /** Copies a follow change onto every row of the same designer and redraws the list. */
    fun followDesigner(bean: com.peldavio.common.bean.designer.DesignerItemInfo?) {
        if (bean == null) return
        // A uid can appear in several rows, and every match is updated, not just the first.
        for (designer in dataList) {
            if (TextUtils.equals(designer.uid, bean.uid)) {
                designer.follow = bean.isFollow
                designer.followed = bean.isFollowed
                // The count moves by one from its stored value: isFollow 1 adds one and any other
                // value subtracts one, so fansNum 10 becomes 11 on follow and 9 otherwise.
                designer.fansNum = if (bean.isFollow == 1) designer.fansNum + 1 else designer.fansNum - 1
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchDesignerLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemSearchCategoryHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemSearchCategoryHolder
        val designerInfo = dataList[position]
        // The keyword is read once per bind, so the button and click listener keep this value
        // until the row is bound again.
        val word = keyword
        if(designerInfo != null) {
            (holder.binding.ivAvatar as AvatarImageView).let {
                it.loadAvatar(designerInfo.miniAvatar)
                it.setAuthMarkVisible(designerInfo.isDesigner == 1)
            }
            (holder.binding.tvName as AppCompatTextView).text = designerInfo.nickName

            // With no signature, the fan count is shown instead, e.g. 120 followed by the
            // person_follow text. Commas in a signature become " | " separators.
            if (designerInfo.signature.isEmpty()) {
                (holder.binding.tvDesc as AppCompatTextView).text =
                    designerInfo.fansNum.toString() + StringUtils.getString(R.string.person_follow)
            } else {
                (holder.binding.tvDesc as AppCompatTextView).text = designerInfo.signature.replace(",", " | ")
            }
            (holder.binding.btnFollow as FollowButton).let {
                it.followText = word
                it.needLogin = designerInfo.isDesigner == 1
                it.listener = FollowTrackListener180206(position)
                // The user's own row hides the button with INVISIBLE, which keeps its layout space
                // so the row does not shift. Follow state and uid are pushed only to visible
                // buttons.
                if (TextUtils.equals(LoginInfo.getInstance().uid, designerInfo.uid)) {
                    it.visibility = View.INVISIBLE
                } else {
                    it.visibility = View.VISIBLE
                    it.updateState(designerInfo.follow, designerInfo.followed)
                    it.uid = designerInfo.uid
                }
            }

            (holder.binding.root as ConstraintLayout).setOnClickListener(DesignerInfoClickListener(designerInfo, word, position, holder))
        }
    }
}
