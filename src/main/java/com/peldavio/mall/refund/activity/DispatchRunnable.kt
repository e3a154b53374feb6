/*
 * Runs a deferred action chosen by type, casting target and argument to what that branch needs, so
 * a wrong pairing throws ClassCastException when run. Type 0 submits a refund on the apply-refund
 * screen, type 1 reloads and resets the search screen's fragments, and any other type passes
 * target and argument to a call in another package.
 */
package com.peldavio.mall.refund.activity

import com.peldavio.search.activity.SearchActivity
import kotlin.jvm.internal.Ref

class DispatchRunnable(
    private val type: Int,
    private val target: Any?,
    private val argument: Any?,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val activity: ApplyRefundActivity = target as ApplyRefundActivity
                // The images string sits inside a Ref.ObjectRef, so its element is read when run
                // executes, not when the runnable was built.
                val imagesStr = argument as Ref.ObjectRef<*>
                activity.submitRefund(imagesStr.element as String?)
            }
            1 -> {
                // Each fragment may be null and is then skipped. A null search word reloads the
                // designer list with an empty string.
                val activity: SearchActivity = target as SearchActivity
                val searchWord: String? = argument as String?
                activity.designerFragment?.loadData(1, searchWord ?: "")
                activity.singleFragment?.resetFilters()
                activity.singleFragment?.resetSort()
                activity.singleFragment?.clearResults()
                activity.userFragment?.clearList()
                activity.fabsFragment?.resetList()
            }
            else -> {
                com.qiyukf.nimlib.d.b.c.i_2.b(
                    target as com.qiyukf.nimlib.d.d.c.k_2?,
                    argument as com.qiyukf.nimlib.d.d.a_2?
                )
            }
        }
    }
}
