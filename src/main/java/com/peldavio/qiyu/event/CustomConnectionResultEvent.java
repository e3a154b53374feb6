/*
 * When the connection result reports code 200, this drops a product, order, logistics or H5 card
 * into the local chat history. The card is chosen by the static QiyuReportUtil.attaType selector.
 * Each matching case builds an app custom message from the matching static attachment, marks it
 * successful, saves it locally and resets the selector to -1. Any other code, or a selector
 * outside 0 to 3, saves nothing. outCallback is not called on any path.
 */
package com.peldavio.qiyu.event;

import android.content.Context;

import com.peldavio.qiyu.helper.QiyuReportUtil;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;

public class CustomConnectionResultEvent implements UnicornEventBase<ConnectionStaffResultEntry> {
    @Override
    public void onEvent(ConnectionStaffResultEntry inEntry, Context context, EventCallback<ConnectionStaffResultEntry> outCallback) {
        // Only code 200 triggers a save. Any other result leaves attaType unchanged, so a pending
        // attachment waits for a later successful connection.
        if(inEntry.getCode() == 200) {
            inEntry.getStaffType();
            IMMessage message;
            switch (QiyuReportUtil.attaType) {
                case 0:
                    message = UnicornMessageBuilder.buildAppCustomMessage(QiyuReportUtil.productAttachment);
                    message.setStatus(MsgStatusEnum.success);
                    MessageService.saveMessageToLocal(message, true, true);
                    // Resetting to -1 sends the next connection to default, so one attachment is
                    // saved at most once.
                    QiyuReportUtil.attaType = -1;
                    break;
                case 1:
                    message = UnicornMessageBuilder.buildAppCustomMessage(QiyuReportUtil.orderAttachment);
                    message.setStatus(MsgStatusEnum.success);
                    MessageService.saveMessageToLocal(message, true, true);
                    QiyuReportUtil.attaType = -1;
                    break;
                case 2:
                    message = UnicornMessageBuilder.buildAppCustomMessage(QiyuReportUtil.logistacsAttachment);
                    message.setStatus(MsgStatusEnum.success);
                    MessageService.saveMessageToLocal(message, true, true);
                    QiyuReportUtil.attaType = -1;
                    break;
                case 3:
                    message = UnicornMessageBuilder.buildAppCustomMessage(QiyuReportUtil.h5Attachment);
                    message.setStatus(MsgStatusEnum.success);
                    MessageService.saveMessageToLocal(message, true, true);
                    QiyuReportUtil.attaType = -1;
                    break;

                default:
                    break;
            }
        }else {
            inEntry.getCode();
        }

    }
}
