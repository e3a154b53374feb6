/*
 * Shows a list of string choices with a cancel button, in a sheet that animates from the bottom.
 * setItems puts the strings into the inner SelectAdapter, which feeds the ListView. Tapping a row
 * goes through SelectItemClickListener to the listener's onItemSelected with the row's position;
 * cancel goes through SelectCancelClickListener to onCancel. Both handlers read the listener
 * field, so it must be set before the user taps.
 */
package com.peldavio.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import config.DialogConfig;
import com.peldavio.common.R;
import app.click2.CommonDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SelectDialog extends CommonDialog.ActionDialog<SelectDialog> {
    public SelectAdapter adapter;
    public SelectDialogListener listener;
    public final Context context;

    public SelectDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.view_dialog_select);
        setAnimStyle(DialogConfig.ANIM_BOTTOM);
        adapter = new SelectAdapter();
        ListView listView = (ListView) findViewById(R.id.dialog_list);
        listView.setAdapter(adapter);
        TextView dialogBt = (TextView) findViewById(R.id.mBtn_Cancel);
        
        dialogBt.setOnClickListener(new SelectCancelClickListener(this));
        listView.setOnItemClickListener(new SelectItemClickListener(this));
    }

    @Override
    public final void setGravity(int gravity) {
        if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
            setAnimStyle(DialogConfig.ANIM_CENTER);
        }
        super.setGravity(gravity);
    }

    public final void setItems(String... items) {
        // Arrays.asList wraps the given array without copying, so later writes to that array
        // change the rows; with no arguments the list is empty.
        List<String> list = Arrays.asList(items);
        adapter.items = list;
        // Without this call the ListView keeps showing the old rows.
        adapter.notifyDataSetChanged();
    }

    public final class SelectAdapter extends BaseAdapter {

        public List<String> items = new ArrayList<String>();
        public ViewHolder holder;

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when the ListView has no view to reuse; a reused row carries
            // its holder in its tag, so findViewById runs once per row view.
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated with a null parent, so layout params on the item's root view are not
                // applied.
                convertView = LayoutInflater.from(SelectDialog.this.context)
                        .inflate(R.layout.view_dialog_item,null);
                holder.textView = (TextView) convertView.findViewById(R.id.dialog_item_bt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(items.get(position));
            return convertView;
        }

    }

    public final class ViewHolder {
        public TextView textView;
    }

}
