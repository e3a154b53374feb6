/*
 * Shows dataList as rows, each with a rule text and a nested gift list. Each created row gets its
 * vertical layout manager once. Each bind shows or hides the rule and gives the nested list a
 * fresh ConfirmGiftAdapter filled with that group's gifts.
 */
package com.peldavio.mall.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.order.OrderActGiftGroupItem
import ui.binding.ItemOrderGiftGroupBinding
import viewutil.ViewUtils

/**
 * 赠品弹窗的赠品组：每组显示规则文案，组内赠品由 ConfirmGiftAdapter 逐行显示
 */
class OrderGiftGroupAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: ArrayList<OrderActGiftGroupItem> = ArrayList()

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOrderGiftGroupBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.rvGifts.layoutManager = LinearLayoutManager(context)
        // The gift rows scroll with the sheet's list, not on their own.
        binding.rvGifts.isNestedScrollingEnabled = false
        return GroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as GroupViewHolder).binding
        val group = dataList[position]
        // The rule line is hidden when the group's rule is null or empty and visible otherwise.
        ViewUtils.setVisible(binding.tvRule, ObjectUtils.isNotEmpty(group.rule))
        binding.tvRule.text = group.rule
        // A new adapter per bind means a recycled row never shows the previous group's gifts.
        // giftList is set before the adapter is attached.
        val giftAdapter = ConfirmGiftAdapter(context)
        giftAdapter.giftList = group.orderActGiftItemsVos
        binding.rvGifts.adapter = giftAdapter
    }

    class GroupViewHolder(val binding: ItemOrderGiftGroupBinding) : RecyclerView.ViewHolder(binding.root)
}
