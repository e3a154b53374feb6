package util.locale

/**
 * Represents a locale using IETF language tags (e.g., "en", "id", "en-US").
 * Provides a platform-independent abstraction for working with locales.
 */
class LocaleWrapper(val platformLocale: LocaleDelegate) {

    /**
     * Equality and hashCode both depend only on languageTag(), so wrappers over different platform
     * objects with equal tags match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleWrapper) return false
        if (this === other) return true
        return this.platformLocale.languageTag() == other.platformLocale.languageTag()
    }

    override fun hashCode(): Int {
        return platformLocale.languageTag().hashCode()
    }

    override fun toString(): String {
        return platformLocale.languageTag()
    }

    companion object
}
