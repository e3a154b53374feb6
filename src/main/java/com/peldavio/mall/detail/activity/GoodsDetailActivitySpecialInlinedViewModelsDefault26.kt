/*
 * Supplies the activity's ViewModelStore as a no-argument function, for code that takes a store
 * producer.
 */
package com.peldavio.mall.detail.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GoodsDetailActivitySpecialInlinedViewModelsDefault26(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke():   ViewModelStore {
        // The store is read at each invocation.
        return activity.viewModelStore
    }
}
