/*
 * A LinearLayoutManager in its default vertical orientation, built from a Context only, that never
 * reports horizontal scrolling.
 */
package com.peldavio.mall.detail.holder

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 禁用横向滚动
 */
class TiledLongLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
