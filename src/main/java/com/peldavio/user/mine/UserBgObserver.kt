/*
 * Applies a user background bean to the mine screen's HomeFragmentBinding. It shows the login card
 * container, then resizes the card and its image margin depending on whether the default interests
 * text is present. Finally it loads the background image. The binding must be a
 * HomeFragmentBinding, or the cast throws.
 */
package com.peldavio.user.mine

import com.blankj.utilcode.util.ObjectUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.common.bean.user.UserBgBean
import com.peldavio.user.R
import databinding.HomeFragmentBinding
import app.display.DensityUtil as DimensionUtils
import app.common.image.GlideLoader
import viewutil.ViewUtils

class UserBgObserver(private val fragment: MineFragment) : (UserBgBean) -> Unit {
    override fun invoke(it: UserBgBean) {
        // menuLayout2 (cl_bg_login) is shown for every background bean that arrives.
        ViewUtils.setVisible((fragment.viewBinding as HomeFragmentBinding).menuLayout2, true)
        // Both parameter objects are changed in place and then assigned back to their views,
        // because assigning layoutParams makes the view request a new layout. Both views must sit
        // in a ConstraintLayout, or the casts throw.
        var params = (fragment.viewBinding as HomeFragmentBinding).menuLayout12.layoutParams as ConstraintLayout.LayoutParams
        val imageParams = (fragment.viewBinding as HomeFragmentBinding).iconImage10.layoutParams as ConstraintLayout.LayoutParams
        // Card is 440 dp tall with a 52 dp image margin when ObjectUtils.isNotEmpty holds for the text, otherwise
        // 375 dp with no margin.
        if (ObjectUtils.isNotEmpty(it.data.noLoginMemberInterests.defaultInterestsText)) {
            params.height = DimensionUtils.dp2px(440F)
            imageParams.bottomMargin = DimensionUtils.dp2px(52F)
            (fragment.viewBinding as HomeFragmentBinding).iconImage10.layoutParams = imageParams
            (fragment.viewBinding as HomeFragmentBinding).menuLayout12.layoutParams = params
        } else {
            params.height = DimensionUtils.dp2px(375F)
            (fragment.viewBinding as HomeFragmentBinding).menuLayout12.layoutParams = params
            imageParams.bottomMargin = 0
            (fragment.viewBinding as HomeFragmentBinding).iconImage10.layoutParams = imageParams
        }
        // Loads the bean's backSrc into iconImage1 as a square image, with the placeholder
        // background drawable until it arrives.
        GlideLoader.loadSquare(fragment.attachActivity, (fragment.viewBinding as HomeFragmentBinding).iconImage1, it.data.backSrc, R.drawable.img_placeholder_background)
    }
}
