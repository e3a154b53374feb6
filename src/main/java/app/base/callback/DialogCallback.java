/*
 * Hooks a dialog host calls on show, cancel and dismiss.
 */
package app.base.callback;

public interface DialogCallback {

    /**
     * 显示时回调
     */
    void onShow();

    /**
     * 取消时回调
     */
    void onCancel();

    /**
     * 消失时回调
     */
    void onDismiss();
}
