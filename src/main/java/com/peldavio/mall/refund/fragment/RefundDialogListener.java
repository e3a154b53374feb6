/*
 * Handles the two buttons of a refund message dialog for a refund detail fragment, reading the
 * fragment's refundInfo on each call rather than keeping a copy. Cancel only reports tracking
 * event "172202" with click type 0. Confirm dismisses the dialog, then either starts a
 * cancelRefund request or shows the network-error toast. A started request's LiveData result goes
 * to a CaseDispatchObserver with case 13. Confirm then reports the same event with click type 1.
 */
package com.peldavio.mall.refund.fragment;

import com.peldavio.common.bean.order.OrderItemInfo;
import com.peldavio.common.bean.order.RefundInfo;
import com.peldavio.common.dialog.MessageDialogListener;
import com.peldavio.designer.activity.CaseDispatchObserver;
import com.peldavio.mall.R;

import network.NetworkUtils2;

import track.TrackEventBuilder;

import app.click2.CommonDialog;
import app.click2.ToastUtils2;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class RefundDialogListener implements MessageDialogListener {
    public final RefundReturnDetailFragment fragment;
    public RefundDialogListener(RefundReturnDetailFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void onCancel(@Nullable CommonDialog dialog) {
        RefundInfo refundInfo = fragment.refundInfo;
        // With no refund info loaded, cancel reports nothing.
        if (refundInfo != null) {
            TrackEventBuilder builder = new TrackEventBuilder("172202");
            builder.setClickType(0);
            List<OrderItemInfo> itemsList = refundInfo.getItemsList();
            OrderItemInfo item;
            // Only the first item's SKU is reported; a null list, an empty list or a null first
            // element all give null.
            builder.setSkuId(itemsList != null && !itemsList.isEmpty() && (item = itemsList.get(0)) != null ? item.getSkuId() : null);
            builder.setOrderId(fragment.refundInfo != null ? fragment.refundInfo.getOrderId() : null);
            builder.setType(fragment.refundInfo != null ? Integer.valueOf(fragment.refundInfo.getType()) : null);
            builder.setRefundId(fragment.refundInfo != null ? fragment.refundInfo.getRefundId() : null);
            builder.report();
        }
    }

    @Override
    public final void onConfirm(@Nullable CommonDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (NetworkUtils2.isConnected(fragment.getActivity())) {
            fragment.showLoadingDialog();
            RefundInfo current = fragment.refundInfo;
            String refundId;
            // Missing refund info or a missing refund id falls back to an empty string, so the
            // request is still sent.
            if (current == null || (refundId = current.getRefundId()) == null) {
                refundId = "";
            }
            // The fragment is the lifecycle owner, so LiveData delivers the result only while the
            // fragment is at least started.
            fragment.getViewModel().cancelRefund(refundId)
                    .observe(fragment, new CaseDispatchObserver(fragment, 13));
        } else {
            ToastUtils2.show(fragment.getActivity(), fragment.getString(R.string.common_network));
        }

        // This report runs whether or not the request was started; click type 1 marks confirm,
        // against 0 in onCancel.
        RefundInfo refundInfo = fragment.refundInfo;
        if (refundInfo != null) {
            TrackEventBuilder builder = new TrackEventBuilder("172202");
            builder.setClickType(1);
            List<OrderItemInfo> itemsList = refundInfo.getItemsList();
            OrderItemInfo item;
            builder.setSkuId(itemsList != null && !itemsList.isEmpty() && (item = itemsList.get(0)) != null ? item.getSkuId() : null);
            builder.setOrderId(fragment.refundInfo != null ? fragment.refundInfo.getOrderId() : null);
            builder.setType(fragment.refundInfo != null ? Integer.valueOf(fragment.refundInfo.getType()) : null);
            builder.setRefundId(fragment.refundInfo != null ? fragment.refundInfo.getRefundId() : null);
            builder.report();
        }
    }
}
