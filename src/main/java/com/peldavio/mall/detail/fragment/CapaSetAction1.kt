package com.peldavio.mall.detail.fragment

import androidx.compose.ui.text.RepeatCallGuard

internal class CapaSetAction1(private val _this: GoodsBannerImageFragment) : Function0<Unit> {
    override fun invoke() {
        // Runs only when RepeatCallGuard.isRepeat() is false, then opens the banner with a fade transition.
        if (!RepeatCallGuard.isRepeat()) {
            _this.imageVideoClickListener?.onImageClick(_this.pos, _this.imgUrl)
            _this.activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
