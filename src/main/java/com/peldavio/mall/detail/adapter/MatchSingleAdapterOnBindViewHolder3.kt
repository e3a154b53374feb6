/*
 * An image-index callback that ignores its argument and does nothing, shared through a single
 * INSTANCE.
 */
package com.peldavio.mall.detail.adapter

internal class MatchSingleAdapterOnBindViewHolder3 : Function1<Int, Unit> {
    override fun invoke(index: Int) {
    }

    internal companion object {
        @JvmField
        val INSTANCE: com.peldavio.mall.detail.adapter.MatchSingleAdapterOnBindViewHolder3 = com.peldavio.mall.detail.adapter.MatchSingleAdapterOnBindViewHolder3()
    }
}
