/*
 * With no Context, shows a toast of the localized request text, a colon and the entry's toString,
 * then returns without calling outCallback. Otherwise it passes the entry unchanged to
 * onProcessEventSuccess.
 */
package com.peldavio.qiyu.event;

import android.content.Context;

import app.click2.ToastUtils2;

import com.blankj.utilcode.util.StringUtils;
import com.peldavio.qiyu.R;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestStaffEntry;

public class CustomRequestStaffEvent implements UnicornEventBase<RequestStaffEntry> {
    @Override
    public void onEvent(RequestStaffEntry inEntry, Context context, EventCallback<RequestStaffEntry> outCallback) {
        if (context == null) {
            ToastUtils2.show(StringUtils.getString(R.string.request_customer_service_info) + ":" + inEntry.toString(), false);
            return;
        }
        outCallback.onProcessEventSuccess(inEntry);
    }
}
