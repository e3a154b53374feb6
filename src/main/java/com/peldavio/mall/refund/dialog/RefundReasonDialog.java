/*
 * List dialog of refund reasons. The adapter shows the items with the row at selectedIndex
 * highlighted; a tap on a row goes to RefundReasonItemClickListener, and the cancel button goes to
 * RefundReasonCancelClickListener. The caller fills adapter.items and sets listener before showing
 * the dialog. A selectedIndex of -1 highlights no row.
 */
package com.peldavio.mall.refund.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.click2.CommonDialog;
import config.DialogConfig;

import com.peldavio.common.base.CommonActivity;
import com.peldavio.mall.R;

import java.util.ArrayList;
import java.util.List;

public final class RefundReasonDialog extends CommonDialog.ActionDialog<RefundReasonDialog> {

    /**
     * Kept so the adapter can inflate its rows.
     */
    public final Context context;
    public RefundReasonAdapter adapter;
    public ListView listView;
    public TextView cancelButton;
    public RefundReasonSelectListener listener;
    public int selectedIndex = -1;

    public RefundReasonDialog(final CommonActivity activity) {
        super(activity);
        context = activity;
        setContentView(R.layout.view_dialog_refund_reason_size);
        setConfig(DialogConfig.DEFAULT);

        adapter = new RefundReasonAdapter();
        listView = (ListView) findViewById(R.id.dialog_list);
        cancelButton = (TextView) findViewById(R.id.cancel_button);
        listView.setAdapter(adapter);
        // Cancel only dismisses the dialog; no reason is reported.
        cancelButton.setOnClickListener(new RefundReasonCancelClickListener(this));

        listView.setOnItemClickListener(new RefundReasonItemClickListener(this));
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
     * Row holder stored in each row's tag, so recycled rows skip findViewById.
     */
    public final class RefundReasonItemHolder {
        public TextView textView;
    }

    public final class RefundReasonAdapter extends BaseAdapter {

        /**
         * Reason texts; getItemId returns the row position, so the ids change when this list is
         * reordered.
         */
        public List<String> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a recycled view and the holder in its tag, and inflates a new row only when view
         * is null.
         */
        @Override
        public View getView(final int position, View view, final ViewGroup viewGroup) {
            RefundReasonItemHolder holder = null;
            if (view == null) {
                holder = new RefundReasonItemHolder();
                view = LayoutInflater.from(context).inflate(R.layout.view_dialog_item, null);
                holder.textView = view.findViewById(R.id.dialog_item_bt);
                view.setTag(holder);
            } else {
                holder = (RefundReasonItemHolder) view.getTag();
            }

            holder.textView.setText(items.get(position));
            // Every bind resets the background, so a recycled row never keeps an old highlight;
            // e.g. with selectedIndex 2, only row 2 gets the solid colour and all other rows get
            // the white selector.
            if (selectedIndex == position) {
                holder.textView.setBackgroundResource(R.color.color_EDF0F0);
            } else {
                holder.textView.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_white));
            }
            return view;
        }
    }
}
