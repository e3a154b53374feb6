package routemodel

import android.os.Bundle

/**
 * One route request on its way to a page: the path, its group (the text between the first two
 * slashes), the extras for the page, the intent flags and the options bundle. Looking the path up
 * fills [destination], the activity class registered for it.
 */
class RouteCard(val path: String?, val group: String?, extras: Bundle?) {

    val extras: Bundle = extras ?: Bundle()

    var flags: Int = 0

    var optionsBundle: Bundle? = null

    var destination: Class<*>? = null

    override fun toString(): String = "RouteCard{path='$path', group='$group', destination=$destination}"
}
