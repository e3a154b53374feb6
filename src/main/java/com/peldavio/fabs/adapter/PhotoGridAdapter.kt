/*
 * Shows a grid of picked photos with a trailing add tile while there are fewer than maxCount
 * photos, and supports drag reordering through ItemMoveListener, which reorders photoList in
 * place. Each bind sizes the tile as a square from the screen width and clears any earlier custom
 * Glide target. It then either sets up the add tile or loads the photo: wide images go straight
 * into the view, and others load as a sized bitmap through PhotoLoadTarget. Photo clicks and long
 * presses go through ClickDispatcher and ImageLongClickListener to onItemClickListener.
 */
package com.peldavio.fabs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.fabs.R
import ui.holder.ClickDispatcher
import app.widget.drag.ItemMoveListener
import app.widget.drag.ItemTouchViewHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PhotoGridAdapter(
    private val context: Context,
    val photoList: ArrayList<Photo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemMoveListener {
    /**
     * Once photoList reaches this size, the add tile is no longer counted.
     */
    var maxCount = 9
    /**
     * Removing and then inserting at toPosition shifts the items in between, so moving 0 to 2 in
     * [A, B, C] gives [B, C, A].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val photo = photoList[fromPosition]
        photoList.removeAt(fromPosition)
        photoList.add(toPosition, photo)
        notifyItemMoved(fromPosition, toPosition)
    }

    var onAddPicClickListener: OnAddPicClickListener? = null
    var onItemClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        // For example, 3 photos with maxCount 9 give 4 items, the last being the add tile, while 9
        // photos give 9.
        return if (photoList.size < maxCount) photoList.size + 1 else photoList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An index equal to photoList.size exists only when the add tile is counted.
        val isLast = position == photoList.size
        return if (isLast) TYPE_ADD else TYPE_PHOTO
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photoViewHolder = holder as PhotoViewHolder
        // The square side is (screen width - 40dp) / 4.2; a 1080 px screen at density 3 gives
        // (1080 - 120) / 4.2 ≈ 228 px.
        val anInt =
            ((context.resources.displayMetrics.widthPixels - SizeUtils.dp2px(
                40.0f
            )) / 4.2f).toInt()

        val layoutParams = photoViewHolder.itemView.layoutParams
        layoutParams.width = anInt
        layoutParams.height = anInt

        photoViewHolder.itemView.layoutParams = layoutParams
        // Clearing the previous PhotoLoadTarget cancels its request, so a late bitmap from an
        // earlier bind cannot land in this recycled tile.
        photoViewHolder.loadTarget?.let { Glide.with(photoViewHolder.itemView.context).clear(it) }
        photoViewHolder.loadTarget = null
        val type = getItemViewType(position)
        val textView = photoViewHolder.coverText
        val imageView = photoViewHolder.imageView
        if (type == TYPE_ADD) {
            imageView.setImageResource(R.mipmap.ic_add_image)
            imageView.setOnClickListener(com.peldavio.account.login.ui.ClickDispatcher(this, 5))
            textView.visibility = View.GONE
        } else {
            // Click and long-click listeners are attached only if onItemClickListener is set at
            // bind time.
            if (onItemClickListener != null) {
                photoViewHolder.itemView.setOnClickListener(ClickDispatcher(2, photoViewHolder, this))
                photoViewHolder.itemView.setOnLongClickListener(
                    ImageLongClickListener(
                        photoViewHolder,
                        this
                    )
                )
            }
            // The cover label is shown only on the first photo.
            if (position == 0) {
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
            val photo = photoList[position]
            // Width over height picks the path: only images wider than tall take the direct
            // centerCrop load.
            val ratio = photo.width.toDouble() / photo.height
            if (ratio > 1) {
                Glide.with(photoViewHolder.itemView.context)
                    .load(photo.uri)
                    .centerCrop()
                    .placeholder(R.color.white_70)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView)
            } else {
                val requestBuilder = Glide.with(photoViewHolder.itemView.context).asBitmap()
                    // the photo uri is set directly as the request model
                    .load(photo.uri)
                // Kept on the holder so that the next bind of it can clear this load.
                photoViewHolder.loadTarget =
                    requestBuilder.override(anInt, anInt).into(PhotoLoadTarget(photoViewHolder))
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        return PhotoViewHolder(
            LayoutInflater.from(
                context
            ).inflate(
                R.layout.item_filter_image,
                viewGroup,
                false
            )
        )
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        ItemTouchViewHolder {
        /**
         * Both views must exist in item_filter_image, or construction throws.
         */
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.iv_album)!!
        val coverText: TextView = itemView.findViewById<TextView>(R.id.tv_cover)!!
        var loadTarget: PhotoLoadTarget? = null

        override fun onItemSelected() {
            itemView.alpha = 0.7f
            // Scale grows by 0.1 from its current value over 100 ms; onItemClear sets alpha and
            // scale straight back to 1.
            itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100)
        }

        override fun onItemClear() {
            itemView.alpha = 1f
            itemView.scaleX = 1f
            itemView.scaleY = 1f
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View)
        fun onItemLongClick(viewHolder: PhotoViewHolder, v: View)
    }

    interface OnAddPicClickListener {
        fun onAddPicClick()
    }

    companion object {
        private const val TYPE_ADD = 1
        private const val TYPE_PHOTO = 2
    }
}
