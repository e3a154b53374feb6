package identity

/** The device id of this install, set at start-up from DeviceIdProvider. */
object DeviceIdHolder {
    @JvmStatic
    var deviceId: String? = null
}
