/*
 * Opens social entry 2's schema as a deep link from the fragment's attachActivity, with no
 * tracking event, unlike entries 0 and 1.
 */
package com.peldavio.user.mine

import android.net.Uri
import androidx.appcompat.widget.AppCompatTextView
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mine.MineUserData

class SocialClick2(
    private val userData: MineUserData,
    private val mine: MineFragment
) : Function1<AppCompatTextView, Unit> {
    override fun invoke(it: AppCompatTextView) {
        // Index 2 is fixed, so socialList needs at least three entries when clicked.
        val parse = Uri.parse(userData.userVo.socialList[2].schema)
        DeepLinkDispatcher.handleUri(mine.attachActivity, parse)
    }
}
