/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function, for code
 * that takes a factory producer.
 */
package com.peldavio.mall.detail.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GoodsDetailActivitySpecialInlinedViewModelsDefault22(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke():   ViewModelProvider.Factory {
        // The factory is read at each invocation, not cached.
        return activity.defaultViewModelProviderFactory
    }
}
