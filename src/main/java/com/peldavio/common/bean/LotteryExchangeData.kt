/*
 * Pairs a prompt title with a points amount, which default to empty and zero.
 */
package com.peldavio.common.bean

data class LotteryExchangeData(
	// 提示
	var title:String = "",
	// 积分
	var point:Int = 0,
)
