/*
 * Hands each intent from intentChannel to an IntentCollector; consumeAsFlow allows only a single
 * collection.
 */
package com.peldavio.mall.fullgift.vm

import kotlinx.coroutines.flow.consumeAsFlow

internal suspend fun FullGiftViewModel.collectIntents() {
    intentChannel.consumeAsFlow().collect(IntentCollector(this))
}
