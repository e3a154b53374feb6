/*
 * Each call invokes ownerProducer, casts its result to ViewModelStoreOwner (throwing otherwise),
 * and returns that owner's ViewModelStore.
 */
package com.peldavio.user.mine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducerA(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).run { viewModelStore }
    }
}
