/*
 * Supplies ViewModel CreationExtras from an optional caller-given producer, falling back to the
 * activity's default extras.
 */
package com.peldavio.mall.detail.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class GoodsDetailActivitySpecialInlinedViewModelsDefault27(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke():   CreationExtras {
        // Without a producer, the activity's default extras are read on each call rather than
        // cached.
        return (if (extrasProducer != null) extrasProducer() else null) ?: activity.defaultViewModelCreationExtras
    }
}
