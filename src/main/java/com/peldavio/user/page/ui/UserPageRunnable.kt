package com.peldavio.user.page.ui

import com.blankj.utilcode.util.SizeUtils
import android.view.ViewGroup
import app.util4.StatusBarUtils

/**
 * Kind 0 sizes the header bars and hooks the app bar offset listener. Any other kind reports
 * scroll state 0 (idle) for recyclerView to scrollHelper.
 */
class UserPageRunnable(val activity: UserPageActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val binding = activity.viewBinding
                try {
                    val statusBarHeight =
                        StatusBarUtils.getStatusBarHeight(activity) //状态栏高度
                    var layoutParams =
                        binding.flHeadBg.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.height =
                        statusBarHeight + SizeUtils.dp2px(48f) //实际布局应该高度
                    // The top padding equals the status bar height, which leaves SizeUtils.dp2px(48f) for
                    // the bar content.
                    binding.flHeadBg.setPadding(0, statusBarHeight, 0, 0)
                    binding.flHeadBg.layoutParams = layoutParams
                    layoutParams = binding.headerLayout.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.height = statusBarHeight + SizeUtils.dp2px(48f)
                    binding.headerLayout.setPadding(0, statusBarHeight, 0, 0)
                    binding.headerLayout.layoutParams = layoutParams
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This uses integer division before the subtraction. For example, an icon height
                // of 300 and a minimum height of 60 give 100 - 60 = 40. If the icon is not laid
                // out yet, its height is 0 and the distance is negative.
                val distance = (binding.ivUserBg.height / 3 - binding.collapsingToolbar.minimumHeight).toFloat()
                binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(activity,distance))
            }
            else -> {
                activity.scrollHelper?.onScrollStateChanged(activity.viewBinding.recyclerView, 0)
            }
        }
    }

}
