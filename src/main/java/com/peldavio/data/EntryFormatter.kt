/*
 * Renders one map entry as key=value text, printing a null side as null.
 */
package com.peldavio.data

private object EntryFormatter : (Map.Entry<*, *>) -> CharSequence {
    override fun invoke(entry: Map.Entry<*, *>): CharSequence = "${entry.key}=${entry.value}"
}
