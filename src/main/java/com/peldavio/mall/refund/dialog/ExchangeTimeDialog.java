/*
 * Dialog for choosing a time slot for today or tomorrow, with its data taken from a ReturnWayBean.
 * selectDay switches the tab, points the adapter at that day's slot list and syncs the confirm
 * button. A tap on a slot goes through ReturnTimeItemClickListener, which updates selectedIndex
 * and the button, and a tap on confirm goes through ExchangeTimeConfirmClickListener. The caller
 * must assign wayBean and listener before selectDay and confirm are used.
 */
package com.peldavio.mall.refund.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click2.CommonDialog;
import app.click.ClickDispatcher;
import app.click.SwitchClickListener;
import config.DialogConfig;

import com.peldavio.common.bean.mall.refund.ReturnTime;
import com.peldavio.common.bean.mall.refund.ReturnWayBean;
import com.peldavio.mall.R;

import java.util.ArrayList;
import java.util.List;

public final class ExchangeTimeDialog extends CommonDialog.ActionDialog<ExchangeTimeDialog> {

    public ReturnWayBean wayBean;
    public TextView todayView;
    public TextView tipView;
    public TextView tomorrowView;
    public RecyclerView recyclerView;
    public ExchangeTimeAdapter adapter;
    public TextView confirmView;
    public ReturnTimeSelectListener listener;
    /**
     * -1 means no slot is chosen; the confirm handler ignores taps while the field holds this
     * value.
     */
    public int selectedIndex = -1;
    public int dayType = 1;// 今天为1，明天为2

    public ExchangeTimeDialog(Context context) {
        super(context);
        setContentView(R.layout.view_dialog_exchange_time);
        setConfig(DialogConfig.DEFAULT);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        todayView = (TextView) findViewById(R.id.tv_today);
        tipView = (TextView) findViewById(R.id.tv_tip);
        tomorrowView = (TextView) findViewById(R.id.tv_tomorrow);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ExchangeTimeAdapter();
        recyclerView.setAdapter(adapter);
        confirmView = (TextView) findViewById(R.id.tv_sure);

        // Each day tab gets a different dispatcher class, each built with this dialog and its own
        // integer.
        confirmView.setOnClickListener(new ExchangeTimeConfirmClickListener(this));

        todayView.setOnClickListener(new SwitchClickListener(this, 23));
        tomorrowView.setOnClickListener(new ClickDispatcher(this, 27));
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
     * Stores day and index first, because updateConfirmState and the adapter's bind both read
     * selectedIndex. Day values other than 1 or 2 only store state and refresh the list; they
     * leave the tabs and data unchanged. Example: selectDay(2, 1) with tomorrow's slots [free,
     * free] highlights tomorrow, shows its list and enables confirm.
     */
    public final void selectDay(final int day, final int index) {
        dayType = day;
        selectedIndex = index;
        if (day == 1) {
            todayView.setBackgroundResource(R.color.color_EDF0F0);
            todayView.setTextColor(getColor(R.color.color_E88C73));
            tomorrowView.setBackgroundResource(R.color.white);
            tomorrowView.setTextColor(getColor(R.color.color_031C24));
            if (wayBean != null) {
                adapter.times = wayBean.getTodayTakeTimes();
                adapter.notifyDataSetChanged();
            }
            // Without a wayBean, an empty list is checked, so confirm ends up disabled.
            updateConfirmState(wayBean != null ? wayBean.getTodayTakeTimes() : new ArrayList<ReturnTime>());
        } else if (day == 2) {
            tomorrowView.setBackgroundResource(R.color.color_EDF0F0);
            tomorrowView.setTextColor(getColor(R.color.color_E88C73));
            todayView.setBackgroundResource(R.color.white);
            todayView.setTextColor(getColor(R.color.color_031C24));
            if (wayBean != null) {
                adapter.times = wayBean.getSecondTakeTimes();
                adapter.notifyDataSetChanged();
            }
            updateConfirmState(wayBean != null ? wayBean.getSecondTakeTimes() : new ArrayList<ReturnTime>());
        }
        // This second refresh also covers the null-wayBean case and repaints the highlight for the
        // new selectedIndex.
        adapter.notifyDataSetChanged();
        // Brings the preselected slot into view.
        recyclerView.scrollToPosition(index);
    }

    /**
     * Enables confirm only when selectedIndex lies inside times and that slot's isFull() is 0. For
     * example, index 2 of a 2-item list, or a slot whose isFull() is 1, greys the button and
     * disables taps.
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
     * Adapter that reads the dialog's selectedIndex directly; times is swapped by reference for
     * the chosen day's list.
     */
    public final class ExchangeTimeAdapter extends RecyclerView.Adapter {

        public List<ReturnTime> times = new ArrayList<>();

        // The dialog this adapter belongs to, used by the item click listener
        final ExchangeTimeDialog timeDialog = ExchangeTimeDialog.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_logistics_time, parent, false);
            return new ExchangeTimeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ExchangeTimeViewHolder h = (ExchangeTimeViewHolder) holder;
            ReturnTime time = times.get(position);
            h.timeView.setText(time.getTakeTime() + time.getFullStr());
            // The selected row gets the highlight colours. A full slot then overrides only the
            // text colour with grey, so a selected full slot keeps its highlighted background.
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

            // A fresh listener is created on each bind and captures this row's position and slot.
            h.timeView.setOnClickListener(new ReturnTimeItemClickListener(this, position, time));
        }

        @Override
        public int getItemCount() {
            return times.size();
        }
    }

    public static final class ExchangeTimeViewHolder extends RecyclerView.ViewHolder {

        public final TextView timeView;

        public ExchangeTimeViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }
}
