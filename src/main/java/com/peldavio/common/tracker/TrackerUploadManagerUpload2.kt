/*
 * Suspends while its block runs on the IO dispatcher.
 */
package com.peldavio.common.tracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun trackerUploadManagerUpload2() {
    withContext(Dispatchers.IO) {
    }
}
