/*
 * Shows picked photos as a row of tiles. While fewer than maxCount photos are picked, one add tile
 * follows them, and add and delete taps are reported through an optional OnItemClickListener. Wide
 * photos load straight into the tile; all other photos load as bitmaps through a PhotoTarget kept
 * on the holder, which onBindViewHolder clears before each rebind.
 */
package message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.message.R

class PhotoAdapter(val context: Context, val photos: ArrayList<Photo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When this is null, add and delete taps are ignored.
     */
    var listener: OnItemClickListener? = null
    /**
     * Default cap is 3; once photos.size reaches it, the add tile disappears.
     */
    var maxCount = 3
    override fun getItemViewType(position: Int): Int {
        // The add tile sits at index photos.size, one past the last photo. For example, with 2
        // photos, position 2 is TYPE_ADD.
        val lastItem = position == photos.size
        return if (lastItem) TYPE_ADD else NORMAL_ITEM
    }

    /**
     * Both view types share one layout and holder class; only binding tells them apart.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_feedback_image_view, viewGroup, false)
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photoHolder = holder as PhotoViewHolder
        // A CustomTarget is not bound to the ImageView, so its pending load is cleared by hand.
        // Otherwise a late bitmap from a previous bind could land in this reused tile.
        photoHolder.photoTarget?.let { Glide.with(photoHolder.itemView.context).clear(it) }
        photoHolder.photoTarget = null
        // 最后一项，显示添加图标
        if (getItemViewType(position) == TYPE_ADD) {
            photoHolder.clearLayout.visibility = View.GONE
            photoHolder.imageView.setImageResource(R.mipmap.ic_add_image)
            photoHolder.imageView.setOnClickListener { if (listener != null) listener!!.onAddClicked() }
        } else {
            photoHolder.clearLayout.visibility = View.VISIBLE
            // Reports the position captured when this tile was bound.
            photoHolder.clearLayout.setOnClickListener { if (listener != null) listener!!.onDeleteClicked(position) }
            val photo = photos[position]
            if (photo.width.toDouble() / photo.height > 1) {
                Glide.with(photoHolder.itemView.context)
                    .load((photos[position]).uri)
                    .centerCrop()
                    .placeholder(R.drawable.ic_launcher_background)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(photoHolder.imageView)
            } else {
                photoHolder.photoTarget = Glide.with(photoHolder.itemView.context)
                    .asBitmap()
                    .load((photos[position]).uri)
                    .placeholder(R.drawable.ic_launcher_background)
                    .into(PhotoTarget(photoHolder))
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onAddClicked()
        fun onDeleteClicked(position: Int)
    }

    override fun getItemCount(): Int {
        // With maxCount 3: 0 photos give 1 item, 2 photos give 3 items, and 3 photos give 3 items
        // with no add tile.
        return if (photos.size < maxCount) photos.size + 1 else photos.size
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView
        val clearLayout: FrameLayout
        var photoTarget: PhotoTarget? = null

        init {
            // requireViewById throws instead of returning null when the id is absent from the
            // inflated layout.
            imageView = itemView.requireViewById<ImageView>(R.id.iv_album)
            clearLayout = itemView.requireViewById<FrameLayout>(R.id.fl_clear)
        }
    }

    companion object {
        private const val NORMAL_ITEM = 2
        private const val TYPE_ADD = 1
    }
}
