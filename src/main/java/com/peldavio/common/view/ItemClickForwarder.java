/*
 * Adapter that serves two callback interfaces with a pair of untyped values whose meaning depends
 * on which method is called. As a row click listener, first is a BindingListAdapter and second its
 * ItemClickListener. For transform, first is a String and second a SessionTypeEnum.
 */
package com.peldavio.common.view;

import android.view.View;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;

public final class ItemClickForwarder implements BindingListAdapter.ViewClickListener, com.qiyukf.nimlib.r.d_2.a_2 {
    public final Object first;
    public final Object second;

    public ItemClickForwarder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Requires first to be a BindingListAdapter and second its ItemClickListener, and position
     * to be inside the adapter's items.
     */
    @Override // com.peldavio.common.view.BindingListAdapter.ViewClickListener
    public final void onViewClick(int position, View view) {
        ((BindingListAdapter.ItemClickListener) this.second).onItemClick(view, position, ((BindingListAdapter) this.first).items.get(position));
    }

    @Override
    public final Object transform(Object obj) {
        // Casts the input to SessionAckInfo and passes the three values on, returning that call's
        // result.
        return com.qiyukf.nimlib.d.b.h.k_2.b((String) this.first, (SessionTypeEnum) this.second, (SessionAckInfo) obj);
    }
}
