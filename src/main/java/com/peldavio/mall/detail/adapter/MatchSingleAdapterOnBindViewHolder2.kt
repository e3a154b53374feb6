/*
 * A view-click callback that does nothing; rows share one INSTANCE, since it holds no state.
 */
package com.peldavio.mall.detail.adapter

import android.view.View

internal class MatchSingleAdapterOnBindViewHolder2 : Function1<View, Unit> {
    override fun invoke(view: View) {
    }

    internal companion object {
        @JvmField
        val INSTANCE: com.peldavio.mall.detail.adapter.MatchSingleAdapterOnBindViewHolder2 = com.peldavio.mall.detail.adapter.MatchSingleAdapterOnBindViewHolder2()
    }
}
