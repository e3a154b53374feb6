/*
 * Builds the search filter panel as a vertical run of sections, one per SearchFilterItemData,
 * where each item's type picks both the layout and the holder class. getItemViewType hands the
 * type to RecyclerView, and onCreateViewHolder maps 0 to 5 onto the sift, size, color, fabric,
 * category type and designer layouts. Each branch finds the layout's required children and wraps
 * them in a binding object for its holder. onBindViewHolder then matches on the holder's class and
 * passes it the list fields of the item at that position. Types outside 0 to 5 fall back to a
 * SimpleViewHolder that no bind branch touches.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextBinding
import app.binding5.CardBinding
import views.ViewFinder
import com.peldavio.common.bean.search.SearchFilterItemData
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.data.bean.BindingInflater
import com.peldavio.search.R
import com.peldavio.search.holder.ItemSearchFilterColorHolderNew
import com.peldavio.search.holder.ItemSearchFilterDesignerHolderNew
import com.peldavio.search.holder.ItemSearchFilterFabricHolder
import com.peldavio.search.holder.ItemSearchFilterSiftHolder
import com.peldavio.search.holder.ItemSearchFilterSizeHolderNew
import com.peldavio.search.holder.ItemSearchFilterTypeHolderNew
import message.binding.MessageListItemBinding
import ui.binding.SwitchableItemBinding

/**
 * context is used for every inflation, and filterType is only forwarded to the designer holder in
 * view type 5.
 */
class SearchFilterAdapter(val context: Context, val filterType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The fields read from each item depend on its type: 0 reads activityLabels; 1 reads
     * sizeSubTitle and spuFilterSizeVoList; 2 reads spuFilterColorVoList; 3 reads
     * spuFilterMaterialVoList; 4 reads spuFilterCategoryVoList; 5 reads partDesignerVoList and
     * allDesignerList.
     */
    var items = ArrayList<SearchFilterItemData>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The raw type is the view type, so RecyclerView reuses holders only between sections that
        // share it; a type of 7, for example, gets the fallback holder.
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding switches on holder class rather than view type; each class comes from exactly
        // one view-type branch. For example, an item of type 2 gets an
        // ItemSearchFilterColorHolderNew, and this step hands it spuFilterColorVoList. A
        // SimpleViewHolder matches no branch and stays as inflated.
        when (holder) {
            is ItemSearchFilterSiftHolder -> {
                holder.bind(items[position].activityLabels)
            }

            is ItemSearchFilterSizeHolderNew -> {
                // apply only names the size list as this; the subtitle and the list both come from
                // the same item at position.
                items[position].spuFilterSizeVoList.apply {
                    holder.bind(items[position].sizeSubTitle, this)
                }
            }

            is ItemSearchFilterColorHolderNew -> {
                holder.bind(items[position].spuFilterColorVoList)
            }

            is ItemSearchFilterFabricHolder -> {
                holder.bind(items[position].spuFilterMaterialVoList)
            }

            is ItemSearchFilterTypeHolderNew -> {
                holder.bind(items[position].spuFilterCategoryVoList)
            }

            is ItemSearchFilterDesignerHolderNew -> {
                // The designer holder gets the partial list and the full list together, with
                // filterType already given at construction.
                holder.bind(items[position].partDesignerVoList, items[position].allDesignerList)
            }
        }
    }

    // Views are looked up one by one; the id of the first missing view is reported.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch inflates with attachToParent false, because RecyclerView attaches the row
        // itself.
        when (viewType) {
            // Type 0 is the sift section; it looks up iv_fold, ll_fold, rv, title and tv_fold in
            // that order, and the root cast to ConstraintLayout throws a ClassCastException if the
            // layout root is anything else.
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_search_filter_sift, parent, false)
                // id is reassigned just before each lookup. If iv_fold exists but ll_fold does
                // not, id still holds R.id.ll_fold when the throw below runs.
                var id = R.id.iv_fold
                val ivFold = ViewFinder.findChildViewById(id, view) as ImageView?
                if (ivFold != null) {
                    id = R.id.ll_fold
                    val llFold = ViewFinder.findChildViewById(id, view) as LinearLayout?
                    if (llFold != null) {
                        id = R.id.rv
                        val rv = ViewFinder.findChildViewById(id, view) as RecyclerView?
                        if (rv != null) {
                            id = R.id.title
                            val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (title != null) {
                                id = R.id.tv_fold
                                val tvFold = ViewFinder.findChildViewById(id, view) as TextView?
                                if (tvFold != null) {
                                    // CardBinding takes the root and then the five children in
                                    // this exact order; swapping two views of the same type would
                                    // compile but bind the wrong widgets.
                                    return ItemSearchFilterSiftHolder(
                                        CardBinding(
                                            view as ConstraintLayout, ivFold, llFold, rv, title, tvFold
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Reached only when a nested lookup returned null; getResourceName turns the
                // numeric id into a readable resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            // Type 1 is the size section; it is the only layout with a sub_title, looked up
            // between rv and title, so its binding takes seven arguments.
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_search_filter_size_new, parent, false)
                var id = R.id.iv_fold
                val ivFold = ViewFinder.findChildViewById(id, view) as ImageView?
                if (ivFold != null) {
                    id = R.id.ll_fold
                    val llFold = ViewFinder.findChildViewById(id, view) as LinearLayout?
                    if (llFold != null) {
                        id = R.id.rv
                        val rv = ViewFinder.findChildViewById(id, view) as RecyclerView?
                        if (rv != null) {
                            id = R.id.sub_title
                            val subTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (subTitle != null) {
                                id = R.id.title
                                val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                if (title != null) {
                                    id = R.id.tv_fold
                                    val tvFold = ViewFinder.findChildViewById(id, view) as TextView?
                                    if (tvFold != null) {
                                        // SwitchableItemBinding receives the root, ivFold, llFold,
                                        // rv, subTitle, title and tvFold in that order, and the
                                        // holder later gets the subtitle text through bind.
                                        return ItemSearchFilterSizeHolderNew(
                                            SwitchableItemBinding(
                                                view as ConstraintLayout, ivFold, llFold, rv, subTitle, title, tvFold
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            // Type 2 is the color section and uses the same five lookups and the same CardBinding
            // class as type 0; only the layout and the holder class differ.
            2 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_search_filter_color_new, parent, false)
                var id = R.id.iv_fold
                val ivFold = ViewFinder.findChildViewById(id, view) as ImageView?
                if (ivFold != null) {
                    id = R.id.ll_fold
                    val llFold = ViewFinder.findChildViewById(id, view) as LinearLayout?
                    if (llFold != null) {
                        id = R.id.rv
                        val rv = ViewFinder.findChildViewById(id, view) as RecyclerView?
                        if (rv != null) {
                            id = R.id.title
                            val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (title != null) {
                                id = R.id.tv_fold
                                val tvFold = ViewFinder.findChildViewById(id, view) as TextView?
                                if (tvFold != null) {
                                    return ItemSearchFilterColorHolderNew(
                                        CardBinding(
                                            view as ConstraintLayout, ivFold, llFold, rv, title, tvFold
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            // Type 3 is the fabric section, again with CardBinding, handed to
            // ItemSearchFilterFabricHolder, which binds the material list.
            3 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_search_filter_fabric_new, parent, false)
                var id = R.id.iv_fold
                val ivFold = ViewFinder.findChildViewById(id, view) as ImageView?
                if (ivFold != null) {
                    id = R.id.ll_fold
                    val llFold = ViewFinder.findChildViewById(id, view) as LinearLayout?
                    if (llFold != null) {
                        id = R.id.rv
                        val rv = ViewFinder.findChildViewById(id, view) as RecyclerView?
                        if (rv != null) {
                            id = R.id.title
                            val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (title != null) {
                                id = R.id.tv_fold
                                val tvFold = ViewFinder.findChildViewById(id, view) as TextView?
                                if (tvFold != null) {
                                    return ItemSearchFilterFabricHolder(
                                        CardBinding(
                                            view as ConstraintLayout, ivFold, llFold, rv, title, tvFold
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            // Type 4 has the same five views but wraps them in MessageListItemBinding, so its
            // holder depends on that binding's field layout rather than CardBinding's.
            4 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_search_filter_type_new, parent, false)
                var id = R.id.iv_fold
                val ivFold = ViewFinder.findChildViewById(id, view) as ImageView?
                if (ivFold != null) {
                    id = R.id.ll_fold
                    val llFold = ViewFinder.findChildViewById(id, view) as LinearLayout?
                    if (llFold != null) {
                        id = R.id.rv
                        val rv = ViewFinder.findChildViewById(id, view) as RecyclerView?
                        if (rv != null) {
                            id = R.id.title
                            val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (title != null) {
                                id = R.id.tv_fold
                                val tvFold = ViewFinder.findChildViewById(id, view) as TextView?
                                if (tvFold != null) {
                                    return ItemSearchFilterTypeHolderNew(
                                        MessageListItemBinding(
                                            view as ConstraintLayout, ivFold, llFold, rv, title, tvFold
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            // Type 5 is the designer section; it has no fold views and looks up rv, title and
            // tv_all in that order. It is the only branch whose holder also gets filterType.
            5 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_search_filter_designer_new, parent, false)
                var id = R.id.rv
                val rv = ViewFinder.findChildViewById(id, view) as RecyclerView?
                if (rv != null) {
                    id = R.id.title
                    val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (title != null) {
                        id = R.id.tv_all
                        val tvAll = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvAll != null) {
                            return ItemSearchFilterDesignerHolderNew(
                                TwoTextBinding(view as ConstraintLayout, rv, title, tvAll),
                                filterType
                            )
                        }
                    }
                }
                // Names whichever of rv, title or tv_all was being looked up when a lookup
                // returned null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
        }
        // Any view type outside 0 to 5 lands here; the holder matches no case in onBindViewHolder,
        // so it is never filled with item data.
        return SimpleViewHolder(
            BindingInflater.inflateBinding(
                context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)"
            )
        )
    }
}
