/*
 * Adds a 20dp right inset to the last size tile, so the final item gets trailing space.
 */
package com.peldavio.mall.detail.holder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.bean.size.SizeTileVoList;

import app.util.NumberExtKt;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 为 RecyclerView 的最后一个 item 添加右侧间隔的 DecorationView
 */
public final class LastItemRightSpacingDecoration extends RecyclerView.ItemDecoration {

    public final ArrayList<SizeTileVoList> sizeTileList;

    public LastItemRightSpacingDecoration(ArrayList<SizeTileVoList> sizeTileList) {
        this.sizeTileList = sizeTileList;
    }

    @Override
    public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent,
            @NotNull RecyclerView.State state) {
        // The last index comes from the list passed in here, not from the adapter, so this list
        // must hold the same items as the adapter. For example, 6 tiles give a last index of 5.
        int position = parent.getChildAdapterPosition(view);
        // 判断是否是最后一个 item
        if (position == sizeTileList.size() - 1) {
            outRect.right = NumberExtKt.dpToPx(20.0F);
        }
    }
}
