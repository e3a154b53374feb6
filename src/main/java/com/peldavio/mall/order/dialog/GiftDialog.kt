/*
 * Shows a bottom sheet with a title, an optional subtitle and a list of gift groups. Callers must
 * set itemsGroup and giftList before the view is bound, because onBindView reads them only once
 * and never refreshes the list afterwards.
 */
package com.peldavio.mall.order.dialog

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import viewutil.ViewUtils
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.order.OrderActGiftGroupItem
import com.peldavio.common.bean.order.OrderItemsGroup
import com.peldavio.common.dialog.BaseBottomDialog
import com.peldavio.mall.R
import com.peldavio.mall.order.adapter.OrderGiftGroupAdapter
import ui.binding.AbstractSheetBinding

class GiftDialog : BaseBottomDialog() {

    var itemsGroup: OrderItemsGroup? = null
    var giftList: ArrayList<OrderActGiftGroupItem>? = null
    var adapter : OrderGiftGroupAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_gift_layout
    }

    override fun onBindView(binding: ViewDataBinding) {
        val sheetBinding = binding as AbstractSheetBinding
        sheetBinding.recyclerView.layoutManager =
                LinearLayoutManager(context)
        // The adapter is created only when a context is available. Without one it stays null, the
        // RecyclerView gets no adapter and giftList is never shown.
        context?.let {
            adapter = OrderGiftGroupAdapter(it)
        }
        itemsGroup?.let {
            sheetBinding.title.text = it.modelTitle
            val textView = sheetBinding.subTitle
            // The subtitle view is hidden when modelSubTitle is null or empty, but its text is
            // still assigned.
            ViewUtils.setVisible(textView, ObjectUtils.isNotEmpty(it.modelSubTitle))
            textView.text = it.modelSubTitle
        }

        sheetBinding.recyclerView.adapter = adapter
        giftList?.let { list ->
            adapter?.let {
                it.dataList = list
                it.notifyDataSetChanged()
            }
        }

        sheetBinding.close.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
