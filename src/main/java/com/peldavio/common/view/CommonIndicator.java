package com.peldavio.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.blankj.utilcode.util.t_2;
import com.peldavio.common.R;

/**
 * Tab strip whose colours and indicator are all set once, in the constructor.
 */
public class CommonIndicator extends TabLayout {

    public CommonIndicator(Context context) {
        this(context, null);
    }

    public CommonIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setSelectedTabIndicatorHeight(t_2.a(10f));
        // 默认文字颜色，选中文字颜色
        Object colorLock = l0.b_2.a;
        // Both colours come from the same resource, so selected and unselected tab text look the
        // same.
        int norColor = l0.b_2.d_2.a(context, R.color.color_031C24);
        int selectColor = l0.b_2.d_2.a(context, R.color.color_031C24);
        // The selected state is listed first because the first matching state set wins, and
        // EMPTY_STATE_SET matches every state.
        setTabTextColors(new ColorStateList(new int[][]{HorizontalScrollView.SELECTED_STATE_SET, HorizontalScrollView.EMPTY_STATE_SET}, new int[]{
                selectColor,
                norColor
        }));
        //tablayout上tab均分
        setTabGravity(0);
        setTabMode(1);
        // 设置指示器
        setSelectedTabIndicator(R.drawable.drawable_tab_line_e88c73);
        // 设置指示器颜色
        setSelectedTabIndicatorColor(l0.b_2.d_2.a(context, R.color.color_E88C73));
        // 取消点击波纹效果
        setTabRippleColor(l0.b_2.b(R.color.transparent, context));
    }
}
