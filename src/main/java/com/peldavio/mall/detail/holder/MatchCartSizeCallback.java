/*
 * Size-pick listener that keeps the picked size on the holder as its pendingSize.
 */
package com.peldavio.mall.detail.holder;

import com.peldavio.common.bean.size.SizeLength;
import com.peldavio.mall.detail.dialog.SizePickListener;

import org.jetbrains.annotations.Nullable;

public final class MatchCartSizeCallback implements SizePickListener {

    public final MatchCartViewHolder holder;

    public MatchCartSizeCallback(MatchCartViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSizePicked(@Nullable SizeLength sizeLength) {
        // Picks that arrive while the holder has no size dialog are ignored; a null pick is kept.
        if (holder.sizeDialog != null) {
            holder.pendingSize = sizeLength;
        }
    }


}
