/*
 * Supplies CreationExtras for a ViewModel lookup: the given producer's result when a producer is
 * passed, otherwise the activity's default extras.
 */
package com.peldavio.mall.order.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用传入的 extras，否则使用 Activity 默认的 CreationExtras
 */
class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
