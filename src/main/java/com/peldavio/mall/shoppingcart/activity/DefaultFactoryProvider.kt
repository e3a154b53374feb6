/*
 * Returns the activity's default ViewModel factory, read from the activity afresh on each
 * invocation.
 */
package com.peldavio.mall.shoppingcart.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(val activity:ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke()=activity.defaultViewModelProviderFactory
}
