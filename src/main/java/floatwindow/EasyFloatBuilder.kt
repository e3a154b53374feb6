/*
 * Collects floating-window settings in a FloatConfig and builds a FloatWindow from them once
 * overlay permission is granted. show() gives the config a tag, refuses a tag that
 * FloatWindowManager.windows already holds, and then creates the window. For CURRENT_ACTIVITY
 * windows whose activity has no window token yet, display is deferred by posting a TaskRunnable to
 * the activity's content view. logError throws only for three specific messages and returns
 * quietly for every other one.
 */
package floatwindow

import android.app.Activity
import android.content.Context
import android.view.View
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import floatapi.FloatBuilderApi
import floatapi.ViewInitializer
import app.floatwindow.FloatShowCallback
import floatcore.FloatWindow
import app.floatwindow.FloatWindowManager
import app.floatwindow.TaskRunnable
import floatutil.ActivityRefHolder

/**
 * Holds the Context and a single FloatConfig that setLayout fills and show reads, so settings must
 * be applied before show is called.
 */
class EasyFloatBuilder(activity: Context) : FloatBuilderApi {

    val context: Context = activity
    val config: FloatConfig = FloatConfig()

    @JvmOverloads
    fun setLayout(layoutId: Int, invokeView: ViewInitializer?) {
        config.layoutId = layoutId
        config.invokeView = invokeView
    }

    /**
     * A denied permission goes to logError with a message outside its throwing list, so nothing is
     * shown and nothing is thrown.
     */
    override fun onPermissionResult(hasPermission: Boolean) {
        if (hasPermission) {
            show()
        } else {
            logError("No permission exception. You need to turn on overlay permissions.")
        }
    }

    fun show() {
        // An untagged config becomes "default", so a second untagged window collides with the
        // first and is rejected by the next check.
        config.floatTag = config.floatTag ?: "default"
        // This message is not one logError throws for, so a duplicate tag just ends show without
        // building a window.
        if (FloatWindowManager.windows.containsKey(config.floatTag!!)) logError("Tag exception. You need to set different EasyFloat tag.")
        else {
            val newEasyFloat = FloatWindow(context, config)
            FloatShowCallback(config, newEasyFloat).apply {
                val windowConfig = newEasyFloat.config
                if (windowConfig.showPattern == ShowPattern.CURRENT_ACTIVITY) {
                    val windowContext = newEasyFloat.context
                    // Prefers the window's own context when it is an Activity, else the held
                    // activity reference, which may be null.
                    val currentActivity = if (windowContext is Activity) windowContext
                    else ActivityRefHolder.activityRef?.get() as Activity?
                    val windowToken = currentActivity?.window?.decorView?.windowToken
                    // The activity window is not attached yet: wait for its content view
                    if (windowToken == null) {
                        val activity = if (windowContext is Activity) windowContext
                        else ActivityRefHolder.activityRef?.get() as Activity?
                        if (activity != null) {
                            val view: View? = activity.findViewById(android.R.id.content)
                            if (view != null) {
                                // The early return stops the window being built now; TaskRunnable
                                // receives the callback and window to finish the work later.
                                view.post(TaskRunnable(0, this, newEasyFloat))
                                return
                            }
                        }
                        windowConfig.callbacks
                        windowConfig.floatCallbacks
                        // With no activity or no content view, the window is never shown.
                        return
                    }
                }
                // Reached when the pattern is not CURRENT_ACTIVITY or the activity already has a
                // window token.
                show(newEasyFloat.buildView())
            }
        }
    }

    fun logError(msg: String) {
        config.callbacks
        config.floatCallbacks
        val errorMsg = msg.toString()
        // Only these three messages throw; any other message falls through the when and logError
        // returns normally.
        when (errorMsg) {
            "Uninitialized exception. You need to initialize in the application.",
            "Context exception. Activity float need to pass in a activity context.",
            "No layout exception. You need to set up the layout file." -> throw Exception(msg)
        }
    }

}
