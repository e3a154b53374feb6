/*
 * Passes a tap on a month row of the history list to the fragment, which opens a month picker
 * preset to the tapped item's year-month.
 */
package com.peldavio.featured.fragment;

import com.peldavio.common.bean.featured.NewArrivalHistoryInfo;
import com.peldavio.featured.adapter.NewArrivalHistoryAdapter;

import org.jetbrains.annotations.Nullable;

// 上新历史列表的点击事件
public final class HistoryMonthClickListener implements NewArrivalHistoryAdapter.OnMonthItemClickListener {

    public final NewArrivalHistoryFragment fragment;

    public HistoryMonthClickListener(NewArrivalHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMonthItemClick(@Nullable NewArrivalHistoryInfo info) {
        // A null item is ignored and no picker opens.
        if (info != null) {
            fragment.showMonthPicker(info.getYearMonth());
        }
    }
}
