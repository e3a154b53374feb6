/*
 * Handles the splash-configuration response from a Retrofit call and prepares splash media ahead
 * of a later launch. On code 2000 it stores the payload as JSON in SPUtils under
 * pre_splash_info_key. A GlobalScope coroutine then downloads the video into the app cache when on
 * Wi-Fi, or otherwise preloads the cover image through Glide and calls
 * DiskCacheClearer.clearImageCache. On code 3101 it removes the stored JSON and calls the same
 * clearer, while any other code leaves storage untouched.
 */
package com.peldavio.fabrique.splash.manager

import android.net.ConnectivityManager
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.peldavio.common.bean.splash.SplashBean
import com.peldavio.common.udpate.worker.DownloadWorker
import app.common.image.DiskCacheClearer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import log.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashFetchCallback() : Callback<SplashBean> {
    override fun onResponse(call: Call<SplashBean>, response: Response<SplashBean>) {
        // A null body, which Retrofit gives for unsuccessful responses, ends the callback with
        // nothing stored.
        val data = response.body() ?: return
        when (data.code) {
            2000 -> {
                // 成功
                data.data?.let {
                    val json = GsonUtils.toJson(it)
                    // The third argument false makes SPUtils apply the write asynchronously
                    // instead of committing it synchronously.
                    SPUtils.getInstance().put("pre_splash_info_key", json, false)
                    GlobalScope.launch {
                        // 仅在 Wi-Fi 下下载视频
                        val connectivityManager =
                            Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
                        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
                        val isWifi = activeNetworkInfo != null &&
                            activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
                        // The image branch runs whenever src is empty, even on Wi-Fi, and whenever
                        // there is no active network or it is not Wi-Fi.
                        if (isWifi && !TextUtils.isEmpty(it.videoModel.src)) {
                            Logger.d("devlog", "start download video")
                            // 获取文件名
                            val url = it.videoModel.src
                            val parts = url.split("/")
                            var fileName = it.videoModel.src
                            if (parts.isNotEmpty()) {
                                fileName = parts.last()
                            }
                            // 拼上完整的路径
                            val filePath = Utils.getApp().cacheDir.path + "/" + fileName
                            // 检查是否存在指定视频文件
                            if (FileUtils.isFileExists(filePath)) {
                                Logger.d("devlog", "视频缓存已存在，无需重新下载")
                                // An existing file with the same name counts as already
                                // downloaded; no size or content check is made.
                                return@launch
                            }
                            // The directory and fileName passed here are the same pair that formed
                            // filePath above.
                            DownloadWorker.startDownload(Utils.getApp(), url, Utils.getApp().cacheDir.path, fileName)
                        } else {
                            val request = Glide.with(Utils.getApp()).load(it.videoModel.imageUrl).skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                            // Preloading at the media width and height with DiskCacheStrategy.ALL
                            // puts the image into Glide's disk cache before it is displayed.
                            request.preload(
                                it.media.width,
                                it.media.height
                            )
                            // The instance is created on demand before the clearImageCache call;
                            // the 3101 branch repeats the same guard.
                            if (DiskCacheClearer.instance == null) {
                                DiskCacheClearer.instance = DiskCacheClearer()
                            }
                            DiskCacheClearer.clearImageCache(Utils.getApp())
                        }
                    }
                }
            }
            3101 -> {
                SPUtils.getInstance().remove("pre_splash_info_key")

                if (DiskCacheClearer.instance == null) {
                    DiskCacheClearer.instance = DiskCacheClearer()
                }
                DiskCacheClearer.clearImageCache(Utils.getApp())
            }
        }
    }

    override fun onFailure(call: Call<SplashBean>, t: Throwable) {

    }
}
