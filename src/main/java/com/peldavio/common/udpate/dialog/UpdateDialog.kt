/*
 * Shows an update prompt whose button downloads an APK into the cache through DownloadWorker and
 * passes it to the system installer. A click either installs an APK that is already present or
 * enqueues a download and observes its WorkInfo. That WorkInfo then drives the progress bar and
 * button until the work succeeds or fails.
 */
package com.peldavio.common.udpate.dialog

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.work.WorkInfo
import androidx.work.WorkManager

import app.click2.CommonDialog
import app.click2.ToastUtils2

import app.util2.FastClickUtil
import app.util2.ImageSaver

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.peldavio.common.R
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.udpate.worker.DownloadWorker

import config.DialogConfig

import network.NetworkUtils2

import java.io.File

class UpdateDialog(private val context: CommonActivity<*>) :
    CommonDialog.ActionDialog<UpdateDialog>(context) {

    lateinit var tvPrompt: AppCompatTextView
    lateinit var tvUpdate: AppCompatTextView
    lateinit var progressBar: ProgressBar

    /**
     * Must be set before the button is clicked; it is passed unchanged to DownloadWorker.enqueue.
     */
    var downloadUrl: String = ""

    init {
        setContentLayout(R.layout.activity_dwon)
        setConfig(DialogConfig.DEFAULT)
        tvPrompt = findViewById(R.id.tv_prompt)
        tvUpdate = findViewById(R.id.tv_update)
        progressBar = findViewById(R.id.progress_bar)

        tvUpdate.setOnClickListener { onDownloadClick(it) }

        // Deleting the cached APK at construction keeps a file from an earlier run from being
        // installed by the first click.
        val file = File(context.cacheDir.toString() + "/fabrique.apk")
        if(file.exists()){
            ImageSaver.deleteRecursively(file)
        }
    }

    fun onDownloadClick(view: View) {
        if (!FastClickUtil.isFastClick(view)) {
            val file = File(context.cacheDir.toString() + "/fabrique.apk")
            // Because construction removed any old copy, a file found here normally comes from a
            // download finished during this dialog's lifetime.
            if (file.exists()) {
                AppUtils.installApp(file)
            } else {
                val url = downloadUrl
                val application = Utils.getApp()
                // The directory and name handed to the worker must resolve to the same cache path
                // that the exists checks use, or a finished download reads as failed.
                val mCacheDir = Utils.getApp().cacheDir.path
                val fileName = "fabrique.apk"
                val downloadId = DownloadWorker.enqueue(application, url, mCacheDir, fileName)
                if (!NetworkUtils2.isConnected(hostContext)) {
                    ToastUtils2.show(hostContext, context.getString(R.string.common_network))
                } else {
                    ToastUtils2.show(hostContext, "开始下载最新版本app")
                    tvUpdate.text = "正在更新..."
                    tvUpdate.isEnabled = false
                    val progressLiveData = WorkManager.getInstance(Utils.getApp()).getWorkInfoByIdLiveData(downloadId)
                    // Using the activity as lifecycle owner removes the observer when the activity
                    // is destroyed. States other than SUCCEEDED, RUNNING and FAILED change
                    // nothing, and only SUCCEEDED and FAILED enable the button again.
                    progressLiveData.observe(context) { workInfo ->
                        when (workInfo?.state) {
                            WorkInfo.State.SUCCEEDED -> {
                                val progress = workInfo.progress.getInt(DownloadWorker.KEY_PROGRESS, 0)
                                val file = File(context.cacheDir.toString() + "/fabrique.apk")
                                // Success is judged by the file on disk rather than by the work
                                // result, so a missing file is handled like a failure and the
                                // progress bar is reset.
                                if (file.exists()) {
                                    AppUtils.installApp(file)
                                    tvUpdate.text = "立刻安装"
                                } else {
                                    ToastUtils2.show(hostContext, "下载失败，请重新下载")
                                    progressBar.progress = 0
                                    tvUpdate.text = "立刻更新"
                                }
                                tvUpdate.isEnabled = true
                            }
                            WorkInfo.State.RUNNING -> {
                                val progress = workInfo.progress.getInt(DownloadWorker.KEY_PROGRESS, 0)
                                progressBar.progress = progress
                            }
                            WorkInfo.State.FAILED -> {
                                ToastUtils2.show(hostContext, "下载失败，请重新下载")
                                progressBar.progress = 0
                                tvUpdate.text = "立刻更新"
                                tvUpdate.isEnabled = true
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }
}
