/*
 * Copies plain text to the system clipboard and confirms with a toast. The short variant uses the
 * common copy string as the message.
 */
package app.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.click2.ToastUtils2;

import com.peldavio.common.R;

/** @noinspection ALL*/
public final class ClipboardUtil {
    public static void copyToClipboard(Context context, String text) {
        copyWithToast(context, text, context.getString(R.string.commom_copy));
    }

    public static void copyWithToast(Context context, String text, String toastMessage) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed; only the text is meant for pasting.
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils2.show(context, toastMessage);
    }
}
