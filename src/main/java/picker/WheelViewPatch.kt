package picker

/**
 * The replacement for WheelView's static digit labels U, set once by MainActivity when it first
 * gains focus; applied records that it has been set.
 */
object WheelViewPatch {
    @JvmField
    var applied = false

    /** Labels for 0 to 9, padded to two digits. */
    @JvmField
    val fieldValue = arrayOf("00", "01", "02", "03", "04", "05", "06", "07", "08", "09")
}
