/*
 * Groups a title with its task items; both default to empty.
 */
package com.peldavio.common.bean

data class LotteryTaskVo(
        var title: String = "",//title
        var lotteryTaskItemVos: ArrayList<LotteryTaskItemVo> = arrayListOf()//任务项
)
