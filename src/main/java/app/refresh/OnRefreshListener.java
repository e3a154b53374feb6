/*
 * Callback invoked when the refresh layout triggers a refresh.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
