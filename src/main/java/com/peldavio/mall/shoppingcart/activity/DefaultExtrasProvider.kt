/*
 * Supplies ViewModel creation extras: the given producer's result when a producer is passed,
 * otherwise the activity's default extras.
 */
package com.peldavio.mall.shoppingcart.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProvider(val extrasProducer: (() -> CreationExtras)?,val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
