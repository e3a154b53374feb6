/*
 * Shows a list of Photo items in slots capped at maxCount, with an add-image tile after the photos
 * while there is room. getItemCount and getItemViewType decide whether the last slot is that tile,
 * and onBindViewHolder fills either the tile or a photo with its clear button. Landscape photos
 * load straight into the ImageView. Other photos load as bitmaps through a PhotoTarget kept on the
 * holder, so the next bind can cancel that load.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peldavio.account.login.ui.ClickActionListener
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.featured.activity.FeaturedClickListener
import com.peldavio.mall.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PhotoAdapter(private val mContext: Context, private val list: ArrayList<Photo>) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    private val type = 1
    private val type2 = 2
    var maxCount = 3
    var listener : OnItemClickListener? = null

    /**
     * With maxCount 3, two photos give 3 items, the third being the add tile, while three photos
     * give 3 items and no tile.
     */
    override fun getItemCount(): Int = if (list.size < maxCount) list.size + 1 else list.size

    override fun getItemViewType(i: Int): Int {
        // Only the position just past the last photo is the add tile, so the tile appears only
        // when getItemCount has added that extra slot.
        val isAdd = i == list.size
        return if (isAdd) type else type2
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PhotoViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_image_view, viewGroup, false)
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: PhotoViewHolder, position: Int) {
        // Cancels any bitmap load left from the holder's previous binding, so a recycled row
        // cannot later receive another photo's bitmap.
        viewHolder.photoTarget?.let { Glide.with(viewHolder.itemView.context).clear(it) }
        viewHolder.photoTarget = null
        val type = getItemViewType(position)
        if (type == this.type) {
            viewHolder.clearView.visibility = View.GONE
            viewHolder.image.setImageResource(R.mipmap.ic_add_image)
            viewHolder.image.setOnClickListener(ClickActionListener(this, 12))
        } else {
            viewHolder.clearView.visibility = View.VISIBLE
            viewHolder.clearView.setOnClickListener(FeaturedClickListener(position, 3, this))
            val photo = list[position]
            // A width-to-height ratio above 1 takes the direct load, and square or portrait photos
            // go through PhotoTarget. A zero height with a positive width gives Infinity and takes
            // the direct path.
            if (photo.width / photo.height.toDouble() > 1) {
                Glide.with(viewHolder.itemView.context).load(photo.uri).centerCrop().placeholder(R.drawable.ic_launcher_background).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.image)
            } else {
                val builder = Glide.with(viewHolder.itemView.context).asBitmap().load(photo.uri)
                viewHolder.photoTarget = builder.placeholder(R.drawable.ic_launcher_background).into(PhotoTarget(viewHolder))
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onDeleteClick(position: Int)
        fun onAddClick()
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.iv_album)!!
        val clearView: FrameLayout = view.findViewById<FrameLayout>(R.id.fl_clear)!!
        var photoTarget: PhotoTarget? = null
    }
}
