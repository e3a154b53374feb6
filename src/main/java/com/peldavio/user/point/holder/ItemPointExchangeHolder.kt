/*
 * Shows one exchangeable goods card in a two-column grid and opens its detail page on tap. The
 * constructor sizes the image, icon, root view and sold-out label from one column width. `bind`
 * then toggles each text view on whether its field is empty. Sold-out items (`status == 0`) show
 * the sold-out label and ignore taps.
 */
package com.peldavio.user.point.holder

import com.blankj.utilcode.util.ScreenUtils
import android.graphics.Color
import android.text.TextUtils
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.user.BrivoTiaSpuVo
import app.common.image.GlideLoader
import com.peldavio.user.databinding.ItemPointExchangeBinding
import app.router.Router
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import ext.visible

class ItemPointExchangeHolder(val binding: ItemPointExchangeBinding) : RecyclerView.ViewHolder(binding.root){
    init {
        val gap = ScreenUtils.getScreenWidth()
        val itemWidth = ColumnWidthHelper.columnWidth(55.0f, gap, 2)
        val layoutParams = binding.ivImg.layoutParams as ConstraintLayout.LayoutParams
        val layoutParams2 = binding.ivIcon.layoutParams as ConstraintLayout.LayoutParams
        //宽度就是固定宽度
        layoutParams.width = itemWidth
        //共适应样图
        val rate = 0.67
        // The height comes from width / 0.67, a tall image. For example, a 500 px width gives 746
        // px, because 746.27 is truncated by `toInt()`.
        layoutParams.height = (layoutParams.width / rate).toInt()
        // The icon overlays the image at exactly the same size.
        layoutParams2.height = layoutParams.height
        layoutParams2.width = layoutParams.width
        binding.ivImg.layoutParams = layoutParams
        binding.ivIcon.layoutParams = layoutParams2
        //根布局的宽度
        val linearLayoutLayoutParams = binding.root.layoutParams
        linearLayoutLayoutParams.width = itemWidth
        binding.root.layoutParams = linearLayoutLayoutParams
        //售罄的容器
        val sellOutParams = binding.tvSellOut.layoutParams as ConstraintLayout.LayoutParams
        sellOutParams.width = itemWidth
        binding.tvSellOut.layoutParams = sellOutParams
    }
    fun bind(data: BrivoTiaSpuVo){
        GlideLoader.loadCroppedWithLauncherBackground(binding.ivImg.context, binding.ivImg, data.coverImage?.url)
        binding.tvSellOut.visible(data.status == 0)
        binding.tvSellOut.text = data.statusRemark

        binding.tvExchangeTime.visible(data.availableTime.isNotEmpty())
        binding.tvExchangeTime.text = data.availableTime
        // The color is applied only when a color string is present, otherwise the view keeps
        // whatever color it had. `Color.parseColor` throws `IllegalArgumentException` on a string
        // it cannot parse.
        if (!TextUtils.isEmpty(data.availableTimeColor)) {
            binding.tvExchangeTime.setTextColor(Color.parseColor(data.availableTimeColor))
        }

        binding.tvName.visible(data.spuName.isNotEmpty())
        binding.tvName.text = data.spuName

        binding.tvDesc.visible(data.userLabel.isNotEmpty())
        binding.tvDesc.text = data.userLabel


        // Visibility depends on `salePrice` alone. `websitePrice` is appended directly with no
        // separator.
        binding.tvPrice.visible(data.salePrice.isNotEmpty())
        binding.tvPrice.text = data.salePrice + data.websitePrice

        binding.root.setDebounceClickListener {
            // Without a network connection the tap does nothing. With one, sold-out items still
            // return before any event or navigation happens.
            if (NetworkChecker.checkNetwork()) {
                if (data.status == 0) return@setDebounceClickListener
                val event = android.support.v4.media.TrackHelper.startEvent("170510", "eventId", "170510")
                event.setSpuId(data.spuId)
                // `position` is read at click time, so it reflects where the holder sits then.
                event.setPosition(position)
                event.report()
                Router.route("/user/PointGoodsDetailActivity")
                    .withString("spuid", data.spuId)
                    .navigate(true)
            }
        }
    }
}
