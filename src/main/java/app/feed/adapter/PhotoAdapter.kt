/*
 * Shows the picked photos followed by one add slot while there is still room for more. Both slot
 * kinds share one layout, and onBindViewHolder switches between an add icon that calls
 * PhotoClickListener.onAddClick and a photo with a visible clear button. Wide photos load straight
 * into the ImageView. All other photos load as bitmaps through a PhotoTarget, which is stored on
 * the holder so the next bind can cancel it.
 */
package app.feed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.featured.activity.FeaturedClickListener
import com.peldavio.user.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PhotoAdapter(val context: Context, val photos: ArrayList<Photo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: PhotoClickListener? = null

    var maxCount = 3 // 可选择最大图片数目
    /**
     * Example: with maxCount 3, two photos give 3 rows with the add slot at position 2, while
     * three photos give 3 rows and no add slot.
     */
    override fun getItemCount(): Int {
        // 按照最大可添加数目显示
        return if (photos.size < maxCount) photos.size + 1 else photos.size
    }

    /**
     * A position equal to photos.size only exists when the add slot was counted, so that position
     * marks the add slot.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == photos.size) REPORT_TYPE_AD else REPORT_TYPE_IMAGE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PhotoViewHolder
        // Holders are reused, so any pending bitmap load from the previous bind is cancelled
        // before new content is shown.
        holder.photoTarget?.let { Glide.with(holder.itemView.context).clear(it) }
        holder.photoTarget = null
        if (getItemViewType(position) == REPORT_TYPE_AD) {
            holder.clearView.visibility = View.GONE
            holder.image.setImageResource(R.mipmap.ic_add_image) // 显示添加图片
            holder.image.setOnClickListener { // 点击图片后调用 PhotoClickListener 接口中的 onAddClick 方法
                itemClickListener?.onAddClick()
            }
        } else {
            holder.clearView.visibility = View.VISIBLE
            // The clear button gets a FeaturedClickListener built from this position, 4 and the
            // adapter.
            holder.clearView.setOnClickListener(FeaturedClickListener(position, 4, this))
            val medium = photos[position]
            // A width-to-height ratio above 1.0 takes the direct path. For example, 1200x800 gives
            // 1.5 and loads directly with centerCrop, while 800x1200 gives about 0.67 and goes
            // through PhotoTarget. A height of 0 gives Infinity, which takes the direct path, for
            // a non-zero width, and NaN, which takes the PhotoTarget path, for 0x0.
            if (medium.width.toDouble() / medium.height > 1.0) {
                Glide.with(holder.itemView.context)
                    .load(medium.uri)
                    .centerCrop()
                    .placeholder(R.drawable.ic_launcher_background)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.image)
            } else {
                // Only this branch stores a target on the holder, so only these loads are
                // cancelled by the clear step above; direct loads into the ImageView are not
                // tracked here.
                holder.photoTarget = Glide.with(holder.itemView.context)
                    .asBitmap()
                    .load(medium.uri)
                    .placeholder(R.drawable.ic_launcher_background)
                    .into(PhotoTarget(holder))
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_report_image_view, viewGroup, false)
        return PhotoViewHolder(view)
    }

    fun setOnItemClickListener(listener: PhotoClickListener?) {
        this.itemClickListener = listener
    }

    interface PhotoClickListener {
        fun onAddClick()
        fun onPhotoClick(position: Int)
    }

    companion object {
        const val REPORT_TYPE_AD = 1
        const val REPORT_TYPE_IMAGE = 2
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw at once if the layout lacks iv_album or fl_clear.
         */
        val image: ImageView = view.findViewById<ImageView>(R.id.iv_album)!!
        val clearView: FrameLayout = view.findViewById<FrameLayout>(R.id.fl_clear)!!
        var photoTarget: PhotoTarget? = null
    }

}
