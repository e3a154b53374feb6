/*
 * Builds the rows of an indexed designer-cooperation list: title rows come from one layout, and
 * content rows have their children looked up one by one and wrapped in a generated binding.
 * Content inflation checks each required child in turn and remembers the id of the current lookup,
 * so the first missing view is named in the thrown exception. Binding hands all content work to
 * the view holder, along with the display mode given at construction. Title rows are inflated but
 * receive no data.
 */
package com.peldavio.designer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.peldavio.common.view.AvatarImageView
import com.peldavio.designer.R
import com.peldavio.designer.holder.DesignerCooperationViewHolder
import com.peldavio.designer.view.DesignerCooperationPhotoView
import com.peldavio.indexablerv.DesignerCooperationValue
import com.peldavio.indexablerv.IndexableAdapter
import com.peldavio.view.follow.FollowButton
import app.binding4.DesignerCooperationItemBinding
import views.ViewFinder

/**
 * viewMode is not read here except to forward it to every content holder on bind.
 */
class DesignerCooperationAdapter(
    context: Context,
    val viewMode: Int
) : IndexableAdapter<DesignerCooperationValue>() {
    /**
     * Created once from the constructor context and reused for every inflation, title rows
     * included.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Title rows are inflated without any child lookup, and attachToRoot is false so RecyclerView
     * adds the view itself.
     */
    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.designer_cooperation_item_title, parent, false)
        return TitleViewHolder(view)
    }

    /**
     * A missing child aborts creation with a NullPointerException instead of returning a partial
     * holder. Because the ifs are nested, no later id is looked up once one lookup fails.
     */
    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.designer_cooperation_item_layout, parent, false)
        val rootLayout = view as ConstraintLayout
        // Holds the id of the last looked-up child so a missing one can be reported
        var viewId = R.id.designer_avatar_img
        val avatarImage = ViewFinder.findChildViewById(viewId, view) as AvatarImageView?
        if (avatarImage != null) {
            viewId = R.id.designer_follow_btn
            val followButton = ViewFinder.findChildViewById(viewId, view) as FollowButton?
            if (followButton != null) {
                viewId = R.id.designer_labels_text
                val labelsText = ViewFinder.findChildViewById(viewId, view) as TextView?
                if (labelsText != null) {
                    viewId = R.id.fl_head_right_view
                    // This child, like the scroll view and the line view further down, is only
                    // checked for presence and is not passed to the binding.
                    if ((ViewFinder.findChildViewById(viewId, view) as FrameLayout?) != null) {
                        viewId = R.id.iv_more
                        val moreIcon = ViewFinder.findChildViewById(viewId, view) as AppCompatImageView?
                        if (moreIcon != null) {
                            viewId = R.id.ll_photo_list
                            val photoListLayout = ViewFinder.findChildViewById(viewId, view) as LinearLayout?
                            if (photoListLayout != null) {
                                viewId = R.id.scroll_photo_list
                                if ((ViewFinder.findChildViewById(viewId, view) as HorizontalScrollView?) != null) {
                                    viewId = R.id.tv_prompt
                                    val promptText = ViewFinder.findChildViewById(viewId, view) as AppCompatTextView?
                                    if (promptText != null) {
                                        viewId = R.id.tv_user_name
                                        val userNameText = ViewFinder.findChildViewById(viewId, view) as TextView?
                                        if (userNameText != null) {
                                            viewId = R.id.view_dynamic
                                            val dynamicView =
                                                ViewFinder.findChildViewById(viewId, view) as DesignerCooperationPhotoView?
                                            if (dynamicView != null) {
                                                viewId = R.id.view_fabs
                                                val fabsView =
                                                    ViewFinder.findChildViewById(viewId, view) as DesignerCooperationPhotoView?
                                                if (fabsView != null) {
                                                    viewId = R.id.view_goods
                                                    val goodsView =
                                                        ViewFinder.findChildViewById(viewId, view) as DesignerCooperationPhotoView?
                                                    if (goodsView != null) {
                                                        viewId = R.id.view_line
                                                        if (ViewFinder.findChildViewById<android.view.View>(viewId, view) != null) {
                                                            viewId = R.id.view_story
                                                            val storyView =
                                                                ViewFinder.findChildViewById(viewId, view) as DesignerCooperationPhotoView?
                                                            if (storyView != null) {
                                                                // The root layout fills both the first and second
                                                                // argument, and the rest follow the binding's
                                                                // constructor order. Several arguments share the
                                                                // type DesignerCooperationPhotoView, so swapping two
                                                                // of them would still compile but bind the wrong
                                                                // widgets.
                                                                val binding = DesignerCooperationItemBinding(
                                                                    rootLayout, rootLayout, avatarImage, followButton,
                                                                    labelsText, moreIcon, photoListLayout, promptText,
                                                                    userNameText, dynamicView, fabsView, goodsView,
                                                                    storyView
                                                                )
                                                                return DesignerCooperationViewHolder(binding)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and viewId then holds that id. For example, a
        // layout without tv_prompt stops the chain there, and the message names tv_prompt's
        // resource.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Empty, so the index title passed in is never shown by this adapter.
     */
    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String) {
    }

    /**
     * The unchecked cast assumes every content holder comes from onCreateContentViewHolder above.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, data: DesignerCooperationValue, position: Int) {
        val viewHolder = holder as DesignerCooperationViewHolder
        viewHolder.bindData(data, position, viewMode)
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Because of the cast to a non-null TextView, a title layout without tv_index fails with
         * an exception when the holder is created. The found view is not stored.
         */
        init {
            val mTextView = itemView.findViewById<View>(R.id.tv_index) as TextView
        }
    }
}
