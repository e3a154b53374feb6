/*
 * A LinearLayoutManager built from a Context only, keeping the default vertical orientation and
 * always refusing horizontal scrolling.
 */
package com.peldavio.mall.detail.holder

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 禁用横向滚动
 *
 */
class TiledReportLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
