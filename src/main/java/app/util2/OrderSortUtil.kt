package app.util2

/** The tag under which the order sort tip floats; the permission tip keeps its offset apart. */
object OrderSortUtil {
    const val TAG = "OrderSortUtil"
}
