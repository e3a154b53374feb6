/*
 * Callback through which an index and its LinearLayoutManager are reported to an implementer.
 */
package com.peldavio.featured.holder;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.jetbrains.annotations.NotNull;

/**
 * <p>类描述: 列表位置回调
 */
public interface LayoutPositionListener {
    void notifyPosition(int i, @NotNull LinearLayoutManager layoutManager);
}
