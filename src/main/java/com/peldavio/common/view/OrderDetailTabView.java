package com.peldavio.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The order screens' tab strip: Material's TabLayout under the name the app's layouts and
 * callers give it (its Tab, OnTabSelectedListener and TabView are TabLayout's).
 */
public class OrderDetailTabView extends TabLayout {

    public OrderDetailTabView(Context context) {
        this(context, null);
    }

    public OrderDetailTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
