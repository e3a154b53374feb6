/*
 * Row tap handler for ExchangeTimeDialog slots. It makes the tapped row the selection, enables or
 * disables confirm based on that slot's full flag, and repaints the list.
 */
package com.peldavio.mall.refund.dialog;

import android.graphics.Color;
import android.view.View;

import com.peldavio.common.bean.mall.refund.ReturnTime;
import com.peldavio.mall.R;

public final class ReturnTimeItemClickListener implements View.OnClickListener {
    public final ExchangeTimeDialog.ExchangeTimeAdapter adapter;
    public final int position;
    public final ReturnTime time;

    public ReturnTimeItemClickListener(final ExchangeTimeDialog.ExchangeTimeAdapter adapter,
                                       final int position, final ReturnTime returnTime) {
        this.adapter = adapter;
        this.position = position;
        time = returnTime;
    }

    @Override
    public final void onClick(View v) {
        // Reaches the owning dialog through the adapter's timeDialog field.
        final ExchangeTimeDialog d = adapter.timeDialog;

        if (d.selectedIndex != position) {
            d.selectedIndex = position;
        }

        // After the assignment the index equals this row's position, so the slot's isFull()
        // decides the outcome; e.g. tapping row 1 whose isFull() is 1 selects that row but greys
        // confirm.
        if (d.selectedIndex >= 0 && time.isFull() == 0) {
            d.confirmView.setClickable(true);
            d.confirmView.setBackground(d.getDrawable(R.drawable.selector_btn_031c24));
            d.confirmView.setTextColor(Color.WHITE);
        } else {
            d.confirmView.setClickable(false);
            d.confirmView.setBackground(d.getDrawable(R.drawable.shape_edf0f0_corner2));
            d.confirmView.setTextColor(d.getColor(R.color.color_999999));
        }

        // Repaints all rows, so the old highlight clears and the new one shows.
        adapter.notifyDataSetChanged();
    }
}
