package util.locale

import java.util.Locale

/**
 * Android platform implementation of [EventRouteHandler].
 */
class PlatformLocale(val javaLocale: Locale) : EventRouteHandler {

    /**
     * IETF language tag, e.g., "en", "id", "zh-CN".
     */
    override fun languageTag(): String = javaLocale.toLanguageTag()
}
