/*
 * Builds each row in code as a 48 dp TextView and fills it from numbers. A row is highlighted when
 * its value equals selectedNumber, not when its position matches. Clicks go to
 * AdapterClickListener with this adapter, the row position and 1.
 */
package com.peldavio.mall.shoppingcart.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.mall.detail.adapter.AdapterClickListener

/**
 * 购物车数量选择：每行一个数量，选中的一行加粗。点击一行后 selectedNumber 为该行位置 + 1。
 */
class CartNumAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var numbers: MutableList<Int> = mutableListOf()
    /**
     * Starts at 1, so with numbers 1..n the first row is highlighted before any click.
     */
    var selectedNumber: Int = 1

    override fun getItemCount(): Int = numbers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val textView = TextView(context)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(48f)
        )
        textView.gravity = Gravity.CENTER
        textView.textSize = 15f
        // An anonymous holder is enough because the row's only view is itemView itself, which
        // onBindViewHolder casts back.
        return object : RecyclerView.ViewHolder(textView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textView = holder.itemView as TextView
        val number = numbers[position]
        textView.text = number.toString()
        // Compares values: with numbers [1, 2, 3] and selectedNumber 2, the row at position 1 is
        // bold and dark and the others are grey.
        val selected = number == selectedNumber
        textView.setTextColor(if (selected) Color.parseColor("#031C24") else Color.parseColor("#999999"))
        textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // A new listener on each bind keeps the position right for recycled rows.
        textView.setOnClickListener(AdapterClickListener(this, position, 1))
    }
}
