/*
 * Supplies pages to a youth banner, each showing three lines of text. onCreateHolder inflates
 * item_banner_three_text and wraps its three text views in a TextCardBinding. onBindView fills
 * them from one Str3Data, each line an HTML string whose award part is drawn in a fixed color.
 */
package com.peldavio.event.detail.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.youth.banner.adapter.BannerAdapter
import com.peldavio.common.bean.common.Str3Data
import com.peldavio.event.R
import com.peldavio.event.detail.holder.LotteryItemViewHolder
import views.ViewFinder
import app.binding5.TextCardBinding

class ThreeTextBannerAdapter(val context: Context, list: ArrayList<Str3Data>) :
    BannerAdapter<Str3Data, LotteryItemViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): LotteryItemViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_banner_three_text, parent, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.tv1
        val tv1 = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
        if (tv1 != null) {
            id = R.id.tv2
            val tv2 = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tv2 != null) {
                id = R.id.tv3
                val tv3 = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tv3 != null) {
                    // The root must be a ConstraintLayout or this cast fails. A failed child
                    // lookup ends at the throw below, which reports the id of the first absent
                    // view.
                    return LotteryItemViewHolder(TextCardBinding(view as ConstraintLayout, tv1, tv2, tv3))
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindView(holder: LotteryItemViewHolder, data: Str3Data, position: Int, size: Int) {
        holder.apply {
            // text1 goes to titleView, text2 to firstView and text3 to secondView. A name of
            // "Prize" with award "x2" renders as "Prize x2", with " x2" in the font color.
            binding.titleView.text = Html.fromHtml("${data.text1.name}<font color='#E88C73'> ${data.text1.award}</font>")
            (binding.firstView as AppCompatTextView).text = Html.fromHtml("${data.text2.name}<font color='#E88C73'> ${data.text2.award}</font>")
            (binding.secondView as AppCompatTextView).text = Html.fromHtml("${data.text3.name}<font color='#E88C73'> ${data.text3.award}</font>")
        }
    }
}
