/*
 * Dialog for choosing a time slot for today, tomorrow or the day after, with its data taken from a
 * ReturnWayBean. selectDay highlights one of three tabs, points the adapter at that day's slot
 * list and syncs the confirm button through updateConfirmState. A tap on confirm is handled by
 * LogisticsTimeConfirmClickListener, which reads dayType and selectedIndex. The caller assigns
 * wayBean and listener. selectedIndex starts at -1, which means nothing is chosen.
 */
package com.peldavio.mall.refund.dialog;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click2.CommonDialog;
import app.click.ClickRouter;
import app.click.DispatchingClickListener;
import config.DialogConfig;
import click.dispatch.DispatchClickListener;

import com.peldavio.common.bean.mall.refund.ReturnTime;
import com.peldavio.common.bean.mall.refund.ReturnWayBean;
import com.peldavio.featured.holder.ActionClickListener;
import com.peldavio.mall.R;
import com.peldavio.mall.refund.activity.RefundModeActivity;

import java.util.ArrayList;
import java.util.List;

public final class LogisticsTimeDialog extends CommonDialog.ActionDialog<LogisticsTimeDialog> {

    public ReturnWayBean wayBean;
    public TextView todayView;
    public TextView tipView;
    public TextView tomorrowView;
    public TextView afterTomorrowView;
    public RecyclerView recyclerView;
    public LogisticsTimeAdapter adapter;
    public TextView confirmView;
    public LogisticsTimeSelectListener listener;
    /**
     * -1 means nothing is chosen; taps on confirm are dropped while the field holds this value.
     */
    public int selectedIndex = -1;
    public int dayType = 1;// 今天为1，明天为2，后天为3

    /**
     * Needs a RefundModeActivity, which serves both as the dialog's context and as the context of
     * the list's layout manager.
     */
    public LogisticsTimeDialog(RefundModeActivity activity) {
        super(activity);
        setContentView(R.layout.view_dialog_logistics_time);
        setConfig(DialogConfig.DEFAULT);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        todayView = (TextView) findViewById(R.id.tv_today);
        tipView = (TextView) findViewById(R.id.tv_tip);
        tomorrowView = (TextView) findViewById(R.id.tv_tomorrow);
        afterTomorrowView = (TextView) findViewById(R.id.tv_after_tomorrow);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LogisticsTimeAdapter();
        recyclerView.setAdapter(adapter);
        confirmView = (TextView) findViewById(R.id.tv_sure);

        confirmView.setOnClickListener(new LogisticsTimeConfirmClickListener(this));

        // Each day tab gets a different dispatcher class, each built with this dialog and its own
        // integer.
        todayView.setOnClickListener(new DispatchClickListener(this, 15));
        tomorrowView.setOnClickListener(new DispatchingClickListener(this, 18));
        afterTomorrowView.setOnClickListener(new ClickRouter(this, 19));
    }

    @Override
    public final void setGravity(int gravity) {
        // The config is swapped before super applies the gravity, so the base class sees the new
        // config.
        if (gravity == 16 || gravity == 17) {
            setConfig(DialogConfig.ALT);
        }
        super.setGravity(gravity);
    }

    /**
     * Sets dayType and selectedIndex before repainting, because updateConfirmState and the
     * adapter's bind read them. Each case highlights one tab, resets the other two through
     * deselectTab and loads that day's slots. Example: selectDay(3, 0) with the day after's slots
     * [full] shows that list with row 0 highlighted, but greys confirm because that slot's
     * isFull() is 1.
     */
    public final void selectDay(final int day, final int index) {
        dayType = day;
        selectedIndex = index;
        switch (day) {
            case 1:
                todayView.setBackgroundResource(R.color.color_EDF0F0);
                todayView.setTextColor(getColor(R.color.color_E88C73));
                deselectTab(tomorrowView);
                deselectTab(afterTomorrowView);
                if (wayBean != null) {
                    adapter.times = wayBean.getTodayTakeTimes();
                    adapter.notifyDataSetChanged();
                }
                // With no wayBean, an empty list is checked, which leaves confirm disabled.
                updateConfirmState(wayBean != null ? wayBean.getTodayTakeTimes() : new ArrayList<ReturnTime>());
                break;
            case 2:
                tomorrowView.setBackgroundResource(R.color.color_EDF0F0);
                tomorrowView.setTextColor(getColor(R.color.color_E88C73));
                deselectTab(todayView);
                deselectTab(afterTomorrowView);
                if (wayBean != null) {
                    adapter.times = wayBean.getSecondTakeTimes();
                    adapter.notifyDataSetChanged();
                }
                updateConfirmState(wayBean != null ? wayBean.getSecondTakeTimes() : new ArrayList<ReturnTime>());
                break;
            case 3:
                afterTomorrowView.setBackgroundResource(R.color.color_EDF0F0);
                afterTomorrowView.setTextColor(getColor(R.color.color_E88C73));
                deselectTab(todayView);
                deselectTab(tomorrowView);
                if (wayBean != null) {
                    adapter.times = wayBean.getThirdTakeTimes();
                    adapter.notifyDataSetChanged();
                }
                updateConfirmState(wayBean != null ? wayBean.getThirdTakeTimes() : new ArrayList<ReturnTime>());
            // Case 3 falls through to here, which has no effect because default only breaks.
            default:
                break;
        }
        // Repaints even when wayBean is null or day is outside 1 to 3, so the highlight follows
        // the new selectedIndex.
        adapter.notifyDataSetChanged();
        // Brings the preselected row into view.
        recyclerView.scrollToPosition(index);
    }

    /**
     * Confirm is enabled only when selectedIndex lies within times and that slot's isFull() is 0.
     * For example, selectedIndex 4 on a day with 3 slots falls into the else branch, which
     * disables taps and applies grey styling.
     */
    public final void updateConfirmState(final ArrayList<ReturnTime> times) {
        if (selectedIndex >= 0 && selectedIndex < times.size() && times.get(selectedIndex).isFull() == 0) {
            confirmView.setClickable(true);
            confirmView.setBackground(getDrawable(R.drawable.selector_btn_031c24));
            confirmView.setTextColor(Color.WHITE);
        } else {
            confirmView.setClickable(false);
            confirmView.setBackground(getDrawable(R.drawable.shape_edf0f0_corner2));
            confirmView.setTextColor(getColor(R.color.color_999999));
        }
    }

    /**
     * Unselected tab style, shared by every case of selectDay.
     */
    public final void deselectTab(final TextView tabView) {
        tabView.setBackgroundResource(R.color.white);
        tabView.setTextColor(getColor(R.color.color_031C24));
    }

    public static final class LogisticsTimeViewHolder extends RecyclerView.ViewHolder {

        public final TextView timeView;

        public LogisticsTimeViewHolder(final View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Adapter that reads the dialog's selectedIndex directly; times holds a reference to the
     * chosen day's list, not a copy.
     */
    public final class LogisticsTimeAdapter extends RecyclerView.Adapter {

        public List<ReturnTime> times = new ArrayList<>();

        /** The dialog that holds this list. */
        public LogisticsTimeDialog getDialog() {
            return LogisticsTimeDialog.this;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_logistics_time, parent, false);
            return new LogisticsTimeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final LogisticsTimeViewHolder h = (LogisticsTimeViewHolder) holder;
            ReturnTime time = times.get(position);
            h.timeView.setText(time.getTakeTime() + time.getFullStr());
            // The highlight is applied first, and then a full slot's text is forced to grey, so a
            // full slot that is also selected keeps the highlighted background.
            if (selectedIndex == position) {
                h.timeView.setBackgroundResource(R.color.color_EDF0F0);
                h.timeView.setTextColor(getColor(R.color.color_E88C73));
            } else {
                h.timeView.setBackgroundResource(R.color.white);
                h.timeView.setTextColor(getColor(R.color.color_031C24));
            }
            if (time.isFull() == 1) {
                h.timeView.setTextColor(getColor(R.color.color_999999));
            }
            // Taps on a row go to an ActionClickListener built from this adapter, the row
            // position, the slot and the integer 4.
            h.timeView.setOnClickListener(new ActionClickListener(this, position, time, 4));
        }

        @Override
        public int getItemCount() {
            return times.size();
        }
    }
}
