/*
 * Recommended-collocation view that inflates its layout at construction and binds the horizontal
 * scroll view and its inner row into a GoodRecommendCollocationBinding. Construction fails if
 * either is missing.
 */
package com.peldavio.mall.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import views.ViewFinder;

import com.peldavio.common.view.MyHorizontalScrollView;
import com.peldavio.mall.R;

import ui.binding.GoodRecommendCollocationBinding;

/**
 * @Desc 推荐搭配
 */
public class GoodRecommendCollocationView extends LinearLayout {

    /**
     * Used as the defStyleAttr; 0 asks for no default style attribute.
     */
    public static final int defaultFlag = 0;
    public View contentView;
    public final Context context;
    public int screenWidth; // 屏幕宽度
    public GoodRecommendCollocationBinding binding;

    public GoodRecommendCollocationView(Context context) {
        this(context, null);
    }

    public GoodRecommendCollocationView(Context context, AttributeSet attrs) {
        this(context, attrs, defaultFlag);
    }

    public GoodRecommendCollocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The screen width is read once, before the layout is inflated.
        screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        initView();
    }

    // 初始化视图
    private void initView() {
        // Inflated with attachToRoot false, so the params are generated for this view, then
        // attached by addView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_good_detail_recommend_collocation_view, this, false);
        addView(view);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id = R.id.collocation_view;
        // id tracks the last lookup, so a failure reports the id of the first missing view.
        MyHorizontalScrollView collocationView = (MyHorizontalScrollView) ViewFinder.findChildViewById(id, view);
        if (collocationView != null) {
            id = R.id.h_scroll_root;
            LinearLayout hScrollRoot = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (hScrollRoot != null) {
                // The inflated root is cast to LinearLayout, so the layout's root must be one.
                binding = new GoodRecommendCollocationBinding((LinearLayout) view, collocationView, hScrollRoot);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
