/*
 * Binds one incentive-poster list item. The holder keeps no state of its own between calls, so
 * each bind call sets everything again. The poster view's height is set from the poster's own
 * width and height ratio at a fixed column width. The poster and the QR code image are then loaded
 * through GlideLoader. A debounced tap on the title view hands the poster data and QR code URL to
 * the optional listener.
 */
package com.peldavio.purchase.holder

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.purchase.IncentivePosterVo
import app.common.image.GlideLoader
import app.binding4.ListItemBinding
import app.util2.setDebounceClickListener

class EmployeeNewInvitePosterHolder(val binding: ListItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Callback for a poster tap; in bind the code argument is always the qrcodeUrl passed to that
     * bind call.
     */
    fun interface PosterActionListener {
        fun onPosterAction(incentivePoster: IncentivePosterVo, code: String)
    }

    @SuppressLint("SetTextI18n")
    fun bind(data: IncentivePosterVo, qrcodeUrl: String, listener: PosterActionListener?) {
        val actionView = binding.tvMore as AppCompatImageView
        val params = actionView.layoutParams
        val baseWidth = ColumnWidthHelper.columnWidth(55f, ScreenUtils.getScreenWidth(), 2)
        val posterUrl = data.posterUrl
        // Dividing by width/height equals baseWidth * height / width; e.g. baseWidth 500 with a
        // 1000x2000 poster gives a ratio of 0.5 and a height of 1000.
        val posterHeight = baseWidth / (posterUrl.width.toFloat() / posterUrl.height)
        params.height = posterHeight.toInt()
        // The layout params are assigned back so the view picks up the new height.
        actionView.layoutParams = params
        GlideLoader.loadCroppedWithLauncherBackground(
            binding.rootLayout.context,
            actionView,
            data.posterUrl.src,
        )
        GlideLoader.loadCroppedWithLauncherBackground(
            binding.rootLayout.context,
            binding.rcvWrapper as AppCompatImageView,
            qrcodeUrl,
        )
        val id: AppCompatTextView = binding.titleTextView as AppCompatTextView
        id.setDebounceClickListener {
            // With a null listener the tap does nothing.
            listener?.onPosterAction(data, qrcodeUrl)
        }
    }
}
