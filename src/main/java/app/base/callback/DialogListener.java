/*
 * Adds one hook for an action click to the dialog callbacks.
 */
package app.base.callback;

public interface DialogListener extends DialogCallback {
    /**
     * 操作点击回调
     */
    void onAction();
}
