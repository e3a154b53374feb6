package routeloader

import android.content.Context
import android.content.pm.PackageManager
import routecore.RouterCore
import routemodel.RouteCard
import java.util.concurrent.Executor

/**
 * The route table. A path names its page by the page's class name in the last segment
 * ("/user/MyPointActivity", or "/app/main" in lower case without "Activity"); the table holds every activity that the app's manifest registers,
 * by simple class name (an activity-alias by its own, for its target). Where two activities share a simple name, the one whose package holds the
 * path's group wins.
 */
object AppInitializer {

    private val routes = HashMap<String, MutableList<String>>()

    /** Fills the table from the manifest. The table is small, so it is filled on the calling thread. */
    @JvmStatic
    fun init(context: Context, executor: Executor?) {
        val activities = try {
            context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities
        } catch (e: PackageManager.NameNotFoundException) {
            RouterCore.logger.logWarning("ARouter::Load route table failed: ${e.message}")
            null
        }
        synchronized(routes) {
            routes.clear()
            activities?.forEach { register(it.name, it.targetActivity ?: it.name) } // an alias names its target's page
        }
        RouterCore.logger.logInfo("ARouter::Load route table finished, ${routes.size} pages")
    }

    private fun register(name: String, className: String) {
        val simpleName = name.substringAfterLast('.')
        routes.getOrPut(simpleName) { ArrayList() }.add(className)
        // Lower-case paths name the page without its suffix: "/app/main" is MainActivity.
        routes.getOrPut(simpleName.removeSuffix("Activity").lowercase()) { ArrayList() }.add(className)
    }

    /** Looks the card's path up and sets its destination; false when no page is registered for it. */
    @JvmStatic
    fun complete(card: RouteCard): Boolean {
        val path = card.path ?: return false
        val candidates = synchronized(routes) { routes[path.substringAfterLast('/')]?.toList() }
        if (candidates.isNullOrEmpty()) {
            return false
        }
        val group = card.group
        val className = candidates.firstOrNull { group != null && it.contains(".$group.") } ?: candidates[0]
        return try {
            card.destination = Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
