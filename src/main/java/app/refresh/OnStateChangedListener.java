package app.refresh;

import com.peldavio.refresh.layout.constant.RefreshState;

import app.refreshlayout.RefreshLayout;

public interface OnStateChangedListener {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
