/*
 * Renders a list of mixed sections. Each MemberHomeData's type selects a holder in
 * onCreateViewHolder: 0 MemberHomeRecyclerHolder, 1 ItemMemberHomeEquityHolder, 2
 * ActivityBannerHolder, 3 MemberHomeBannerHolder, 4 PubRecyclerHolder, and any other value a plain
 * SimpleViewHolder. onBindViewHolder then copies that entry's fields into the holder's nested
 * adapter or views. foldStatus and isSelected are not per entry; every equity bind reads them.
 * setOnUpdateEquityListListener must be called before the first type-0 holder is created.
 */
package com.peldavio.user.member.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.member.MemberHomeData
import app.binding6.ItemBinding
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.mall.classify.activity.DeferredUiTask
import com.peldavio.user.databinding.ItemMemberHomeActivityLayoutBinding
import com.peldavio.user.databinding.ItemMemberHomeCardLayoutBinding
import databinding.ItemMemberHomeEquityBinding
import com.peldavio.user.databinding.ItemMemberHomeLikeBinding
import ui.binding.ItemMemberInteractionBinding
import com.peldavio.user.member.holder.ActivityBannerHolder
import com.peldavio.user.member.holder.BannerItemClickListener
import com.peldavio.user.member.holder.BannerPageChangeListener
import com.peldavio.user.member.holder.ItemMemberHomeEquityHolder
import com.peldavio.user.member.holder.MemberHomeBannerHolder
import com.peldavio.user.member.holder.MemberHomeRecyclerHolder
import com.peldavio.user.member.holder.PubRecyclerHolder
import app.grid.GridDecoration
import app.util.dp
import ext.setVisible
import ext.addBannerLifecycleObserverOnce

class MemberHomeAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isExpanded = false
    var foldStatus = 0
    var isSelected = false
    var memberHomeDataList = ArrayList<MemberHomeData>()
    /**
     * If this is read before setOnUpdateEquityListListener runs, Kotlin throws
     * UninitializedPropertyAccessException, so a type-0 row must not be created first.
     */
    private lateinit var listener: MemberHomeRecyclerHolder.OnItemSelectedListener
    override fun getItemCount(): Int {
        return memberHomeDataList.size
    }

    /**
     * The returned type chooses the branch in onCreateViewHolder; a type outside 0–4 gets a
     * SimpleViewHolder, which onBindViewHolder leaves untouched.
     */
    override fun getItemViewType(position: Int): Int {
        return memberHomeDataList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MemberHomeRecyclerHolder -> {
                val memberHomeData = memberHomeDataList[position]
                holder.adapter?.cardId = memberHomeData.birthDay
                holder.adapter?.cardDataList = memberHomeData.memberHomePages
                // The nested list is refreshed before the task is posted, so when the task runs
                // later on the UI thread, the nested list already holds this entry's pages.
                holder.adapter?.notifyDataSetChanged()
                holder.binding.topRecyclerView.post(
                    DeferredUiTask(
                        2, holder, memberHomeData
                    )
                )
            }
            is ItemMemberHomeEquityHolder -> {
                val memberHomeData = memberHomeDataList[position]
                holder.equityAdapter?.birthday = memberHomeData.birthDay
                // The second notifyDataSetChanged below runs after all fields are set, so the
                // nested adapter ends up showing every value assigned here.
                holder.equityAdapter?.level = foldStatus
                holder.equityAdapter?.notifyDataSetChanged()
                holder.equityAdapter?.memberH5Url = memberHomeData.equityH5Url
                holder.equityAdapter?.showAll = isSelected
                holder.equityAdapter?.equityGroups = memberHomeData.equityList
                holder.equityAdapter?.interestsId = memberHomeData.interestsId
                holder.equityAdapter?.notifyDataSetChanged()
                // This gives the holder a reference back to this adapter.
                holder.adapter = this
            }
            is ActivityBannerHolder -> {
                val memberHomeData = memberHomeDataList[position]
                (holder.binding.title as TextView).text = memberHomeData.interactionTitle
                holder.adapter.apply {
                    // sourceType receives this row's adapter position in the outer list.
                    sourceType = position
                    activityInfos = memberHomeData.interactionList
                    notifyDataSetChanged()
                }
            }
            is MemberHomeBannerHolder -> {
                val memberHomeData = memberHomeDataList[position]
                holder.binding.apply {
                    tvTitle.text = memberHomeData.activityTitle
                    // The indicator is made visible again on every bind, in case a recycled view
                    // had it hidden.
                    bannerIndicator.visibility = View.VISIBLE

                    val listener = BannerItemClickListener(holder)
                    holder.adapter.apply {
                        setOnBannerClickListener(listener)
                        setDatas(memberHomeData.activityList)
                    }

                    bannerView.apply {
                        addOnPageChangeListener(
                            BannerPageChangeListener(
                                holder = holder, data = memberHomeData
                            )
                        )
                        // The holder's context must be a LifecycleOwner (for example an Activity
                        // from AndroidX), otherwise this cast throws ClassCastException.
                        // The observer is added only on the first bind of each banner.
                        addBannerLifecycleObserverOnce(holder.context as LifecycleOwner)
                    }
                }
            }
            is PubRecyclerHolder -> {
                val memberHomeData = memberHomeDataList[position]
                // index of the first recommend item, 1 when the list has none
                val firstActivityIndex = memberHomeDataList.indexOfFirst { it.type == 4 }.let { if (it == -1) 1 else it }
                // For example, with types [0,1,2,4,4], firstActivityIndex is 3, so the row at
                // position 3 gets 0 and position 4 gets 1. With no type-4 entries the base is 1.
                val relativePosition = position - firstActivityIndex


                holder.binding.apply {
                    tvTitle.setVisible(memberHomeData.showTitle)
                    tvTitle.text = memberHomeData.title

                    // A new nested adapter is created on every bind, so the goods list assigned
                    // below always goes into a fresh adapter.
                    holder.adapter = MemberHomeLikeItemAdapter(
                        root.context
                    )
                    rv.apply {
                        // The nested list is laid out as a two-column grid; a new layout manager
                        // is set on every bind.
                        layoutManager = GridLayoutManager(root.context, 2)
                        adapter = holder.adapter
                        // A fresh pool on each bind means this nested grid does not share recycled
                        // item views with any other list.
                        setRecycledViewPool(RecyclerView.RecycledViewPool())
                        // A recycled row keeps its decoration, so this check stops the 20dp/15dp
                        // grid spacing from being added a second time.
                        if (itemDecorationCount == 0) {
                            addItemDecoration(
                                GridDecoration(
                                    2,
                                    20f.dp,
                                    15f.dp
                                )
                            )
                        }
                    }
                    // groupIndex is set from the position relative to the first goods row, not
                    // from the raw adapter position.
                    holder.tracker?.apply {
                        this.groupIndex = relativePosition
                    }
                    holder.adapter?.apply {
                        spuList = memberHomeData.goodsVos
                        notifyDataSetChanged()
                    }
                    // The tracker gets the adapter only after spuList is filled, so it receives
                    // the adapter that already holds this row's goods.
                    holder.tracker?.apply {
                        adapter = holder.adapter
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val memberHomeHolder = MemberHomeRecyclerHolder(
                    context, ItemMemberHomeCardLayoutBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    ), listener
                )
                return memberHomeHolder
            }
            1 -> {
                val equityHolder = ItemMemberHomeEquityHolder(
                    context,
                    ItemMemberHomeEquityBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                )
                return equityHolder
            }
            2 -> {
                val bannerHolder = ActivityBannerHolder(
                    context,
                    ItemMemberInteractionBinding.inflate(
                        LayoutInflater.from(context), parent
                    )
                )

                return bannerHolder
            }
            3 -> {
                val activityHolder = MemberHomeBannerHolder(
                    context, ItemMemberHomeActivityLayoutBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                )

                return activityHolder
            }
            4 -> {
                val spuHolder = PubRecyclerHolder(
                    ItemMemberHomeLikeBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                )
                return spuHolder

            }
            else -> return SimpleViewHolder(
                ItemBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        }
    }

    /**
     * This must be called before any type-0 row is created, because onCreateViewHolder passes the
     * stored listener into MemberHomeRecyclerHolder.
     */
    fun setOnUpdateEquityListListener(listener: MemberHomeRecyclerHolder.OnItemSelectedListener) {
        this.listener = listener
    }


}
