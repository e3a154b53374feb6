package app.refresh;

import com.peldavio.refresh.layout.SmartRefreshLayout;

public interface OnRefreshInitListener {
    void onInitialize(SmartRefreshLayout smartRefreshLayout);
}
