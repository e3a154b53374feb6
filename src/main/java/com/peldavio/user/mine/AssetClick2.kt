/*
 * Passes the schema of assetVos entry 2 to MineFragment.openUriAfterLogin when a ConstraintLayout
 * is clicked.
 */
package com.peldavio.user.mine

import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.common.bean.mine.MineUserData

class AssetClick2(
    private val mine: MineFragment,
    private val userData: MineUserData
) : Function1<ConstraintLayout, Unit> {
    override fun invoke(it: ConstraintLayout) {
        // The list is read at click time, so assetVos must hold at least three entries by then.
        MineFragment.openUriAfterLogin(mine, userData.assetVos[2].schema)
    }
}
