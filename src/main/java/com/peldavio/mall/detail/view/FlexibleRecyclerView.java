/*
 * RecyclerView that, under a grid layout, widens the second row's children before measuring. Each
 * gets the per-column width plus 20dp, but only while fewer than 10 children are attached.
 */
package com.peldavio.mall.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FlexibleRecyclerView extends RecyclerView {

    // 用来设置第二行的itemView的个数，目的是测量时确定第二行itemView宽度时使用
    public int secondRowSpacing;

    public FlexibleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            // 测量宽度值
            int widthSize = MeasureSpec.getSize(widthSpec);
            // 每一列的宽度
            int itemWidth = widthSize / secondRowSpacing;
            // For example, width 1000 with secondRowSpacing 4 gives an itemWidth of 250, and
            // children 4 to 7 get 250 plus 20dp. secondRowSpacing must be set to a positive value
            // first, since it is the divisor.
            for (int i = secondRowSpacing; i < secondRowSpacing * 2; i++) {
                View child = this.getChildAt(i);
                if (child != null) {
                    // This counts attached children, not adapter items.
                    int actualSizeTileCnt = getChildCount();
                    if (actualSizeTileCnt < 10) {
                        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                        layoutParams.width = com.blankj.utilcode.util.SizeUtils.dp2px(20.0F) + itemWidth;
                        child.setLayoutParams(layoutParams);
                    }
                }
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setSecondRowSpacings(int spacings) {
        this.secondRowSpacing = spacings;
    }
}
