/*
 * Builds one multipart PUT request from a list of image files and uploads it asynchronously,
 * reporting combined progress, success or failure to an UploadProgressListener. Each file part is
 * wrapped in a RequestBody whose sink counts the bytes written, and every part adds to one shared
 * running total. Progress is computed against the total byte size of all files. Every listener
 * call is posted to the Android main thread and carries the caller's index unchanged, so one
 * listener can tell several uploads apart. The method returns as soon as the call is queued.
 */
package com.peldavio.oss

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class ImageUploader {

    companion object {

        @JvmStatic
        fun uploadImages(files: List<File>, headers: Map<String, String>?, url: String, listener: UploadProgressListener, index: Int) {
            // 设置超时时间
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

            // 创建多文件请求体
            val multipartBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)  // 表单类型，通常上传图片时使用
            // This is the combined byte size of all files. Progress is the bytes written over all
            // parts so far (totalWritten) divided by this.
            val totalSize = files.sumOf { it.length() }
            // Shared by the counting sinks of all parts. Only file payload bytes pass through
            // those sinks, so it counts no multipart boundaries or part headers. Example: files of
            // 300 and 700 bytes make totalSize 1000, and progress reads 30 once the first file is
            // fully written.
            var totalWritten = 0L

            files.forEachIndexed { _, file ->
                val fileBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                // 自定义RequestBody，用于监听上传进度
                val uploadBody = object : RequestBody() {
                    // Passes the file length through so the multipart body can work out its own
                    // Content-Length.
                    override fun contentLength(): Long {
                        return fileBody.contentLength()
                    }

                    override fun contentType(): MediaType? {
                        return fileBody.contentType()
                    }

                    // Counts bytes by wrapping the sink it is given, not by reading the file
                    // itself.
                    override fun writeTo(sink: BufferedSink) {
                        val countingSink = object : ForwardingSink(sink) {
                            private var bytesWritten: Long = 0

                            // Bytes are forwarded first, then counted. Progress uses integer
                            // arithmetic, so 250 of 1000 bytes gives 250*100/1000 = 25. The result
                            // is posted to the main looper because OkHttp calls this on its own
                            // writer thread.
                            override fun write(source: Buffer, byteCount: Long) {
                                super.write(source, byteCount)
                                bytesWritten += byteCount
                                totalWritten += byteCount
                                val progress = (totalWritten * 100 / totalSize).toInt()
                                Handler(Looper.getMainLooper()).post {
                                    listener.onProgress(progress, index)
                                }
                            }
                        }
                        // 将数据写入到countingSink
                        val bufferedSink = countingSink.buffer()
                        fileBody.writeTo(bufferedSink)
                        // The okio buffer holds the tail of the file until it is flushed. Without
                        // this flush, the last bytes would not reach the counting sink or the
                        // request.
                        bufferedSink.flush()
                    }
                }
                // All files share the form field name "images", and each part keeps its own file
                // name.
                multipartBuilder.addFormDataPart("images", file.name, uploadBody)  // 为每个文件添加一个 part
            }

            val request = Request.Builder()
                .url(url)
                .apply {
                    // When headers is null, no extra headers are added.
                    headers?.forEach { (key, value) ->
                        header(key, value)
                    }
                }
                .put(multipartBuilder.build())
                .build()

            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Handler(Looper.getMainLooper()).post {
                        listener.onFailure(e, index)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        // The body is read here on the OkHttp callback thread, before the post. A
                        // missing body is reported as an empty string.
                        val result = response.body?.string() ?: ""
                        Handler(Looper.getMainLooper()).post {
                            listener.onSuccess(result, index)
                        }
                    } else {
                        // A non-2xx status closes the response and reports an IOException carrying
                        // the code, for example "Upload failed: 403".
                        response.close()
                        Handler(Looper.getMainLooper()).post {
                            listener.onFailure(IOException("Upload failed: ${response.code}"), index)
                        }
                    }
                }
            })
        }
    }

    fun uploadMultipleImages() {
        val files = listOf<File>(
            File("/path/to/image1.jpg"),
            File("/path/to/image2.jpg")
        )
        val headers = mapOf(
            "Authorization" to "Bearer your_token",
            "Content-Type" to "multipart/form-data"
        )
    }
    // 自定义回调接口，用于监听上传进度
    interface UploadProgressListener {
        /**
         * The percentage is a whole number computed from bytes written over the total size of all
         * files.
         */
        fun onProgress(percentage: Int, index: Int)
        fun onSuccess(result: String, index: Int)
        fun onFailure(e: Exception, index: Int)
    }

}
