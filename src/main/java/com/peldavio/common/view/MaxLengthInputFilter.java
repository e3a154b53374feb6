/*
 * Input filter that caps text at maxLength characters, trimming or rejecting insertions that would
 * exceed it and showing message as a toast when it does.
 */
package com.peldavio.common.view;

import android.app.Application;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.Utils;

import app.click2.ToastUtils2;

public final class MaxLengthInputFilter implements InputFilter {
    public final int maxLength;
    public final String message;

    public MaxLengthInputFilter(int maxLength, String message) {
        this.maxLength = maxLength;
        this.message = message;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left after the replaced span is removed: with maxLength 10, dest length 8, no
        // selection and 5 characters inserted, the room is 2, so only the first 2 characters are
        // kept.
        int length = this.maxLength - (dest.length() - (dend - dstart));
        int inputLength = end - start;
        if (length < inputLength) {
            Application application = Utils.getApp();
            if (application != null) {
                ToastUtils2.show(application, this.message, 0);
            }
        }
        if (length <= 0) {
            return "";
        }
        if (length >= inputLength) {
            // Null tells the framework to accept the input unchanged.
            return null;
        }
        return source.subSequence(start, length + start);
    }
}
