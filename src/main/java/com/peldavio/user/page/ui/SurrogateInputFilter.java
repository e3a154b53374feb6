/*
 * InputFilter that scans the inserted range and blocks the whole insertion as soon as any char in
 * it is a surrogate.
 */
package com.peldavio.user.page.ui;

import android.text.InputFilter;
import android.text.Spanned;

public final class SurrogateInputFilter implements InputFilter {

    /* Rejects input containing surrogate characters (type 19) by replacing it with an empty string. */
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int index = UserInfoActivity.DEFAULT_INDEX;
        // Returning null keeps the source as typed, while returning "" replaces the inserted text
        // with nothing.
        String str = null;
        if (start < end) {
            // The scan stops at the first match. With "a" followed by an emoji pair, the surrogate
            // at the second position drops the whole insertion, "a" included.
            while (true) {
                if (start >= end) {
                    break;
                } else if (Character.getType(source.charAt(start)) == 19) {
                    str = "";
                    break;
                } else {
                    start++;
                }
            }
        }
        return str;
    }
}
