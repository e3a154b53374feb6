package com.peldavio.common.udpate.net

/**
 * One step of a download: value is a [Progress], an [Error], or the finished result (a File).
 */
class HttpResult<T>(val value: Any) {

    class Progress(val bytesRead: Long, val contentLength: Long, val progress: Float)

    class Error(val exception: Throwable)
}
