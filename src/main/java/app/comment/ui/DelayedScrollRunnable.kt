/*
 * Runs one of two jobs picked by kind, casting its untyped arguments back. Kind 0 scrolls the
 * outer list so a located reply sits about a third of the way down the refresh layout. Any other
 * kind hands a name, a Boolean array and a callback to a_2.b.
 */
package app.comment.ui

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import click.dispatch.DesignerViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.qiyukf.nimlib.push.net.lbs.a_2
import kotlin.jvm.internal.Ref

class DelayedScrollRunnable(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val recyclerView = first as RecyclerView
                val primaryViewHolder = second as DesignerViewHolder
                val targetIndex = third as Ref.IntRef
                // Row height minus reply-list height, plus each reply row before the target. For
                // example, a 200 px remainder, two 80 px rows and a 900 px parent give 360 - 300 =
                // 60.
                var distance = recyclerView[0].height - primaryViewHolder.binding.itemRv.height
                for (i in 0 until targetIndex.element) {
                    distance += primaryViewHolder.binding.itemRv[i].height
                }
                val parentView = recyclerView.parent as SmartRefreshLayout
                distance -= parentView.height / 3
                if (distance >= 0) recyclerView.smoothScrollBy(0, distance)
            }
            else -> {
                val nickName = first as String
                val onlineState = second as Array<Boolean>
                val callback = third as a_2.a_3
                a_2.b(nickName, onlineState, callback)
            }
        }
    }    
}
