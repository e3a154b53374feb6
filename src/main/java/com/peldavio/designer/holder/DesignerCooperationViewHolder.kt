/*
 * Binds one DesignerCooperationValue into a RecyclerView row: brand name, avatar, labels, a browse
 * and follow summary, a follow button, up to four content tiles, and a top margin that depends on
 * the row position. Each clickable area gets its own listener, built from the same from value,
 * this holder and the item. Tiles are shown by walking value.contents and matching each item's
 * type. Any type that does not appear is hidden afterwards, so a recycled row does not keep tiles
 * from an earlier item. bindData must run on every bind, because it resets texts, listeners and
 * visibility each time.
 */
package com.peldavio.designer.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PendingScreenStep
import androidx.recyclerview.widget.RecyclerView
import app.binding4.DesignerCooperationItemBinding
import app.util.dp2px
import viewutil.ViewUtils
import app.util2.setDebounceClickListener
import com.peldavio.designer.R
import com.peldavio.designer.activity.DesignerHelperCallbacks
import com.peldavio.indexablerv.DesignerCooperationValue

class DesignerCooperationViewHolder(val binding: DesignerCooperationItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE_NONE = 0
    }

    fun bindData(value: DesignerCooperationValue, position: Int, from: Int) {
        binding.contentLayout.post(PendingScreenStep(this, 2))

        val brandName = value.brandName
        binding.brandView.text = brandName
        binding.avatar.setAuthMarkVisible(true)
        binding.avatar.loadAvatar(value.avatar)

        // Both ASCII and full-width commas become " | ", so "a,b，c" shows as "a | b | c". Empty
        // labels clear the text so that a reused row does not show old labels.
        if (!TextUtils.isEmpty(value.labels)) {
            val labels = value.labels.replace(",", " | ").replace("，", " | ")
            binding.labels.text = labels
        } else {
            binding.labels.text = ""
        }

        // Counts above 100000 are shown in ten-thousands, so 250000 becomes "25" plus
        // ten_thousand_add. Counts from 100 to 100000 are floored to tens, so 1234 becomes
        // "1230+", and exactly 100000 becomes "100000+".
        val browse = if (value.browseCount > 100000) {
            (value.browseCount / 10000).toString() + this.itemView.context.getString(R.string.ten_thousand_add)
        } else if (value.browseCount < 100) {
            "" + 99 + "+ "
        } else {
            (value.browseCount / 10 * 10).toString() + "+"
        }
        // The summary joins the browse text, browse_dot, the raw follow count and the follow
        // suffix string.
        val text = "$browse " + itemView.context.getString(R.string.browse_dot) +
                value.followCount + this.itemView.context.getString(R.string.men_follow_dot_understand_ta)
        binding.browseView.text = text

        binding.avatar.setOnClickListener(
            CooperationShareClickListener(
                "", from, this, value
            )
        )

        binding.brandView.setOnClickListener(SwitchClickListener(0, this, value))
        binding.labels.setOnClickListener(MultiTypeClickListener(0, this, value))
        binding.browseView.setOnClickListener(
            SubjectClickListener(
                "", from,this, value
            )
        )

        val isFollow = value.isFollow
        val isFollowed = value.isFollowed
        // The follow view takes both isFollow and isFollowed. Its uid and needLogin are set before
        // its listener is attached.
        binding.follow.updateState(isFollow, isFollowed)
        binding.follow.uid = value.uid
        value.brandName
        binding.follow.needLogin = true

        binding.follow.listener = FollowChangeListener(
            "", from, this, value
        )

        // On the signed-in user's own entry the follow button is replaced by the footer view.
        if (DesignerHelperCallbacks.isCurrentUser(value.uid)) {
            binding.follow.visibility = View.GONE
            binding.footerView.visibility = View.VISIBLE
        } else {
            binding.follow.visibility = View.VISIBLE
            binding.footerView.visibility = View.GONE
        }

        val contentResults = value.contents

        // These flags record which tile types appeared. If several items share a type, each one
        // overwrites the tile, so the last item's image, text and listener remain.
        var isDynamic = false
        var isFabs = false
        var isGoods = false
        var isStory = false

        for (contentResultsItem in contentResults) {
            when (contentResultsItem.type) {
                0 -> {//故事
                    binding.viewStory.visibility = View.VISIBLE
                    ViewUtils.setVisible(binding.viewStory.binding.iconVideo, contentResultsItem.isVideo == 1)

                    // Only the story tile hides its mask and uses a debounced click listener. The
                    // other three tiles use a plain setOnClickListener.
                    binding.viewStory.binding.maskView.visibility = View.INVISIBLE

                    binding.viewStory.updatePhoto(contentResultsItem.image, contentResultsItem.title, contentResultsItem.count.toString())

                    binding.viewStory.setDebounceClickListener(
                        CooperationPhotoClickListener(
                            "", from, this, value
                        )
                    )

                    isStory = true
                }
                1 -> {
                    binding.viewGoods.visibility = View.VISIBLE
                    ViewUtils.setVisible(binding.viewGoods.binding.iconVideo, contentResultsItem.isVideo == 1)

                    binding.viewGoods.updatePhoto(contentResultsItem.image,
                        itemView.context.getString(R.string.limit_production),
                        contentResultsItem.count.toString() + itemView.context.getString(
                            R.string.common_item
                        ))
                    binding.viewGoods.setOnClickListener(
                        CooperationItemClickListener(
                            "", from,this, value
                        )
                    )

                    isGoods = true
                }
                2 -> {
                    binding.viewDynamic.visibility = View.VISIBLE
                    ViewUtils.setVisible(binding.viewDynamic.binding.iconVideo, contentResultsItem.isVideo == 1)
                    binding.viewDynamic.updatePhoto(contentResultsItem.image,
                        itemView.context.getString(R.string.common_dynamic),
                        contentResultsItem.count.toString() + itemView.context.getString(
                            R.string.common_strip
                        ))
                    binding.viewDynamic.setOnClickListener(
                        CooperationTrackClickListener(
                            "", from,this, value
                        )
                    )

                    isDynamic = true
                }
                3 -> {
                    binding.viewFabs.visibility = View.VISIBLE
                    ViewUtils.setVisible(binding.viewFabs.binding.iconVideo, contentResultsItem.isVideo == 1)
                    // The fabs tile appends the literal " fabs" to the count instead of a string
                    // resource.
                    binding.viewFabs.updatePhoto(contentResultsItem.image,
                        itemView.context.getString(R.string.common_sign),
                        contentResultsItem.count.toString() + " fabs"
                    )
                    binding.viewFabs.setOnClickListener(
                        JoinCooperationClickListener(
                            "", from,this, value
                        )
                    )

                    isFabs = true
                }
            }
        }

        // Items whose type is not 0 to 3 are ignored, and a tile is hidden whenever no item of its
        // type was found.
        if (!isDynamic) {
            binding.viewDynamic.visibility = View.GONE
        }
        if (!isFabs) {
            binding.viewFabs.visibility = View.GONE
        }
        if (!isGoods) {
            binding.viewGoods.visibility = View.GONE
        }
        if (!isStory) {
            binding.viewStory.visibility = View.GONE
        }

        val contentLayout = binding.photoContainer
        val layoutParams = contentLayout.layoutParams
        // The margin changes only when the params support margins: the first row gets 30dp and
        // every other row gets 20dp. Reassigning layoutParams afterwards applies the change.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            if (position == 0) {
                layoutParams.topMargin = dp2px(30f)
            } else {
                layoutParams.topMargin = dp2px(20f)
            }
        }
        contentLayout.layoutParams = layoutParams
    }
}
