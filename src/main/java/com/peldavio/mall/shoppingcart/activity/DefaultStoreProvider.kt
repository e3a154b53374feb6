/*
 * Returns the activity's ViewModelStore, looked up anew each time it is invoked.
 */
package com.peldavio.mall.shoppingcart.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultStoreProvider(val activity:ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
