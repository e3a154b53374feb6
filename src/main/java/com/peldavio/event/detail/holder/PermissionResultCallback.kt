/*
 * Sends a one-key login result back to the row that asked for it. TYPE_LOTTERY_TASK hands the
 * result to ItemLotteryTaskHolder.handleLoginResult. Any other type treats the holder as an
 * InstantLotteryHolder and starts the regular login only when the result is false.
 */
package com.peldavio.event.detail.holder

import androidx.recyclerview.widget.RecyclerView
import account.login.OneKeyLoginHelper

class PermissionResultCallback(
    val holder: RecyclerView.ViewHolder,
    val type: Int,
) : OneKeyLoginHelper.AuthListener {

    override fun onResult(result: Boolean) {
        when (type) {
            TYPE_LOTTERY_TASK -> {
                // The holder must match the type; a holder of another class throws
                // ClassCastException here or in the else branch.
                ItemLotteryTaskHolder.handleLoginResult(holder as ItemLotteryTaskHolder, result)
            }
            else -> {
                val instantHolder = holder as InstantLotteryHolder
                when {
                    result -> {
                    }
                    else -> {
                        OneKeyLoginHelper.startLogin(instantHolder.binding.root.context)
                    }
                }
            }
        }
    }

    companion object {
        const val TYPE_LOTTERY_TASK = 0
    }
}
