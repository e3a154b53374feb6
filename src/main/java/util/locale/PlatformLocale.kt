package util.locale

import java.util.Locale

/**
 * Android platform implementation of [LocaleDelegate].
 */
class PlatformLocale(val javaLocale: Locale) : LocaleDelegate {

    /**
     * IETF language tag, e.g., "en", "id", "zh-CN".
     */
    override fun languageTag(): String = javaLocale.toLanguageTag()
}
