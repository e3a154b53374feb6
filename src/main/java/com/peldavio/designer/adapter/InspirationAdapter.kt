/*
 * Lists inspiration cards, each a poster image with a title, followed by one trailing row built
 * from ItemBinding. getItemCount adds that trailing row only when dataList has entries, so an
 * empty list shows nothing at all. onCreateViewHolder wires the card views by hand into a
 * DesignerSignatureBinding for an InspirationViewHolder. onBindViewHolder fills only those holders
 * and leaves the trailing SimpleViewHolder as inflated.
 */
package com.peldavio.designer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding6.DesignerSignatureBinding
import app.binding6.ItemBinding
import views.ViewFinder
import com.bumptech.glide.Glide
import com.peldavio.common.bean.designer.Inspiration
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.designer.R
import com.peldavio.designer.holder.ActionClickListener
import com.peldavio.designer.holder.InspirationViewHolder
import com.peldavio.designer.holder.TitleVisibilityListener
import com.bumptech.glide.request.RequestOptions


class InspirationAdapter(private val context: Context) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Changing or replacing this list needs a notify call from the caller, because nothing in this
     * adapter observes it.
     */
    var dataList = ArrayList<Inspiration>()

    override fun getItemCount(): Int {
        // Two inspirations give a count of 3: positions 0 and 1 are cards and position 2 is the
        // trailing row.
        return if (dataList.isEmpty()) {
            0
        } else {
            dataList.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Data rows (below size) share view type 0, so onCreateViewHolder can split them
        // from the single trailing row, which uses view type 1.
        return if (position < dataList.size) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_designer_inspiration_layout, parent, false)
            // id always holds the ID of the most recent lookup, so the exception below reports the
            // first required view that came back null.
            var id = R.id.iv_poster
            val posterView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (posterView != null) {
                id = R.id.iv_poster_bottom_bg
                val posterBottomView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (posterBottomView != null) {
                    id = R.id.tv_title
                    val titleView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (titleView != null) {
                        val layout = view as ConstraintLayout
                        val binding = DesignerSignatureBinding(
                            layout,
                            posterView,
                            posterBottomView,
                            titleView,
                            1
                        )
                        return InspirationViewHolder(context, binding)
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        } else {
            // The trailing row is inflated without attaching to parent, which leaves RecyclerView
            // to add it.
            SimpleViewHolder(ItemBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The type check skips the trailing row, which would otherwise index past the end of
        // dataList.
        if (holder is InspirationViewHolder) {
            val inspiration = dataList[position]
            holder.binding.apply {
                titleView.apply {
                    text = inspiration.title
                }
                // The same drawable shows while the cover loads and replaces a failed load, so the
                // poster slot keeps one consistent fallback image.
                val options = RequestOptions()
                    .dontAnimate()
                    .centerCrop()
                    .placeholder(R.drawable.ic_launcher_16_9_background)
                    .error(R.drawable.ic_launcher_16_9_background)
                // The TitleVisibilityListener is attached through listener before into(poster) is
                // called, and it receives both the holder and this inspiration.
                val request = Glide.with(holder.context).load(inspiration.coverImage)
                    .apply(options)

                request.listener(TitleVisibilityListener(holder, inspiration))
                request.into(posterView)
                // Clicks carry this inspiration and the holder, so rebinding a recycled holder
                // swaps in the current item.
                root.setOnClickListener(
                    ActionClickListener(
                        0,
                        inspiration,
                        holder
                    )
                )
            }
        }
    }
}
