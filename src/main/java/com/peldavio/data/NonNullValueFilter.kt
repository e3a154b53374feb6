/*
 * Keeps map entries whose key is non-null and whose value passes the tracker's isValidValue check.
 */
package com.peldavio.data

private class NonNullValueFilter(private val tracker: FBSimpleTracker) : (Map.Entry<*, *>) -> Boolean {
    override fun invoke(entry: Map.Entry<*, *>): Boolean =
            entry.key != null && tracker.run { entry.value.isValidValue() }

}
