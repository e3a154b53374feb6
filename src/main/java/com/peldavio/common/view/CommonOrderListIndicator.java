/*
 * Styles the tab bar inherited from OrderDetailTabView in its constructor. It follows the same
 * steps as CommonIndicator but uses its own indicator drawable, sets no tab mode, and keeps the
 * indicator only as wide as each tab's content.
 */
package com.peldavio.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.blankj.utilcode.util.SizeUtils;
import com.peldavio.common.R;

public class CommonOrderListIndicator extends OrderDetailTabView {

    public CommonOrderListIndicator(Context context) {
        this(context, null);
    }

    public CommonOrderListIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonOrderListIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // dp2px scales by screen density, so this is 30 px at density 3.
        setSelectedTabIndicatorHeight(SizeUtils.dp2px(10f));
        // 默认文字颜色，选中文字颜色
        // Selected and normal text share one colour resource, so only the indicator shows which
        // tab is selected.
        int norColor = androidx.core.content.ContextCompat.getColor(context, R.color.color_031C24);
        int selectColor = androidx.core.content.ContextCompat.getColor(context, R.color.color_031C24);
        // The selected row comes first because EMPTY_STATE_SET matches any state and the list
        // takes the first match.
        setTabTextColors(new ColorStateList(new int[][]{HorizontalScrollView.SELECTED_STATE_SET, HorizontalScrollView.EMPTY_STATE_SET}, new int[]{
                selectColor,
                norColor
        }));
        // Gravity 0 is the same value CommonIndicator passes; unlike there, no tab mode is set
        // afterwards.
        setTabGravity(0);
        // 设置指示器
        setSelectedTabIndicator(R.drawable.drawable_order_tab_line_e88c73);
        // 设置指示器颜色
        setSelectedTabIndicatorColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_E88C73));
        // 取消点击波纹效果
        setTabRippleColor(androidx.core.content.ContextCompat.getColorStateList(context, R.color.transparent));
        //取消指示器均分的宽度
        setTabIndicatorFullWidth(false);
    }
}
