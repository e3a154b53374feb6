/*
 * Shows activity entries as poster-and-title cells. Each cell's binding is built by hand from an
 * inflated layout, and each cell gets a click listener that carries the entry, its position and
 * sourceType. Callers fill activityInfos and set sourceType, then notify. sourceType is read at
 * bind time, so a later change affects only rows that are bound again.
 */
package com.peldavio.user.member.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.member.MemberActivityPubInfo
import com.peldavio.user.R
import com.peldavio.user.member.holder.MemberActivityClickListener
import com.peldavio.user.member.holder.MemberBannerSizeHolder
import imageloader.ImageLoader
import app.binding4.ImageTextItemBinding
import views.ViewFinder

class InteractionAdapter(private val context: Context) : RecyclerView.Adapter<MemberBannerSizeHolder>() {
    var sourceType:Int = 0
    var activityInfos = ArrayList<MemberActivityPubInfo>()
    override fun getItemCount(): Int = activityInfos.size
    /**
     * Every position gets its own view type, so RecyclerView never reuses a holder across
     * positions. Ten entries can produce ten separate view types.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberBannerSizeHolder{
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.item_member_home_interaction_item_view,
                parent,
                false
            )
        // missingId is updated before each lookup, so the exception below names the first child
        // view that was not found.
        var missingId = R.id.iv_poster
        val ivPoster = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
        if (ivPoster != null) {
            missingId = R.id.tv_title
            val tvTitle = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
            if (tvTitle != null) {
                val binding = ImageTextItemBinding(view as ConstraintLayout, ivPoster, tvTitle, 1)
                val holder = MemberBannerSizeHolder(context, binding)
                return holder
            }
        }
        // Reached only when the poster or the title view is absent. For example, if tv_title is
        // missing, the message carries tv_title's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        holder: MemberBannerSizeHolder,
        position: Int
    ) {
        val info = activityInfos[position]
        val binding = holder.binding
        // The image is loaded with the image view's own context rather than the adapter's context.
        ImageLoader.loadImage(binding.imageView.context, binding.imageView, info.image)
        binding.titleTextView.text = info.title
        binding.root.setOnClickListener(MemberActivityClickListener(holder, info, position, sourceType))
    }
}
