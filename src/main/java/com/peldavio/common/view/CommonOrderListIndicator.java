package com.peldavio.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.blankj.utilcode.util.t_2;
import com.peldavio.common.R;

/**
 * Same styling as CommonIndicator, but on an OrderDetailTabView and with its own indicator
 * drawable.
 */
public class CommonOrderListIndicator extends OrderDetailTabView {

    public CommonOrderListIndicator(Context context) {
        this(context, null);
    }

    public CommonOrderListIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonOrderListIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setSelectedTabIndicatorHeight(t_2.a(10f));
        // 默认文字颜色，选中文字颜色
        Object colorLock = l0.b_2.a;
        // Selected and normal text share one colour resource, so only the indicator shows which
        // tab is selected.
        int norColor = l0.b_2.d_2.a(context, R.color.color_031C24);
        int selectColor = l0.b_2.d_2.a(context, R.color.color_031C24);
        setTabTextColors(new ColorStateList(new int[][]{HorizontalScrollView.SELECTED_STATE_SET, HorizontalScrollView.EMPTY_STATE_SET}, new int[]{
                selectColor,
                norColor
        }));
        // Unlike CommonIndicator, no tab mode is set here, so the superclass's mode stays in
        // effect.
        setTabGravity(0);
        // 设置指示器
        setSelectedTabIndicator(R.drawable.drawable_order_tab_line_e88c73);
        // 设置指示器颜色
        setSelectedTabIndicatorColor(l0.b_2.d_2.a(context, R.color.color_E88C73));
        // 取消点击波纹效果
        setTabRippleColor(l0.b_2.b(R.color.transparent, context));
        //取消指示器均分的宽度
        setTabIndicatorFullWidth(false);
    }
}
