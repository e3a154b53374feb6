/*
 * Opens the app URL of a member card's first slide through DeepLinkDispatcher, using the
 * fragment's attached activity. slideVos must hold at least one entry.
 */
package com.peldavio.user.mine

import android.net.Uri
import androidx.appcompat.widget.AppCompatTextView
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mine.MemberCardVo

class MemberCardClickListener(private val data: MemberCardVo, private val fragment: MineFragment) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        val data1 = Uri.parse(data.slideVos[0].appUrl)
        DeepLinkDispatcher.handleUri(fragment.attachActivity, data1)
    }
}
