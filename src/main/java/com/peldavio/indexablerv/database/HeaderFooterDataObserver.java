/*
 * Generic observer with empty change, add and remove callbacks, so subclasses override only the
 * ones they handle.
 */
package com.peldavio.indexablerv.database;

public class HeaderFooterDataObserver<T> {

    /**
     * 容器里面的内容已经改变
     */
    public void onChanged() {
    }

    /**
     * 添加
     */
    public void onAdd(boolean isHeader, T join, T rv) {
    }

    /**
     * 移除
     */
    public void onRemove(boolean isHeader, T join) {
    }
}
