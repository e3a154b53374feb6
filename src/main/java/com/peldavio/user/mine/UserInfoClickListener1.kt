/*
 * Click callback that passes the first asset's schema to MineFragment.openUriAfterLogin. assetVos
 * must hold at least one entry.
 */
package com.peldavio.user.mine

import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.common.bean.mine.MineUserData

/**
 * 用户信息点击监听
 */
class UserInfoClickListener1(private val fragment: MineFragment, private val data: MineUserData) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        MineFragment.openUriAfterLogin(fragment, data.assetVos[0].schema)
    }
}
