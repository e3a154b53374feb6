/*
 * Shows category scene cards. Each bound card gets its titles, a poster loaded with Glide, and a
 * click handler that opens the category's schemaUrl as a deep link and sends a tracking event.
 * onCreateViewHolder inflates item_category_scene_layout, looks up its five child views one by
 * one, and wraps them in an ItemSubscriptionSwitchBinding held by a MallClassifySceneViewHolder. A
 * MallClassifySceneImageListener, given the same holder and category, decides after the poster
 * loads whether the title overlay is shown. categoryList is public and mutable, and this adapter
 * sends no change notice when it is replaced or edited.
 */
package com.peldavio.mall.classify.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.peldavio.common.bean.mall.MallCategoryVo
import com.peldavio.mall.R
import app.binding5.ItemSubscriptionSwitchBinding
import views.ViewFinder
import android.net.Uri
import com.peldavio.account.dispatch.DeepLinkDispatcher
import track.TrackEventBuilder

class MallClassifySceneAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning or editing this list does not by itself tell the RecyclerView to redraw.
     */
    var categoryList = arrayListOf<MallCategoryVo>()

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns a MallClassifySceneViewHolder.
        val viewHolder = holder as MallClassifySceneViewHolder
        val category = categoryList[position]
        val itemBinding = viewHolder.binding

        itemBinding.tvTitle.text = category.mainTitle
        itemBinding.tvSubTitle.text = category.subTitle

        // The same drawable is shown while loading and on failure. dontAnimate drops the fade, so
        // a recycled card switches to its new image at once.
        val requestOptions = RequestOptions()
            .dontAnimate()
            .centerCrop()
            .placeholder(R.drawable.ic_launcher_16_9_background)
            .error(R.drawable.ic_launcher_16_9_background)

        // Glide is tied to the holder's context, so the request follows that context's lifecycle.
        val requestManager = Glide.with(viewHolder.context)
        val requestBuilder = requestManager.load(category.imageUrl).apply(requestOptions)

        // The listener has to be attached before into(), which starts the load. into() also clears
        // any earlier request on ivPoster, so an old load from a recycled card does not land here.
        requestBuilder.listener(MallClassifySceneImageListener(viewHolder,category))
        requestBuilder.into(itemBinding.ivPoster)

        // A null or empty schemaUrl skips navigation, but the tracking event is still sent.
        itemBinding.root.setDebounceClickListener {
            val link = category.schemaUrl
            if (!link.isNullOrEmpty()) {
                DeepLinkDispatcher.handleUri(context, Uri.parse(link))
            }
            // 上报
            val builder = TrackEventBuilder("")
            builder.setTitle(category.mainTitle)
            // The goods adapters add one to the position, but this one sends it zero-based as
            // captured at bind time; for example, the first card reports 0.
            builder.setPosition(position)
            builder.track()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_category_scene_layout, parent, false)
        // Look up each child view and fail with the id of the first missing one
        var id = R.id.cl_title
        val clTitle = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (clTitle != null) {
            id = R.id.iv_back
            val ivBack = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (ivBack != null) {
                id = R.id.iv_poster
                val ivPoster = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (ivPoster != null) {
                    id = R.id.tv_sub_title
                    val tvSubTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvSubTitle != null) {
                        id = R.id.tv_title
                        val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvTitle != null) {
                            // The inflated root itself is cast to ConstraintLayout and becomes the
                            // binding's root.
                            val binding = ItemSubscriptionSwitchBinding(
                                view as ConstraintLayout,
                                clTitle,
                                ivBack,
                                ivPoster,
                                tvSubTitle,
                                tvTitle
                            )
                            return MallClassifySceneViewHolder(context,binding)
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first missing view. For
        // example, if clTitle and ivBack are found but ivPoster is not, the message names
        // iv_poster.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
