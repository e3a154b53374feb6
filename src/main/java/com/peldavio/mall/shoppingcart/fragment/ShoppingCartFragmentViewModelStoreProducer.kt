/*
 * Returns the ViewModelStore of whatever ownerProducer gives back; the cast throws
 * ClassCastException unless that object is a ViewModelStoreOwner.
 */
package com.peldavio.mall.shoppingcart.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ShoppingCartFragmentViewModelStoreProducer(private val ownerProducer: () -> Any) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
