package com.peldavio.common.view;

import android.app.Application;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.Utils;

import app.click2.ToastUtils2;

public final class MaxLengthInputFilter implements InputFilter {
    public final int maxLength;
    public final String message;

    public MaxLengthInputFilter(int i, String str) {
        this.maxLength = i;
        this.message = str;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int i, int i2, Spanned dest, int i10, int i11) {
        // Room left is the limit minus dest's length without the span being replaced. Limit 10,
        // dest 8 and replacing 2 gives 4.
        int length = this.maxLength - (dest.length() - (i11 - i10));
        int i12 = i2 - i;
        // Warns whenever input is cut, even when nothing fits.
        if (length < i12) {
            Application application = Utils.getApp();
            if (application != null) {
                ToastUtils2.show(application, this.message, 0);
            }
        }
        if (length <= 0) {
            return "";
        }
        if (length >= i12) {
            // Returning null keeps the input unchanged.
            return null;
        }
        return source.subSequence(i, length + i);
    }
}
