package app.base.callback;

/**
 * 选择器监听
 */
public interface CheckListener {

    /**
     * 选择器状态改变时的回调
     * @param position 选择器位置
     * @param isChecked 是否处于选中状态
     */
    void onItemChecked(int position, boolean isChecked);

}
