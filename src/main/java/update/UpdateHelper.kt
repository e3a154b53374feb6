/*
 * Helper methods for app updates: checking whether a package is installed, opening a store listing
 * for this app, and showing a blocking update dialog built from UpdateState.
 */
package update

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.udpate.dialog.UpdateDialog
import app.state.UpdateState

object UpdateHelper {
    /**
     * Scans the full installed-package list in order and returns true on the first exact name
     * match; an empty list returns false.
     */
    fun isPackageInstalled(context: Activity, packageName: String?): Boolean {
        val packages = context.packageManager.getInstalledPackages(0)
        if (packages.isNotEmpty()) {
            for (index in packages.indices) {
                if (TextUtils.equals(packageName, packages[index].packageName)) return true
            }
        }
        return false
    }

    /**
     * The market URI always names this app's own package. The packageName argument only selects
     * which store app should handle the intent.
     */
    fun openMarket(context: Activity, packageName: String?) {
        try {
            // When AppUtils.getAppPackageName() is empty, no intent is started.
            if (TextUtils.isEmpty(AppUtils.getAppPackageName())) return
            val url = "market://details?id=" + AppUtils.getAppPackageName()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (!TextUtils.isEmpty(packageName)) intent.setPackage(packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            // Exceptions other than ActivityNotFoundException are only printed, and no fallback
            // intent is started for them.
            if (ignored is ActivityNotFoundException) {
                // No market app available, fall back to the web store page
                val url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.peldavio.fabrique&fromcase=40003"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            }
        }
    }

    @JvmStatic
    fun showUpdateDialog(context: CommonActivity<*>) {
        // Shows nothing when no download URL is stored or when the current activity is the splash
        // activity, so the dialog waits for a later screen.
        if (ObjectUtils.isNotEmpty(UpdateState.url) &&
            context.componentName.className != "com.peldavio.fabrique.splash.SplashActivity"
        ) {
            UpdateDialog(context).apply {
                // UpdateState.url has already passed the non-empty check, so the empty fallback
                // only satisfies the nullable type.
                downloadUrl = UpdateState.url ?: ""
                tvPrompt.text = UpdateState.desc
                setCanceledOnTouchOutside(false)
                // Together with the previous call, this leaves the user no way to dismiss the
                // dialog without acting on it.
                setCancelable(false)
                if (isCreated()) setCanceledOnTouchOutside(false)
                show()
            }
            // Set after show(), and set again each time the dialog is displayed.
            UpdateState.shown = true
        }
    }
}
