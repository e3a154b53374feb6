/*
 * Lists packing options as rows showing an image, name, description and a selected or unselected
 * mark. A row is marked when its code equals selectedCode. Views are looked up from
 * item_packing_holder and wrapped in a ProfileBinding inside a ToggleHolder. Each bind sets a
 * MultiTypeClickListener with code 13 on the row and gives the holder a toggleCallback built from
 * this adapter and the position.
 */
package com.peldavio.mall.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ProfileBinding
import app.common.image.GlideLoader
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.common.bean.order.PackItemData
import com.peldavio.mall.R
import com.peldavio.mall.order.holder.ToggleHolder
import views.ViewFinder

class PackingAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The default of -1 marks no row unless an item has code -1. The mark is computed only during
     * bind, so rows must be rebound after this changes.
     */
    var selectedCode: Int = -1
    var list: ArrayList<PackItemData> = ArrayList()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_packing_holder, parent, false)
        // Holds the id of the view being looked up, so a missing one can be reported
        var id = R.id.iv_pic
        val iv_pic: ImageView? = ViewFinder.findChildViewById(id, inflate)
        if (iv_pic != null) {
            id = R.id.iv_select
            val iv_select: ImageView? = ViewFinder.findChildViewById(id, inflate)
            if (iv_select != null) {
                id = R.id.tv_desc
                val tv_desc: AppCompatTextView? = ViewFinder.findChildViewById(id, inflate)
                if (tv_desc != null) {
                    id = R.id.tv_name
                    val tv_name: AppCompatTextView? = ViewFinder.findChildViewById(id, inflate)
                    if (tv_name != null) {
                        // The root is cast to ConstraintLayout, so the layout root must be one.
                        val profileBinding = ProfileBinding(inflate as ConstraintLayout, iv_pic, iv_select, tv_desc, tv_name)
                        return ToggleHolder(profileBinding)
                    }
                }
            }
        }
        // Reports the first view missing, in the order picture, select mark, description, name.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as ToggleHolder

        val item: PackItemData = list[position]
        // This compares against selectedCode as it is at bind time.
        val isSelected: Boolean = selectedCode == list[position].code

        val binding = holder.binding
        (binding.thirdImage as ImageView).setBackgroundResource(
            if (isSelected) R.mipmap.icon_selected else R.mipmap.icon_unselected
        )
        binding.root.setOnClickListener(MultiTypeClickListener(holder, 13))
        (binding.secondImage as AppCompatTextView).text = item.name
        (binding.firstImage as AppCompatTextView).text = item.desc
        val ivPic = binding.linearContainer as ImageView
        GlideLoader.loadCroppedWithLauncherBackground(ivPic.context, ivPic, item.img.src)
        // The callback captures the position at bind time together with this adapter.
        holder.toggleCallback = PackingAdapterOnBindViewHolder1(this, position)
    }
}
