/*
 * Dispatches clicks for featured cards, city lists, size chips and search fragments through one
 * listener, choosing a branch by actionType and casting target and data to that branch's types.
 * The second constructor fixes actionType to 3, so listeners built with it always take the size
 * branch with an ItemBinderHost and a SizeLength. City selection state lives on the adapter itself
 * and is rewritten on every click, even a repeat click on the same row, which ends selected again.
 */
package com.peldavio.featured.holder

import android.view.View
import androidx.core.content.ContextCompat
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import address.CityAdapter
import com.peldavio.common.bean.CampaignMultiImageInfo
import com.peldavio.common.bean.featured.NewFeaturedMatch
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.R
import com.peldavio.search.fragment.DesignerSearchFragment
import com.peldavio.search.fragment.UserSearchFragment
import app.holder.Template as ItemBinderHost

class FeaturedCardClickListener : View.OnClickListener {

    val actionType: Int
    val target: Any
    val position: Int
    val data: Any

    constructor(target: Any, data: Any, position: Int, actionType: Int) {
        this.actionType = actionType
        this.target = target
        this.data = data
        this.position = position
    }

    /**
     * Target and data are typed here, so the casts in branch 3 cannot fail for listeners built
     * this way.
     */
    constructor(target: ItemBinderHost, position: Int, data: SizeLength) {
        this.actionType = 3
        this.target = target
        this.position = position
        this.data = data
    }


    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val holder = target as CampaignImageHolder
                val info = data as CampaignMultiImageInfo
                holder.trackAndOpen(view, 0, info, position, 0)
            }
            1 -> {
                val info = target as NewFeaturedMatch
                data as FeaturedMatchViewHolder
                if (!FastClickUtil.isFastClick(view) && NetworkChecker.checkNetwork()) {
                    if (info.appUrl.isNotEmpty()) {
                        // the whole card has no click action of its own
                    }
                }
            }
            // City list: unlike the county and province branches, the clicked view gets the
            // selected background before the listener runs. The adapter's selectedView and
            // selectedPosition are updated only after the listener returns.
            2 -> {
                val adapter = target as CityAdapter
                val rootView = (data as CityAdapter.ViewHolder).binding.root
                if (null != adapter.selectedView) {
                    adapter.selectedView!!.background = ContextCompat.getDrawable(
                        rootView.context, R.drawable.selector_e0f0f0_white
                    )
                }
                view.background = ContextCompat.getDrawable(
                    rootView.context, R.drawable.shape_e0f0f0_solid_bg
                )
                if (null != adapter.listener) {
                    adapter.listener!!.onItemClick(view, adapter.cityList[position])
                }
                adapter.selectedView = view
                adapter.selectedPosition = position
            }
            // With no listener on the holder, the click is ignored.
            3 -> {
                val holder = target as ItemBinderHost
                val sizeLength = data as SizeLength
                holder.listener?.bind(sizeLength, holder.binding)
            }
            // Position and the content string go straight to the fragment's loadData. actionType 4
            // targets the designer search, and any other unmatched value targets the user search.
            4 -> {
                val fragment = target as DesignerSearchFragment
                val content = data as String
                fragment.loadData(position, content)
            }
            else -> {
                val fragment = target as UserSearchFragment
                val content = data as String
                fragment.loadData(position, content)
            }
        }
    }
}
