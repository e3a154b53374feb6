/*
 * Compound view that inflates the fabs layout into itself and binds its required children into a
 * GoodDetailFabsBinding at construction. All constructors end in the three-argument one, which
 * records the context and the screen width before inflating.
 */
package com.peldavio.mall.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import views.ViewFinder;

import com.peldavio.common.view.MyHorizontalScrollView;
import com.peldavio.mall.R;

import ui.binding.GoodDetailFabsBinding;

public class GoodDetailFabsView extends LinearLayout {

    /**
     * Passed as defStyleAttr; 0 means no default style attribute is looked up.
     */
    public static final int defaultFlag = 0;
    public final Context context;
    public int screenWidth; // 屏幕宽度
    public GoodDetailFabsBinding binding;

    public GoodDetailFabsView(Context context) {
        this(context, null);
    }

    public GoodDetailFabsView(Context context, AttributeSet attrs) {
        this(context, attrs, defaultFlag);
    }

    public GoodDetailFabsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        initView();
    }

    // 初始化视图
    private void initView() {
        // Inflated without attaching, so the layout params are generated for this parent, then
        // added explicitly.
        View contentView =
                LayoutInflater.from(context)
                        .inflate(R.layout.layout_good_detail_fabs_view, this, false);
        addView(contentView);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id = R.id.fabs_view;
        // id always holds the id looked up last, so when a lookup fails, the exception names that
        // first missing view.
        MyHorizontalScrollView fabsView = (MyHorizontalScrollView) ViewFinder.findChildViewById(id, contentView);
        if (fabsView != null) {
            id = R.id.h_scroll_root;
            LinearLayout hScrollRoot = (LinearLayout) ViewFinder.findChildViewById(id, contentView);
            if (hScrollRoot != null) {
                id = R.id.ll_no_fabs;
                LinearLayout llNoFabs = (LinearLayout) ViewFinder.findChildViewById(id, contentView);
                if (llNoFabs != null) {
                    id = R.id.tv_do_publish;
                    TextView tvDoPublish = (TextView) ViewFinder.findChildViewById(id, contentView);
                    if (tvDoPublish != null) {
                        id = R.id.tv_no_fabs;
                        // tv_no_fabs must exist, but it is not kept in the binding.
                        if ((TextView) ViewFinder.findChildViewById(id, contentView) != null) {
                            // The inflated root is cast to LinearLayout, so the layout's root must
                            // be one.
                            binding = new GoodDetailFabsBinding(
                                    (LinearLayout) contentView, fabsView, hScrollRoot, llNoFabs, tvDoPublish);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
