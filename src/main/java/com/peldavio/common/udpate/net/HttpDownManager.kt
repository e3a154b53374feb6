/*
 * Downloads a URL to a file inside a flow on the IO dispatcher. The flow emits progress after each
 * written chunk and then the file. Each result is forwarded to the matching callback in the
 * collector's context. Failures in the request or the copy become one Error result instead of
 * being thrown to the caller.
 */
package com.peldavio.common.udpate.net

import log.Logger
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Retrofit

object HttpDownManager {
    @JvmOverloads
    suspend fun download(
        url: String,
        outputFile: String,
        onError: suspend (Throwable) -> Unit,
        onProgress: suspend (bytesRead: Long, contentLength: Long, progress: Float) -> Unit,
        onSuccess: suspend (File) -> Unit
    ) {
        flow<HttpResult<File>> {
            try {
                // The base URL only satisfies the builder, because an absolute url passed through
                // @Url replaces it. validateEagerly checks DownApkService's annotations at create
                // time.
                val retrofit = Retrofit.Builder().baseUrl("http://downloads.example/").validateEagerly(true).build()
                val service = retrofit.create(DownApkService::class.java)
                val responseBody = service.downloadApk(url)
                val fileSize = responseBody.contentLength()
                val inputStream = responseBody.byteStream()
                val file = File(outputFile)
                Logger.d("HttpDownManager", "file name = " + file.absolutePath)
                // If the output file cannot be opened, the response stream is closed before
                // rethrowing, and the outer catch turns the exception into an Error result.
                val outputStream = try {
                    FileOutputStream(file)
                } catch (e: Exception) {
                    inputStream.close()
                    throw e
                }

                val buffer = ByteArray(8192)
                var progress = 0
                val bis = BufferedInputStream(inputStream, 8192)
                try {
                    while (true) {
                        val length = bis.read(buffer, 0, 8192)
                        if (length == -1) break
                        outputStream.write(buffer, 0, length)
                        progress += length
                        // The fraction is bytes so far over contentLength; for example, 16384 of
                        // 65536 gives 0.25. When the length is unknown, contentLength() is -1 and
                        // the fraction comes out negative.
                        emit(
                            HttpResult(
                                HttpResult.Progress(
                                    progress.toLong(),
                                    fileSize,
                                    progress.toFloat() / fileSize
                                )
                            )
                        )
                    }
                } finally {
                    bis.close()
                    outputStream.close()
                    inputStream.close()
                }
                // The file is emitted only after the finally block has closed every stream, so
                // onSuccess receives the complete file.
                emit(HttpResult(file))
            } catch (e: Exception) {
                emit(HttpResult(HttpResult.Error(e)))
            }
        }.flowOn(Dispatchers.IO)
            .collect {
                when (val v = it.value) {
                    is HttpResult.Error -> {
                        onError(v.exception)
                    }
                    is HttpResult.Progress -> {
                        onProgress(v.bytesRead, v.contentLength, v.progress)
                    }
                    else -> {
                        onSuccess(v as File)
                    }
                }
            }
    }
}
