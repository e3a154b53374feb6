/*
 * Styles a TabLayout entirely in its constructor. It draws a 10 dp indicator from a custom
 * drawable and tints it, uses one text colour for all tabs, makes the tabs fill the width in fixed
 * mode and removes the touch ripple.
 */
package com.peldavio.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.google.android.material.tabs.TabLayout;
import com.blankj.utilcode.util.SizeUtils;
import com.peldavio.common.R;

public class CommonIndicator extends TabLayout {

    public CommonIndicator(Context context) {
        this(context, null);
    }

    public CommonIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setSelectedTabIndicatorHeight(SizeUtils.dp2px(10f));
        // 默认文字颜色，选中文字颜色
        // Both colours come from the same resource, so selected and unselected tab text look the
        // same.
        int norColor = androidx.core.content.ContextCompat.getColor(context, R.color.color_031C24);
        int selectColor = androidx.core.content.ContextCompat.getColor(context, R.color.color_031C24);
        // A ColorStateList picks the first matching row, so the selected row must come before
        // EMPTY_STATE_SET, which matches every state.
        setTabTextColors(new ColorStateList(new int[][]{HorizontalScrollView.SELECTED_STATE_SET, HorizontalScrollView.EMPTY_STATE_SET}, new int[]{
                selectColor,
                norColor
        }));
        //tablayout上tab均分
        setTabGravity(0);
        // Gravity 0 is TabLayout.GRAVITY_FILL and mode 1 is MODE_FIXED, so the tabs never scroll.
        setTabMode(1);
        // 设置指示器
        setSelectedTabIndicator(R.drawable.drawable_tab_line_e88c73);
        // 设置指示器颜色
        setSelectedTabIndicatorColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_E88C73));
        // 取消点击波纹效果
        setTabRippleColor(androidx.core.content.ContextCompat.getColorStateList(context, R.color.transparent));
    }
}
