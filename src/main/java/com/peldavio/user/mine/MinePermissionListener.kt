/*
 * Starts one-key login from the fragment's context whenever authorization fails, for type 0 and
 * every other type alike; a successful result does nothing. requireContext throws if the fragment
 * is no longer attached.
 */
package com.peldavio.user.mine

import account.login.OneKeyLoginHelper

/**
 * @description: 我的页面数据授权
 */
class MinePermissionListener(
    private val fragment: MineFragment,
    private val type: Int,
) : OneKeyLoginHelper.AuthListener {
    override fun onResult(isSuccess: Boolean) {
        when (type) {
            0 -> {
                if (!isSuccess) {
                    OneKeyLoginHelper.startLogin(fragment.requireContext()) // 一键登录
                }
            }
            else -> {
                if (!isSuccess) OneKeyLoginHelper.startLogin(fragment.requireContext())
            } // 一键登录
        }
    }
}
