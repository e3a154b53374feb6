/*
 * Uploads one file as the raw body of a PUT request, using a media type given by the caller, and
 * reports the outcome to a ProgressListener2 tagged with the caller's index. Unlike the multipart
 * uploader, the callbacks are not posted to the main thread. They run on OkHttp's callback thread.
 * CountingRequestBody is a separate wrapper: any RequestBody passed through it reports cumulative
 * bytes written to a ProgressListener.
 */
package com.peldavio.oss

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ImageUploader2 {
    companion object {

        /**
         * The mediaType string is parsed with toMediaTypeOrNull. A string that cannot be parsed
         * leaves the body without a content type rather than throwing.
         */
        @JvmStatic
        fun uploadImage(
            url: String,  // OSS上传地址
            file: File, // 要上传的文件
            headers: Map<String, String>?,
            mediaType: String, // 媒体类型，通常是 "image/jpeg", "image/png" 等
            index: Int,
            progressListener: ProgressListener2
        ) {
            // 设置超时时间
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)  // 连接超时
                .readTimeout(30, TimeUnit.SECONDS)     // 读取超时
                .writeTimeout(30, TimeUnit.SECONDS)    // 写入超时
                .build()

            // 创建文件请求体
            val fileBody = file.asRequestBody(mediaType.toMediaTypeOrNull())

            // 创建请求
            val request = Request.Builder()
                .url(url)
                .apply { headers?.forEach { (key, value) -> header(key, value) } }
                .put(fileBody)
                .build()

            // 执行请求
            client.newCall(request).enqueue(object : Callback {
                // Runs on OkHttp's thread, so a listener that updates views has to switch threads
                // itself. It passes only the exception message, which can be null.
                override fun onFailure(call: Call, e: IOException) {
                    progressListener.onFailure(e.message, index)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        // string() reads the whole body into memory and closes it.
                        val responseBody = response.body!!.string()
                        progressListener.onSuccess(responseBody, index)
                    } else {
                        response.close()
                        // response.message is the HTTP reason phrase. This can be an empty string,
                        // for example over HTTP/2, where responses carry no reason phrase.
                        progressListener.onFailure(response.message, index)
                    }
                }
            })
        }

    }
    // 定义进度监听器接口
    interface ProgressListener {
        /**
         * bytesWritten is cumulative for one body. done is true once it equals contentLength.
         */
        fun onProgress(bytesWritten: Long, contentLength: Long, done: Boolean)
    }
    interface ProgressListener2 {
        fun onProgress(progress: Int, index: Int)
        fun onSuccess(message: String, index: Int)
        fun onFailure(message: String?, index: Int)
    }

    // 自定义RequestBody包装类来监控进度
    class CountingRequestBody(
        private val delegate: RequestBody,
        private val progressListener: ProgressListener
    ) : RequestBody() {
        /**
         * Replaced on every writeTo, so writing the body again starts counting from zero.
         */
        private var countingSink: CountingSink? = null

        override fun contentType(): MediaType? {
            return delegate.contentType()
        }

        override fun contentLength(): Long {
            return delegate.contentLength()
        }

        /**
         * The buffered sink must be flushed so the final buffered bytes pass through CountingSink.
         */
        override fun writeTo(sink: BufferedSink) {
            countingSink = CountingSink(sink)
            val bufferedSink: BufferedSink = countingSink!!.buffer()
            delegate.writeTo(bufferedSink)
            bufferedSink.flush()
        }
        // 计数的Sink来记录上传的字节数
        inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
            private var bytesWritten: Long = 0

            /**
             * Example: contentLength 1000 with writes of 400 and 600 calls onProgress(400, 1000,
             * false) and then onProgress(1000, 1000, true). If contentLength is -1 (unknown), done
             * stays false.
             */
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                bytesWritten += byteCount
                progressListener.onProgress(bytesWritten, contentLength(), bytesWritten == contentLength())
            }
        }
    }

}
