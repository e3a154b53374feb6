/*
 * Callback invoked with the SmartRefreshLayout when it is initialized.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface OnRefreshInitListener {
    void onInitialize(SmartRefreshLayout smartRefreshLayout);
}
