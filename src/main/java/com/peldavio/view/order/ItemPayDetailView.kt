/*
 * A FrameLayout that inflates one payment row and builds its binding by hand from three required
 * children, failing at construction if any of them is missing. setData then writes a payment's
 * title and value. It shows a member icon only when the payment carries one, sizing the icon's
 * width from its aspect ratio.
 */
package com.peldavio.view.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.view.R
import app.common.image.GlideLoader
import app.goods.ItemPayDetailViewBinding
import app.util.convertToInt
import views.ViewFinder
import viewutil.ViewUtils

class ItemPayDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding: ItemPayDetailViewBinding
    init {
        // The layout is inflated without attaching and then added explicitly as the only child of
        // this frame.
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_pay_detail_view, this, false)
        addView(rootView)
        // Look up each child view in turn; the last ID tried is reported if one is missing
        var missingId = R.id.iv_icon
        val ivIcon = ViewFinder.findChildViewById(missingId, rootView) as AppCompatImageView?
        var tvMoney: AppCompatTextView? = null
        var tvTitle: AppCompatTextView? = null
        // Each lookup runs only when the previous one succeeded, so missingId always names the
        // first child that was not found.
        if (ivIcon != null) {
            missingId = R.id.tv_money
            tvMoney = ViewFinder.findChildViewById(missingId, rootView) as AppCompatTextView?
            if (tvMoney != null) {
                missingId = R.id.tv_title
                tvTitle = ViewFinder.findChildViewById(missingId, rootView) as AppCompatTextView?
            }
        }
        if (ivIcon == null || tvMoney == null || tvTitle == null) {
            throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
            )
        }
        // Past the check all three views are non-null, which the binding constructor requires.
        binding = ItemPayDetailViewBinding(ivIcon, tvMoney, tvTitle, rootView as ConstraintLayout)
    }

    fun setData(data: OrderDetailsBean.Payment) {
        binding.apply {
            tvTitle.text = data.title
            tvMoney.text = data.value
           if(data.memberNameIcon !=null) {
               ViewUtils.setVisible(ivIcon, true)
               val params = ivIcon.layoutParams
               // Width keeps the icon's aspect ratio at a base height of 16: a 90 by 30 icon gives
               // 90 / 30 * 16 = 48, which then goes through convertToInt.
               params.width = (data.memberNameIcon.width.toFloat() / data.memberNameIcon.height * 16f).toInt().convertToInt()
               ivIcon.layoutParams = params
               val imageUrl = data.memberNameIcon.src
               GlideLoader.loadCroppedWithLauncherBackground(context,binding.ivIcon, imageUrl)
           }else{
               // Hiding the icon here means a later call without an icon clears one shown by an
               // earlier call.
               ViewUtils.setVisible(ivIcon, false)
           }
        }
    }
}
