/*
 * Shows a list of gift rows. onCreateViewHolder inflates item_confirm_gift, looks up six child
 * views by id and wraps them in a FollowItemBinding held by a ConfirmBindingViewHolder.
 * onBindViewHolder then fills each row from one OrderActGiftItem, reaching the views only through
 * that binding's field names. Callers fill giftList directly.
 */
package com.peldavio.mall.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.FollowItemBinding
import com.peldavio.common.bean.order.OrderActGiftItem
import com.peldavio.mall.R
import app.common.image.GlideLoader
import views.ViewFinder
import viewutil.ViewUtils

class ConfirmGiftAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing or editing this list does not notify the adapter, so the caller must trigger a
     * refresh.
     */
    var giftList: ArrayList<OrderActGiftItem> = arrayListOf()

    override fun getItemCount(): Int {
        return giftList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_confirm_gift, parent, false)
        // 逐个查找子 View，缺失时抛出异常
        var id = R.id.cl_content
        val clContent = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (clContent != null) {
            id = R.id.iv_poster
            val ivPoster = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (ivPoster != null) {
                id = R.id.tv_content
                val tvContent = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tvContent != null) {
                    id = R.id.tv_name
                    val tvName = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvName != null) {
                        id = R.id.tv_num
                        val tvNum = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvNum != null) {
                            id = R.id.tv_title
                            val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvTitle != null) {
                                // The binding's arguments are positional, so this order decides
                                // which view sits behind each field that onBindViewHolder reads.
                                val binding = FollowItemBinding(view as ConstraintLayout, clContent, ivPoster, tvContent, tvName, tvNum, tvTitle, 0)
                                return ConfirmBindingViewHolder(context, binding)
                            }
                        }
                    }
                }
            }
        }
        // id keeps the last id that was tried, so the message names the first view that is
        // missing. For example, if tv_name is absent, id is still R.id.tv_name when the lookup
        // chain falls through to here.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder comes from onCreateViewHolder above.
        val viewHolder = holder as ConfirmBindingViewHolder
        val item = giftList[position]
        val binding = viewHolder.binding
        GlideLoader.loadCroppedWithLauncherBackground(viewHolder.context, binding.ivCover, item.giftImage)
        (binding.ivBadge as AppCompatTextView).text = "x${item.giftNum}"
        (binding.tvDesc as AppCompatTextView).text = item.giftName
        val tvTitle = binding.btnFollow as AppCompatTextView
        tvTitle.text = item.status
        // The status label is always given its text, but it is shown only when item.status is not
        // empty.
        ViewUtils.setVisible(tvTitle, com.blankj.utilcode.util.ObjectUtils.isNotEmpty(item.status))
        (binding.tvNickname as AppCompatTextView).text = item.waitDeliveryRemark
    }
}
