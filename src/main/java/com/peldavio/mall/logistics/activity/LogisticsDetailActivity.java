/*
 * Screen that shows the logistics details of an order. initView reads the launch extras, builds
 * the adapter and wires scrolling and pull-to-refresh; initData then calls loadLogistics.
 * loadLogistics checks the network, posts uid plus whichever ids are present, and hands the
 * LiveData result to LogisticsDetailObserver together with the refresh flag. onNewIntent re-reads
 * the extras and loads again.
 */
package com.peldavio.mall.logistics.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ViewClickListener;
import network.NetworkUtils2;
import app.logistics.LogisticsDetailObserver;
import app.logistics2.LogisticsDetailAdapter;
import app.net.AppHelper;
import app.network.ApiClient;
import views.ViewFinder;
import app.viewmodel.EmptyViewModel;

import com.peldavio.account.dispatch.DispatchCallback;
import com.peldavio.common.base.CommonActivity;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.common.bean.logistics.LogisticsDetailsBean;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import logistics.LogisticsApi;

import org.json.JSONException;
import org.json.JSONObject;

import ui.binding.LogisticsDetailBinding;

public class LogisticsDetailActivity extends CommonActivity {
    /**
     * Value used for sourceFrom when the launching intent carries no "source_from" extra.
     */
    public static final int DEFAULT_SOURCE_FROM = 0;
    public LogisticsDetailAdapter adapter;
    public LogisticsDetailsBean.LogisticsDetailInfo detailInfo;
    public String logisticsId;
    public String orderId;
    public String skuId;
    public EmptyViewModel viewModel;
    /**
     * Passed to the adapter in initView, so it must be read before the adapter is created.
     */
    public int sourceFrom = 0;

    /**
     * Missing string extras leave the matching field null, and loadLogistics then leaves that id
     * out of the request body.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        this.orderId = intent.getStringExtra("order_id");
        this.logisticsId = intent.getStringExtra("logistics_id");
        this.skuId = intent.getStringExtra("sku_id");
        this.sourceFrom = intent.getIntExtra("source_from", DEFAULT_SOURCE_FROM);
    }

    /**
     * The refresh flag is only forwarded to LogisticsDetailObserver; this method does not clear
     * anything itself.
     */
    public final void loadLogistics(boolean refresh) {
        // When offline, the no-data view is shown as type 0 with a retry listener and no request
        // is sent.
        if (!NetworkUtils2.isConnected(this)) {
            CustomNoDataView customNoDataView = this.baseBinding.noDataView;
            customNoDataView.type = 0;
            customNoDataView.setRetryListener(new ViewClickListener(this, 15));
            customNoDataView.show();
            return;
        }
        // The loading dialog is shown before the request, so LogisticsDetailObserver is the code
        // that has to dismiss it.
        showDialog();
        String uid = LoginInfo.getInstance().getUid();
        String orderId = this.orderId;
        String logisticsId = this.logisticsId;
        String skuId = this.skuId;
        LiveData liveData = null;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("uid", uid);
            // TextUtils.isEmpty treats both null and "" as empty, so an absent id adds no key at
            // all instead of an empty value.
            if (!TextUtils.isEmpty(logisticsId)) {
                jSONObject.put("logisticsId", logisticsId);
            }
            if (!TextUtils.isEmpty(orderId)) {
                jSONObject.put("orderId", orderId);
            }
            if (!TextUtils.isEmpty(skuId)) {
                jSONObject.put("skuId", skuId);
            }
            // The JSON object is turned into a request body and posted through the LogisticsApi
            // service created by ApiClient.
            liveData = ApiClient.getInstance().create(LogisticsApi.class).getLogisticsDetails(AppHelper.jsonObjectToBody(jSONObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Observed with the activity as lifecycle owner, so results stop arriving once the
        // activity is destroyed.
        liveData.observe(this, new LogisticsDetailObserver(this, refresh));
    }

    @Override
    public String getActivityNumber() {
        // Fixed page number that CommonActivity uses for this screen.
        return "1414";
    }

    @Override
    public androidx.viewbinding.ViewBinding getViewBinding() {
        // The content is inflated with attachToRoot false and then added to rootView by hand, so
        // the layout parameters come from rootView.
        View root = getLayoutInflater().inflate(R.layout.activity_logistics_details, this.baseBinding.rootView, false);
        this.baseBinding.rootView.addView(root);
        int recyclerViewId = R.id.recycler_view;
        // The layout must contain recycler_view; if it is absent, a NullPointerException naming
        // the resource is thrown.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(recyclerViewId, root);
        if (recyclerView == null) {
            String resourceName = root.getResources().getResourceName(recyclerViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root itself is the SmartRefreshLayout, so it is passed twice: once as the
        // binding root and once as refreshLayout.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) root;
        return new LogisticsDetailBinding(smartRefreshLayout, recyclerView, smartRefreshLayout);
    }

    @Override
    public void initData() {
        loadLogistics(false);
    }

    @Override
    public void initView() {
        // Extras are read first because the adapter below receives sourceFrom, logisticsId and
        // skuId.
        readIntentExtras();
        this.viewModel = new ViewModelProvider(this).get(EmptyViewModel.class);
        this.adapter = new LogisticsDetailAdapter(this, this.sourceFrom);
        String logisticsId = this.logisticsId;
        String skuId = this.skuId;
        LogisticsDetailAdapter logisticsDetailAdapter = this.adapter;
        logisticsDetailAdapter.logisticsId = logisticsId;
        logisticsDetailAdapter.skuId = skuId;
        // Stable ids let RecyclerView keep item identity across updates; this relies on the
        // adapter's getItemId returning distinct ids.
        logisticsDetailAdapter.setHasStableIds(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((LogisticsDetailBinding) this.viewBinding).recyclerView.setLayoutManager(linearLayoutManager);
        ((LogisticsDetailBinding) this.viewBinding).recyclerView.setAdapter(this.adapter);
        ((LogisticsDetailBinding) this.viewBinding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Rect rect = new Rect();
                // findViewByPosition returns null once item 0 is no longer laid out, so the
                // instanceof check fails and the divider keeps its last state.
                View firstView = linearLayoutManager.findViewByPosition(0);
                // Show the title bar divider once the first item's header has scrolled out of view
                if ((firstView instanceof ViewGroup) && ((ViewGroup) firstView).getChildCount() > 0) {
                    ((ViewGroup) firstView).getChildAt(0).getGlobalVisibleRect(rect);
                    // The global visible rect of the first child reports bottom <= 0 once that
                    // child has scrolled fully above the window.
                    int bottom = rect.bottom;
                    if (bottom <= 0) {
                        // 0 is View.VISIBLE and 8 is View.GONE. For example, a header bottom of -5
                        // shows the line, and 40 hides it.
                        LogisticsDetailActivity.this.baseBinding.titleBar.setBottomLineVisibility(0);
                    } else if (bottom > 0) {
                        LogisticsDetailActivity.this.baseBinding.titleBar.setBottomLineVisibility(8);
                    }
                }
            }
        });
        ((LogisticsDetailBinding) this.viewBinding).refreshLayout.setEnableLoadMore(false);
        ((LogisticsDetailBinding) this.viewBinding).refreshLayout.setEnableRefresh(true);
        ((LogisticsDetailBinding) this.viewBinding).refreshLayout.setOnRefreshListener(refreshLayout -> new DispatchCallback(this, 5).onInitialize(((LogisticsDetailBinding) this.viewBinding).refreshLayout));
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Extras are re-read through getIntent() and the data reloaded with refresh false.
        super.onNewIntent(intent);
        readIntentExtras();
        initData();
    }

    @Override
    public void tracker() {
        // Reports a page view through TrackHelper each time the base class calls tracker.
        android.support.v4.media.TrackHelper.reportPageView("0", "eventId", "0");
    }
}
