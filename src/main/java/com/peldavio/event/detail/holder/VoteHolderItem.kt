/*
 * Holds one vote candidate card in a two-column grid. The init block sizes the card and its image
 * once per holder from the screen width. bind then fills in the name, points and image, and shows
 * a proportional progress bar when results are visible and voting is closed. It also draws a
 * selected or unselected mark from isVote. A tap on the image goes to MixedClickListener with the
 * position, while a tap on rlDesignerSignature reports a track event and opens the item's
 * jumpLink.
 */
package com.peldavio.event.detail.holder

import app.account.LoginHelper
import android.net.Uri
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.parser.deserializer.DeepLinkOpener
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.EventVoteItemInfo
import com.peldavio.common.holder.MixedClickListener
import com.peldavio.event.R
import app.binding6.DesignerIntroductionBinding
import app.display.DensityUtil
import ext.visible
import android.widget.TextView
import app.common.image.GlideLoader
import track.TrackEventBuilder
import app.util2.setDebounceClickListener

class VoteHolderItem(
    val binding: DesignerIntroductionBinding,
    val canVote: Boolean,
    val showProgress: Boolean,
    val eventId: String,
    val index: Int,
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        const val TYPE_ITEM = 0
    }

    var voteListener: ((isVote: Boolean) -> Unit)? = null

    init {
        binding.rootView.apply {
            val screenWidth = ScreenUtils.getScreenWidth()
            val marginLayoutParams = binding.iv.layoutParams as ConstraintLayout.LayoutParams
            // The width comes from ColumnWidthHelper.columnWidth, given 15f, the screen width less
            // two 20dp insets, and a count of 2.
            val width = ColumnWidthHelper.columnWidth(
                15f, screenWidth - DensityUtil.dp2px(20f) - DensityUtil.dp2px(20f), 2
            )
            marginLayoutParams.width = width
            // The image is 1.5 times as tall as it is wide; for example, a 300px width gives a
            // 450px height.
            marginLayoutParams.height = (width * 1.5).toInt()
            binding.iv.layoutParams = marginLayoutParams
            // The card takes the same width as its image. This runs only once, at creation, so a
            // rebind does not resize anything.
            layoutParams.width = width
        }
    }

    fun bind(data: EventVoteItemInfo, i: Int) {
        (binding.line as TextView).run {
            text = data.itemsName
            // An empty name hides the label instead of leaving a blank line.
            visible(data.itemsName.isNotEmpty())
        }
        binding.rlDesignerSignature.run {
            // The link row appears only when there is a jumpLink and voting is still open.
            visible(data.jumpLink.isNotEmpty() && canVote)
        }
        binding.contentView.run {
            setDebounceClickListener {}
        }
        (binding.llDesignerSignature as TextView).text = data.pointStr
        binding.iv.run {
            // gone is true when progress is shown and voting is closed. ivTitle is then the image
            // width times point/100; for example, 40 points on a 300px image gives 120px.
            val gone = showProgress && !canVote
            if (gone) {
                val imageLayoutParams = layoutParams
                binding.ivTitle.layoutParams.width =
                    (imageLayoutParams.width * (data.point.toFloat() / 100)).toInt()
            }
            // When gone is false, ivTitle keeps its old width, but contentView, which holds it, is
            // hidden.
            binding.contentView.visible(gone)
            GlideLoader.loadCroppedWithLauncherBackground(context, this, data.image)
            val vote = data.isVote
            // isVote 0 clears the highlight and shows the unselected icon only while voting is
            // open; otherwise the mask is cleared with resource 0. Any non-zero isVote gets the
            // E88C73 background and the selected icon.
            if (vote == 0) {
                background = null
                if (canVote) {
                    binding.ivMask.setBackgroundResource(R.mipmap.icon_vote_unselect)
                } else {
                    binding.ivMask.setBackgroundResource(0)
                }
            } else {
                setBackgroundColor(LoginHelper.queryIntConfig(R.color.color_E88C73))
                binding.ivMask.setBackgroundResource(R.mipmap.icon_vote_select)
            }
            // A new MixedClickListener is made on each bind, so it always holds the current data
            // and position i.
            setOnClickListener(MixedClickListener(this@VoteHolderItem, data, i, 1))
        }
        binding.rlDesignerSignature.run {
            setDebounceClickListener {
                TrackEventBuilder("190234").apply {
                    // Status is 1 when voting is closed and 0 when it is open. The event is
                    // reported before the link opens.
                    setStatus(if (!canVote) 1 else 0)
                    setUrl(data.jumpLink)
                    setEventId(this@VoteHolderItem.eventId)
                    setIndex(this@VoteHolderItem.index)
                    setPosition(i)
                }.report()
                val uri = Uri.parse(data.jumpLink)
                DeepLinkOpener.openFromView(binding.rootView, "binding.root.context", uri)
            }
        }
    }
}
