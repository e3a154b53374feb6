/*
 * Observer with a single empty change callback for subclasses to override.
 */
package com.peldavio.indexablerv.database;

public class IndexBarDataObserver {

    /**
     * 容器里面的内容已经改变
     */
    public void onChanged() {
    }
}
