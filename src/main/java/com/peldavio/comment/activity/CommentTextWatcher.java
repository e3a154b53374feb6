/*
 * Text watcher that enables the comment send button only while the typed text holds a
 * non-whitespace character; the before and after callbacks do nothing.
 */
package com.peldavio.comment.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.peldavio.comment.R;

import app.binding2.CommentActivityBinding;

import kotlin.text.StringsKt;

/**
 * desc   : 评论发表前的监听
 *
 */
public final class CommentTextWatcher implements TextWatcher {

    public final CommentActivity activity;

    public CommentTextWatcher(CommentActivity activity) {
        this.activity = activity;
    }

    /**
     * 文字有变化前的监听
     *
     * @param s：文字
     * @param start：开始的位置
     * @param count:修改前文字的长度
     * @param after:修改后的字符串长度
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 文字有变化时的监听
     *
     * @param s：文字
     * @param start：开始的位置
     * @param before:修改前文字的长度
     * @param count:修改后的字符串长度
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // StringsKt.trim drops leading and trailing whitespace, so "   " counts as empty and
        // disables the button, while " a " enables it. The null and length checks short-circuit
        // before trimming.
        if (s == null || s.length() <= 0 || StringsKt.trim(s).length() <= 0) {
            // Reads activity.viewBinding on every change, so the binding must be set before the
            // first edit reaches this watcher.
            activity.viewBinding.tvSend.setTextColor(activity.getResources().getColorStateList(R.color.selector_text_999999));
            activity.viewBinding.tvSend.setEnabled(false);
        } else {
            activity.viewBinding.tvSend.setTextColor(activity.getResources().getColorStateList(R.color.selector_text_black));
            activity.viewBinding.tvSend.setEnabled(true);
        }
    }

    /**
     * 文字有变化后的监听
     *
     * @param s：文字
     */
    @Override
    public final void afterTextChanged(Editable s) {

    }
}
