/*
 * Observer base class whose three callbacks all have empty bodies, so subclasses override only the
 * events they need.
 */
package com.peldavio.indexablerv.database;

public class DataObserver {
    /**
     * 初始化
     */
    public void onInited() {
    }

    /**
     * 容器里面的内容已经改变
     */
    public void onChanged() {
    }

    /**
     * 重新设置
     */
    public void onSetListener(int firstVisibleItem) {
    }
}
