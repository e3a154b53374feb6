/*
 * enqueue packs the url, folder and file name into the work input, and WorkManager later runs
 * doWork with that input. doWork blocks on HttpDownManager.download and maps its callbacks onto
 * WorkManager progress data and the returned Result.
 */
package com.peldavio.common.udpate.worker

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.peldavio.common.udpate.net.HttpDownManager
import kotlinx.coroutines.runBlocking
import log.Logger
import java.io.File
import java.util.UUID

/**
 * Downloads one file (the new apk, the splash video) into a folder under a given name, reporting
 * the percent done as progress "progress". A failed download leaves no partial file behind.
 */
class DownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // If any of the three input keys reads back null, the work fails before anything is
        // downloaded.
        val url = inputData.getString(KEY_URL) ?: return Result.failure()
        val dir = inputData.getString(KEY_DIR) ?: return Result.failure()
        val fileName = inputData.getString(KEY_FILE_NAME) ?: return Result.failure()
        // The path is joined by hand: dir "/data/x" and name "a.apk" give "/data/x/a.apk".
        val outputFile = dir + File.separator + fileName
        // result starts as failure. It becomes success only if onSuccess runs before runBlocking
        // returns.
        var result = Result.failure()
        runBlocking {
            HttpDownManager.download(
                url,
                outputFile,
                onError = {
                    Logger.d("DownloadWorker", "download failed: $it")
                    File(outputFile).delete()
                },
                onProgress = { _, _, progress ->
                    setProgressAsync(Data.Builder().putInt(KEY_PROGRESS, (progress * 100).toInt()).build())
                },
                onSuccess = { result = Result.success() }
            )
        }
        return result
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_DIR = "dir"
        const val KEY_FILE_NAME = "file_name"
        const val KEY_PROGRESS = "progress"

        /** Queues the download; the returned id lets callers watch its WorkInfo. */
        @JvmStatic
        fun enqueue(context: Context, url: String?, dir: String, fileName: String): UUID {
            val input = Data.Builder()
                .putString(KEY_URL, url)
                .putString(KEY_DIR, dir)
                .putString(KEY_FILE_NAME, fileName)
                .build()
            val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java).setInputData(input).build()
            WorkManager.getInstance(context).enqueue(request)
            // The request id is the handle for observing this download's WorkInfo and its
            // "progress" value.
            return request.id
        }

        @JvmStatic
        fun startDownload(context: Context, url: String?, dir: String, fileName: String) {
            // This runs the same as enqueue but drops the id, so the caller cannot follow the
            // progress by id.
            enqueue(context, url, dir, fileName)
        }
    }
}
