package com.peldavio.view.campaign

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the instant lottery's prize cards (InstantLotteryHolder sets its margin, transformer
 * and scroller).
 */
class InstantLotteryViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs)
