/*
 * Binds the member card at the top of the member home list from a MemberHomePageData. bind fills
 * the card image, the name and name icon, the growth-value block with an optional progress bar,
 * the validity period and the member-code icon. It then attaches click listeners to the growth
 * texts and the growth-detail entry. Two outside sources feed it: the cached ConfigInfo under
 * "config_info" for the member-code switch, and LoginInfo for login state.
 */
package com.peldavio.user.member.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.getParcelable
import app.common.image.GlideLoader
import app.util.dp2px
import app.util2.setDebounceClickListener
import ext.setVisible
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.member.MemberHomePageData
import com.peldavio.designer.holder.MultiTypeClickListener
import com.peldavio.mall.detail.activity.GoodsDetailClickListener
import databinding.MemberCardBinding

class MemberHomeTopHolder(
    val binding: MemberCardBinding, val context: Context, birthday: String
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    @SuppressLint("")
    fun bind(data: MemberHomePageData) {
        binding.apply {
            // The card image is loaded only when its address is non-empty.
            if (data.interestsImage.isNotEmpty()) {
                GlideLoader.loadPlain(context, ivCard, data.interestsImage)
            }
            tvCardName.text = data.interestsName
            // 设置名字图标，按图标宽高比缩放
            data.interestsNameIcon?.let { iconInfo ->
                ivMemberCard.let { imageView ->
                    val layoutParams = imageView.layoutParams.apply {
                        // The height is converted to float so the division keeps fractions; for
                        // example, a 120x40 icon gives ratio 3.0 and a width of 48dp at a fixed
                        // 16dp base.
                        val ratio = iconInfo.width / iconInfo.height.toFloat()
                        width = (ratio * 16f).toInt().dp2px()
                    }
                    imageView.layoutParams = layoutParams
                    GlideLoader.loadCroppedWithLauncherBackground(context, imageView, iconInfo.src)
                }
            }
            // 成长值
            if (data.interestsSelected == 1 && data.maxLevel != 1) {
                tvGrowUpValueTitle.text = data.levelDesc
                tvGrowUpValueHighLight.setVisible(false)
                tvGrowUpValueSum.setVisible(false)
                // 进度条背景
                viewProgressBg.setVisible(true)
                // 进度条
                viewProgress.apply {
                    setVisible(true)
                    layoutParams = layoutParams.apply {
                        val userInterestsValue = data.userInterestsValue
                        val interestsTopValue = data.interestsTopValue
                        // The fill width is the share of a 100dp track; for example, 300 of 1000
                        // gives 0.3, so the bar is 30dp wide in pixels.
                        val percent = (userInterestsValue.toFloat() / interestsTopValue)
                        width = (100f.dp2px() * percent).toInt()
                    }
                }
            } else {
                tvGrowUpValueHighLight.setVisible(false)
                tvGrowUpValueSum.setVisible(false)
                viewProgressBg.setVisible(false)
                viewProgress.setVisible(false)
                tvGrowUpValueTitle.text = data.levelDesc
            }
            tvPeriod.text = data.validityPeriod
            //会员码
            val showMemberCode =
                data.interestsSelected == 1 && (getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?)?.showMemberCode == 1
            // The member code shows only when interestsSelected is 1 and the cached config has
            // showMemberCode 1; a missing config gives false.
            binding.ivStoreCode.apply {
                setVisible(showMemberCode)
                setDebounceClickListener { }
            }
        }
        //成长值点击事件
        val memberClickListener = GoodsDetailClickListener(2)
        binding.tvGrowUpValueTitle.setOnClickListener(memberClickListener)
        binding.tvGrowUpValueHighLight.setOnClickListener(memberClickListener)
        binding.tvGrowUpValueSum.setOnClickListener(memberClickListener)

        //成长足迹，只有登录才能看到
        binding.tvGrowUpDetail.apply {
            // When logged out, INVISIBLE hides the entry but keeps its space in the layout; the
            // click listener below is set either way.
            if (LoginInfo.getInstance().isLogin) {
                setVisible(true)
            } else {
                visibility = View.INVISIBLE
            }
            setOnClickListener(MultiTypeClickListener(5, data, this@MemberHomeTopHolder))
        }
    }
}
