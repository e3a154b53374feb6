package app.assets

/**
 * Where bundled data is read from inside the app's assets. Empty: the assets root, the same root
 * that HANLP_ROOT is set to at startup.
 */
object AssetConfig {
    @JvmField
    var path: String = ""
}
