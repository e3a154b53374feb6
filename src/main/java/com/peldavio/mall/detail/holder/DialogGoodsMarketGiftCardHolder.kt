/*
 * Binds one gift card row in a dialog list, with the layout chosen by the login state at bind
 * time. Signed-in users see balance, validity and card number, and the row does nothing on tap.
 * Signed-out users see the card name and rule text, and tapping the row starts the one-key login
 * flow.
 */
package com.peldavio.mall.detail.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.user.GiftCardInfo
import ui.binding.DialogGiftCardBinding
import app.display.DensityUtil
import app.common.image.GlideLoader
import account.login.OneKeyLoginHelper
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

class DialogGoodsMarketGiftCardHolder(
    val binding: DialogGiftCardBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(data: GiftCardInfo) {
        // Cover height is two thirds of the width: ScreenUtils.getScreenWidth() = 1080 with 40dp = 120px gives 960 wide
        // and 640 tall.
        val deviceWidth = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(40F)
        val barHeight = deviceWidth / 3 * 2
        binding.ivCover.layoutParams.height = barHeight
        GlideLoader.loadRounded(context, binding.ivCover, data.cardImage.src, 10)
        // Login state is read only here, so the card keeps this layout until it is bound again.
        if (LoginInfo.getInstance().isLogin) {
            ViewUtils.setVisible(binding.tvCode, true)
            ViewUtils.setVisible(binding.tvTime, true)
            ViewUtils.setVisible(binding.tvBalance, true)
            ViewUtils.setVisible(binding.tvGoLogin, false)
            ViewUtils.setVisible(binding.tvTitle, false)
            // Clearing the click listener removes any login handler left from an earlier
            // signed-out bind of this recycled holder.
            binding.root.setOnClickListener(null)
            binding.tvBalance.text = "余额：￥${data.cardBalanceStr}"
            binding.tvTime.text = "有效期：${data.effectTimeStr}"
            binding.tvCode.text = "编号：${data.cardNo}"
            binding.tvFaceValue.text = "面值${data.cardAmountStr}元"
        } else {
            ViewUtils.setVisible(binding.tvTitle, true)
            ViewUtils.setVisible(binding.tvGoLogin, true)
            ViewUtils.setVisible(binding.tvCode, false)
            ViewUtils.setVisible(binding.tvTime, false)
            ViewUtils.setVisible(binding.tvBalance, false)
            binding.tvTitle.text = data.cardName
            binding.tvFaceValue.text = "面值${data.cardAmountStr}元"
            ViewUtils.setVisible(binding.tvGoLogin, true)
            binding.tvGoLogin.text = data.cardRule
            binding.root.setDebounceClickListener {
                // The context must be an Activity or this cast throws. If the one-key flow reports
                // false, the regular login screen opens instead.
                OneKeyLoginHelper.instance.openOneKeyLogin(context as Activity) {
                    if (!it) {
                        OneKeyLoginHelper.startLogin(context)
                    }
                }
                // The shared listener is replaced with one that does nothing, so a successful
                // login started from this card triggers no follow-up action.
                OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener { }
            }
        }
    }
}
