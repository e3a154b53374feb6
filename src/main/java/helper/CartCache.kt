package helper

/**
 * skuIds of the cart tab's goods cards whose exposure was already reported (see [SwipeHelper]).
 * The cart tab clears it when it loads its data, so each card is reported once per load.
 */
object CartCache {
    @JvmField
    val cache = HashSet<String>()
}
