/*
 * Fills an order card with label, status, person and address from the attachment. When an order
 * number is present, it shows the order section with one grey 14sp text row per item; otherwise it
 * hides that section. Tapping the card passes the attachment URL to the app's
 * onMessageItemClickListener, only when both the URL and the listener exist. A null attachment
 * returns early and leaves the views as they were.
 */
package com.qiyukf.unicorn.ui.viewholder.richmessage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornCore;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.protocol.attach.bot.inbound.OrderDetailAttachment;
import com.qiyukf.unicorn.util.ScreenUtils;

public class OrderDetailViewHolder extends DialogActionListener {

    private TextView label;

    private TextView status;

    private TextView person;

    private TextView address;

    private View orderContainer;

    private TextView orderNumber;

    private LinearLayout itemContainer;

    private LinearLayout detailParent;

    @Override
    public int getContentResId() {
        return R.layout_2.ysf_message_item_order_detail;
    }

    @Override
    public void inflateContentView() {
        label = (TextView) findViewById(R.id_2.ysf_tv_order_detail_label);
        status = (TextView) findViewById(R.id_2.ysf_tv_order_detail_status);
        person = (TextView) findViewById(R.id_2.ysf_tv_order_detail_person);
        address = (TextView) findViewById(R.id_2.ysf_tv_order_detail_address);
        orderContainer = findViewById(R.id_2.ysf_ll_order_detail_order_container);
        orderNumber = (TextView) findViewById(R.id_2.ysf_tv_order_detail_order);
        itemContainer = (LinearLayout) findViewById(R.id_2.ysf_ll_order_detail_order_item_container);
        detailParent = (LinearLayout) findViewById(R.id_2.ll_message_item_detail_parent);
    }

    @Override
    public final void bindMessageContent() {
        final OrderDetailAttachment attach = (OrderDetailAttachment) message.getAttachment();
        // With no attachment, nothing is updated and no click listener is set by this bind.
        if (attach == null) {
            return;
        }
        label.setText(attach.getLabel());
        status.setText(attach.getStatus());
        person.setText(attach.getPerson());
        address.setText(attach.getAddress());
        if (!TextUtils.isEmpty(attach.getOrderNumber())) {
            orderContainer.setVisibility(View.VISIBLE);
            orderNumber.setText(attach.getOrderNumber());
            // Old item rows are cleared only in this branch, before the current items are added.
            itemContainer.removeAllViews();
            for (String string : attach.getItems()) {
                // Reuses the bot text layout for each item, then restyles its text view to 14sp in
                // grey.
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout_2.ysf_message_item_bot_text, itemContainer,
                        false);
                TextView messageTextView = (TextView) linearLayout.findViewById(R.id_2.ysf_tv_message_item_bot);
                messageTextView.setTextSize(14);
                messageTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.ysf_grey_666666));
                messageTextView.setText(string);
                // The inner text view's params, given a 2dp top margin, are the ones the whole row
                // is added to itemContainer with.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) messageTextView.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dpToPx(2);
                itemContainer.addView(linearLayout, layoutParams);
            }
        } else {
            orderContainer.setVisibility(View.GONE);
        }
        detailParent.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // TextUtils.isEmpty covers both null and empty URLs, and in that case the tap does
                // nothing.
                if (!TextUtils.isEmpty(attach.getUrl())) {
                    OnMessageItemClickListener listener = UnicornCore.getOptions().onMessageItemClickListener;
                    if (listener != null) {
                        listener.onURLClicked(context, attach.getUrl());
                    }
                }
            }
        });
    }
}
