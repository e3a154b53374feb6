/*
 * Lists VideoSrcInfo posters, one per row. onCreateViewHolder builds a TextCardBinding from the
 * poster image, QR code image and download text and wraps it in a PurchaseItemPosterHolder. Each
 * bind passes the holder the item and the qrcodeUrl given when the adapter was built. That URL is
 * a constructor val, so it stays the same for every row for the adapter's whole life.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.TextCardBinding
import views.ViewFinder
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.designer.VideoSrcInfo
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.PurchaseItemPosterHolder
import java.util.ArrayList

class PurchasePosterAdapter(context: CommonActivity<*>,
                            val qrcodeUrl: String, ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is stored as a plain Context; only inflation uses it.
     */
    val context: Context = context

    var items = ArrayList<VideoSrcInfo>()

    override fun getItemCount(): Int {
        return items.size ?: 0
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PurchaseItemPosterHolder){
            val data = items[position]
            // All row content comes from the holder's bind; this adapter adds only the shared QR
            // code URL.
            holder.bind(data, qrcodeUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.purchase_item_home_poster, parent, false)
        // id holds the view being looked up, so a missing one can be reported by name
        var id = R.id.iv
        val iv = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (iv != null) {
            id = R.id.iv_qrcode
            val ivQrcode = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (ivQrcode != null) {
                id = R.id.tv_download
                val tvDownload = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tvDownload != null) {
                    // Unlike the other bindings here, TextCardBinding takes the number first and
                    // the ConstraintLayout root last. The root cast throws if the layout's root is
                    // another class.
                    val binding = TextCardBinding(2, iv, ivQrcode, tvDownload, view as ConstraintLayout)

                    return PurchaseItemPosterHolder(binding)
                }
            }
        }
        // Reached when any of the three views is absent; id names the first one missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
