/*
 * Maps a failed gift-list fetch to a UI state: a socket timeout sets Cancel and any other error
 * sets Retry.
 */
package com.peldavio.mall.fullgift.vm

import java.net.SocketTimeoutException
import app.state.UiState

internal fun FullGiftViewModel.handleFetchError(e: Throwable) {
    if (e is SocketTimeoutException) {
        stateFlow.value = UiState.Cancel
    } else {
        stateFlow.value = UiState.Retry
    }
    e.printStackTrace()
}
