/*
 * Binds one equity card in a RecyclerView. The constructor gives the background and shade images
 * one shared height derived from the screen width. bind fills the image, the lock-state views and
 * the texts from an EquityItem, and installs a debounced click lambda. That lambda receives the
 * item, this holder and the extra bind arguments.
 */
package com.peldavio.user.member.holder

import com.blankj.utilcode.util.ScreenUtils
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.DpSizeHelper
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.peldavio.base.R
import com.peldavio.common.bean.member.EquityItem
import databinding.EquityItemBinding

class EquityHolder(val context: Context, val binding: EquityItemBinding) :
    RecyclerView.ViewHolder( binding.rootLayout) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        // The screen width minus 40 dp is the row width; columnWidth derives one cell size from it
        // for 3 columns. That size is used as the height of both images, so they always match.
        val screenWidth = DpSizeHelper.minusDp(40f, ScreenUtils.getScreenWidth())
        val height = ColumnWidthHelper.columnWidth(36f, screenWidth, 3)
        binding.ivEquityBg.layoutParams.height = height
        binding.ivShade.layoutParams.height = height
    }

    @SuppressLint("")
    fun bind(data: EquityItem, interestsId: String, birthday: String, position: Int, memberH5Url : String) {

        // Glide below is tied to the root view's context, not to the holder's context property.
        val context = binding.rootLayout.context

        // 图片
        val equityBgImage = data.equityBgImage
        // An empty or null URL skips the Glide request entirely.
        if (!TextUtils.isEmpty(equityBgImage)) {
            // CenterCrop runs before RoundedCorners(20), so the corners are rounded on the cropped
            // bitmap. The placeholder and the error image are the same drawable, and dontAnimate
            // turns off the fade-in.
            val options = RequestOptions().dontAnimate()
                .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(20))
                .placeholder(R.drawable.ic_launcher_background)
                .error(R.drawable.ic_launcher_background)

            Glide.with(context).load(equityBgImage).apply(options).into(binding.ivEquityBg)
        }
        // 是否隐藏遮罩层
        ViewUtils.setVisible(binding.ivShade, data.equityStatus == 0)
        // 是否显示 这是可解锁的权益 置灰icon 文案
        ViewUtils.setVisible(binding.tvUnLockText, data.equityStatus == 0)
        // The unlock text is set even while the view is hidden.
        binding.tvUnLockText.text = data.unlockText
        // 名称
        binding.nameText.text = data.semanticEquityName
        // 文案
        binding.topicDescText.text = data.topicDescStr
        // 点击事件
        binding.rootLayout.setDebounceClickListener(
            ItemMemberHomeInPrivilegeBindLambda(data, this, interestsId, birthday, position, memberH5Url)
        )
    }
}
