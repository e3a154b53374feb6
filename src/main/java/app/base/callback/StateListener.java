package app.base.callback;

/**
 * Single-method callback, so it can be written as a lambda.
 */
public interface StateListener {
    /**
     * 状态改变时调用
     * @param isEmpty 是否为空
     */
    void onStateChanged(boolean isEmpty);
}
