package com.peldavio.view.fabs.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.ImgInfo

/**
 * The image pages of a designer's post, one screen wide and imageHeight high, in a horizontal
 * list that snaps page by page.
 */
class DesignerImagePagerAdapter(val context: Context, var imageList: ArrayList<ImgInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Height of every page, the height of the pager. */
    var imageHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** The image type of the post that the pages belong to. */
    var likeButton: Int = 0

    override fun getItemCount(): Int = imageList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageView = holder.itemView as ImageView
        imageView.layoutParams = RecyclerView.LayoutParams(ScreenUtils.getScreenWidth(), imageHeight)
        GlideLoader.loadCroppedWithLauncherBackground(context, imageView, imageList[position].src)
    }

    class ImageHolder(imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
