/*
 * Shows a label and one tappable row for each question in a mixed-reply attachment, rebuilding the
 * rows on every bind. Tapping a row while the message is still valid builds a
 * QuestionReplyAttachment that wraps a ReplyEntry carrying the question text, id, key, value and
 * type. It sends that as a custom message in the same session through the adapter's message proxy.
 * If the message is no longer valid, the tap shows a toast instead.
 */
package com.qiyukf.unicorn.ui.viewholder.richmessage;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.MessageBuilder;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.bot.outbound.QuestionReplyAttachment;
import com.qiyukf.unicorn.robot.ReplyEntry;
import com.qiyukf.unicorn.robot.attach.MixReplyAttachment;
import com.qiyukf.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.util.ToastUtils;

public class MixReplyViewHolder extends DialogActionListener {

    private TextView title;

    private LinearLayout questionContainer;

    @Override
    public int getContentResId() {
        return R.layout_2.ysf_message_item_mix_reply;
    }

    @Override
    public void inflateContentView() {
        title = (TextView) findViewById(R.id_2.ysf_tv_mix_reply_label);
        questionContainer = (LinearLayout) findViewById(R.id_2.ysf_ll_mix_reply_question_container);
    }

    @Override
    public final void bindMessageContent() {
        final MixReplyAttachment attach = (MixReplyAttachment) message.getAttachment();
        title.setText(attach.getLabel());
        // Rows are removed before re-adding so a rebind shows only this attachment's questions.
        questionContainer.removeAllViews();
        for (final MixReplyAttachment.Question record : attach.getQuestions()) {
            TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout_2.ysf_message_tv_mix_reply, questionContainer, false);
            text.setText(record.getText());
            text.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View v) {
                    if (!isMessageValid()) {
                        ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
                    } else {
                        QuestionReplyAttachment replyBean = new QuestionReplyAttachment();
                        replyBean.setQuestion(record.getText());
                        replyBean.setQuestionId(record.getId());

                        ReplyEntry answer = new ReplyEntry();
                        // A null key or value becomes an empty string, so the entry always carries
                        // non-null fields.
                        answer.setKey(record.getKey() == null ? "" : record.getKey());
                        answer.setValue(record.getValue() == null ? "" : record.getValue());
                        answer.setQuestion(record.getText());
                        answer.setQuestionId(record.getId());

                        // The entry's type is copied from the outbound attachment so both report
                        // the same type.
                        answer.setType(replyBean.getType());
                        replyBean.setEntry(answer);

                        // The local message shadows the field, so the session id is read from the
                        // holder's message through the qualified this.
                        IMMessage message = MessageBuilder.createCustomMessage(MixReplyViewHolder.this.message.getSessionId(),
                                SessionTypeEnum.Ysf, replyBean);
                        getAdapter().getMessageProxy().sendMessage(message);
                    }
                }
            });

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) text.getLayoutParams();
            // The row's top margin is forced to 0 whatever the inflated layout set, and the row is
            // added with these params.
            layoutParams.topMargin = ScreenUtils.dpToPx(0);
            questionContainer.addView(text, layoutParams);
        }
    }
}
