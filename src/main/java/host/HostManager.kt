/*
 * Picks the active SSHost by matching a stored string against each entry's soleDescription, and
 * falls back to SSHost.RELEASE when nothing matches.
 */
package host

import app.cache.decodeString
import com.peldavio.common.host.SSHost

object HostManager {
    @JvmStatic
    fun currentHost(): SSHost {
        val storedHost = decodeString("app_host_manager_store_key")
        var host = SSHost.values().find { it.soleDescription == storedHost }
        if (host == null) {
            host = SSHost.RELEASE
        }
        return host
    }

    init {
        SSHost.DEV01
    }
}
