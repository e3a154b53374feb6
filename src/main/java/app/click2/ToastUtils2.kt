package app.click2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * Toast helpers. Every name takes the same three forms: a context and a text, a string resource,
 * or a text and a flag (true shows the toast for the long duration). A null or empty text shows
 * nothing. Toasts are always shown on the main thread.
 */
object ToastUtils2 {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun showNow(context: Context?, text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        val ctx = (context ?: Utils.getApp())?.applicationContext ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, text, duration).show()
        } else {
            mainHandler.post { Toast.makeText(ctx, text, duration).show() }
        }
    }

    private fun showResNow(resId: Int, duration: Int) {
        val ctx = Utils.getApp() ?: return
        showNow(ctx, ctx.getString(resId), duration)
    }

    @JvmStatic
    fun e(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun e(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun e(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun e(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun show(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun show(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showActivityToast(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showActivityToast(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showActivityToast(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showActivityToast(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showCenter(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showCenter(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showCenter(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showCenter(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showCenterToast(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showCenterToast(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showCenterToast(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showCenterToast(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showContextToast(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showContextToast(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showContextToast(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showContextToast(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showError(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showError(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showError(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showError(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showErrorToast(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showErrorToast(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showErrorToast(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showErrorToast(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showInActivity(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showInActivity(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showInActivity(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showInActivity(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showMessage(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showMessage(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showMessage(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showMessage(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showMessageRes(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showMessageRes(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showMessageRes(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showMessageRes(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showMsg(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showMsg(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showMsg(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showMsg(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showRes(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showRes(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showRes(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showRes(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showResId(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showResId(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showResId(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showResId(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showResToast(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showResToast(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showResToast(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showResToast(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showResource(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showResource(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showResource(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showResource(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShort(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShort(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showShort(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showShort(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showSuccessToast(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showSuccessToast(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showSuccessToast(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showSuccessToast(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showText(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showText(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showText(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showText(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showTextToast(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showTextToast(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showTextToast(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showTextToast(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showTip(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showTip(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showTip(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showTip(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToast(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToast(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showToast(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showToast(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastCenter(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastCenter(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showToastCenter(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showToastCenter(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastIn(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastIn(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showToastIn(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showToastIn(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastMessage(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastMessage(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showToastMessage(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showToastMessage(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastMsg(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastMsg(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showToastMsg(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showToastMsg(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastRes(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastRes(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showToastRes(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showToastRes(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastText(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastText(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showToastText(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showToastText(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastWithFlag(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastWithFlag(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showToastWithFlag(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showToastWithFlag(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showWarning(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showWarning(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showWarning(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showWarning(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showWarningToast(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showWarningToast(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showWarningToast(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showWarningToast(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showWithActivity(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showWithActivity(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showWithActivity(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showWithActivity(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showWithContext(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showWithContext(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showWithContext(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showWithContext(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun toast(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun toast(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun toast(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun toast(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showHint(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showHint(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showHint(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showHint(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showSuccess(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showSuccess(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showSuccess(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showSuccess(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastInContext(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToastInContext(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun showToastInContext(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun showToastInContext(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
}
