/*
 * Binds one invitor row showing avatar, nickname and invite time, and routes clicks on the avatar
 * and the nickname through one shared handler that opens the invitor's profile.
 */
package com.peldavio.event.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.cache.getBoolean
import app.cache.putBoolean
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.Invitor
import com.peldavio.event.detail.dialog.InviteChangeInfoDialog
import app.binding5.FeaturedMatchBannerBinding
import app.common.image.GlideLoader
import app.route.UserRouter
import app.util2.setDebounceClickListener

class ItemInvitorDetailChildHolder(val binding: FeaturedMatchBannerBinding) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun bind(data: Invitor, eventId: String, needUpdateUserInfo: Int) {
        binding.apply {
            val context = rootView.context

            GlideLoader.loadAvatar(context, goodsImage, data.avatar)
            priceText.text = data.nickName
            titleText.text = data.inviteTime

            // When needUpdateUserInfo is 1 and the cached flag is still true, the handler clears
            // the flag and shows the edit-info dialog instead of the profile; every other case
            // opens the profile for data.uid. The key is the same one ItemInviteHeaderHolder uses,
            // so once the header has shown the prompt, rows go straight to profiles.
            val handleChangeState = {
                // 是否有修改自己的信息
                if (needUpdateUserInfo == 1) {
                    // 引导修改自己的信息
                    if (getBoolean("change_info_dialog_need_show", true)) {
                        putBoolean("change_info_dialog_need_show", false)
                        // 这种情况说明用户没有修改过自己的信息，先引导用户修改
                        InviteChangeInfoDialog
                            .newInstance(eventId, data.avatar)
                            .showIn((binding.rootView.context as CommonActivity<*>).supportFragmentManager)
                    } else {
                        UserRouter.openUserPage(data.uid, null)
                    }
                } else {
                    // 用户修过信息，直接跳转
                    UserRouter.openUserPage(data.uid, null)
                }
            }

            goodsImage.setDebounceClickListener {
                handleChangeState()
            }

            priceText.setDebounceClickListener {
                handleChangeState()
            }
        }

    }
}
