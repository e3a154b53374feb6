package floatapi

/** A float window builder that waits on the overlay permission before it shows. */
interface FloatBuilderApi {
    fun onPermissionResult(hasPermission: Boolean)
}
